package es.pelvovio.ieca.sepim.model;

/**
 * A province of Andalusia, by its INE code
 */
public class Province {
    /**
     * The INE province code, the same numbering as ConfigConstants.PROVINCE_ID.
     */
    private int id;
    private String name;

    public Province(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * toString returns the name for display.
     */
    @Override
    public String toString() {
        return name;
    }
}
