/*
 * Holds one node of a product catalogue that a web service returns. A node is filled from an
 * org.json JSONObject, from an Android Parcel, or through the public constructor, and
 * @SerializedName ties each field to the same key for Gson. Each node can carry child nodes in
 * subsProduct, so the JSON constructor, the parcel methods, equals and toString all work through
 * the same tree. writeToParcel and readFromParcel must stay in lockstep: each Long field is
 * preceded by a presence byte, and the children go last as a typed list that is rebuilt through
 * CREATOR.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsProductInfoVo implements Parcelable {

    private static final String JSON_FIELD_PRODUCT_INFO_ID_PRODUCT      = "idProduct";
    private static final String JSON_FIELD_PRODUCT_INFO_TYPE            = "type";
    private static final String JSON_FIELD_PRODUCT_INFO_TITLE           = "title";
    private static final String JSON_FIELD_PRODUCT_INFO_SUBTILE         = "subtitle";
    private static final String JSON_FIELD_PRODUCT_INFO_IMG             = "img";
    private static final String JSON_FIELD_PRODUCT_INFO_ICO             = "ico";
    private static final String JSON_FIELD_PRODUCT_INFO_DESC            = "desc";
    private static final String JSON_FIELD_PRODUCT_INFO_PARENT          = "parent";
    private static final String JSON_FIELD_PRODUCT_INFO_CATEGORY        = "category";
    private static final String JSON_FIELD_PRODUCT_INFO_BEST_SELLER     = "bestseller";
    private static final String JSON_FIELD_PRODUCT_INFO_URL_ALERGENOS   = "urlAlergenos";
    private static final String JSON_FIELD_PRODUCT_INFO_SUBS_PRODUCT    = "subsProduct";
    /**
     * Public constants for values of the type key; the parser stores type as given without
     * checking it against these.
     */
    public static final String JSON_FIELD_PRODUCT_INFO_TYPE_DETAIL      = "DETAIL";
    public static final String JSON_FIELD_PRODUCT_INFO_TYPE_MAIN        = "MAIN";
    public static final String JSON_FIELD_PRODUCT_INFO_TYPE_GROUP       = "GROUP";
    public static final String JSON_FIELD_PRODUCT_INFO_TYPE_ITEM        = "ITEM";

    @SerializedName(JSON_FIELD_PRODUCT_INFO_ID_PRODUCT)
    private Long idProduct;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_TYPE)
    private String type;


    @SerializedName(JSON_FIELD_PRODUCT_INFO_TITLE)
    private String title;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_SUBTILE)
    private String subtitle;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_IMG)
    private String img;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_ICO)
    private String ico;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_DESC)
    private String desc;

    /**
     * The JSON constructor turns a missing or null parent or bestseller into 0, while the parcel
     * and the JSON error path can leave them null, so callers may see either.
     */
    @SerializedName(JSON_FIELD_PRODUCT_INFO_PARENT)
    private Long parent;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_BEST_SELLER)
    private Long bestSeller;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_CATEGORY)
    private String category;

    @SerializedName(JSON_FIELD_PRODUCT_INFO_URL_ALERGENOS)
    private String urlAlergenos;

    /**
     * Child nodes of the same class. After a successful JSON parse this is an empty list when the
     * key is missing, but it stays null when the source object was null or empty.
     */
    @SerializedName(JSON_FIELD_PRODUCT_INFO_SUBS_PRODUCT)
    private List<WsProductInfoVo> subsProduct;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * this node.
     */
    public WsProductInfoVo(Long idProduct, String type, String title, String subtitle, String img, String ico, String desc, Long parent, Long bestSeller, String category, String urlAlergenos, List<WsProductInfoVo> subsProduct) {
        this.idProduct = idProduct;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.img = img;
        this.ico = ico;
        this.desc = desc;
        this.parent = parent;
        this.bestSeller = bestSeller;
        this.category = category;
        this.urlAlergenos = urlAlergenos;
        this.subsProduct = subsProduct;
    }

    /**
     * A null or empty object skips all parsing and leaves every field null, including subsProduct.
     * Any key that is absent or holds JSON null maps to null, except parent and bestSeller, which
     * map to 0; for example {"idProduct":7,"title":"A"} gives idProduct 7, title A, parent 0,
     * bestSeller 0 and an empty subsProduct.
     */
    WsProductInfoVo(JSONObject jsonObject) {
        if(jsonObject != null && jsonObject.length() > 0) {
            try {
                this.setIdProduct((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_ID_PRODUCT) ? null:jsonObject.getLong(JSON_FIELD_PRODUCT_INFO_ID_PRODUCT)));
                this.setType((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_TYPE) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_TYPE)));
                this.setTitle((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_TITLE) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_TITLE)));
                this.setSubtitle((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_SUBTILE) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_SUBTILE)));
                this.setImg((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_IMG) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_IMG)));
                this.setIco((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_ICO) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_ICO)));
                this.setDesc((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_DESC) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_DESC)));
                // The int 0 is promoted to long by the conditional and then boxed, so parent
                // becomes 0L, not null.
                this.setParent((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_PARENT) ? 0:jsonObject.getLong(JSON_FIELD_PRODUCT_INFO_PARENT)));
                this.setBestSeller((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_BEST_SELLER) ? 0:jsonObject.getLong(JSON_FIELD_PRODUCT_INFO_BEST_SELLER)));
                this.setCategory((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_CATEGORY) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_CATEGORY)));
                this.setUrlAlergenos((jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_URL_ALERGENOS) ? null:jsonObject.getString(JSON_FIELD_PRODUCT_INFO_URL_ALERGENOS)));

                // The list is set before children are added, so a parsed node starts with an empty
                // list. Each array element is parsed by this same constructor, so nested children
                // are built recursively.
                this.setSubsProduct(new ArrayList<>());
                JSONArray subsProduct = (jsonObject.isNull(JSON_FIELD_PRODUCT_INFO_SUBS_PRODUCT) ? null:jsonObject.getJSONArray(JSON_FIELD_PRODUCT_INFO_SUBS_PRODUCT));
                if(subsProduct != null && subsProduct.length() > 0)
                    for(int i = 0; i < subsProduct.length(); i++)
                        this.addSubsProduct(new WsProductInfoVo(subsProduct.getJSONObject(i)));

            } catch (JSONException e) {
                // Any JSONException, such as a non-numeric idProduct or an array element that is
                // not an object, resets the whole node instead of keeping the fields read so far.
                // subsProduct becomes an empty list, not null. A child's own bad fields are caught
                // inside that child's constructor, so only a failure while reading the array
                // itself resets this parent.
                e.printStackTrace();
                idProduct           = null;
                type                = null;
                title               = null;
                subtitle            = null;
                img                 = null;
                ico                 = null;
                desc                = null;
                parent              = null;
                bestSeller          = null;
                category            = null;
                urlAlergenos        = null;
                subsProduct         = new ArrayList<>();
            }
        }
    }

    /**
     * Rebuilds a node from a parcel written by writeToParcel; the read order must match the write
     * order exactly.
     */
    protected WsProductInfoVo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Used by Android to unparcel single nodes and arrays, and by readFromParcel to rebuild each
     * child in subsProduct.
     */
    public static final Creator<WsProductInfoVo> CREATOR = new Creator<WsProductInfoVo>() {
        @Override
        public WsProductInfoVo createFromParcel(Parcel in) {
            return new WsProductInfoVo(in);
        }

        @Override
        public WsProductInfoVo[] newArray(int size) {
            return new WsProductInfoVo[size];
        }
    };

    public Long getIdProduct() {
        return idProduct;
    }

    private void setIdProduct(Long idProduct) {
        this.idProduct = idProduct;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImg() {
        return img;
    }

    private void setImg(String img) {
        this.img = img;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getDesc() {
        return desc;
    }

    private void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public Long getBestSeller() {
        return bestSeller;
    }

    public void setBestSeller(Long bestSeller) {
        this.bestSeller = bestSeller;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrlAlergenos() {
        return urlAlergenos;
    }

    public void setUrlAlergenos(String urlAlergenos) {
        this.urlAlergenos = urlAlergenos;
    }

    /**
     * Returns the live list, so changes made through it alter this node.
     */
    public List<WsProductInfoVo> getSubsProduct() {
        return subsProduct;
    }

    private void setSubsProduct(List<WsProductInfoVo> subsProduct) {
        this.subsProduct = subsProduct;
    }

    /**
     * Creates the list on first use, so a child can be added even when subsProduct is null.
     */
    private void addSubsProduct(WsProductInfoVo wsProductInfoVo) {
        if(this.subsProduct == null)
            this.subsProduct = new ArrayList<>();

        this.subsProduct.add(wsProductInfoVo);
    }

    /**
     * The children are printed through List.toString, which calls this method on each child, so a
     * deep tree gives a long nested string.
     */
    @Override
    public String toString() {
        return "WsProductInfoVo{" +
                "idProduct=" + idProduct +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", img='" + img + '\'' +
                ", ico='" + ico + '\'' +
                ", desc='" + desc + '\'' +
                ", parent=" + parent +
                ", bestSeller=" + bestSeller +
                ", subsProduct=" + subsProduct +
                ", category='" + category + '\'' +
                ", urlAlergenos='" + urlAlergenos + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Long is written as byte 0 when null, or as byte 1 followed by the value. For example,
     * idProduct 42 gives 0x01 then 42, and a null idProduct gives just 0x00. The children are
     * written last as a typed list, each through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (idProduct == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(idProduct);
        }
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(img);
        dest.writeString(ico);
        dest.writeString(desc);
        if (parent == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(parent);
        }
        if (bestSeller == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(bestSeller);
        }
        dest.writeString(category);
        dest.writeString(urlAlergenos);
        dest.writeTypedList(subsProduct);
    }

    /**
     * Mirrors writeToParcel field for field: a presence byte of 0 restores null, and any other
     * byte reads the long that follows. A null list written by writeTypedList comes back as null
     * from createTypedArrayList.
     */
    private void readFromParcel(Parcel in) {
        if (in.readByte() == 0x00) {
            idProduct = null;
        } else {
            idProduct = in.readLong();
        }
        type           = in.readString();
        title          = in.readString();
        subtitle       = in.readString();
        img            = in.readString();
        ico            = in.readString();
        desc           = in.readString();
        if (in.readByte() == 0x00) {
            parent = null;
        } else {
            parent = in.readLong();
        }
        if (in.readByte() == 0x00) {
            bestSeller = null;
        } else {
            bestSeller = in.readLong();
        }
        category       = in.readString();
        urlAlergenos   = in.readString();
        subsProduct    = in.createTypedArrayList(CREATOR);
    }

    /**
     * Compares every field, with null equal only to null. subsProduct is compared through
     * List.equals, so two trees are equal only when their children match in order and content at
     * every level.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WsProductInfoVo that = (WsProductInfoVo) o;

        if (idProduct != null ? !idProduct.equals(that.idProduct) : that.idProduct != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (img != null ? !img.equals(that.img) : that.img != null) return false;
        if (ico != null ? !ico.equals(that.ico) : that.ico != null) return false;
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
        if (parent != null ? !parent.equals(that.parent) : that.parent != null) return false;
        if (bestSeller != null ? !bestSeller.equals(that.bestSeller) : that.bestSeller != null)
            return false;
        if (category != null ? !category.equals(that.category) : that.category != null)
            return false;
        if (urlAlergenos != null ? !urlAlergenos.equals(that.urlAlergenos) : that.urlAlergenos != null)
            return false;

        return subsProduct != null ? subsProduct.equals(that.subsProduct) : that.subsProduct == null;

    }

    /**
     * Combines field hashes with the multiply-by-31 pattern, counting null as 0. Every field
     * folded in here is also compared by equals, so two equal nodes always get the same hash.
     */
    @Override
    public int hashCode() {
        int result = idProduct != null ? idProduct.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (img != null ? img.hashCode() : 0);
        result = 31 * result + (ico != null ? ico.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        result = 31 * result + (bestSeller != null ? bestSeller.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (subsProduct != null ? subsProduct.hashCode() : 0);
        return result;
    }
}
