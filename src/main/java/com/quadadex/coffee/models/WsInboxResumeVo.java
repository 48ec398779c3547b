package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VO Notifica resume.
 */
public class WsInboxResumeVo implements Parcelable {

    //------------------------------------------------------
    // Costanti
    //------------------------------------------------------

    /**
     * Nome usato per identificare l'oggetto {@link WsInboxResumeVo} nel passaggio da un action all'altra.
     */
    public static final String EXTRA_NAME = "extra_name_inbox_resume_vo";

    /**
     * <b>Tag json:</b> field idInbox
     */
    private static final String JSON_FIELD_INBOX_RESUME_ID_INBOX = "idInbox";
    /**
     * <b>Tag json:</b> field notifyType
     */
    private static final String JSON_FIELD_INBOX_RESUME_NOTIFY_TYPE = "notifyType";
    /**
     * <b>Tag json:</b> field title
     */
    private static final String JSON_FIELD_INBOX_RESUME_TITLE = "title";
    /**
     * <b>Tag json:</b> field imgUrl
     */
    private static final String JSON_FIELD_INBOX_RESUME_IMG_URL = "imgUrl";
    /**
     * <b>Json value:</b> tipo notifica "PROMO".
     */
    public static final String JSON_FIELD_INBOX_RESUME_NOTIFY_TYPE_PROMO = "PROMO";
    /**
     * <b>Json value:</b> tipo notifica "COUPON".
     */
    public static final String JSON_FIELD_INBOX_RESUME_NOTIFY_TYPE_COUPON = "COUPON";
    /**
     * <b>Json value:</b> tipo notifica "MESSAGE".
     */
    public static final String JSON_FIELD_INBOX_RESUME_NOTIFY_TYPE_MESSAGE = "MESSAGE";

    //------------------------------------------------------
    // Attributi
    //------------------------------------------------------
    /**
     * ID della notifica
     */
    private Long idInbox;
    /**
     * Tipo di notifica (PROMO, COUPON)
     */
    private String notifyType;
    /**
     * Titolo
     */
    private String title;
    /**
     * URL dell'immagine
     */
    private String imgUrl;

    //------------------------------------------------------
    // Costruttori
    //------------------------------------------------------

    /**
     * Costruttore.
     */
    public WsInboxResumeVo() {
        // Init
        idInbox = null;
        notifyType = null;
        title = null;
        imgUrl = null;
    }

    /**
     * Costruttore
     *
     * @param idInbox    ID della notifica.
     * @param notifyType Tipo di notifica. (eg. PROMO, COUPON)
     * @param title      Titolo.
     * @param imgUrl     URL dell'immagine.
     */
    public WsInboxResumeVo(Long idInbox, String notifyType, String title, String imgUrl) {
        this.idInbox = idInbox;
        this.notifyType = notifyType;
        this.title = title;
        this.imgUrl = imgUrl;
    }

    //------------------------------------------------------
    // Costruttori - Parcelable
    //------------------------------------------------------

    /**
     * Costruttore utilizzato per importare l'oggetto dal Parcel (Parcelable).
     *
     * @param in Parcel come input.
     */
    public WsInboxResumeVo(Parcel in) {
        // Fields are read in the same order writeToParcel wrote them.
        readFromParcel(in);
    }

    //------------------------------------------------------
    // Metodi Statici
    //------------------------------------------------------

    /**
     * Ottiene un array di oggetti utilizzando la sua versione JSON.
     *
     * @param jsonArray Json utilizzato.
     * @return Ritorna l'array di oggetto {@link WsInboxResumeVo}.
     */
    public static ArrayList<WsInboxResumeVo> fromJson(JSONArray jsonArray) {
        // Returns null rather than an empty list for a null or empty array, and also when any
        // element fails. Callers must check for null before iterating.
        ArrayList<WsInboxResumeVo> list = null;

        if (jsonArray != null && jsonArray.length() > 0) {
            JSONObject jsonObject;
            WsInboxResumeVo inboxVo;
            list = new ArrayList<>();

            // The try wraps the whole loop. One element that is not a JSON object, or an idInbox
            // that is not a number, ends parsing and discards every item collected so far.
            try {
                // Leggo la lista dal json
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Ottengo l'oggetto dalla lista
                    jsonObject = jsonArray.getJSONObject(i);

                    // Empty JSON objects are skipped. A non-empty object is added even when all
                    // four fields are missing or null.
                    if (jsonArray != null && jsonObject.length() > 0) {
                        inboxVo = new WsInboxResumeVo();

                        // Leggo il json object
                        inboxVo.setIdInbox(jsonObject.isNull(JSON_FIELD_INBOX_RESUME_ID_INBOX) ? null : jsonObject.getLong(JSON_FIELD_INBOX_RESUME_ID_INBOX));
                        inboxVo.setNotifyType(jsonObject.isNull(JSON_FIELD_INBOX_RESUME_NOTIFY_TYPE) ? null : jsonObject.getString(JSON_FIELD_INBOX_RESUME_NOTIFY_TYPE));
                        inboxVo.setTitle(jsonObject.isNull(JSON_FIELD_INBOX_RESUME_TITLE) ? null : jsonObject.getString(JSON_FIELD_INBOX_RESUME_TITLE));
                        inboxVo.setImgUrl(jsonObject.isNull(JSON_FIELD_INBOX_RESUME_IMG_URL) ? null : jsonObject.getString(JSON_FIELD_INBOX_RESUME_IMG_URL));

                        // Aggiungo alla lista
                        list.add(inboxVo);
                    }

                }
            } catch (JSONException ex) {
                // Imposto ad un risultato nullo
                list = null;
                ex.printStackTrace();
            }

        }
        return list;
    }

    //------------------------------------------------------
    // Getter & Setter
    //------------------------------------------------------

    public Long getIdInbox() {
        return idInbox;
    }

    public void setIdInbox(Long idInbox) {
        this.idInbox = idInbox;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    //------------------------------------------------------
    // Overriding dei metodi
    //------------------------------------------------------

    @Override
    public String toString() {
        return "WsInboxResumeVo{" +
                "idInbox=" + idInbox +
                ", notifyType='" + notifyType + '\'' +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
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
     * Long.MIN_VALUE stands for a null idInbox because writeLong cannot write null, so a real id
     * equal to Long.MIN_VALUE would read back as null. The order idInbox, notifyType, title,
     * imgUrl must match readFromParcel, because the Parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Imposto i dati sul parcel
        dest.writeLong(idInbox != null ? idInbox : Long.MIN_VALUE);
        dest.writeString(notifyType);
        dest.writeString(title);
        dest.writeString(imgUrl);
    }

    /**
     * Legge i dati dal parcel.
     *
     * @param in Parcel come input.
     */
    private void readFromParcel(Parcel in) {
        // Leggo i valori dal parcel
        idInbox = in.readLong();
        // Turns the Long.MIN_VALUE written for a null id back into null.
        idInbox = idInbox != Long.MIN_VALUE ? idInbox : null;
        notifyType = in.readString();
        title = in.readString();
        imgUrl = in.readString();
    }

    /**
     * Creator per la creazione dei dati sul Parcel (Parcelable).
     */
    public static final Creator CREATOR = new Creator() {
        public WsInboxResumeVo createFromParcel(Parcel in) {
            return new WsInboxResumeVo(in);
        }

        public WsInboxResumeVo[] newArray(int size) {
            return new WsInboxResumeVo[size];
        }
    };
}
