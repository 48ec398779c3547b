package com.ixderio.sdkautowifi._communication;

/**
 * Properies conection with the web services.
 */
class WsConfiguration {

    /**
     * Base addresses; the relative paths below are meant to follow one of them.
     */
    static final String WSDirUrlBase = "https://srvapi.example/app/api/v1.0/";
    static final String WSDirUrlBaseReport = "https://srvapi.example/report/api/v1.0/";

    /**
     * url method from the web service. This gets online networks.
     */
    static final String WSNetworkUrl = "branchs/network/%s";

    /**
     * url method from the web service. This send ver dates.
     */
    static final String WSReportQaNetUrl = "sdkconnect/qaNet/%s";

    /**
     * url method from the web service. This send nets dates.
     */
    static final String WSReportAvgNetUrl = "sdkconnect/avgNet/%s";

    /// This struct have the fields requested by web service.
    public final static String WSNetworkInputFieldUuid = "uuid";

    /**
     * This struct have the fields requested by web service.
     */
    public final static String WSNetworkInputFieldDeviceId = "devId";

    /// Names for the fields expected in the output json response.

    /// Field expected in the web service response.
    static final String WSNetworkOutputFieldWifis = "wifis";

    /// Field expected in the web service response.
    static final String WSNetworkOutputFieldVer = "ver";

}
