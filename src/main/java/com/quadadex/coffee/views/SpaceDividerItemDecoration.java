/*
 * Adds a fixed 30-pixel gap to the right of every RecyclerView item, the last one included, with
 * no offset on the other sides.
 */
package com.quadadex.coffee.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_WIDTH = 30;

    public SpaceDividerItemDecoration(){
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The value is raw pixels, so the gap looks narrower on high-density screens.
        outRect.right = SPACE_WIDTH;
    }
}
