/*
 * Reports whether the device reaches the internet by sending an HTTP GET to a first host with a 3
 * second connect timeout. If that fails, it pauses 500 ms and tries a second host with a 5 second
 * timeout. Any exception counts as no connection. The calls block, so on Android this must run off
 * the main thread.
 */
package com.ixderio.sdkautowifi._connectivity;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * It manages the connectivity check using internet connection.
 */
public class ConnectivityHandler {

    /*
     * checkInternet.
     * Comprueba si hay conexion a internet conectando con un dominio
     */
    public static boolean checkInternet() {

        HttpURLConnection urlc = null;
        boolean isConnected = false;

        /** Check Google */
        try {
            URL url = new URL("http://www.google.es/");
            urlc = (HttpURLConnection) url.openConnection();
            urlc.setRequestMethod("GET");
            urlc.setConnectTimeout(3 * 1000);
            urlc.setUseCaches(false);
            urlc.connect();
            // Only status 200 counts; a redirect or any other code leaves isConnected false and
            // triggers the second check.
            isConnected = (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isConnected) {

            try {
                Thread.sleep(500);

                /** Check Facebook */
                URL url = new URL("https://www.facebook.com/");
                urlc = (HttpURLConnection) url.openConnection();
                urlc.setRequestMethod("GET");
                urlc.setConnectTimeout(5 * 1000);
                urlc.setUseCaches(false);
                urlc.connect();

                isConnected = (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isConnected;
    }
}
