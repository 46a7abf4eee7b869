/*
 * Dialog on the dialog_file_info layout that sits at the bottom of the screen and closes on an
 * outside touch. initView wires nothing, so callers fill in whatever the dialog shows through
 * getBinding.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogFileInfoBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FileInfoDialog extends BaseSmartDialog<DialogFileInfoBinding> {
    public FileInfoDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_info;
    }

    /**
     * The only way code outside the class reaches this dialog's views.
     */
    public DialogFileInfoBinding getBinding() {
        return mDataBinding;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
    }
}
