package com.ixderio.sdkautowifi._models;

/**
 * One stored connection attempt to a hotspot, as read back from the report table: the hotspot,
 * the time in ms, the result ("OK" or a WifiHandler error such as "NO_CONNECT_TIMEOUT") and, where
 * known, position and place.
 */
public class ReportHotspotInfoVo {

    private String idIxderio;
    private String ssid;
    private String bssid;
    private String pass;
    private Long timestamp;
    private String error;
    private Double lat;
    private Double lon;
    private Float accuracy;
    private String city;
    private String postalCode;
    private String province;
    private String country;

    public ReportHotspotInfoVo(String idIxderio, String ssid, String bssid, String pass, Long timestamp, String error,
                               Double lat, Double lon, Float accuracy,
                               String city, String postalCode, String province, String country) {
        this.idIxderio = idIxderio;
        this.ssid = ssid;
        this.bssid = bssid;
        this.pass = pass;
        this.timestamp = timestamp;
        this.error = error;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.city = city;
        this.postalCode = postalCode;
        this.province = province;
        this.country = country;
    }

    public String getIdIxderio() {
        return idIxderio;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public String getPass() {
        return pass;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * The result without its detail: "CONNECTED_TO_OTHER_WIFI [x]" gives CONNECTED_TO_OTHER_WIFI,
     * "OK" gives OK.
     */
    public String getCode() {
        return error != null ? error.split(" ")[0] : null;
    }

    public String getError() {
        return error;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }
}
