/*
 * Gives a place's integer key and its bounding-box corner coordinates.
 */
package es.pelvovio.ieca.sepim.providers.mapea;

public interface MapeaPlaceInterface {
    int getPkValue();

    double getMinX();
    double getMinY();
    double getMaxX();
    double getMaxY();
}
