package com.ixderio.sdkautowifi._models;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One hotspot of the qaNet report with its connection attempts (events), and the app that made
 * them.
 */
public class QaNetVo {

    private String idIxderio;
    private String ssid;
    private String bssid;
    private String pass;
    private Double lat;
    private Double lon;
    private Float accuracy;
    private String city;
    private String postalCode;
    private String province;
    private String country;
    private String app;
    private String appVer;
    private List<Event> events = new ArrayList<>();

    private static class Event {
        private String code;
        private Long timestamp;
        private String error;

        Event(String code, Long timestamp, String error) {
            this.code = code;
            this.timestamp = timestamp;
            this.error = error;
        }
    }

    public QaNetVo(String idIxderio, String ssid, String bssid, String pass, Long timestamp, String code, String error,
                   Double lat, Double lon, Float accuracy, String city, String postalCode, String province,
                   String country, String app, String appVer) {
        this.idIxderio = idIxderio;
        this.ssid = ssid;
        this.bssid = bssid;
        this.pass = pass;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.city = city;
        this.postalCode = postalCode;
        this.province = province;
        this.country = country;
        this.app = app;
        this.appVer = appVer;
        addEvent(code, timestamp, error);
    }

    /**
     * True when the report is about the same hotspot (same id, SSID and BSSID).
     */
    public boolean isGroup(ReportHotspotInfoVo report) {
        return Objects.equals(idIxderio, report.getIdIxderio()) && Objects.equals(ssid, report.getSsid())
                && Objects.equals(bssid, report.getBssid());
    }

    public void addEvent(String code, Long timestamp, String error) {
        events.add(new Event(code, timestamp, error));
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", idIxderio);
        jsonObject.put("ssid", ssid);
        jsonObject.put("bssid", bssid);
        jsonObject.put("pass", pass);
        jsonObject.put("lat", lat);
        jsonObject.put("lon", lon);
        jsonObject.put("accuracy", accuracy);
        jsonObject.put("city", city);
        jsonObject.put("postalCode", postalCode);
        jsonObject.put("province", province);
        jsonObject.put("country", country);
        jsonObject.put("app", app);
        jsonObject.put("appVer", appVer);
        JSONArray jsonEvents = new JSONArray();
        for (Event event : events) {
            JSONObject jsonEvent = new JSONObject();
            jsonEvent.put("code", event.code);
            jsonEvent.put("timestamp", event.timestamp);
            jsonEvent.put("error", event.error);
            jsonEvents.put(jsonEvent);
        }
        jsonObject.put("events", jsonEvents);
        return jsonObject;
    }

    public static JSONArray toJSON(List<QaNetVo> qaNetVoList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (QaNetVo qaNetVo : qaNetVoList) {
            jsonArray.put(qaNetVo.toJSON());
        }
        return jsonArray;
    }
}
