/*
 * Sends JSON or query-parameter requests to HTTP endpoints, reads the reply and records the
 * outcome in instance fields that callers read afterwards through isErrorCommunication, isErrorWS,
 * getError and getDataServer. Each send method opens its own connection, so the accessors describe
 * the most recent call, and a field that call does not touch keeps its earlier value. The SSL POST
 * and GET paths hand their connection to analyzeResponse to classify the status, while PUT and
 * both plain POST variants classify it inline with slightly different rules. The nested factory
 * builds a socket factory once per process that trusts the certificate bundled in the app assets.
 */
package com.ixderio.sdkautowifi._communication;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implemented class to perform data queries on web services
 */
class CommunicationWS {

    private static final String TAG_LOG = "CommunicationWs";
    private static final String ERROR_CODE_1 = "ERROR_1_ERROR_COMUNICACION";
    private static final String ERROR_CODE_2 = "ERROR_2_ERROR_NO_DEFINIDO";
    private static final String ERROR_CODE_400 = "ERROR_400_BAD_REQUEST";
    private static final String ERROR_CODE_404 = "ERROR_404_NOT_FOUND";
    private static final String ERROR_CODE_409 = "ERROR_409_CONFLICT_HTTP";
    private static final String ERROR_CODE_500 = "ERROR_500_INTERNAL_SERVER_ERROR";
    private static final String NO_ERROR_CODE_0 = "200_OK";

    /**
     * Builds and caches an SSLSocketFactory whose trust store holds a single certificate read from
     * the app assets, so HTTPS connections using it validate the server chain against that
     * certificate instead of the platform's default trust set.
     */
    private static class CustomSSLSocketFactory {

        /**
         * Asset name resolved through context.getAssets(); if the file is absent, open throws
         * IOException out of getSSLSocketFactory.
         */
        private static final String FICHERO_CERT = "certificado.crt";
        /**
         * Static, so one factory is shared by every CommunicationWS instance; it stays null until
         * a build completes.
         */
        private static SSLSocketFactory sslSocketFactory = null;

        /**
         * The cache field is assigned only as the last step, so if any step throws, the field
         * stays null and the next call tries the whole build again.
         */
        static SSLSocketFactory getSSLSocketFactory(Context context) throws CertificateException, IOException, GeneralSecurityException {

            if (sslSocketFactory == null) {

                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                InputStream inputStream = new BufferedInputStream(context.getAssets().open(FICHERO_CERT));
                Certificate ca;

                try {

                    ca = cf.generateCertificate(inputStream);

                } finally {

                    // Closed in finally so the asset stream is released even when the certificate
                    // cannot be parsed.
                    inputStream.close();
                }

                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null initializes an empty keystore; setCertificateEntry on an
                // unloaded keystore would throw KeyStoreException.
                keyStore.load(null, null);
                // The alias is only a key inside this private keystore; this certificate is the
                // only entry.
                keyStore.setCertificateEntry("ca", ca);

                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);

                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers means no client certificate is offered; null SecureRandom lets
                // the provider choose its default.
                sslContext.init(null, tmf.getTrustManagers(), null);

                sslSocketFactory = sslContext.getSocketFactory();

            }

            return sslSocketFactory;
        }
    }

    /**
     * Statuses that analyzeResponse reports as web-service errors with the status kept; any other
     * non-200 status there becomes errorCode 1 and a communication error. Example: 404 keeps
     * errorCode 404 with errorWS true, while 403 becomes errorCode 1 with errorCommunication true
     * and errorWS false.
     */
    private List<Integer> errorCodeAdmin = new ArrayList<>(Arrays.asList(400, 404, 409, 500));
    /**
     * Both flags start true; each request sets them from its own outcome.
     */
    private boolean errorCommunication = true;
    /**
     * Set true by analyzeResponse only for statuses in errorCodeAdmin, but by the inline PUT and
     * POST methods for any status other than 200; exception paths leave it unchanged.
     */
    private boolean errorWS = true;
    /**
     * Zero until some call gets a non-200 reply; a later 200 reply does not reset it, so it is
     * only meaningful after an error flag was raised.
     */
    private int errorCode = 0;
    /**
     * Holds the body of the last 200 reply, each line ending in "\n"; a failed call does not clear
     * it, so an earlier body can remain after an error.
     */
    private String dataServer = null;

    /**
     * Constructor of the CommunicationWS class
     */
    CommunicationWS() {

    }

    /**
     * Returns a boolean value indicating if there was an error communicating with the server.
     *
     * @return errorCommunication - boolean. True if there is no communication with the server. False if there is communication with the server.
     */
    boolean isErrorCommunication() {
        return errorCommunication;
    }

    /**
     * Returns a boolean value indicating if there was an error with the web service
     *
     * @return errorWs- boolean. True( there's there is an error in the service). False( there is no error in the service).
     */
    boolean isErrorWS() {

        return errorWS;

    }

    /**
     * @return dataServer Json String with the response.
     */
    String getDataServer() {
        return dataServer;
    }

    /**
     * method that obtains the error according to the error code obtained in the communication with the server; The error is obtained if there is an error in the web service.
     *
     * @return errorCode - int. Error code of the last request.
     */
    public int getError() {
        // Holds a raw HTTP status from the inline PUT/POST methods, a status from errorCodeAdmin
        // or 1 from analyzeResponse, or 0 if no call has yet received a non-200 reply.
        return errorCode;
    }

    /**
     * Method that makes the call Web Service by POST method over SSL. Takes the URL, the parameters
     * and the context used to load the certificate.
     *  @param paramSend  Parameters will send.
     * @param endPointWs EndPoint  to send the data.
     * @param context Context used to read the certificate from the assets.
     */
    public void sendDataByPostSSL( JSONObject paramSend, String endPointWs, Context context ) {

        log( "i" , TAG_LOG, "***********************************" );
        log( "i" , TAG_LOG, "URL POST =" + endPointWs );
        log( "i" , TAG_LOG, "paramSend=" + paramSend );
        log( "i" , TAG_LOG, "***********************************" );

        // Stays null if URL parsing or opening fails; analyzeResponse then takes its null branch
        // and sets errorCommunication.
        HttpsURLConnection sslCon = null;

        try {

            // The cast requires an https endpoint; an http URL yields a plain HttpURLConnection,
            // the ClassCastException is caught below and sslCon stays null.
            sslCon = (HttpsURLConnection) new URL( endPointWs ).openConnection();
            sslCon.setRequestMethod( "POST" );
            sslCon.setDoOutput( true );
            // With redirects off a 3xx reply comes back as the status; it is not in
            // errorCodeAdmin, so analyzeResponse turns it into errorCode 1.
            sslCon.setInstanceFollowRedirects( false );
            sslCon.setRequestProperty( "Content-Type", "application/json; charset=utf-8" );
            sslCon.setRequestProperty( "charset", "utf-8" );
            // The socket factory must be set before the connection is established, which happens
            // implicitly at getOutputStream on the next line.
            sslCon.setSSLSocketFactory(CommunicationWS.CustomSSLSocketFactory.getSSLSocketFactory(context));

            DataOutputStream wr = new DataOutputStream( sslCon.getOutputStream() );
            // Body bytes are encoded as UTF-8 to match the charset declared in the Content-Type
            // header.
            wr.write( paramSend.toString().getBytes( "utf-8" ) );

            // getOutputStream has already connected, so this call has no further effect.
            sslCon.connect();

            // Only marks that the request was sent; analyzeResponse overwrites both flags from the
            // actual status.
            errorCommunication = false;
        } catch (Exception e) {

            log( "e" , TAG_LOG, "Error ind send data by Post: " + e.toString() );
            // sslCon may already be non-null here when the failure came after opening, and
            // analyzeResponse will still query it; a second failure there also ends with
            // errorCommunication true.
            errorCommunication = true;

        }

        // Runs on both the success and exception paths, so the final flags always come from
        // analyzeResponse.
        analyzeResponse(sslCon);

    }

    /**
     * Method that makes the call web service by PUT method. Takes the URL and the parameters to send .
     *
     * @param paramSend Values to send.
     * @param endPointWs EndPoint  to send the data
     */
    public void sendDataByPut( JSONObject paramSend, String endPointWs ) {

        log( "i" , TAG_LOG, "***********************************" );
        log( "i" , TAG_LOG, "URL PUT =" + endPointWs );
        log( "i" , TAG_LOG, "paramSend=" + paramSend );
        log( "i" , TAG_LOG, "***********************************" );

        HttpURLConnection connection = null;
        try
        {
            URL url = new URL( endPointWs );
            connection = ( HttpURLConnection ) url.openConnection();
            connection.setRequestMethod( "PUT" );
            connection.setDoInput( true );
            connection.setDoOutput( true );
            connection.setUseCaches( false );
            connection.setRequestProperty( "Content-Type", "application/json; charset=utf-8" );
            // Connecting first is allowed because the body is still written through
            // getOutputStream before the response is requested.
            connection.connect();

            log( "i" , TAG_LOG, "***********************************" );
            // URL-encoding applies only to this logged copy; the body actually sent below is the
            // raw JSON text. A null paramSend throws NullPointerException here, which the
            // IOException handler does not catch, so it reaches the caller.
            log( "i" , TAG_LOG, "********** " + URLEncoder.encode( paramSend.toString(), "UTF-8" ) );
            log( "i" , TAG_LOG, "***********************************" );

            // Closing the writer completes the request body before getResponseCode asks for the
            // reply.
            BufferedWriter writer = new BufferedWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ) );
            writer.write( paramSend.toString() );
            writer.flush();
            writer.close();


            StringBuilder stringBuilder = new StringBuilder();
            // Sends the request if needed and reads the status line; a network failure throws
            // IOException, handled below.
            int HttpResult = connection.getResponseCode();

            log( "i" , TAG_LOG, " HttpResult =" + HttpResult );
            // Only exactly 200 is success; a 201 or 204 reply goes to the else branch and is
            // stored as errorCode 201 or 204.
            if( HttpResult == HttpURLConnection.HTTP_OK )
            {
                BufferedReader reader = new BufferedReader( new InputStreamReader( connection.getInputStream(), "utf-8" ) );
                String line = null;
                while(( line = reader.readLine() ) != null )
                {
                    // readLine strips terminators, so each line is re-ended with "\n"; a body
                    // "a\r\nb" is stored as "a\nb\n".
                    stringBuilder.append( line ).append( "\n" );
                }

                reader.close();
                log( "i" , TAG_LOG, " response =" + stringBuilder.toString() );
                dataServer = stringBuilder.toString();
                errorWS = false;
                errorCommunication = false;
            } else
            {
                log( "i" , TAG_LOG, " getResponseMessage =" + connection.getResponseMessage() );
                // Unlike analyzeResponse, the raw status is stored as the error code.
                errorCode = HttpResult;
                errorWS = true;
                errorCommunication = false;
            }

        } catch( IOException e )
        {
            // On IOException the request is reported as a communication error.
            errorCommunication = true;
            e.printStackTrace();
        } finally
        {
            // Null when the URL constructor or openConnection threw before assignment.
            if( connection != null )
            {
                connection.disconnect();
            }
        }
    }

    /**
     * Method that makes the call web service by POST method. Takes the URL and the parameters to send .
     * @param paramSend Parameters will send. To get information.
     * @param endPointWs EndPoint  to send the data
     */
    public void sendDataByPost( JSONObject paramSend, String endPointWs ) {

        log( "i" , TAG_LOG, "***********************************" );
        log( "i" , TAG_LOG, "URL POST =" + endPointWs );
        log( "i" , TAG_LOG, "paramSend=" + paramSend );
        log( "i" , TAG_LOG, "***********************************" );

        HttpURLConnection connection = null;
        try
        {
            URL url = new URL( endPointWs );
            connection = ( HttpURLConnection ) url.openConnection();
            connection.setRequestMethod( "POST" );
            connection.setDoInput( true );
            connection.setDoOutput( true );
            connection.setUseCaches( false );
            connection.setRequestProperty( "Content-Type", "application/json; charset=utf-8" );
            connection.connect();

            // A null paramSend sends the POST with no body instead of failing, unlike
            // sendDataByPut.
            if( paramSend != null )
            {
                BufferedWriter writer = new BufferedWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ) );
                writer.write( paramSend.toString() );
                writer.flush();
                writer.close();
            }

            StringBuilder stringBuilder = new StringBuilder();
            int HttpResult = connection.getResponseCode();

            log( "i" , TAG_LOG, " HttpResult =" + HttpResult );
            // Same classification as sendDataByPut: any non-200 status, listed in errorCodeAdmin
            // or not, is stored unchanged with errorWS true.
            if( HttpResult == HttpURLConnection.HTTP_OK )
            {
                BufferedReader reader = new BufferedReader( new InputStreamReader( connection.getInputStream(), "utf-8" ) );
                String line = null;
                while(( line = reader.readLine() ) != null )
                {
                    stringBuilder.append( line ).append( "\n" );
                }

                reader.close();
                log( "i" , TAG_LOG, " response =" + stringBuilder.toString() );
                dataServer = stringBuilder.toString();
                errorWS = false;
                errorCommunication = false;
            } else
            {
                log( "i" , TAG_LOG, " getResponseMessage =" + connection.getResponseMessage() );
                errorCode = HttpResult;
                errorWS = true;
                errorCommunication = false;
            }

        } catch( IOException e )
        {
            // errorWS, errorCode and dataServer keep whatever values earlier calls left.
            errorCommunication = true;
            e.printStackTrace();
        } finally
        {
            if( connection != null )
            {
                connection.disconnect();
            }
        }
    }

    /**
     * Method that makes the call web service by POST method. Takes the URL and the parameters to send .
     * @param paramSend Parameters will send. To get information.
     * @param endPointWs EndPoint  to send the data
     */
    void sendDataByPost( JSONArray paramSend, String endPointWs ) {

        // Follows the same flow as the JSONObject overload; only the serialized body is a JSON
        // array text.
        log( "i" , TAG_LOG, "***********************************" );
        log( "i" , TAG_LOG, "URL POST =" + endPointWs );
        log( "i" , TAG_LOG, "paramSend=" + paramSend );
        log( "i" , TAG_LOG, "***********************************" );

        HttpURLConnection connection = null;
        try
        {
            URL url = new URL( endPointWs );
            connection = ( HttpURLConnection ) url.openConnection();
            connection.setRequestMethod( "POST" );
            connection.setDoInput( true );
            connection.setDoOutput( true );
            connection.setUseCaches( false );
            connection.setRequestProperty( "Content-Type", "application/json; charset=utf-8" );
            connection.connect();

            // As in the JSONObject overload, a null array posts an empty body.
            if( paramSend != null )
            {
                BufferedWriter writer = new BufferedWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ) );
                writer.write( paramSend.toString() );
                writer.flush();
                writer.close();
            }

            StringBuilder stringBuilder = new StringBuilder();
            int HttpResult = connection.getResponseCode();

            log( "i" , TAG_LOG, " HttpResult =" + HttpResult );
            if( HttpResult == HttpURLConnection.HTTP_OK )
            {
                BufferedReader reader = new BufferedReader( new InputStreamReader( connection.getInputStream(), "utf-8" ) );
                String line = null;
                while(( line = reader.readLine() ) != null )
                {
                    stringBuilder.append( line ).append( "\n" );
                }

                reader.close();
                log( "i" , TAG_LOG, " response =" + stringBuilder.toString() );
                dataServer = stringBuilder.toString();
                errorWS = false;
                errorCommunication = false;
            } else
            {
                log( "i" , TAG_LOG, " getResponseMessage =" + connection.getResponseMessage() );
                errorCode = HttpResult;
                errorWS = true;
                errorCommunication = false;
            }

        } catch( IOException e )
        {
            // Only the communication flag changes; the other result fields keep earlier values.
            errorCommunication = true;
            e.printStackTrace();
        } finally
        {
            if( connection != null )
            {
                connection.disconnect();
            }
        }
    }

    /**
     * Method that makes the call web service by GET method. Takes the URL and the parameters to send .
     *
     * @param paramSend Parameters will send. To get information.
     * @param endPointWs EndPoint  to send the data.
     */
    void sendDataByGet( ArrayList<Pair<String, String>> paramSend, String endPointWs ) {

        HttpURLConnection connection = null;
        try
        {
            Uri.Builder builder = Uri.parse( endPointWs ).buildUpon();
                // An empty list leaves the URL unchanged; a null list throws NullPointerException,
                // which the IOException handler does not catch.
                for (Pair<String, String> value : paramSend) {
                    log("i", TAG_LOG, "PARAM: " + value.first + " --> " + value.second);
                    builder.appendQueryParameter(value.first, value.second);
                }

            Uri uri = builder.build();
            String urlString = uri.toString();

            log( "i" , TAG_LOG, "***********************************" );
            log( "i" , TAG_LOG, "URL GET =" + endPointWs );
            log( "i" , TAG_LOG, "URL GET =" + uri );
            // The "%2B" to "+" replacement affects only this log text; the request uses urlString
            // with "+" still encoded as "%2B".
            log( "i" , TAG_LOG, "uri GET =" + urlString.replace( "%2B", "+" ) );
            log( "i" , TAG_LOG, "***********************************" );

            connection = ( HttpURLConnection ) new URL( urlString ).openConnection();

            connection.setRequestMethod( "GET" );
            connection.setUseCaches( false );
            // analyzeResponse catches its own exceptions, so the IOException handler here covers
            // only URL building, opening and connecting.
            connection.connect();
            analyzeResponse( connection );

        } catch( IOException e )
        {
            errorCommunication = true;
            e.printStackTrace();
        } finally
        {
            if( connection != null )
            {
                // Disconnecting here is after analyzeResponse has already read the response
                // streams.
                connection.disconnect();
            }
        }
    }

    /**
     * Method that gets the country of the device through the web service of google.
     *
     * @return country domain found after "oogle.", or "none".
     */
    public String getCountryByGoogle() {
        HttpURLConnection connection = null;
        // Returned unchanged only if no candidate is ever found, the status is not 200 or an
        // exception occurs; otherwise the last candidate read is returned, even one containing
        // "com".
        String country = "none";
        try
        {
            URL urlG = new URL( "http://www.google.com" );
            connection = ( HttpURLConnection ) urlG.openConnection();
            connection.setRequestMethod( "GET" );
            connection.connect();

            // A non-200 reply skips parsing but still falls through to set errorCommunication
            // false.
            if( connection.getResponseCode() == HttpURLConnection.HTTP_OK )
            {
                InputStream is = connection.getInputStream();
                // No charset is given, so the page is decoded with the platform default charset.
                InputStreamReader isr = new InputStreamReader( is );
                BufferedReader bf = new BufferedReader( isr );
                boolean encontrado = false;
                boolean completo = false;
                // Reads one line at a time until a candidate without "com" is found or the stream
                // ends.
                while( !encontrado )
                {
                    int fromIndex = 0;
                    int aux1 = 0, aux2 = 0;
                    completo = false;
                    String line = bf.readLine();
                    if( line == null )
                    {
                        break;
                    } else
                    {
                        // Rescans the same line, moving fromIndex past each "oogle." occurrence,
                        // until none remain from that position.
                        while( !completo )
                        {
                            // A line with no complete "<meta" tag gives an empty line2 and is
                            // skipped here.
                            aux1 = line.indexOf( "<meta", fromIndex );
                            aux2 = line.indexOf( ">", aux1 + 1 );
                            // The substring runs from "<meta" up to but not including the next
                            // ">".
                            String line2 = ( aux1 != -1 && aux2 != -1 ) ? line.substring( aux1, aux2 ) : "";
                            if( line2.contains( "oogle." ) )
                            {
                                aux1 = line2.indexOf( "oogle.", 0 );
                                // The domain suffix ends at the next space; if there is none, aux2
                                // is -1 and substring throws, which the outer catch reports as a
                                // communication error.
                                aux2 = line2.indexOf( " ", aux1 + 1 );
                                country = line2.substring( aux1 + 6, aux2 );
                                if( !country.contains( "com" ) )
                                {
                                    encontrado = true;
                                    completo = true;
                                }
                            }
                            // A second check runs on the raw line, independent of meta tags,
                            // looking for a suffix followed by "/".
                            aux1 = line.indexOf( "oogle.", fromIndex );
                            aux2 = line.indexOf( "/", aux1 );
                            // The slash must fall 0 to 3 characters after the dot: "google.es/"
                            // gives "es", "google.com/" is accepted but contains "com" so the
                            // search continues, and "google.com.mx/" puts the slash 6 characters
                            // on and is skipped.
                            if( aux1 != -1 && aux2 >= ( aux1 + 6 ) && aux2 < ( aux1 + 10 ) )
                            {
                                country = line.substring( aux1 + 6, aux2 );
                                if( !country.contains( "com" ) )
                                {
                                    encontrado = true;
                                    completo = true;
                                }
                            }
                            if( aux1 != -1 )
                            {
                                fromIndex = aux1 + 1;
                            }
                            // No more "oogle." from fromIndex ends the scan of this line, whether
                            // or not a candidate was found.
                            if( aux1 == -1 )
                            {
                                completo = true;
                            }

                        }
                    }
                }
                bf.close();
            }
            // Reached whenever nothing threw, including for non-200 replies.
            errorCommunication = false;

            connection.disconnect();


        } catch( Exception e )
        {
            log( "e" , TAG_LOG, "Error in get country send data by GET: " + e.toString() );
            errorCommunication = true;
        }

        return country;
    }

    /**
     * Method that analyzes the communication and verifies the possible response of the services .
     *
     * @param connection httpUrlConnection.
     */
    private void analyzeResponse(HttpURLConnection connection) {

        int statusCode;

        // Null means the caller could not open a connection at all.
        if (connection != null) {
            try {

                // Reading the status sends the request if it is still pending; any exception jumps
                // to the catch, which leaves errorWS and errorCode unchanged.
                statusCode = connection.getResponseCode();

                log("i", TAG_LOG, "+++++++++++++++++++++++++++++++++++");
                log("i", TAG_LOG, "statusCode = " + statusCode);

                // HTTP_OK is the inherited HttpURLConnection constant 200, so this comparison also
                // works for the plain connection passed from sendDataByGet.
                if (statusCode == HttpsURLConnection.HTTP_OK) {

                    BufferedReader br = null;
                    String response = null;

                    StringBuilder sb = new StringBuilder();
                    br = new BufferedReader(
                            new InputStreamReader(connection.getInputStream(), "utf-8"));
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    br.close();
                    response = sb.toString();

                    log("i", TAG_LOG, "response OK =" + response);

                    if (response != null) {
                        dataServer = response;
                        if (!(dataServer == null)) {
                            log("e", TAG_LOG, "NO error 00 ");
                            errorCommunication = false;
                            errorWS = false;
                        } else {
                            log("e", TAG_LOG, "error Comunication 11 ");
                            errorCommunication = true;
                            errorWS = false;
                        }

                    } else {
                        log("e", TAG_LOG, "error Comunication 22 ");
                        errorCommunication = true;
                        errorWS = false;
                    }


                } else {
                    // Stored first so the status can be checked against errorCodeAdmin; it is
                    // replaced by 1 below when not listed.
                    errorCode = statusCode;
                    String response = null;
                    StringBuilder sb = new StringBuilder();
                    // Error responses carry their body in the error stream
                    InputStream errorStream = connection.getErrorStream();
                    if (errorStream != null) {
                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(errorStream, "utf-8"));
                        // ready() is true only when bytes are already available, so an error body
                        // that has not arrived yet is not read; the body is only logged and never
                        // stored in dataServer.
                        if (br.ready()) {
                            String line;
                            while ((line = br.readLine()) != null) {
                                sb.append(line).append("\n");
                            }
                            br.close();
                            response = sb.toString();
                            log("i", TAG_LOG, "response ERROR =" + response);
                        }
                    }
                    // Example: 409 keeps errorCode 409 with errorWS true and errorCommunication
                    // false; 503 becomes errorCode 1 with errorCommunication true and errorWS
                    // false.
                    if (errorCodeAdmin.contains(errorCode)) {
                        errorCommunication = false;
                        errorWS = true;
                    } else {
                        errorCode = 1;
                        errorCommunication = true;
                        errorWS = false;
                    }
                }
            } catch (Exception e) {
                // Covers failures in getResponseCode and in reading either stream; dataServer
                // keeps its previous value.
                errorCommunication = true;
            }

            log("i", TAG_LOG, "+++++++++++++++++++++++++++++++++++");

        } else {

            log("i", TAG_LOG, "+++++++++++++++++++++++++++++++++++");
            log("i", TAG_LOG, "there is not connection: connection= null");
            log("i", TAG_LOG, "+++++++++++++++++++++++++++++++++++");
            errorCommunication = true;
        }

    }

    /**
     * Method that makes conversion of data received by the server to a JSON object ;
     * If you are returning multiple JSON objects. That adds another key JsonArray.
     *
     * @param data Description of the data to be converted JSON.
     * @return the value converted to JSON: Example:  val= {jsonArray:[[element1],[element2],element3...]}
     */
    private  JSONObject getJSON(String data) {
        JSONObject jObj = null;
        try {
            // An empty string yields an empty JSONObject; a null string throws here, and the
            // fallback below parses {"jsonArray":null}, giving an object whose jsonArray value is
            // JSONObject.NULL.
            if (!data.isEmpty()) {
                JSONTokener tokener = new JSONTokener(data);
                // Only the first value is read; if it is an array such as "[1,2]" the cast throws
                // ClassCastException and the fallback wraps it, and malformed text throws
                // JSONException the same way.
                jObj = (JSONObject) tokener.nextValue();
            } else {
                jObj = new JSONObject();
            }

        } catch (Exception e) {
            log("e", TAG_LOG, "Error getJSON probar JSONArray: " + e.toString());
            try {
                // Wrapping turns "[1,2]" into {"jsonArray":[1,2]} and a bare scalar such as "5"
                // into {"jsonArray":5}; text that still does not parse reaches the inner catch.
                data = "{\"jsonArray\":" + data + "}";
                JSONTokener tokener = new JSONTokener(data);
                jObj = (JSONObject) tokener.nextValue();

            } catch (Exception e2) {
                e2.printStackTrace();
                log("e", TAG_LOG, "Error getJSON: " + e2.toString());
                // Null is returned only when both the direct parse and the wrapped parse fail.
                return null;
            }
        }
        return jObj;
    }

    /**
     * Logging hook; messages are discarded.
     */
    private void log(String level, String tag, String message) {}

}
