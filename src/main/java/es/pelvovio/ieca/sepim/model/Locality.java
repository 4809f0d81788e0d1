/*
 * Locality value with an id, a name and a province id. toString returns the name for display.
 */
package es.pelvovio.ieca.sepim.model;

/**
 * A locality of a province
 */
public class Locality {
    private int id;
    private String name;
    private int idProvince;

    public Locality(int id, String name, int idProvince) {
        this.id = id;
        this.name = name;
        this.idProvince = idProvince;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
