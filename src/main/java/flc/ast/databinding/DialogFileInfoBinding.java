/*
 * Abstract binding that keeps five views of the file information dialog in final fields, given by
 * a subclass constructor. It declares no variables and no listener, so the code holding the
 * binding fills in the text and the icon and wires the clicks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * The file's icon, delete, date and size, name and rename views; FileActivity fills them.
 */
public abstract class DialogFileInfoBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final StkTextView deleteView;
    public final TextView infoView;
    public final TextView nameView;
    public final StkTextView renameView;
    public DialogFileInfoBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, StkTextView deleteView,
            TextView infoView, TextView nameView, StkTextView renameView) {
        // The 0 means no observable local fields, so the binding redraws nothing by itself and
        // each view is updated directly.
        super((Object) bindingComponent, root, 0);
        this.iconView = iconView;
        this.deleteView = deleteView;
        this.infoView = infoView;
        this.nameView = nameView;
        this.renameView = renameView;
    }
}
