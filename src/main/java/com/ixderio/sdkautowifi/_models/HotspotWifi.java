/*
 * Holds one Wi-Fi hotspot record with optional credential, position, venue and metadata fields.
 * Objects come from the constructors, from fromJson or fromJsonArray parsing a server object or
 * array, or from a Parcel through CREATOR, and writeToParcel and readFromParcel must stay in step
 * field by field. Position is kept as lat and lon plus a geohash from Geohash.encodeGeohash.
 * levelDb is used only for compareTo ordering; it is neither parsed from JSON nor written to a
 * Parcel. Most setters are private and used only by fromJson, so after construction callers can
 * change only a few fields.
 */
package com.ixderio.sdkautowifi._models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixderio.sdkautowifi._utils.Geohash;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hotspot record built from server JSON, a parcel or local values. compareTo sorts by idIxderio
 * presence, then levelDb, then ssid. geohash is derived from lat and lon only when an object is
 * built.
 */
public class HotspotWifi implements Parcelable, Comparable<HotspotWifi> {


    /**
     * Keys read by fromJson. A missing key or a JSON null gives a null field, and whether loc is
     * present decides how lat and lon are read.
     */
    private static final String JSON_FIELD_HOTSPOT_ID_IXDERIO = "id";
    private static final String JSON_FIELD_HOTSPOT_SSID = "ssid";
    private static final String JSON_FIELD_HOTSPOT_PASS = "pass";
    private static final String JSON_FIELD_HOTSPOT_SECURITY_TYPE = "sec";
    private static final String JSON_FIELD_HOTSPOT_LOC = "loc";
    private static final String JSON_FIELD_HOTSPOT_LOC_COORDINATES = "coordinates";
    private static final String JSON_FIELD_HOTSPOT_LAT = "lat";
    private static final String JSON_FIELD_HOTSPOT_LON = "lon";
    private static final String JSON_FIELD_HOTSPOT_BSSID = "bssid";
    private static final String JSON_FIELD_HOTSPOT_BSSIDS = "bssids";
    private static final String JSON_FIELD_HOTSPOT_PING_TIME = "png";
    private static final String JSON_FIELD_HOTSPOT_UPDATE_SPEED = "up";
    private static final String JSON_FIELD_HOTSPOT_USER_ID = "idUsr";
    private static final String JSON_FIELD_HOTSPOT_VENUE_ID = "a";
    private static final String JSON_FIELD_HOTSPOT_VENUE_NAME = "name";
    private static final String JSON_FIELD_HOTSPOT_VENUE_ADDRESS = "addr";
    private static final String JSON_FIELD_HOTSPOT_VENUE_CATEGORY = "cat";
    private static final String JSON_FIELD_HOTSPOT_COUNTRY = "cntry";
    private static final String JSON_FIELD_HOTSPOT_PICTURE = "pict";
    private static final String JSON_FIELD_HOTSPOT_DOWNLOAD_SPEED = "dwn";
    private static final String JSON_FIELD_HOTSPOT_HOTSPOT_TYPE = "typ";
    private static final String JSON_FIELD_HOTSPOT_ID_INST = "idIns";
    private static final String JSON_FIELD_HOTSPOT_SRC = "src";
    private static final String JSON_FIELD_HOTSPOT_DATE_CREATION = "fxCr";
    private static final String JSON_FIELD_HOTSPOT_DATE_MODIFICATION = "fxMd";
    private static final String JSON_FIELD_HOTSPOT_IS_VERIFY = "isVer";
    private static final String JSON_FIELD_HOTSPOT_RATE = "rate";
    private static final String JSON_FIELD_HOTSPOT_ACT = "act";

    /**
     * Default source value that the constructors put into src; fromJson then overwrites it with
     * whatever the JSON holds, including null.
     */
    private static final String JSON_FIELD_HOTSPOT_SRC_IXDERIO = "FRIN";

    /**
     * Public values for callers to compare with getAct(); no method in this class reads them.
     */
    public static final String JSON_FIELD_HOTSPOT_ACT_REMOVE = "REMOVE";
    public static final String JSON_FIELD_HOTSPOT_ACT_UPDATE = "UPDATE";


    /**
     * Row id in the local database. fromJson always leaves it null, and a Parcel carries null as
     * Long.MIN_VALUE.
     */
    private Long id_db;
    private String idIxderio;
    private String ssid;
    private String pass;
    private String sec;
    /**
     * Boxed so that a missing coordinate is null; the geohash needs both lat and lon.
     */
    private Double lat;
    private Double lon;
    private String bssid;
    private String bssids;
    private String png;
    private String up;
    private String typ;
    private String dwn; //velocità di download
    private String idUsr;   //id dell'utente che ha scoperto l'hotspot
    private String venueId;
    private String name;
    private String addr;
    private String cat;
    private String cntry;
    private String pict;
    private String idIns;   //id dell'istanza (app) da cui deriva l'id utente
    private String src;     //provider
    private String fxCr;    //date_creation
    private String fxMd;     //date_modification
    private String isVer;    //verificato o meno
    private String rate;
    private String act;

    /**
     * Ranking value read only by compareTo. It is set through setLevelDb or the longest
     * constructor and is not written to a Parcel, so it is null after a parcel round trip.
     */
    private Integer levelDb;

    /**
     * Computed from lat and lon when the object is built. setLat, setLon and setLatLon do not
     * refresh it, so it keeps the old value after the position changes.
     */
    private String geohash;

    // COSTRUTTORI

    public HotspotWifi(){

        this.id_db = null;
        this.idIxderio = null;
        this.ssid = null;
        this.pass = null;
        this.sec = null;
        this.lat = null;
        this.lon = null;
        this.bssid = null;
        this.bssids = null;
        this.png = null;
        this.up = null;
        this.idUsr = null;
        this.venueId = null;
        this.name = null;
        this.addr = null;
        this.cat = null;
        this.cntry = null;
        this.pict = null;
        this.dwn = null;
        this.typ = null;
        this.idIns = null;
        // src starts as the default source constant rather than null.
        this.src = JSON_FIELD_HOTSPOT_SRC_IXDERIO;
        this.fxCr = null;
        this.fxMd = null;
        this.isVer = null;
        this.rate = null;
        this.act = null;

        this.levelDb = null;

        this.geohash = null;
    }

    // genera anche il geohash dalle coordinate
    public HotspotWifi(Long id_db, String idIxderio, String ssid, String pass, String sec, Double lat, Double lon, String bssid,
                       String bssids, String png, String up, String idUsr, String venueId, String name, String addr, String cat,
                       String cntry, String pict, String dwn, String typ, String idIns, String src, String fxCr, String fxMd, String isVer, String rate) {

        this.id_db = id_db;
        this.idIxderio = idIxderio;
        this.ssid = ssid;
        this.pass = pass;
        this.sec = sec;
        this.lat = lat;
        this.lon = lon;
        this.bssid = bssid;
        this.bssids = bssids;
        this.png = png;
        this.up = up;
        this.idUsr = idUsr;
        this.venueId = venueId;
        this.name = name;
        this.addr = addr;
        this.cat = cat;
        this.cntry = cntry;
        this.pict = pict;
        this.dwn = dwn;
        this.typ = typ;
        this.idIns = idIns;
        // The src argument is not stored; src always takes the default source constant, and act
        // and levelDb start null.
        this.src = JSON_FIELD_HOTSPOT_SRC_IXDERIO;
        this.fxCr = fxCr;
        this.fxMd = fxMd;
        this.isVer = isVer;
        this.rate = rate;
        this.act = null;

        this.levelDb = null;

        // Computed only when both coordinates are present; with either one missing it stays null.
        if (lat != null && lon != null) {
            this.geohash = Geohash.encodeGeohash(lat, lon);
        } else {
            this.geohash = null;
        }
    }

    /**
     * Delegates every shared field to the preceding constructor, so geohash and src are set there.
     * The act argument is not stored and act stays null; only levelDb is added.
     */
    public HotspotWifi(Long id_db, String idIxderio, String ssid, String pass, String sec, Double lat, Double lon, String bssid,
                       String bssids, String png, String up, String idUsr, String venueId, String name, String addr, String cat,
                       String cntry, String pict, String dwn, String typ, String idIns, String src, String fxCr, String fxMd, String isVer,
                       String rate, Integer levelDb, String act) {

        this(id_db, idIxderio, ssid, pass, sec, lat, lon, bssid, bssids, png, up, idUsr, venueId, name, addr, cat, cntry,
                pict, dwn, typ, idIns, src, fxCr, fxMd, isVer, rate);

        this.levelDb = levelDb;

    }

    /**
     * Short form for a record known by ssid, password, position and bssid. Every other text field
     * is null and src gets the default source constant.
     */
    public HotspotWifi(Long id_db, String idIxderio, String ssid, String pass, Double lat, Double lon, String bssid) {

        this.id_db = id_db;
        this.idIxderio = idIxderio;
        this.ssid = ssid;
        this.pass = pass;
        this.sec = null;
        this.lat = lat;
        this.lon = lon;
        this.bssid = bssid;
        this.bssids = null;
        this.png = null;
        this.up = null;
        this.idUsr = null;
        this.venueId = null;
        this.name = null;
        this.addr = null;
        this.cat = null;
        this.cntry = null;
        this.pict = null;
        this.dwn = null;
        this.typ = null;
        this.idIns = null;
        this.src = JSON_FIELD_HOTSPOT_SRC_IXDERIO;
        this.fxCr = null;
        this.fxMd = null;
        this.isVer = null;
        this.rate = null;
        this.act = null;

        this.levelDb = null;

        if (lat != null && lon != null) {
            this.geohash = Geohash.encodeGeohash(lat, lon);
        } else {
            this.geohash = null;
        }
    }

    /**
     * Sets only id_db, lat, lon and geohash; every other field keeps Java's default null, so
     * unlike the other constructors src is null here.
     */
    public HotspotWifi(Long id_db, Double lat, Double lon) {

        this.id_db = id_db;
        this.lat = lat;
        this.lon = lon;

        if (lat != null && lon != null) {
            this.geohash = Geohash.encodeGeohash(lat, lon);
        } else {
            this.geohash = null;
        }
    }


    /**
     * Returns null for a null or empty object, and for any JSONException during parsing, such as a
     * non-numeric lat or a loc object with no coordinates array. Otherwise each field whose key is
     * absent or JSON null becomes null.
     */
    public static HotspotWifi fromJson (JSONObject jsonObject) {

        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                HotspotWifi hotspotWifi = new HotspotWifi();
                hotspotWifi.setId_db(null);
                // isNull is true both for an absent key and for JSON null, so either one yields
                // null; getString turns a numeric value into its text.
                hotspotWifi.setIdIxderio(jsonObject.isNull(JSON_FIELD_HOTSPOT_ID_IXDERIO) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_ID_IXDERIO));
                hotspotWifi.setSsid(jsonObject.isNull(JSON_FIELD_HOTSPOT_SSID) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_SSID));
                hotspotWifi.setPass(jsonObject.isNull(JSON_FIELD_HOTSPOT_PASS) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_PASS));
                hotspotWifi.setSecurityType(jsonObject.isNull(JSON_FIELD_HOTSPOT_SECURITY_TYPE) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_SECURITY_TYPE));

                // Without loc, lat and lon are read as separate top-level keys and the geohash is
                // set only when both exist; for example, a JSON with lat but no lon leaves geohash
                // null.
                if (jsonObject.isNull(JSON_FIELD_HOTSPOT_LOC)) {
                    hotspotWifi.setLat(jsonObject.isNull(JSON_FIELD_HOTSPOT_LAT) ? null : jsonObject.getDouble(JSON_FIELD_HOTSPOT_LAT));
                    hotspotWifi.setLon(jsonObject.isNull(JSON_FIELD_HOTSPOT_LON) ? null : jsonObject.getDouble(JSON_FIELD_HOTSPOT_LON));

                    if (hotspotWifi.getLat() != null && hotspotWifi.getLon() != null) {
                        hotspotWifi.setGeohash(Geohash.encodeGeohash(hotspotWifi.getLat(), hotspotWifi.getLon()));
                    }
                } else {    // coordinate nel formato [lon, lat]
                    // With loc present, coordinates must be an array of at least two numbers; a
                    // shorter array makes getDouble throw JSONException and the whole object is
                    // rejected.
                    JSONObject loc = jsonObject.getJSONObject(JSON_FIELD_HOTSPOT_LOC);
                    JSONArray coordinates = loc.getJSONArray(JSON_FIELD_HOTSPOT_LOC_COORDINATES);
                    hotspotWifi.setLon(coordinates.getDouble(0));
                    hotspotWifi.setLat(coordinates.getDouble(1));
                    // Always computed on this branch, because both coordinates were just read
                    // successfully.
                    hotspotWifi.setGeohash(Geohash.encodeGeohash(hotspotWifi.getLat(), hotspotWifi.getLon()));
                }

                // da qui in poi sono tutti campi opzionali
                hotspotWifi.setBssid(jsonObject.isNull(JSON_FIELD_HOTSPOT_BSSID) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_BSSID));
                hotspotWifi.setBssids(jsonObject.isNull(JSON_FIELD_HOTSPOT_BSSIDS) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_BSSIDS));
                hotspotWifi.setPng(jsonObject.isNull(JSON_FIELD_HOTSPOT_PING_TIME) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_PING_TIME));
                hotspotWifi.setUp(jsonObject.isNull(JSON_FIELD_HOTSPOT_UPDATE_SPEED) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_UPDATE_SPEED));
                hotspotWifi.setIdUsr(jsonObject.isNull(JSON_FIELD_HOTSPOT_USER_ID) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_USER_ID));
                hotspotWifi.setVenueId(jsonObject.isNull(JSON_FIELD_HOTSPOT_VENUE_ID) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_VENUE_ID));
                hotspotWifi.setName(jsonObject.isNull(JSON_FIELD_HOTSPOT_VENUE_NAME) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_VENUE_NAME));
                hotspotWifi.setAddr(jsonObject.isNull(JSON_FIELD_HOTSPOT_VENUE_ADDRESS) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_VENUE_ADDRESS));
                hotspotWifi.setCat(jsonObject.isNull(JSON_FIELD_HOTSPOT_VENUE_CATEGORY) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_VENUE_CATEGORY));
                hotspotWifi.setCntry(jsonObject.isNull(JSON_FIELD_HOTSPOT_COUNTRY) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_COUNTRY));
                hotspotWifi.setPict(jsonObject.isNull(JSON_FIELD_HOTSPOT_PICTURE) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_PICTURE));
                hotspotWifi.setDwn(jsonObject.isNull(JSON_FIELD_HOTSPOT_DOWNLOAD_SPEED) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_DOWNLOAD_SPEED));
                hotspotWifi.setTyp(jsonObject.isNull(JSON_FIELD_HOTSPOT_HOTSPOT_TYPE) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_HOTSPOT_TYPE));
                hotspotWifi.setIdIst(jsonObject.isNull(JSON_FIELD_HOTSPOT_ID_INST) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_ID_INST));
                // Replaces the default source set by the constructor, so a JSON without src gives
                // a null src.
                hotspotWifi.setSrc(jsonObject.isNull(JSON_FIELD_HOTSPOT_SRC) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_SRC));
                hotspotWifi.setFxCr(jsonObject.isNull(JSON_FIELD_HOTSPOT_DATE_CREATION) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_DATE_CREATION));
                hotspotWifi.setFxMd(jsonObject.isNull(JSON_FIELD_HOTSPOT_DATE_MODIFICATION) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_DATE_MODIFICATION));
                hotspotWifi.setIsVer(jsonObject.isNull(JSON_FIELD_HOTSPOT_IS_VERIFY) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_IS_VERIFY));
                hotspotWifi.setRate(jsonObject.isNull(JSON_FIELD_HOTSPOT_RATE) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_RATE));
                hotspotWifi.setAct(jsonObject.isNull(JSON_FIELD_HOTSPOT_ACT) ? null : jsonObject.getString(JSON_FIELD_HOTSPOT_ACT));

                return hotspotWifi;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A null or empty array gives an empty list. An element that fromJson rejects is still added
     * as a null entry, while an element that is not a JSON object makes getJSONObject throw, and
     * the method then returns null instead of a list. Callers must handle both a null list and
     * null entries.
     */
    public static List<HotspotWifi> fromJsonArray(JSONArray jsonArray) {
        List<HotspotWifi> hotspotWifiList = new ArrayList<>();

        try {
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i=0; i < jsonArray.length(); i++) {
                    HotspotWifi hotspot = HotspotWifi.fromJson(jsonArray.getJSONObject(i));
                    hotspotWifiList.add(hotspot);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hotspotWifiList = null;
        }

        return hotspotWifiList;
    }

    // getter e setter

    public Long getId_db() {
        return id_db;
    }

    /**
     * Private setters like this one are called only from fromJson; outside code can change only
     * the fields that have public setters.
     */
    private void setId_db(Long id_db) {
        this.id_db = id_db;
    }

    public String getIdIxderio() {
        return idIxderio;
    }

    public void setIdIxderio(String idIxderio) {
        this.idIxderio = idIxderio;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getSecurityType() {
        return sec;
    }

    private void setSecurityType(String sec) {
        this.sec = sec;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getBssids() {
        return bssids;
    }

    private void setBssids(String bssids) {
        this.bssids = bssids;
    }

    public String getPng() {
        return png;
    }

    private void setPng(String png) {
        this.png = png;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getIdUsr() {
        return idUsr;
    }

    private void setIdUsr(String idUsr) {
        this.idUsr = idUsr;
    }

    public String getVenueId() {
        return venueId;
    }

    private void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    private void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCat() {
        return cat;
    }

    private void setCat(String cat) {
        this.cat = cat;
    }

    public String getCntry() {
        return cntry;
    }

    private void setCntry(String cntry) {
        this.cntry = cntry;
    }

    public String getPict() {
        return pict;
    }

    private void setPict(String pict) {
        this.pict = pict;
    }

    public String getDwn() {
        return dwn;
    }

    private void setDwn(String dwn) {
        this.dwn = dwn;
    }

    public String getTyp() {
        return typ;
    }

    private void setTyp(String typ) {
        this.typ = typ;
    }

    public String getIdIst() {
        return idIns;
    }

    private void setIdIst(String idIns) {
        this.idIns = idIns;
    }

    public String getSrc() {
        return src;
    }

    private void setSrc(String src) {
        this.src = src;
    }

    public String getFxCr() {
        return fxCr;
    }

    private void setFxCr(String fxCr) {
        this.fxCr = fxCr;
    }

    public String getFxMd() {
        return fxMd;
    }

    private void setFxMd(String fxMd) {
        this.fxMd = fxMd;
    }

    public String getIsVer() {
        return isVer;
    }

    private void setIsVer(String isVer) {
        this.isVer = isVer;
    }

    public String getRate() {
        return rate;
    }

    private void setRate(String rate) {
        this.rate = rate;
    }

    public String getAct() {
        return act;
    }

    private void setAct(String act) {
        this.act = act;
    }

    /**
     * Private, and read only by compareTo.
     */
    private Integer getLevelDb() {
        return levelDb;
    }

    public void setLevelDb(Integer levelDb) {
        this.levelDb = levelDb;
    }

    public String getGeohash() {
        return geohash;
    }

    private void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    /**
     * A null location is ignored. The geohash is not recomputed from the new coordinates.
     */
    public void setLatLon(Location location) {
        if (location != null) {
            setLat(location.getLatitude());
            setLon(location.getLongitude());
        }
    }

    /**
     * Lists every field except levelDb.
     */
    @Override
    public String toString() {
        return "HotspotWifi{" +
                "id_db=" + id_db +
                ", idIxderio='" + idIxderio + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", securityType='" + sec + '\'' +
                ", typ='" + typ + '\'' +
                ", dwn='" + dwn + '\'' +
                ", up='" + up + '\'' +
                ", png='" + png + '\'' +
                ", ssid='" + ssid + '\'' +
                ", pass='" + pass + '\'' +
                ", idIst='" + idIns + '\'' +
                ", cntry='" + cntry + '\'' +
                ", bssids='" + bssids + '\'' +
                ", bssid='" + bssid + '\'' +
                ", idUsr='" + idUsr + '\'' +
                ", venueId='" + venueId + '\'' +
                ", name='" + name + '\'' +
                ", addr='" + addr + '\'' +
                ", cat='" + cat + '\'' +
                ", pict='" + pict + '\'' +
                ", src='" + src + '\'' +
                ", fxCr='" + fxCr + '\'' +
                ", fxMd='" + fxMd + '\'' +
                ", isVer='" + isVer + '\'' +
                ", rate='" + rate + '\'' +
                ", act='" + act + '\'' +
                ", geohash='" + geohash + '\'' +
                '}';
    }


    // METODI E CLASSI NECESSARI PER L'UTILIZZO DEL PARCELABLE

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no null long, so a null id_db is written as Long.MIN_VALUE and readFromParcel
        // turns that value back into null; a real id equal to Long.MIN_VALUE would also read back
        // as null.
        dest.writeLong(this.id_db != null ? this.id_db : Long.MIN_VALUE);
        dest.writeString(this.idIxderio);
        dest.writeString(this.ssid);
        dest.writeString(this.pass);
        dest.writeString(this.sec);
        // A null coordinate is written as Double.MIN_NORMAL, the smallest positive normal double,
        // and read back as null; a real coordinate exactly equal to it would also come back as
        // null.
        dest.writeDouble(this.lat != null ? this.lat : Double.MIN_NORMAL);
        dest.writeDouble(this.lon != null ? this.lon : Double.MIN_NORMAL);
        dest.writeString(this.bssid);
        dest.writeString(this.bssids);
        dest.writeString(this.png);
        dest.writeString(this.up);
        dest.writeString(this.idUsr);
        dest.writeString(this.venueId);
        dest.writeString(this.name);
        dest.writeString(this.addr);
        dest.writeString(this.cat);
        dest.writeString(this.cntry);
        dest.writeString(this.pict);
        dest.writeString(this.dwn);
        dest.writeString(this.typ);
        dest.writeString(this.idIns);
        dest.writeString(this.src);
        dest.writeString(this.fxCr);
        dest.writeString(this.fxMd);
        dest.writeString(this.isVer);
        dest.writeString(this.rate);
        dest.writeString(this.act);
        // The geohash is copied as stored rather than recomputed, and levelDb is not written at
        // all.
        dest.writeString(this.geohash);
    }

    public HotspotWifi(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Reads must follow the exact order of writeToParcel, because a Parcel has no field names. A
     * new field must be written and read at the same position in both methods.
     */
    private void readFromParcel(Parcel in) {
        // Boxing the primitive from readLong lets the sentinel check below replace it with null.
        this.id_db = Long.valueOf(in.readLong());
        if (this.id_db == Long.MIN_VALUE) this.id_db = null;
        this.idIxderio = in.readString();
        this.ssid = in.readString();
        this.pass = in.readString();
        this.sec = in.readString();
        this.lat = in.readDouble();
        if (this.lat == Double.MIN_NORMAL) this.lat = null;
        this.lon = in.readDouble();
        if (this.lon == Double.MIN_NORMAL) this.lon = null;
        this.bssid = in.readString();
        this.bssids = in.readString();
        this.png = in.readString();
        this.up = in.readString();
        this.idUsr = in.readString();
        this.venueId = in.readString();
        this.name = in.readString();
        this.addr = in.readString();
        this.cat = in.readString();
        this.cntry = in.readString();
        this.pict = in.readString();
        this.dwn = in.readString();
        this.typ = in.readString();
        this.idIns = in.readString();
        this.src = in.readString();
        this.fxCr = in.readString();
        this.fxMd = in.readString();
        this.isVer = in.readString();
        this.rate = in.readString();
        this.act = in.readString();
        this.geohash = in.readString();
    }

    /**
     * Used by the Parcelable framework to rebuild instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public HotspotWifi createFromParcel(Parcel source) {
            return new HotspotWifi(source);
        }

        @Override
        public HotspotWifi[] newArray(int size) {
            return new HotspotWifi[size];
        }
    };


    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents(){ return 0; }

    // SORTING

    @Override
    public int compareTo(HotspotWifi o) {

        // A null argument sorts after this object. Objects with idIxderio come before those
        // without. Within each group, one with levelDb comes before one without, and between two
        // levelDb values the larger comes first.
        if (o != null) {
            if (this.getIdIxderio() != null && o.getIdIxderio() != null) {        // A ha, B ha
                if (this.getLevelDb() != null && o.getLevelDb() != null) {          // A e B
                    // Swapping the operands puts a larger levelDb first: this 5 and o 3 gives
                    // 3.compareTo(5) = -1, so this sorts first. Equal values return 0, with no
                    // ssid tie-break.
                    return o.getLevelDb().compareTo(this.getLevelDb());

                } else if (this.getLevelDb() != null) {                             // solo A
                    return -1;
                } else if (o.getLevelDb() != null) {                                // solo B
                    return 1;
                } else {                                                            // nessuno
                    // Reached only when neither object has a levelDb. ssids compare
                    // case-insensitively, so "cafe" and "Cafe" give 0, and a null ssid on either
                    // side throws NullPointerException.
                    return this.getSsid().compareToIgnoreCase(o.getSsid());
                }

            } else if (this.getIdIxderio() != null) {                            // A ha, B no
                // Any object with idIxderio comes before any object without it, whatever their
                // levelDb; for example, an entry with idIxderio and no levelDb sorts before one
                // without idIxderio that has levelDb 10.
                return -1;
            } else if (o.getIdIxderio() != null) {                               // A no, B ha
                return 1;
            } else {                                                            // A no, B no
                if (this.getLevelDb() != null && o.getLevelDb() != null) {          // A e B
                    return o.getLevelDb().compareTo(this.getLevelDb());

                } else if (this.getLevelDb() != null) {                             // solo A
                    return -1;
                } else if (o.getLevelDb() != null) {                                // solo B
                    return 1;
                } else {                                                            // nessuno
                    // Same ssid fallback as in the idIxderio branch, so both ssids must be non-null
                    // here too.
                    return this.getSsid().compareToIgnoreCase(o.getSsid());
                }
            }
        }

        return -1;
    }
}
