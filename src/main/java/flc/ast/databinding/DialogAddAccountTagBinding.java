/*
 * Holds the add-account-tag dialog's cancel and confirm text views and its name edit as final
 * fields; no listener or other variable is declared.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogAddAccountTagBinding extends ViewDataBinding {
    public final StkTextView cancelView;
    public final StkTextView confirmView;
    public final StkEditText nameEdit;
    public DialogAddAccountTagBinding(DataBindingComponent bindingComponent, View root
        , StkTextView cancelView
        , StkTextView confirmView
        , StkEditText nameEdit
    ) {
        // The 0 means no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.nameEdit = nameEdit;
    }
}
