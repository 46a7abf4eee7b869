/*
 * Pager adapter that returns ready-made fragments from a list, one per page. The page count is the
 * length of titles, not the size of fragments. So fragments must hold at least as many entries as
 * titles, or createFragment throws for the missing positions.
 */
package view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    public final String[] titles;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<Fragment> fragments, String[] titles) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the same stored instance for a position each time rather than creating a new
        // fragment.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }
}
