/*
 * Anchored popup for files with four click targets and a radio group. onCreate gives each target a
 * FilePopupClickListener that holds this popup and an index from 0 to 3. The radio group gets a
 * FilePopupCheckListener that holds only the popup. setListener keeps the callback in the public
 * listener field.
 */
package flc.ast.dialog;

import listener.FilePopupCallback;
import listener.FilePopupCheckListener;
import listener.FilePopupClickListener;

import android.content.Context;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;

public class FilePopup extends AttachPopupView {

    public static final int defaultMode = 0;
    public FilePopupCallback listener;

    public FilePopup(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // onCreate expects popup_file to contain cardAdd, tv1, tv2, tv3 and rg; if an id is
        // missing, findViewById returns null and the listener call throws.
        findViewById(R.id.cardAdd).setOnClickListener(new FilePopupClickListener(this, 0));
        findViewById(R.id.tv1).setOnClickListener(new FilePopupClickListener(this, 1));
        findViewById(R.id.tv2).setOnClickListener(new FilePopupClickListener(this, 2));
        findViewById(R.id.tv3).setOnClickListener(new FilePopupClickListener(this, 3));
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(new FilePopupCheckListener(this));
    }

    public void setListener(FilePopupCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_file;
    }

}
