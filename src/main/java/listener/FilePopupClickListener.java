/*
 * Click handler for the file popup's buttons, with one instance per button told apart by kind.
 * Every kind dismisses the popup. Only kind 0 then calls onConfirm on the popup's callback, if one
 * is set.
 */
package listener;

import android.view.View;

import flc.ast.dialog.FilePopup;

public final class FilePopupClickListener implements View.OnClickListener {
    public final FilePopup popup;
    public final int kind;

    public FilePopupClickListener(FilePopup popup, final int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilePopup popup = this.popup;
                // Dismissing first means the popup is already closed when onConfirm runs.
                popup.dismiss();
                FilePopupCallback listener = popup.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            case 1:
                popup = this.popup;
                popup.dismiss();
                return;
            case 2:
                popup = this.popup;
                popup.dismiss();
                return;
            default:
                popup = this.popup;
                popup.dismiss();
        }
    }
}
