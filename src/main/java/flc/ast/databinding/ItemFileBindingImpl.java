/*
 * Gives a file item binding with zero local fields and no stored views. invalidateAll in the
 * constructor marks it dirty and requests a rebind, and executeBindings answers that request by
 * clearing the flag. Five view IDs sit in viewIdToIndex at slots 1 to 5.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemFileBindingImpl extends ItemFileBinding {

    public ItemFileBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // ivItemFileIcon, tvName and tvItemFileTime take the same slots 1 to 3 as in
        // DialogFileInfoBindingImpl; slots 4 and 5 hold different IDs.
        viewIdToIndex.put(R.id.ivItemFileIcon, 1);
        viewIdToIndex.put(R.id.tvName, 2);
        viewIdToIndex.put(R.id.tvItemFileTime, 3);
        viewIdToIndex.put(R.id.tvInfo, 4);
        viewIdToIndex.put(R.id.tvDel, 5);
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
