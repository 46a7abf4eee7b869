/*
 * Implements a tab item binding with no stored views or variables. Its constructor sets
 * mDirtyFlags through invalidateAll, and executeBindings clears the flag when the rebind runs. The
 * table holds one entry: tvTab at slot 1.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemTabBindingImpl extends ItemTabBinding {

    public ItemTabBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // invalidateAll comes after the delegated constructor, so requestRebind runs on a fully
        // built superclass.
        this(bindingComponent, root, 0);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(R.id.tvTab, 1);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            // Any nonzero flag counts as pending, though only 0 and 1 are ever written.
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
