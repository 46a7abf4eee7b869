package flc.ast.dialog;

import app.listener.ActivityClickListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseEventDialog;

/**
 * Dialog whose cancel view dismisses it; callers reach the name field and confirm through getBinding.
 */
public class RenameDialog extends BaseEventDialog<DialogRenameBinding> {
    public RenameDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Static bridge to the cancel handler.
     */
    public static void handleCancelClick(RenameDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_rename;
    }

    public DialogRenameBinding getBinding() {
        return mContentDataBinding;
    }

    @Override
    public void initContentView(View view) {
        // Index 9, the rename dialog's value.
        mContentDataBinding.cancelView.setOnClickListener(new ActivityClickListener(this, 9));
    }
}
