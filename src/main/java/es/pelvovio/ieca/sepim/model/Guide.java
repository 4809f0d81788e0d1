/*
 * Guide value whose id and name are fixed, while its language list can be replaced through
 * setLanguages. toString returns the name, so any widget that renders items by toString shows the
 * guide's name.
 */
package es.pelvovio.ieca.sepim.model;

import java.util.List;

/**
 * A tourist guide of a locality, with the languages it is written in
 */
public class Guide {
    private int id;
    private String name;
    private List<String> languages;

    public Guide(int id, String name, List<String> languages) {
        this.id = id;
        this.name = name;
        // Keeps the list reference it is given, so later changes to that list show through
        // getLanguages.
        this.languages = languages;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    @Override
    public String toString() {
        return name;
    }
}
