/*
 * Dialog on the dialog_create_dir layout. initContentView hooks cancelView to a shared listener
 * built with this dialog and the number 7. Because onCancelClick is private, the static
 * handleCancelClick gives that listener a route to it, and it simply dismisses.
 */
package flc.ast.dialog;

import app.listener.ActivityClickListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogCreateDirBinding;

import stark.common.basic.base.BaseEventDialog;

public class CreateDirDialog extends BaseEventDialog<DialogCreateDirBinding> {
    public CreateDirDialog(@NonNull Activity activity) {
        super(activity);
    }

    public static void handleCancelClick(CreateDirDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_create_dir;
    }

    /**
     * Exposes the content binding so callers can read input or wire confirm.
     */
    public DialogCreateDirBinding getBinding() {
        return mContentDataBinding;
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.cancelView.setOnClickListener(new ActivityClickListener(this, 7));
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
