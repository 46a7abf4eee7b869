/*
 * Delete dialog on the dialog_del layout. cancelView is given a shared listener holding this
 * dialog and the number 8. Through the static handleCancelClick, that listener reaches the private
 * onCancelClick, which dismisses the dialog.
 */
package flc.ast.dialog;

import app.listener.ActivityClickListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDelBinding;

import stark.common.basic.base.BaseEventDialog;

public class DelDialog extends BaseEventDialog<DialogDelBinding> {
    public DelDialog(@NonNull Activity activity) {
        super(activity);
    }

    public static void handleCancelClick(DelDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_del;
    }

    /**
     * Callers use this to wire any action beyond cancel.
     */
    public DialogDelBinding getBinding() {
        return mContentDataBinding;
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.cancelView.setOnClickListener(new ActivityClickListener(this, 8));
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
