package es.pelvovio.ieca.sepim.providers.mapea;

import es.pelvovio.ieca.sepim.network.RetrofitService;

import java.util.ArrayList;

public class MapeaUtilsProvider {
    private static String url = "http://mapea4-sigc.pelvovio.es/";
    private static String wmcfile = "wmcfile=https://www.callejerodeandalucia.es/sepim/resources/wmc_callejero.xml*Callejero,https://www.callejerodeandalucia.es/sepim/resources/wmc_satelite.xml*Satélite";
    private static String projectionParameter = "projection=EPSG:25829*m";

    /**
     * Builds a viewer URL that shows the place's KML layer framed by its bounding box. Both
     * corners are converted to UTM metres to match the declared projection.
     */
    public static String getMapUrl(int guideId, MapeaPlaceInterface place){
        String urlLayerKML = getUrlKML(guideId, place.getPkValue());
        ArrayList<Double> minPoint = deg2UTM(place.getMinX(), place.getMinY());
        ArrayList<Double> maxPoint = deg2UTM(place.getMaxX(), place.getMaxY());
        // The bbox order is minX,minY,maxX,maxY, in metres with two decimal places.
        String bboxParameter = minPoint.get(0).toString() + "," +  minPoint.get(1).toString() + "," +  maxPoint.get(0).toString() + "," +  maxPoint.get(1).toString();
        String urlMapea = urlLayerKML + "&bbox=" + bboxParameter;
        return urlMapea;
    }

    private static String getUrlKML(int guideId, int pkKMLFile){
        String layerKMLGenerated = generarCapaKML(guideId, pkKMLFile);
        String mapeaUrl = url + "?" + projectionParameter + "&" + wmcfile + "&layers=" + layerKMLGenerated;
        return mapeaUrl;
    }

    private static  String generarCapaKML(int guideId, int pkKMLFile){
        // The KML endpoint is taken from the Retrofit base URL, so both always point at the same
        // server.
        String urlKMLFile = RetrofitService.retrofit.baseUrl().toString() + "datos/kml/" + guideId + "/item/"  + pkKMLFile ;
        String nameLayer = "KML*capaKML*" + urlKMLFile + "*true";
        return nameLayer;
    }

    /**
     * Converts longitude/latitude in degrees to UTM easting and northing in metres, returning [x,
     * y]. The zone is the declared projection's, 29 (EPSG:25829), so every point shares its frame.
     */
    private static ArrayList<Double> deg2UTM(double Lon, double Lat){
        ArrayList<Double> values = new ArrayList<>();

        //Number of the UTM area
        int utmZone = 29; //zone of the declared projection, EPSG:25829
        char utmLetter;

        if(Lat<-72) utmLetter = 'C';
        else if(Lat<-64) utmLetter='D';
        else if(Lat<-56) utmLetter='E';
        else if(Lat<-48) utmLetter='F';
        else if(Lat<-40) utmLetter='G';
        else if(Lat<-32) utmLetter='H';
        else if(Lat<-24) utmLetter='J';
        else if(Lat<-16) utmLetter='K';
        else if(Lat<-8) utmLetter='L';
        else if(Lat<0) utmLetter='M';
        else if(Lat<8) utmLetter='N';
        else if(Lat<16) utmLetter='P';
        else if(Lat<24) utmLetter='Q';
        else if(Lat<32) utmLetter='R';
        else if(Lat<40) utmLetter='S';
        else if(Lat<48) utmLetter='T';
        else if(Lat<56) utmLetter='U';
        else if(Lat<64) utmLetter='V';
        else if(Lat<72) utmLetter='W';
        else utmLetter='X';

        //Convert latitude and longitude to radians
        double phi = Lat*Math.PI/180;
        double lambda = Lon*Math.PI/180;
        // Zone 29 gives 6*29-183 = -9 degrees.
        double lambdaUTMZone = (6*utmZone - 183)*Math.PI/180; //UTM Zone's origin meridian in radians
        double deltaLambda = lambda - lambdaUTMZone;

        double cosPhi = Math.cos(phi);
        double xsi = 0.5*Math.log( (1 + cosPhi*Math.sin(deltaLambda))/(1 - cosPhi*Math.sin(deltaLambda)) );

        //0.0820944379 is the ellipsoid's second eccentricity, 6399593.62 its polar radius of curvature
        double x = Math.round((xsi*0.9996*6399593.62/Math.pow(Math.pow(0.0820944379,2)*Math.pow(cosPhi,2)+1,0.5)
                *(Math.pow(0.0820944379,2)/2*Math.pow(xsi,2)*Math.pow(cosPhi,2)/3+1) + 500000)*100)*0.01;
        //Note: UTM origin longitude is set +500km
        //to avoid negative values

        double eta = (Math.atan(Math.tan(phi)/Math.cos(deltaLambda)) - phi)*0.9996*6399593.625
                /Math.sqrt(Math.pow(cosPhi,2)*0.006739496742+1)*(Math.pow(xsi,2)*0.003369748371*Math.pow(cosPhi,2)+1);

        //Meridian arc length terms
        double sin2Phi = Math.sin(Lat*2*Math.PI/180);
        double j2 = sin2Phi/2 + phi;
        double a2 = sin2Phi*Math.pow(cosPhi,2);

        double y = eta + (phi - j2*0.005054622556 + (j2*3 + a2)*4.258201531e-05/4
                - ((j2*3 + a2)*5/4 + a2*Math.pow(cosPhi,2))*1.674057895e-07/3)*(0.9996*6399593.625);

        // Letters up to 'M' are the bands below the equator. Adding 10,000 km keeps southern
        // northings positive.
        if (utmLetter <= 'M') y = y+10000000; //South hemisphere
        y = Math.round(y*100)*0.01;

        values.add(x);
        values.add(y);
        return values;
    }

}
