/*
 * Click handler for the account popup's buttons, told apart by kind. Every kind dismisses the
 * popup. Kind 0 also opens AccountActivity from the account fragment held by the popup's callback.
 * The callback must be an AccountFragmentHolder, since kind 0 casts it. If no callback is set,
 * kind 0 only dismisses.
 */
package listener;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.AccountActivity;
import flc.ast.dialog.AccountPopup;
import flc.ast.fragment.AccountFragment;

import view.AccountFragmentHolder;

public final class PopupClickListener implements View.OnClickListener {
    public final AccountPopup popup;
    public final int kind;

    public PopupClickListener(AccountPopup popup, final int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountPopup popup = this.popup;
                popup.dismiss();
                AccountPopupCallback listener = popup.listener;
                if (listener != null) {
                    // The fragment's mContext serves as the Intent's context.
                    final AccountFragment accountFragment = ((AccountFragmentHolder) listener).fragment;
                    // The fragment starts the activity itself, so the result comes back to that
                    // fragment under AccountActivity.sRequestCode.
                    accountFragment.startActivityForResult(new Intent(accountFragment.mContext, AccountActivity.class), AccountActivity.sRequestCode);
                    return;
                }
                return;
            // Kind 1 and every other kind only close the popup.
            case 1:
                popup = this.popup;
                popup.dismiss();
                return;
            default:
                popup = this.popup;
                popup.dismiss();
        }
    }
}
