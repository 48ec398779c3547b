/*
 * Holds one loyalty product: id, display order, PLU, points, title, three image strings and two
 * offsets, all nullable boxed values. Instances come from the empty or all-values constructors,
 * from a JSON object (used by WsLoyalProductInfoVersionVo.fromJson), or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must keep the same field order and the same
 * null flags. equals and hashCode cover all ten fields, so two entries with equal values behave as
 * the same key in sets and maps.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class WsLoyalProductInfoVo implements Parcelable {

    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_ID_PRODUCT = "idProduct";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_ORDER = "order";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_PLU = "plu";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_POINTS = "points";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_TITLE = "title";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_MAIN = "imgMain";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_BACK = "imgBack";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_NEW = "imgNew";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_V = "offsetv";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_H = "offseth";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_LEVEL_SILVER = "PLATA";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_LEVEL_BRONZE = "BRONCE";
    private static final String JSON_FIELD_LOYAL_PRODUCT_INFO_LEVEL_GOLD = "ORO";


    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_ID_PRODUCT)
    private Long idProduct;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_ORDER)
    private Integer order;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_PLU)
    private String plu;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_POINTS)
    private Integer points;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_TITLE)
    private String title;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_MAIN)
    private String imgMain;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_BACK)
    private String imgBack;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_NEW)
    private String imgNew;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_V)
    private Integer offsetV;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_H)
    private Integer offsetH;


    public WsLoyalProductInfoVo() {
        idProduct = null;
        order = null;
        plu = null;
        points = null;
        title = null;
        imgMain = null;
        imgBack = null;
        imgNew = null;
        offsetV = null;
        offsetH = null;

    }

    /**
     * Arguments follow the field order; the last parameter fills offsetH.
     */
    public WsLoyalProductInfoVo(Long idProduct, Integer order, String plu, Integer points, String title, String imgMain,
                                String imgBack, String imgNew, Integer offsetV, Integer offsertH) {
        this.idProduct = idProduct;
        this.order = order;
        this.plu = plu;
        this.points = points;
        this.title = title;
        this.imgMain = imgMain;
        this.imgBack = imgBack;
        this.imgNew = imgNew;
        this.offsetV = offsetV;
        this.offsetH = offsertH;
    }

    /**
     * Package-private, so only code in this package can parse JSON this way. Null or empty input
     * leaves every field null. Each key that is missing or JSON null becomes a null field. On any
     * JSONException, for example "points" holding non-numeric text, every field is reset to null.
     * The caller therefore gets an all-null object, never null and never a half-filled one.
     */
    WsLoyalProductInfoVo(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() > 0) {

            try {
                // The isNull guard is needed because getLong, getInt and getString throw on a
                // missing key. isNull covers both an absent key and an explicit JSON null.
                this.setIdProduct(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_ID_PRODUCT) ? null : jsonObject
                        .getLong(JSON_FIELD_LOYAL_PRODUCT_INFO_ID_PRODUCT));
                this.setOrder(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_ORDER) ? null : jsonObject
                        .getInt(JSON_FIELD_LOYAL_PRODUCT_INFO_ORDER));
                this.setPlu(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_PLU) ? null : jsonObject
                        .getString(JSON_FIELD_LOYAL_PRODUCT_INFO_PLU));
                this.setPoints(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_POINTS) ? null : jsonObject
                        .getInt(JSON_FIELD_LOYAL_PRODUCT_INFO_POINTS));
                this.setTitle(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_TITLE) ? null : jsonObject
                        .getString(JSON_FIELD_LOYAL_PRODUCT_INFO_TITLE));
                this.setImgMain(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_MAIN) ? null : jsonObject
                        .getString(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_MAIN));
                this.setImgBack(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_BACK) ? null : jsonObject
                        .getString(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_BACK));
                this.setImgNew(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_NEW) ? null : jsonObject
                        .getString(JSON_FIELD_LOYAL_PRODUCT_INFO_IMG_NEW));
                this.setOffsetV(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_V) ? null : jsonObject
                        .getInt(JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_V));
                this.setOffsetH(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_H) ? null : jsonObject
                        .getInt(JSON_FIELD_LOYAL_PRODUCT_INFO_OFFSET_H));

            } catch (JSONException e) {
                e.printStackTrace();
                // Fields set before the failing key are wiped as well. If "plu" parses and
                // "points" then fails, plu still ends up null.
                idProduct = null;
                order = null;
                plu = null;
                points = null;
                title = null;
                imgMain = null;
                imgBack = null;
                imgNew = null;
                offsetV = null;
                offsetH = null;
            }
        }
    }

    public Long getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(Long idProduct) {
        this.idProduct = idProduct;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgMain() {
        return imgMain;
    }

    public void setImgMain(String imgMain) {
        this.imgMain = imgMain;
    }

    public String getImgBack() {
        return imgBack;
    }

    public void setImgBack(String imgBack) {
        this.imgBack = imgBack;
    }

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }

    public Integer getOffsetV() {
        return offsetV;
    }

    public void setOffsetV(Integer offsetV) {
        this.offsetV = offsetV;
    }

    public Integer getOffsetH() {
        return offsetH;
    }

    public void setOffsetH(Integer offsetH) {
        this.offsetH = offsetH;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes; unset fields print as null.
        return "WsLoyalProductInfoVo{" +
                "idProduct=" + idProduct +
                ", order=" + order +
                ", plu='" + plu + '\'' +
                ", points=" + points +
                ", title='" + title + '\'' +
                ", imgMain='" + imgMain +'\'' +
                ", imgBack='" + imgBack +'\'' +
                ", imgNew='" + imgNew +'\'' +
                ", offsertV=" + offsetV +
                ", offsertH=" + offsetH +
                '}';
    }

    /**
     * PARCELABLE IMPLEMENTATION
     */

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each nullable number is preceded by a
     * presence byte, and the value follows only when that byte is nonzero. Strings are read
     * directly because readString returns null for a null that was written. For example, idProduct
     * null and order 5 arrive as byte 0, then byte 1 followed by int 5.
     */
    protected WsLoyalProductInfoVo(Parcel in) {
        if (in.readByte() == 0) {
            idProduct = null;
        } else {
            idProduct = in.readLong();
        }
        if (in.readByte() == 0) {
            order = null;
        } else {
            order = in.readInt();
        }
        plu = in.readString();
        if (in.readByte() == 0) {
            points = null;
        } else {
            points = in.readInt();
        }
        title = in.readString();
        imgMain = in.readString();
        imgBack = in.readString();
        imgNew = in.readString();
        if (in.readByte() == 0) {
            offsetV = null;
        } else {
            offsetV = in.readInt();
        }
        if (in.readByte() == 0) {
            offsetH = null;
        } else {
            offsetH = in.readInt();
        }

    }

    /**
     * Each boxed number gets a presence byte first, because writeLong and writeInt take primitives
     * and unboxing a null would throw a NullPointerException. Any reordering or added field here
     * needs the same change in the Parcel constructor, or every later field is read from the wrong
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (idProduct == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(idProduct);
        }
        if (order == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(order);
        }
        dest.writeString(plu);
        if (points == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(points);
        }
        dest.writeString(title);
        dest.writeString(imgMain);
        dest.writeString(imgBack);
        dest.writeString(imgNew);
        if (offsetV == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(offsetV);
        }
        if (offsetH == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(offsetH);
        }

    }

    /**
     * Android finds this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WsLoyalProductInfoVo> CREATOR = new Creator<WsLoyalProductInfoVo>() {
        @Override
        public WsLoyalProductInfoVo createFromParcel(Parcel in) {
            return new WsLoyalProductInfoVo(in);
        }

        @Override
        public WsLoyalProductInfoVo[] newArray(int size) {
            return new WsLoyalProductInfoVo[size];
        }
    };

    /**
     * Compares all ten fields null-safely, so two objects with every field null are equal. The
     * getClass check means an instance of a subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WsLoyalProductInfoVo that = (WsLoyalProductInfoVo) o;

        // Each line returns false at the first field that differs; fields are compared in
        // declaration order.
        if (idProduct != null ? !idProduct.equals(that.idProduct) : that.idProduct != null)
            return false;
        if (order != null ? !order.equals(that.order) : that.order != null) return false;
        if (plu != null ? !plu.equals(that.plu) : that.plu != null) return false;
        if (points != null ? !points.equals(that.points) : that.points != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (imgMain != null ? !imgMain.equals(that.imgMain) : that.imgMain != null) return false;
        if (imgBack != null ? !imgBack.equals(that.imgBack) : that.imgBack != null) return false;
        if (imgNew != null ? !imgNew.equals(that.imgNew) : that.imgNew != null) return false;
        if (offsetV != null ? !offsetV.equals(that.offsetV) : that.offsetV != null) return false;
        return offsetH != null ? offsetH.equals(that.offsetH) : that.offsetH == null;

    }

    /**
     * Combines fields with multiplier 31, and a null field contributes 0, which keeps it
     * consistent with equals. Example: with only offsetH = 4 set, result stays 0 through the
     * earlier lines and the last line gives 31 * 0 + 4 = 4.
     */
    @Override
    public int hashCode() {
        int result = idProduct != null ? idProduct.hashCode() : 0;
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (plu != null ? plu.hashCode() : 0);
        result = 31 * result + (points != null ? points.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imgMain != null ? imgMain.hashCode() : 0);
        result = 31 * result + (imgBack != null ? imgBack.hashCode() : 0);
        result = 31 * result + (imgNew != null ? imgNew.hashCode() : 0);
        result = 31 * result + (offsetV != null ? offsetV.hashCode() : 0);
        result = 31 * result + (offsetH != null ? offsetH.hashCode() : 0);
        return result;
    }
}
