package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * a: file icon, b: delete, c: date and size, d: name, e: rename (the names FileActivity uses).
 */
public abstract class DialogFileInfoBinding extends ViewDataBinding {
    public final ImageView a;
    public final StkTextView b;
    public final TextView c;
    public final TextView d;
    public final StkTextView e;
    public DialogFileInfoBinding(DataBindingComponent bindingComponent, View root, ImageView a, StkTextView b,
            TextView c, TextView d, StkTextView e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
