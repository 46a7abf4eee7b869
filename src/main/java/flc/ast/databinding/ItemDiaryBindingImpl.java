/*
 * Supplies a diary item binding that holds no view fields or variables, so its only state is
 * mDirtyFlags. invalidateAll sets the flag to 1 during construction and executeBindings resets it
 * to 0. The static table maps six view IDs to slots 1 to 6, the most of any item binding here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemDiaryBindingImpl extends ItemDiaryBinding {

    public ItemDiaryBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemDiaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot numbers are distinct and run consecutively from 1. A duplicate ID key would replace
        // the earlier entry, since SparseIntArray keeps one value per key.
        viewIdToIndex.put(R.id.tvItemDiaryDate01, 1);
        viewIdToIndex.put(R.id.tvItemDiaryDate02, 2);
        viewIdToIndex.put(R.id.viewItemDiaryLine, 3);
        viewIdToIndex.put(R.id.viewItemDiaryDot, 4);
        viewIdToIndex.put(R.id.tvTitle, 5);
        viewIdToIndex.put(R.id.tvItemDiaryContent, 6);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // answer reflects the latest write from any thread.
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
