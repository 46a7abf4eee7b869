/*
 * Builds each home tab's custom view from item_tab_title and labels it with the title at the tab's
 * position. Only position 0 starts dark at size 20, the style TabStyleListener gives a selected
 * tvTab. This way the first tab looks selected before any selection event fires.
 */
package view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

public final class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment fragment;
    public final String[] titles;

    public HomeTabConfigurator(HomeFragment homeFragment, String[] titles) {
        this.fragment = homeFragment;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The view is inflated with no parent, so no parent layout params are applied before the
        // tab takes it.
        View customView = LayoutInflater.from(this.fragment.mContext).inflate(R.layout.item_tab_title, null);
        TextView tabTv = customView.findViewById(R.id.tvTab);
        // titles needs an entry for every tab position, or this index throws.
        tabTv.setText(this.titles[position]);
        if (position == 0) {
            tabTv.setTextColor(Color.parseColor("#0B1315"));
            tabTv.setTextSize(20);
        }
        tab.setCustomView(customView);
    }
}
