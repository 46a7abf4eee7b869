/*
 * Implements the footer binding with no views, no ID table and no variables. The constructor marks
 * it dirty through invalidateAll, and executeBindings clears mDirtyFlags when the requested rebind
 * runs.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemTagFooterBindingImpl extends ItemTagFooterBinding {

    public ItemTagFooterBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemTagFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes zero local fields, so onFieldChange has no observable slots to handle.
        this(bindingComponent, root, 0);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
