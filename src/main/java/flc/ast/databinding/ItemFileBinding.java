/*
 * Abstract file item binding that only forwards its component, root view and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFileBinding extends ViewDataBinding {
    public ItemFileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
