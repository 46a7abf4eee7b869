/*
 * Holds the three views of a rename dialog as public final fields, set once by the constructor
 * that subclasses call with views already found in the layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogRenameBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText nameEdit;

    @NonNull
    public final StkTextView cancelView;

    @NonNull
    public final StkTextView confirmView;

    public DialogRenameBinding(DataBindingComponent _bindingComponent, View _root, StkTextView stkTextView, StkTextView stkTextView2, StkEditText stkEditText) {
        // Zero local fields means no observable objects are registered for change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.cancelView = stkTextView;
        this.confirmView = stkTextView2;
        this.nameEdit = stkEditText;
    }
}
