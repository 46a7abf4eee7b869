/*
 * Handles the account popup's sort radio group. If the checked button is the anchor view, the
 * fragment's account list is sorted by time; otherwise it is sorted by name. The fragment's
 * time-sort flag is compared first, so checking the choice that is already active does nothing.
 * After sorting, the adapter gets the reordered list.
 */
package listener;

import android.view.View;
import android.widget.RadioGroup;

import flc.ast.dialog.AccountPopup;
import flc.ast.fragment.AccountFragment;
import flc.ast.utils.NameSortComparator;
import flc.ast.utils.TimeSortComparator;

import view.AccountFragmentHolder;

import java.util.Collections;

public final class AccountSortListener implements RadioGroup.OnCheckedChangeListener {
    public final AccountPopup popup;
    public final View anchor;

    public AccountSortListener(AccountPopup popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, final int i) {
        AccountPopupCallback listener = popup.listener;
        if (listener != null) {
            // picked is true only when the checked id equals the anchor's id; any other id means
            // name sort.
            final boolean picked = anchor.getId() == i;
            // The popup's callback must be an AccountFragmentHolder, because it is cast to reach
            // the fragment.
            final AccountFragment fragment = ((AccountFragmentHolder) listener).fragment;
            if (AccountFragment.isTimeSort(fragment) == picked) {
                return;
            }
            AccountFragment.setTimeSort(fragment, picked);
            if (picked) {
                Collections.sort(AccountFragment.getAccountBeanList(fragment), new TimeSortComparator());
            } else {
                Collections.sort(AccountFragment.getAccountBeanList(fragment), new NameSortComparator());
            }
            AccountFragment.getAccountAdapter(fragment).setList(AccountFragment.getAccountBeanList(fragment));
        }
    }
}
