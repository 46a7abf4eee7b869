/*
 * Wraps the account fragment so it can act as the account popup's callback and as a fragment
 * callback. Listeners that get this object cast it to reach the fragment. It handles touches on
 * the side bar index by jumping the list to the matching entry.
 */
package view;

import androidx.recyclerview.widget.LinearLayoutManager;

import callback.FragmentCallback;

import flc.ast.bean.AccountBean;
import flc.ast.fragment.AccountFragment;

import listener.AccountPopupCallback;

import java.util.List;

public final class AccountFragmentHolder implements AccountPopupCallback, FragmentCallback {
    public final AccountFragment fragment;

    public AccountFragmentHolder(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    /** Scrolls the shown list to the first account whose index letter is the touched one. */
    @Override
    public void onSideBarScrollUpdateItem(String word) {
        List<AccountBean> shown = AccountFragment.getAccountAdapter(fragment).getData();
        // Scans the adapter's current data in order and stops at the first match, placing it at
        // the top with offset 0. With duplicate letters the earliest entry wins. If no entry has
        // the letter, the list does not move.
        for (int i = 0; i < shown.size(); i++) {
            if (word.equals(shown.get(i).getWord())) {
                ((LinearLayoutManager) fragment.mDataBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
