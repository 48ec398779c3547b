/*
 * Gson reads the images answer into this class: a version number and a list of image entries. Each
 * entry holds two URLs, a type and a link. Entries are Parcelable, so a single one can go into a
 * Bundle or Intent, while the outer answer cannot.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the home images service: one version for the whole list of images.
 */
public class ListImgAppVo {

    private static final String JSON_FIELD_IMAGE_APP_VERSION = "version";
    private static final String JSON_FIELD_IMAGE_APP_IMG_APP_LIST = "imgAppVoList";

    /**
     * Both fields are object types, so a key missing from the JSON leaves null rather than 0 or an
     * empty list.
     */
    @SerializedName(JSON_FIELD_IMAGE_APP_VERSION)       private Integer version;
    @SerializedName(JSON_FIELD_IMAGE_APP_IMG_APP_LIST)  private List<ImgAppVo> imgAppVoList;

    public Integer getVersion() {
        return version;
    }

    public List<ImgAppVo> getImgAppVoList() {
        return imgAppVoList;
    }

    /**
     * One image: type "MAIN" is the splash background, "CARROSEL" the home carousel.
     */
    public static class ImgAppVo implements Parcelable {

        private static final String JSON_FIELD_IMAGE_APP_URL = "url";
        private static final String JSON_FIELD_IMAGE_APP_URL_NEW = "urlNew";
        private static final String JSON_FIELD_IMAGE_APP_IMG_TYPE = "imgType";
        private static final String JSON_FIELD_IMAGE_APP_LINK = "lnkAndroid";

        @SerializedName(JSON_FIELD_IMAGE_APP_URL)       private String url;
        @SerializedName(JSON_FIELD_IMAGE_APP_URL_NEW)   private String urlNew;
        @SerializedName(JSON_FIELD_IMAGE_APP_IMG_TYPE)  private String type;
        @SerializedName(JSON_FIELD_IMAGE_APP_LINK)      private String link;

        /**
         * The no-argument constructor lets Gson create entries before filling their fields.
         */
        public ImgAppVo() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlNew() {
            return urlNew;
        }

        public void setUrlNew(String urlNew) {
            this.urlNew = urlNew;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The strings are written in a fixed order that the Parcel constructor reads back in
            // the same order. writeString accepts null, so absent fields come back as null after
            // the round trip.
            dest.writeString(this.url);
            dest.writeString(this.urlNew);
            dest.writeString(this.type);
            dest.writeString(this.link);
        }

        protected ImgAppVo(Parcel in) {
            this.url = in.readString();
            this.urlNew = in.readString();
            this.type = in.readString();
            this.link = in.readString();
        }

        /**
         * Required by the Parcelable contract; newArray returns a typed array of the requested
         * size.
         */
        public static final Parcelable.Creator<ImgAppVo> CREATOR = new Parcelable.Creator<ImgAppVo>() {
            @Override
            public ImgAppVo createFromParcel(Parcel source) {
                return new ImgAppVo(source);
            }

            @Override
            public ImgAppVo[] newArray(int size) {
                return new ImgAppVo[size];
            }
        };
    }
}
