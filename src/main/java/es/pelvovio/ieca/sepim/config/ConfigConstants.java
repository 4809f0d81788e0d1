/*
 * Holds the default guide, locality, province and language, plus a fixed list of eight Province
 * objects built from number and name pairs.
 */
package es.pelvovio.ieca.sepim.config;

import es.pelvovio.ieca.sepim.model.Province;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's configured defaults and the provinces of Andalusia by their INE codes
 */
public class ConfigConstants {
    public static final int GUIDE_ID = 1;
    public static final int LOCALITY_ID = 18087;
    /**
     * The same code as the Granada entry in the list below.
     */
    public static final int PROVINCE_ID = 18;
    public static final String LANGGUAGE = "es";

    /**
     * A public static mutable ArrayList, so an add or remove from any caller changes the list that
     * every other caller sees.
     */
    public static final ArrayList<Province> provinces = new ArrayList<>(Arrays.asList(
            new Province(4, "Almería"),
            new Province(11, "Cádiz"),
            new Province(14, "Córdoba"),
            new Province(18, "Granada"),
            new Province(21, "Huelva"),
            new Province(23, "Jaén"),
            new Province(29, "Málaga"),
            new Province(41, "Sevilla")));
}
