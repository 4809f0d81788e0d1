/*
 * Category value with an id, a name and a subcategory flag, all fixed at construction. It is
 * Serializable so that CategoriesFragment can read it from its arguments under the key category.
 */
package es.pelvovio.ieca.sepim.model;

import java.io.Serializable;

/**
 * A category of a guide; it holds either subcategories or places
 */
public class Category implements Serializable {
    private int id;
    private String name;
    private boolean hasSubcategories;

    public Category(int id, String name, boolean hasSubcategories) {
        this.id = id;
        this.name = name;
        this.hasSubcategories = hasSubcategories;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasSubcategories() {
        return hasSubcategories;
    }
}
