/*
 * Abstract binding that keeps the delete dialog's cancel and confirm views, which the subclass
 * passes in already found. The 0 in the super call means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDelBinding extends ViewDataBinding {
    public final StkTextView cancelView;
    public final StkTextView confirmView;
    public DialogDelBinding(DataBindingComponent bindingComponent, View root, StkTextView cancelView,
            StkTextView confirmView) {
        super((Object) bindingComponent, root, 0);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}
