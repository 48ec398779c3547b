package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VO Immagine applicazione
 */
public class WsImageAppVo implements Parcelable {

    /**
     * <b>Tag json:</b> field version
     */
    private static final String JSON_FIELD_IMAGE_APP_VERSION = "version";
    /**
     * <b>Tag json:</b> field imgAppVoList
     */
    private static final String JSON_FIELD_IMAGE_APP_IMG_APP_LIST = "imgAppVoList";

    /**
     * <b>Tag json:</b> field url
     */
    private static final String JSON_FIELD_IMAGE_APP_URL = "url";

    /**
     * <b>Tag json:</b> field imgType
     */
    private static final String JSON_FIELD_IMAGE_APP_IMG_TYPE = "imgType";
    /**
     * <b>Tag json:</b> field lnkAndroid
     */
    private static final String JSON_FIELD_IMAGE_APP_LINK = "lnkAndroid";

    /**
     * <b>Json value:</b> tipo dell'immagine "CARROSEL".
     */
    public static final String JSON_FIELD_IMAGE_APP_IMG_TYPE_CARROSEL = "CARROSEL";
    /**
     * <b>Json value:</b> tipo dell'immagine "MAIN".
     */

    public static final String JSON_FIELD_IMAGE_APP_IMG_TYPE_MAIN = "MAIN";
    /**
     * <b>Json value:</b> tipo dell'immagine "BIRTHDAY_MAIN".
     */
    public static final String JSON_FIELD_IMAGE_APP_IMG_TYPE_BIRTHDAY_MAIN = "BIRTHDAY_MAIN";
    /**
     * <b>Json value:</b> tipo dell'immagine "BIRTHDAY_COLOUR".
     */
    public static final String JSON_FIELD_IMAGE_APP_IMG_TYPE_BIRTHDAY_COLOUR = "BIRTHDAY_COLOUR";
    /**
     * <b>Json value:</b> tipo dell'immagine "BIRTHDAY_BACK".
     */
    public static final String JSON_FIELD_IMAGE_APP_IMG_TYPE_BIRTHDAY_BACK = "BIRTHDAY_BACK";


    /**
     * <b>Json value:</b> link dell'immagine "map".
     */
    public static final String JSON_FIELD_IMAGE_APP_LINK_MAP = "map";
    /**
     * <b>Json value:</b> link dell'immagine "delivery".
     */
    public static final String JSON_FIELD_IMAGE_APP_LINK_DELIVERY = "delivery";

    /**
     * Versione
     */
    private Integer version;
    /**
     * URL con l'immagine
     */
    private String url;
    /**
     * Link da eseguire
     */
    private String link;
    /**
     * Tipo di immagine
     */
    private String type;

    /**
     * Costruttore
     */
    private WsImageAppVo() {
        // Init
        version = null;
        url = null;
        link = null;
        type = null;
    }

    /**
     * Costruttore
     *
     * @param link    Link da eseguire
     * @param url     URL con l'immagine
     * @param version Versione
     * @param type    Tipo di immagine
     */
    public WsImageAppVo(Integer version, String url, String link, String type) {
        this.version = version;
        this.url = url;
        this.link = link;
        this.type = type;
    }

    //------------------------------------------------------
    // Costruttori - Parcelable
    //------------------------------------------------------

    /**
     * Costruttore utilizzato per importare l'oggetto dal Parcel (Parcelable).
     *
     * @param in Parcel come input.
     */
    private WsImageAppVo(Parcel in) {
        readFromParcel(in);
    }

    //------------------------------------------------------
    // Metodi Statici
    //------------------------------------------------------

    /**
     * Ottiene la lista di immagini utilizzando la sua versione JSON.
     *
     * @param jsonObject JSON utilizzato per leggere i dati e creare gli oggetti.
     * @return Ritorna la lista di oggetti {@link WsImageAppVo}.
     */
    public static ArrayList<WsImageAppVo> fromJson(JSONObject jsonObject) {
        ArrayList<WsImageAppVo> value = null;

        // A null or empty JSON object returns null instead of an empty list.
        if (jsonObject != null && jsonObject.length() > 0) {
            // The top-level version is read once and copied into every image of the list, so all
            // items share the same version.
            try {
                // Versione
                Integer version = jsonObject.isNull(JSON_FIELD_IMAGE_APP_VERSION) ? null : jsonObject.getInt(JSON_FIELD_IMAGE_APP_VERSION);
                WsImageAppVo imageVo;

                // Ottengo la lista di immagini
                JSONArray listArray = jsonObject.isNull(JSON_FIELD_IMAGE_APP_IMG_APP_LIST) ? null : jsonObject.getJSONArray(JSON_FIELD_IMAGE_APP_IMG_APP_LIST);

                // A missing or null imgAppVoList leaves the result null, while an empty array
                // gives an empty list, so callers must handle both.
                if (listArray != null) {
                    value = new ArrayList<>(listArray.length());

                    for (int i = 0; i < listArray.length(); ++i) {
                        JSONObject jsonItem;
                        try {
                            // Ottengo il nodo dell'immagine
                            jsonItem = listArray.getJSONObject(i);
                        } catch (Exception e) {
                            // Salto l'elemento
                            e.printStackTrace();
                            // An element that is not a JSON object is skipped alone, without
                            // failing the rest of the list.
                            continue;
                        }

                        // Creo l'oggetto
                        imageVo = new WsImageAppVo();

                        // Leggo il json object
                        imageVo.setVersion(version);
                        imageVo.setUrl(jsonItem.isNull(JSON_FIELD_IMAGE_APP_URL) ? null : jsonItem.getString(JSON_FIELD_IMAGE_APP_URL));
                        imageVo.setType(jsonItem.isNull(JSON_FIELD_IMAGE_APP_IMG_TYPE) ? null : jsonItem.getString(JSON_FIELD_IMAGE_APP_IMG_TYPE));
                        imageVo.setLink(jsonItem.isNull(JSON_FIELD_IMAGE_APP_LINK) ? null : jsonItem.getString(JSON_FIELD_IMAGE_APP_LINK));

                        // Aggiungo l'oggetto
                        if (imageVo.getUrl() != null) {
                            // Only items with a url reach the list, so the result can be shorter
                            // than the array, or empty.
                            value.add(imageVo);
                        }

                    }

                }
            } catch (JSONException ex) {
                // Imposto ad un risultato nullo
                value = null;
                // Any JSONException outside the per-item lookup discards the whole list and
                // returns null. Examples are a version that is not a number, an imgAppVoList that
                // is not an array, or a failing read inside an item.
                ex.printStackTrace();
            }

        }

        return value;
    }

    //------------------------------------------------------
    // Getter & Setter
    //------------------------------------------------------

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    //------------------------------------------------------
    // Overriding dei metodi
    //------------------------------------------------------

    @Override
    public String toString() {
        return "WsImageAppVo{" +
                "version=" + version +
                ", url='" + url + '\'' +
                ", link='" + link + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    //------------------------------------------------------
    // Parcelable Implementation
    //------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Integer.MIN_VALUE stands for a null version because writeInt cannot write null, so a real
     * version of Integer.MIN_VALUE would read back as null. The order version, url, link, type
     * must match readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Imposto i dati sul parcel
        dest.writeInt(version != null ? version : Integer.MIN_VALUE);
        dest.writeString(url);
        dest.writeString(link);
        dest.writeString(type);
    }

    /**
     * Legge i dati dal parcel.
     *
     * @param in Parcel come input.
     */
    private void readFromParcel(Parcel in) {
        // Leggo i valori dal parcel
        version = in.readInt();
        // Turns the Integer.MIN_VALUE written for a null version back into null.
        version = version != Integer.MIN_VALUE ? version : null;
        url = in.readString();
        link = in.readString();
        type = in.readString();
    }

    /**
     * Creator per la creazione dei dati sul Parcel (Parcelable).
     */
    public static final Creator CREATOR = new Creator() {
        public WsImageAppVo createFromParcel(Parcel in) {
            return new WsImageAppVo(in);
        }

        public WsImageAppVo[] newArray(int size) {
            return new WsImageAppVo[size];
        }
    };
}
