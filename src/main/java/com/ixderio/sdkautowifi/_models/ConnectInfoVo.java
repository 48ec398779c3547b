package com.ixderio.sdkautowifi._models;

import java.io.Serializable;

/**
 * One connectivity change: type (WIFI, FRI_WIFI, 2G, 3G, 4G, NO_CONNECT, OTHERS), action and code
 * (CON or DIS), time in ms and, where known, position and place. Serializable so that it can
 * travel in the intent that starts ReportService.
 */
public class ConnectInfoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String action;
    private String code;
    private Double lat;
    private Double lon;
    private Float accuracy;
    private Long timestamp;
    private String city;
    private String postalCode;
    private String province;
    private String country;

    public ConnectInfoVo() {
    }

    public ConnectInfoVo(String type, String action, String code, Double lat, Double lon, Float accuracy,
                         Long timestamp, String city, String postalCode, String province, String country) {
        this.type = type;
        this.action = action;
        this.code = code;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.city = city;
        this.postalCode = postalCode;
        this.province = province;
        this.country = country;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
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
