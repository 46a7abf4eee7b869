/*
 * Restyles tab labels held in tvTab when the selection changes. The selected label turns dark at
 * size 20, a deselected one grey at size 18, and reselecting changes nothing. These match the
 * colours and sizes HomeTabConfigurator uses, so styles stay consistent.
 */
package view;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView tabTv = tab.getCustomView().findViewById(R.id.tvTab);
        tabTv.setTextColor(Color.parseColor("#0B1315"));
        tabTv.setTextSize(20);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView tabTv = tab.getCustomView().findViewById(R.id.tvTab);
        tabTv.setTextColor(Color.parseColor("#95959D"));
        tabTv.setTextSize(18);
    }
}
