/*
 * Turns a check in the file popup's radio group into a sort mode for the popup's callback: tv1
 * gives 1, tv2 gives 2 and tv3 gives 3. Nothing is reported when no callback is set or when the
 * checked id is any other.
 */
package listener;

import android.widget.RadioGroup;

import flc.ast.R;
import flc.ast.dialog.FilePopup;

public final class FilePopupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FilePopup popup;

    public FilePopupCheckListener(FilePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        FilePopupCallback listener = this.popup.listener;
        if (listener != null) {
            switch (i) {
                case R.id.tv1:
                    listener.onSelect(1);
                    return;
                case R.id.tv2:
                    listener.onSelect(2);
                    return;
                case R.id.tv3:
                    listener.onSelect(3);
            }
        }
    }
}
