/*
 * Dialog on the dialog_add_new_folder layout where only cancel is wired inside the class. The
 * shared click listener is built with this dialog and the number 6. It reaches the private
 * onCancelClick through the static handleCancelClick, and that dismisses the dialog.
 */
package flc.ast.dialog;

import app.listener.ActivityClickListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogAddNewFolderBinding;

import stark.common.basic.base.BaseEventDialog;

public class AddNewFolderDialog extends BaseEventDialog<DialogAddNewFolderBinding> {
    public AddNewFolderDialog(@NonNull Activity activity) {
        super(activity);
    }

    public static void handleCancelClick(AddNewFolderDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_add_new_folder;
    }

    /**
     * The only way outside code gets at the folder dialog's views.
     */
    public DialogAddNewFolderBinding getBinding() {
        return mContentDataBinding;
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.cancelView.setOnClickListener(new ActivityClickListener(this, 6));
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
