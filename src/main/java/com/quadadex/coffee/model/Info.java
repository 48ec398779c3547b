/*
 * Holds three resource ids for one level page and can go into a Bundle or Intent as a Parcelable.
 * Factory builds the fixed set of pages in level order, the same order ClientPoints uses for its
 * badges and names.
 */
package com.quadadex.coffee.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quadadex.coffee.R;

import java.util.Arrays;
import java.util.List;

/**
 * One page of the levels information: badge, level name and what the level gives.
 */
public class Info implements Parcelable {

    @DrawableRes private final int image;
    @StringRes private final int title;
    @StringRes private final int description;

    public Info(@DrawableRes int image, @StringRes int title, @StringRes int description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public static class Factory {
        /**
         * One page per level, lowest first.
         */
        public static List<Info> getAll() {
            // Arrays.asList gives a fixed-size list: elements can be replaced, but adding or
            // removing throws UnsupportedOperationException.
            return Arrays.asList(
                    new Info(R.drawable.ic_badge_bronze, R.string.level_bronze, R.string.level_bronze_description),
                    new Info(R.drawable.ic_badge_silver, R.string.level_silver, R.string.level_silver_description),
                    new Info(R.drawable.ic_badge_gold, R.string.level_gold, R.string.level_gold_description));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (image, title, description) must match the read order in the Parcel
        // constructor, because the parcel holds only bare ints.
        dest.writeInt(this.image);
        dest.writeInt(this.title);
        dest.writeInt(this.description);
    }

    protected Info(Parcel in) {
        this.image = in.readInt();
        this.title = in.readInt();
        this.description = in.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR field; it rebuilds an Info through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel source) {
            return new Info(source);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
