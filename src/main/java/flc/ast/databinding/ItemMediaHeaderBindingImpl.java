/*
 * Finds the header's text view with mapBindings, passes it to ItemMediaHeaderBinding and marks the
 * binding dirty. executeBindings has nothing to evaluate and only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemMediaHeaderBindingImpl extends ItemMediaHeaderBinding {

    public ItemMediaHeaderBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public ItemMediaHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 gives slots 0 and 1. No ID map is given, and bindings[1] is the only slot read
        // afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemMediaHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if slot 1 holds a view that is not a TextView.
        this(bindingComponent, root, (TextView) bindings[1]);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable and reports success without storing it.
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
