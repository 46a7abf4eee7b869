/*
 * Dialog on the dialog_add_account_tag layout whose only wired action is cancel. initContentView
 * attaches a shared click listener built with this dialog and the number 5. The static
 * handleCancelClick lets code outside the class route that click to the private onCancelClick,
 * which dismisses.
 */
package flc.ast.dialog;

import app.listener.ActivityClickListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogAddAccountTagBinding;

import stark.common.basic.base.BaseEventDialog;

public class AddAccountTagDialog extends BaseEventDialog<DialogAddAccountTagBinding> {
    public AddAccountTagDialog(@NonNull Activity activity) {
        super(activity);
    }

    public static void handleCancelClick(AddAccountTagDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_add_account_tag;
    }

    /**
     * Lets callers reach and wire the dialog's other views.
     */
    public DialogAddAccountTagBinding getBinding() {
        return mContentDataBinding;
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.cancelView.setOnClickListener(new ActivityClickListener(this, 5));
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
