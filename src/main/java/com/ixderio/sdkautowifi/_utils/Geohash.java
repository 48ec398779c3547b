package com.ixderio.sdkautowifi._utils;

/**
 * Geohash encoder: bits alternate longitude and latitude, starting with longitude, and every 5
 * bits give one base-32 character. 12 characters locate a point to a few centimetres.
 */
public class Geohash {

    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    private static final int PRECISION = 12;

    public static String encodeGeohash(double lat, double lon) {
        double[] latRange = {-90.0, 90.0};
        double[] lonRange = {-180.0, 180.0};
        StringBuilder geohash = new StringBuilder();
        boolean isLon = true;
        int bit = 0;
        int ch = 0;
        while (geohash.length() < PRECISION) {
            double[] range = isLon ? lonRange : latRange;
            double value = isLon ? lon : lat;
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            isLon = !isLon;
            if (++bit == 5) {
                geohash.append(BASE32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return geohash.toString();
    }
}
