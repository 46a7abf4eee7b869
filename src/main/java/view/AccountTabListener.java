/*
 * Styles the account tab bar and reloads the account list for the chosen tab. The selected tab's
 * label turns dark at size 20, and an unselected one turns grey at size 18. Selecting a tab stores
 * its label as the fragment's current tag and loads the accounts for that tag. Reselecting does
 * nothing.
 */
package view;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.AccountFragment;

public final class AccountTabListener implements TabLayout.OnTabSelectedListener {
    public final AccountFragment fragment;

    public AccountTabListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab must have a custom view that contains tvTabName; if getCustomView() returns
        // null, this line throws NullPointerException.
        TextView tabTv = tab.getCustomView().findViewById(R.id.tvTabName);
        tabTv.setTextColor(Color.parseColor("#0B1315"));
        tabTv.setTextSize(20);
        String name = tabTv.getText().toString();
        final AccountFragment fragment = this.fragment;
        AccountFragment.setCurrentTag(fragment, name);
        // The first tab loads with an empty tag instead of its label. This must stay after the
        // setCurrentTag above, or the label would win.
        if (tab.getPosition() == 0) {
            AccountFragment.setCurrentTag(fragment, "");
        }
        // The tag is read back from the fragment, so the load uses whichever value was set last.
        AccountFragment.loadListByTag(fragment, AccountFragment.getCurrentTag(fragment));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView tabTv = tab.getCustomView().findViewById(R.id.tvTabName);
        tabTv.setTextColor(Color.parseColor("#95959D"));
        tabTv.setTextSize(18);
    }
}
