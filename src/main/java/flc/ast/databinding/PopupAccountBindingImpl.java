/*
 * Implements the popup binding with no stored views or variables. Construction ends with
 * invalidateAll setting mDirtyFlags to 1 and requesting a rebind, and executeBindings resets the
 * flag to 0. The static table maps four view IDs to slots 1 to 4.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupAccountBindingImpl extends PopupAccountBinding {

    public PopupAccountBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public PopupAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        // Called after the delegated constructor, so the flag and the rebind request act on a
        // fully built object.
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four keys mapped to indices 1 to 4 in insertion order. SparseIntArray keeps its keys
        // sorted, so keyAt(0) is R.id.tv1, not the first key put.
        viewIdToIndex.put(R.id.cardAdd, 1);
        viewIdToIndex.put(R.id.rg, 2);
        viewIdToIndex.put(R.id.tv1, 3);
        viewIdToIndex.put(R.id.tv2, 4);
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
