/*
 * Pages through a list of Info items in a ViewPager2, with one InfoItemFragment for each entry.
 */
package com.quadadex.coffee.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quadadex.coffee.fragments.InfoItemFragment;
import com.quadadex.coffee.model.Info;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InfoPagerAdapter extends FragmentStateAdapter {

    private final List<Info> infoList;

    @Inject
    public InfoPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        infoList = new ArrayList<>();
    }

    /**
     * An empty list is ignored and the current pages stay. Otherwise the contents are replaced
     * without notifying observers, so callers handle the refresh.
     */
    public void addAll(List<Info> infoList) {
        if (!infoList.isEmpty()) {
            this.infoList.clear();
            this.infoList.addAll(infoList);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return InfoItemFragment.newInstance(infoList.get(position));
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Example: with 4 items, position 3 is the last one; with none, only -1 would match.
     */
    public boolean isLastPosition(int position) {
        return position == infoList.size()-1;
    }
}
