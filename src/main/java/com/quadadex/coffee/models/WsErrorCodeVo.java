package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Una VO di un codice di errore
 */
public class WsErrorCodeVo implements Parcelable {

    /**
     * <b>Tag json:</b> field code
     */
    private static final String JSON_FIELD_CODE = "code";

    /**
     * <b>Tag json:</b> field txtEn
     */
    private static final String JSON_FIELD_TXT_EN = "txtEn";

    /**
     * <b>Tag json:</b> field txtEs
     */
    private static final String JSON_FIELD_TXT_ES = "txtEs";

    /**
     * Codice
     */
    @SerializedName(JSON_FIELD_CODE)
    private String code;

    /**
     * Testo descrittivo in inglese
     */
    @SerializedName(JSON_FIELD_TXT_EN)
    private String txtEn;

    /**
     * Testo descrittivo in lingua spagnuola
     */
    @SerializedName(JSON_FIELD_TXT_ES)
    private String txtEs;

    /**
     * Costruttore
     */
    public WsErrorCodeVo() {
        // Init
        code = null;
        txtEn = null;
        txtEs = null;
    }


    /**
     * Costruttore
     *
     * @param code   Codice
     * @param txtEn  Testo descrittivo in inglese
     * @param txtEs  Testo descrittivo in spagnolo
     */
    public WsErrorCodeVo(String code, String txtEn, String txtEs) {
        this.code = code;
        this.txtEn = txtEn;
        this.txtEs = txtEs;
    }

    //------------------------------------------------------
    // Costruttori - Parcelable
    //------------------------------------------------------

    /**
     * Costruttore utilizzato per importare l'oggetto dal Parcel (Parcelable).
     *
     * @param in Parcel come input.
     */
    private WsErrorCodeVo(Parcel in) {
        // Fields are filled in the same order writeToParcel wrote them.
        readFromParcel(in);
    }

    //------------------------------------------------------
    // Metodi Statici
    //------------------------------------------------------
    /**
     * Ottiene l'oggetto utilizzando la sua versione JSON.
     *
     * @param jsonObject JSON utilizzato per leggere i dati e creare l'oggetto.
     * @return Ritorna un oggetto {@link WsErrorCodeVo}.
     */
    public static WsErrorCodeVo fromJson(JSONObject jsonObject) {
        WsErrorCodeVo value = null;

        // A null or empty JSON object yields null rather than an object with all fields null, so
        // callers must check the result.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                // A field that is absent or explicitly JSON null becomes null, since isNull is
                // true for both. Any other value is read through getString.
                value = new WsErrorCodeVo();

                // Leggo il json object
                value.setCode(jsonObject.isNull(JSON_FIELD_CODE) ? null : jsonObject.getString(JSON_FIELD_CODE));
                value.setTxtEn(jsonObject.isNull(JSON_FIELD_TXT_EN) ? null : jsonObject.getString(JSON_FIELD_TXT_EN));
                value.setTxtEs(jsonObject.isNull(JSON_FIELD_TXT_ES) ? null : jsonObject.getString(JSON_FIELD_TXT_ES));
            } catch (JSONException ex) {
                // Imposto ad un risultato nullo
                value = null;
                // Any JSONException discards the partly filled object, so the method never returns
                // a half-read error code.
                ex.printStackTrace();
            }

        }

        return value;
    }


    //------------------------------------------------------
    // Getter & Setter
    //------------------------------------------------------
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTxtEn() {
        return txtEn;
    }

    public void setTxtEn(String txtEn) {
        this.txtEn = txtEn;
    }

    public String getTxtEs() {
        return txtEs;
    }

    public void setTxtEs(String txtEs) {
        this.txtEs = txtEs;
    }

    //------------------------------------------------------
    // Overriding dei metodi
    //------------------------------------------------------
    @Override
    public String toString() {
        return "WsValidateCodeVo{" +
                "code='" + code + '\'' +
                ", txtEn='" + txtEn + '\'' +
                ", txtEs='" + txtEs + '\'' +
                '}';
    }

    //------------------------------------------------------
    // Parcelable Implementation
    //------------------------------------------------------
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * The write order code, txtEn, txtEs must match readFromParcel exactly. The Parcel holds no
     * field names, so reordering one side shifts every value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Imposto i dati sul parcel
        dest.writeString(code);
        dest.writeString(txtEn);
        dest.writeString(txtEs);
    }

    /**
     * Legge i dati dal parcel.
     *
     * @param in Parcel come input.
     */
    private void readFromParcel(Parcel in) {
        // Leggo i valori dal parcel
        code = in.readString();
        txtEn = in.readString();
        txtEs = in.readString();
    }


    /**
     * Creator per la creazione dei dati sul Parcel (Parcelable).
     */
    public static final Parcelable.Creator<WsErrorCodeVo> CREATOR = new Parcelable.Creator<WsErrorCodeVo>() {
        public WsErrorCodeVo createFromParcel(Parcel in) {
            return new WsErrorCodeVo(in);
        }

        public WsErrorCodeVo[] newArray(int size) {
            return new WsErrorCodeVo[size];
        }
    };
}
