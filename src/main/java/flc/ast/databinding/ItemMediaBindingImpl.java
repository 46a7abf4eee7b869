/*
 * Implements the media item binding without view fields or variables. The constructor chains to
 * the superclass with zero local fields, then invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind. executeBindings clears the flag. The table maps three view IDs to slots 1 to 3.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemMediaBindingImpl extends ItemMediaBinding {

    public ItemMediaBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(R.id.ivImage, 1);
        viewIdToIndex.put(R.id.iv_select, 2);
        viewIdToIndex.put(R.id.tvItemMediaDuration, 3);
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
        // The write is locked so it cannot interleave with executeBindings resetting the flag on
        // another thread. requestRebind stays outside the lock.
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
