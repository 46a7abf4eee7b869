/*
 * Exposes a tag item's single StkTextView as a public final field, assigned once by the
 * constructor. Zero local fields means no observables are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemTagBinding extends ViewDataBinding {

    @NonNull
    public final StkTextView textView;

    public ItemTagBinding(DataBindingComponent _bindingComponent, View _root, StkTextView stkTextView) {
        super((Object) _bindingComponent, _root, 0);
        this.textView = stkTextView;
    }
}
