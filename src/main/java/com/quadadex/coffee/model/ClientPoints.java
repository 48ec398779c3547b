/*
 * Maps a level string to a rank, and the rank to a badge, a gradient and a name resource. The
 * three resource arrays run parallel to LEVELS, so adding a level means adding an entry to each
 * array at the same index. Points become a progress percentage clamped to 0 to 100.
 */
package com.quadadex.coffee.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.quadadex.coffee.R;

/**
 * Client levels, lowest first: BRONCE, PLATA, ORO. A null or unknown level counts as BRONCE.
 * Level texts are the level names ("Bronce", "Plata", "Oro"), so a shown text also picks its badge.
 */
public class ClientPoints {

    private static final String[] LEVELS = {"BRONCE", "PLATA", "ORO"};
    private static final int[] BADGES = {R.drawable.ic_badge_bronze, R.drawable.ic_badge_silver, R.drawable.ic_badge_gold};
    private static final int[] GRADIENTS = {R.drawable.bg_gradient_bronze, R.drawable.bg_gradient_silver, R.drawable.bg_gradient_gold};
    private static final int[] NAMES = {R.string.level_bronze, R.string.level_silver, R.string.level_gold};

    /**
     * Points that fill the progress circle (max 100).
     */
    private static final int POINTS_FULL_PROGRESS = 100;

    private static int rank(String level) {
        // The loop stops before index 0 because any miss already falls back to 0. Matching ignores
        // case, so "oro" gives 2.
        for (int i = LEVELS.length - 1; i > 0; i--) {
            if (LEVELS[i].equalsIgnoreCase(level)) return i;
        }
        return 0;
    }

    public static int getProgress(int points) {
        // Clamps first, then scales: 150 gives 100, -5 gives 0 and 40 gives 40.
        return Math.max(0, Math.min(points, POINTS_FULL_PROGRESS)) * 100 / POINTS_FULL_PROGRESS;
    }

    @DrawableRes
    public static int getBadge(String level) {
        return BADGES[rank(level)];
    }

    @StringRes
    public static int getStringLevel(String level) {
        return NAMES[rank(level)];
    }

    public static Drawable getGradient(Context context, String level) {
        return ContextCompat.getDrawable(context, GRADIENTS[rank(level)]);
    }

    /**
     * True when the client's level reaches the required one; no required level is always valid.
     */
    public static boolean isValid(String clientLevel, String requiredLevel) {
        // For example, client "PLATA" (rank 1) against required "ORO" (rank 2) gives false.
        return rank(clientLevel) >= rank(requiredLevel);
    }
}
