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
                case R.id.cbTxt:
                    listener.onSelect(0);
                    return;
                case R.id.cbWord:
                    listener.onSelect(1);
                    return;
                case R.id.cbPdf:
                    listener.onSelect(2);
            }
        }
    }
}
