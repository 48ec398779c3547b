/*
 * Feeds a ViewPager2 with one PromotionFragment page per promotion image. addAll replaces the held
 * list, getItemCount reports its size, and createFragment builds the page for a position from that
 * same list, so the list must be filled before pages are requested.
 */
package com.quadadex.coffee.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quadadex.coffee.fragments.PromotionFragment;
import com.quadadex.coffee.models.ListImgAppVo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionsPagerAdapter extends FragmentStateAdapter {
    private final List<ListImgAppVo.ImgAppVo> images = new ArrayList<>();

    @Inject
    public PromotionsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public void addAll(List<ListImgAppVo.ImgAppVo> images) {
        // An empty input list is ignored, so images loaded earlier stay in place instead of the
        // pager being emptied.
        if(!images.isEmpty()) {
            this.images.clear();
            this.images.addAll(images);
        }
    }

    @NonNull @Override public Fragment createFragment(int position) {
        // position indexes the held list directly; a position at or past getItemCount() throws
        // IndexOutOfBoundsException.
        return PromotionFragment.newInstance(images.get(position));
    }

    @Override public int getItemCount() {
        return images.size();
    }

    public boolean isEmpty() {
        return images.isEmpty();
    }
}
