/*
 * Place value that DBHelper stores and reads back, and that can travel in a Bundle because it is
 * Serializable. Through MapeaPlaceInterface it exposes its pk and the two corners of its bounding
 * box.
 */
package es.pelvovio.ieca.sepim.model;

import es.pelvovio.ieca.sepim.providers.mapea.MapeaPlaceInterface;

import java.io.Serializable;

/**
 * A place of a category, with its bounding box in degrees (X longitude, Y latitude)
 */
public class Place implements Serializable, MapeaPlaceInterface {
    /**
     * DBHelper stores this as the table's primary key, and matches on it for lookup and delete.
     */
    private int pk;
    private String name;
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;

    /**
     * The parameter order is the same as DBHelper's column order, so a row maps onto the arguments
     * index by index.
     */
    public Place(int pk, String name, double minX, double minY, double maxX, double maxY) {
        this.pk = pk;
        this.name = name;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Override
    public int getPkValue() {
        return pk;
    }

    public String getName() {
        return name;
    }

    @Override
    public double getMinX() {
        return minX;
    }

    @Override
    public double getMinY() {
        return minY;
    }

    @Override
    public double getMaxX() {
        return maxX;
    }

    @Override
    public double getMaxY() {
        return maxY;
    }
}
