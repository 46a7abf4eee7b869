/*
 * Creates an item binding with zero local fields and keeps no view references. invalidateAll sets
 * mDirtyFlags and executeBindings clears it, so the flag is all that changes. The static table
 * maps three view IDs to slots 1 to 3.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    public ItemAccountBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Runs the three-argument constructor with zero local fields before invalidateAll, so the
        // superclass is fully built when requestRebind runs.
        this(bindingComponent, root, 0);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(R.id.tvName, 1);
        viewIdToIndex.put(R.id.tvItemAccountUserName, 2);
        viewIdToIndex.put(R.id.viewItemAccountLine, 3);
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
