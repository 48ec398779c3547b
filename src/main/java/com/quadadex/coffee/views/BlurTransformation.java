/*
 * A Glide transformation that produces a blurred copy of an image. transform shrinks the bitmap,
 * then runs blurPass twice over one int array, swapping input and output buffers, and writes the
 * result into a pooled bitmap. Every instance is equal and hashes and keys the disk cache from the
 * same ID, so Glide caches one blurred result per source whatever instance is passed.
 */
package com.quadadex.coffee.views;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Blurs the loaded image: it is scaled down, then box-blurred horizontally and vertically.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.quadadex.coffee.views.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    /**
     * Shrink factor per side: a 400x300 image is blurred at 100x75, which cuts the work
     * sixteenfold and widens the blur once it is scaled back up.
     */
    private static final int SAMPLING = 4;
    /**
     * The window covers 2 * 8 + 1 = 17 pixels per pass.
     */
    private static final int RADIUS = 8;

    public BlurTransformation(Context context) {
        // The blur is plain Java and needs nothing from the context.
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Clamped to at least 1 so a 3-pixel side gives 1 rather than 0, a size a bitmap cannot
        // have.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can return the input itself when no resize is needed, and the input
        // is not this method's to recycle.
        if (scaled != toTransform) scaled.recycle();
        // Horizontal pass from pixels into buffer: each row is a line of width pixels one apart,
        // and rows start width apart.
        blurPass(pixels, buffer, width, height, 1, width);
        // Vertical pass back into pixels: each column is a line of height pixels width apart, and
        // columns start one apart, so the final result sits in pixels.
        blurPass(buffer, pixels, height, width, width, 1);
        // The result has the reduced size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with RADIUS neighbours on both sides along one direction (step) for
     * every line (lineStep), clamping at the edges.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        int window = 2 * RADIUS + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -RADIUS; k <= RADIUS; k++) {
                    // Edge clamping: for i = 0 the offsets -8..-1 all read pixel 0, so an edge
                    // pixel counts 9 times out of 17.
                    int p = in[base + Math.min(length - 1, Math.max(0, i + k)) * step];
                    // Unsigned shift so an opaque alpha of 0xFF stays 255 instead of turning
                    // negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                }
                // Integer division truncates; each sum is at most 17 * 255 = 4335, so no channel
                // overflows its byte.
                out[base + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
