package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VO Notifica details.
 */
public class WsInboxDetailVo implements Parcelable {

    //------------------------------------------------------
    // Costanti
    //------------------------------------------------------

    /**
     * Nome usato per identificare l'oggetto {@link WsInboxDetailVo} nel passaggio da un action all'altra.
     */
    public static final String EXTRA_NAME = "extra_name_inbox_detail_vo";

    /**
     * <b>Tag json:</b> field id
     */
    private static final String JSON_FIELD_INBOX_DETAIL_ID_INBOX = "id";
    /**
     * <b>Tag json:</b> field type
     */
    private static final String JSON_FIELD_INBOX_DETAIL_NOTIFY_TYPE = "type";
    /**
     * <b>Tag json:</b> field title
     */
    private static final String JSON_FIELD_INBOX_DETAIL_TITLE = "title";
    /**
     * <b>Tag json:</b> field text
     */
    private static final String JSON_FIELD_INBOX_DETAIL_TEXT = "text";
    /**
     * <b>Tag json:</b> field imgProduct
     */
    private static final String JSON_FIELD_INBOX_DETAIL_IMG_URL = "imgProduct";
    /**
     * <b>Tag json:</b> field code
     */
    private static final String JSON_FIELD_INBOX_DETAIL_COUPON_CODE = "code";
    /**
     * <b>Tag json:</b> field isGold
     */
    private static final String JSON_FIELD_INBOX_DETAIL_IS_GOLD = "isGold";
    /**
     * <b>Tag json:</b> field pvp
     */
    private static final String JSON_FIELD_INBOX_DETAIL_PVP = "pvp";
    /**
     * <b>Tag json:</b> field categoria
     */
    private static final String JSON_FIELD_INBOX_DETAIL_CATEGORIES = "categoria";
    /**
     * <b>Tag json:</b> field level
     */
    private static final String JSON_FIELD_INBOX_DETAIL_LEVEL = "level";
    /**
     * <b>Tag json:</b> field fxExpiration
     */
    private static final String JSON_FIELD_INBOX_DETAIL_FX_EXPIRATION = "fxExpiration";
    /**
     * <b>Tag json:</b> field order
     */
    private static final String JSON_FIELD_INBOX_DETAIL_ORDER = "order";
    /**
     * <b>Json value:</b> tipo notifica "PROMO".
     */
    public static final String JSON_FIELD_INBOX_DETAIL_NOTIFY_TYPE_PROMO = "PROMO";
    /**
     * <b>Json value:</b> tipo notifica "PROMO_GHOST".
     */
    public static final String JSON_FIELD_INBOX_DETAIL_NOTIFY_TYPE_PROMO_GHOST = "PROMO_GHOST";
    /**
     * <b>Json value:</b> tipo notifica "COUPON".
     */
    public static final String JSON_FIELD_INBOX_DETAIL_NOTIFY_TYPE_COUPON = "COUPON";

    //------------------------------------------------------
    // Attributi
    //------------------------------------------------------
    /**
     * ID della notifica
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_ID_INBOX)
    private Long idInbox;
    /**
     * Tipo di notifica (PROMO, COUPON)
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_NOTIFY_TYPE)
    private String type;
    /**
     * Titolo
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_TITLE)
    private String title;
    /**
     * Testo della notifica
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_TEXT)
    private String text;
    /**
     * URL dell'immagine
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_IMG_URL)
    private String imgUrl;
    /**
     * Codice del coupon per la notifica tipo COUPON
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_COUPON_CODE)
    private String couponCode;
    /**
     * Definisce se quella promo/coupon è di tipo gold.
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_IS_GOLD)
    private Boolean isGold;
    /**
     * Prezzo di vendita della promozione.
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_PVP)
    private Float pvp;
    /**
     * Categorie dei prodotti.
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_CATEGORIES)
    private List<String> categories;
    /**
     * Maturità del prodotto.
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_LEVEL)
    private String level;
    /**
     * Data di scadenza del coupon/promo.
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_FX_EXPIRATION)
    private Long fxExpiration;
    /**
     * Ordine di visualizzazione.
     */
    @SerializedName(JSON_FIELD_INBOX_DETAIL_ORDER)
    private Integer order;

    //------------------------------------------------------
    // Costruttori
    //------------------------------------------------------

    /**
     * Costruttore.
     */
    public WsInboxDetailVo() {
        // Init
        idInbox = null;
        type = null;
        title = null;
        text = null;
        imgUrl = null;
        couponCode = null;
        isGold = null;
        pvp = null;
        categories = null;
        level = null;
        fxExpiration = null;
        order = null;
    }

    /**
     * Costruttore
     *
     * @param idInbox      ID della notifica.
     * @param type         Tipo di notifica. (eg. PROMO, COUPON)
     * @param title        Titolo.
     * @param text         Testo della notifica.
     * @param imgUrl       URL dell'immagine.
     * @param couponCode   Codice del coupon per la notifica tipo COUPON.
     * @param isGold       Definisce se quella promo/coupon è di tipo gold.
     * @param pvp          Prezzo di vendita.
     * @param categories   Categorie dei prodotti.
     * @param level        Maturità del prodotto.
     * @param fxExpiration Data di scadenza del coupon/promo.
     * @param order        Ordine di visualizzazione.
     */
    public WsInboxDetailVo(Long idInbox, String type, String title, String text, String imgUrl, String couponCode, Boolean isGold, Float pvp, List<String> categories, String level, Long fxExpiration, Integer order) {
        this.idInbox = idInbox;
        this.type = type;
        this.title = title;
        this.text = text;
        this.imgUrl = imgUrl;
        this.couponCode = couponCode;
        this.isGold = isGold;
        this.pvp = pvp;
        this.categories = categories;
        this.level = level;
        this.fxExpiration = fxExpiration;
        this.order = order;
    }
    //------------------------------------------------------
    // Costruttori - Parcelable
    //------------------------------------------------------
    /**
     * Costruttore utilizzato per importare l'oggetto dal Parcel (Parcelable).
     *
     * @param in Parcel come input.
     */
    protected WsInboxDetailVo(Parcel in) {
        // Every presence byte must be consumed before its value, in the exact order writeToParcel
        // writes them.
        readFromParcel(in);
    }

    //------------------------------------------------------
    // Metodi Statici
    //------------------------------------------------------

    /**
     * Ottiene l'oggetto utilizzando la sua versione JSON.
     *
     * @param jsonObject Json utilizzato.
     * @return Ritorna l'oggetto {@link WsInboxDetailVo}.
     */
    public static WsInboxDetailVo fromJson(JSONObject jsonObject) {
        WsInboxDetailVo value = null;

        // A null or empty JSON object returns null rather than an object with every field null.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                // Only id, type, title, text, imgProduct, code, isGold, fxExpiration and order are
                // read here. The fields pvp, categories and level stay null as set by the
                // no-argument constructor.
                value = new WsInboxDetailVo();

                // Leggo il json object
                value.setIdInbox(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_ID_INBOX) ? null : jsonObject.getLong(JSON_FIELD_INBOX_DETAIL_ID_INBOX));
                value.setType(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_NOTIFY_TYPE) ? null : jsonObject.getString(JSON_FIELD_INBOX_DETAIL_NOTIFY_TYPE));
                value.setTitle(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_TITLE) ? null : jsonObject.getString(JSON_FIELD_INBOX_DETAIL_TITLE));
                value.setText(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_TEXT) ? null : jsonObject.getString(JSON_FIELD_INBOX_DETAIL_TEXT));
                value.setImgUrl(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_IMG_URL) ? null : jsonObject.getString(JSON_FIELD_INBOX_DETAIL_IMG_URL));
                value.setCouponCode(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_COUPON_CODE) ? null : jsonObject.getString(JSON_FIELD_INBOX_DETAIL_COUPON_CODE));
                value.setGold(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_IS_GOLD) ? null : jsonObject.getBoolean(JSON_FIELD_INBOX_DETAIL_IS_GOLD));
                // A value present but not convertible to a number throws here and makes the whole
                // notification null.
                value.setFxExpiration(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_FX_EXPIRATION) ? null : jsonObject.getLong(JSON_FIELD_INBOX_DETAIL_FX_EXPIRATION));
                value.setOrder(jsonObject.isNull(JSON_FIELD_INBOX_DETAIL_ORDER) ? null : jsonObject.getInt(JSON_FIELD_INBOX_DETAIL_ORDER));

            } catch (JSONException ex) {
                // Imposto ad un risultato nullo
                value = null;
                // Any JSONException drops the whole notification, not just the field that failed,
                // so a partly read object is never returned.
                ex.printStackTrace();
            }

        }
        return value;
    }

    /**
     * Ottiene un array di oggetti utilizzando la sua versione JSON.
     *
     * @param jsonArray Json utilizzato.
     * @return Ritorna l'array di oggetto {@link WsInboxDetailVo}.
     */
    public static ArrayList<WsInboxDetailVo> fromJson(JSONArray jsonArray) {
        // Unlike the single-object overload, this never returns null: a null or empty array gives
        // an empty list.
        ArrayList<WsInboxDetailVo> list;

        // Devo leggere la lista dal json?
        if (jsonArray != null && jsonArray.length() > 0) {
            list = new ArrayList<>(jsonArray.length());
            JSONObject jsonObject;
            WsInboxDetailVo inboxVo;

            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // Ottengo il nodo della nofica
                    jsonObject = jsonArray.getJSONObject(i);
                } catch (Exception e) {
                    // Salto l'elemento
                    e.printStackTrace();
                    // An element that is not a JSON object is skipped on its own, and the loop
                    // goes on with the next one.
                    continue;
                }

                // Converto il nodo in un oggeto VO
                inboxVo = fromJson(jsonObject);

                // Empty objects and objects that fail to parse come back as null and are left out,
                // so the list can be shorter than the array.
                if (inboxVo != null) {
                    list.add(inboxVo);
                }
            }
        } else {
            // Lista vuota
            list = new ArrayList<>();
        }

        return list;
    }

    //------------------------------------------------------
    // Getter & Setter
    //------------------------------------------------------

    public Long getIdInbox() {
        return idInbox;
    }

    /**
     * This setter is private, as are the ones for type, imgUrl and couponCode. Outside this class
     * these values come only from a constructor, fromJson or a Parcel.
     */
    private void setIdInbox(Long idInbox) {
        this.idInbox = idInbox;
    }

    public String getType() {
        return type;
    }

    private void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    private void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCouponCode() {
        return couponCode;
    }

    private void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Boolean getGold() {
        return isGold;
    }

    public void setGold(Boolean gold) {
        isGold = gold;
    }

    public Float getPvp() {
        return pvp;
    }

    public void setPvp(Float pvp) {
        this.pvp = pvp;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Long getFxExpiration() {
        return fxExpiration;
    }

    public void setFxExpiration(Long fxExpiration) {
        this.fxExpiration = fxExpiration;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    //------------------------------------------------------
    // Overriding dei metodi
    //------------------------------------------------------

    @Override
    public String toString() {
        return "WsInboxDetailVo{" +
                "idInbox=" + idInbox +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", isGold=" + isGold +
                ", pvp=" + pvp +
                ", categories=" + categories +
                ", level='" + level + '\'' +
                ", fxExpiration=" + fxExpiration +
                ", order=" + order +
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
     * Each nullable number (idInbox, pvp, fxExpiration, order) is preceded by a presence byte:
     * 0x00 means null, and 0x01 means the value follows. So no value has to be reserved as a null
     * marker. Field order and the presence bytes must match readFromParcel exactly, or every later
     * field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (idInbox == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(idInbox);
        }
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(imgUrl);
        dest.writeString(couponCode);
        // isGold is packed into one byte with three states: 0x00 for null, 0x01 for true, 0x02 for
        // false.
        dest.writeByte((byte) (isGold == null ? 0x00 : (isGold ? 0x01 : 0x02)));
        if (pvp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(pvp);
        }
        // Read back with createStringArrayList, so on the receiving side a non-null list arrives
        // as an ArrayList, and a null list stays null.
        dest.writeStringList(categories);
        dest.writeString(level);
        if (fxExpiration == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(fxExpiration);
        }
        if (order == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(order);
        }
    }

    /**
     * Legge i dati dal parcel.
     *
     * @param in Parcel come input.
     */
    private void readFromParcel(Parcel in) {
        // Leggo i valori dal parcel
        if (in.readByte() == 0x00) {
            idInbox = null;
        } else {
            idInbox = in.readLong();
        }
        type = in.readString();
        title = in.readString();
        text = in.readString();
        imgUrl = in.readString();
        couponCode = in.readString();
        byte tmpIsGold = in.readByte();
        // Any non-zero byte other than 0x01 reads back as false, which covers the 0x02 written for
        // false.
        isGold = tmpIsGold == 0x00 ? null : tmpIsGold == 0x01;
        if (in.readByte() == 0x00) {
            pvp = null;
        } else {
            pvp = in.readFloat();
        }
        categories = in.createStringArrayList();
        level = in.readString();
        if (in.readByte() == 0x00) {
            fxExpiration = null;
        } else {
            fxExpiration = in.readLong();
        }
        if (in.readByte() == 0x00) {
            order = null;
        } else {
            order = in.readInt();
        }
    }

    /**
     * Creator per la creazione dei dati sul Parcel (Parcelable).
     */
    public static final Creator<WsInboxDetailVo> CREATOR = new Creator<WsInboxDetailVo>() {
        @Override
        public WsInboxDetailVo createFromParcel(Parcel in) {
            return new WsInboxDetailVo(in);
        }

        @Override
        public WsInboxDetailVo[] newArray(int size) {
            return new WsInboxDetailVo[size];
        }
    };

    //------------------------------------------------------
    // Equals e contains
    //------------------------------------------------------
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WsInboxDetailVo that = (WsInboxDetailVo) o;

        // Two notifications are equal when their idInbox values are equal, or both null. No other
        // field takes part in the comparison.
        return idInbox != null ? idInbox.equals(that.idInbox) : that.idInbox == null;

    }

    @Override
    public int hashCode() {
        // Depends on idInbox alone, as equals does; null counts as 0.
        return idInbox != null ? idInbox.hashCode() : 0;
    }
}
