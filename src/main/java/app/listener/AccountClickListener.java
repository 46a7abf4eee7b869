/*
 * Click listener that routes to one of two AccountActivity static handlers by actionId, passing
 * the stored activity and the clicked view.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.AccountActivity;

public final class AccountClickListener implements View.OnClickListener {

    public final int actionId;
    public final AccountActivity activity;

    public AccountClickListener(AccountActivity accountActivity, int actionId) {
        this.actionId = actionId;
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AccountActivity.backClick(this.activity, view);
                return;
            // Any value other than 0 goes to addTagClick, not only 1.
            default:
                AccountActivity.addTagClick(this.activity, view);
                return;
        }
    }
}
