/*
 * Keeps the side bar's index letter in step with the account list while it scrolls. Each scroll
 * state change is stored on the fragment. Each scroll event then shows the letter of the first
 * visible entry, but only under name sort, only with a non-empty list, and only while the stored
 * state is not -1.
 */
package view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.fragment.AccountFragment;

public final class AccountScrollListener extends RecyclerView.OnScrollListener {
    public final AccountFragment fragment;

    public AccountScrollListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
        AccountFragment.setScrollState(this.fragment, newState);
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        if (AccountFragment.isTimeSort(fragment)) {
            return;
        }
        if (CollectionUtils.isEmpty(AccountFragment.getAccountBeanList(fragment))) {
            return;
        }
        if (AccountFragment.getScrollState(fragment) == -1) {
            return;
        }
        // Without a LinearLayoutManager the position stays 0, so the first entry's letter is
        // shown.
        int position = 0;
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        // The position comes from the layout manager, but the letter is read from the fragment's
        // list. That list must therefore be in the same order as the adapter's data.
        fragment.mDataBinding.sideBarLayout.onItemScrollUpdateSideBarText(AccountFragment.getAccountBeanList(fragment).get(position).getWord());
        // After the list goes idle (state 0), this one update runs and the stored state becomes
        // -1. Later onScrolled calls are then skipped until the next scroll state change.
        if (AccountFragment.getScrollState(fragment) == 0) {
            AccountFragment.setScrollState(fragment, -1);
        }
    }
}
