/*
 * Provides a binding for an album item with no view fields and no variables. Construction calls
 * invalidateAll, which sets mDirtyFlags to 1 and requests a rebind, and executeBindings resets the
 * flag to 0. viewIdToIndex holds five view IDs at slots 1 to 5.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    public ItemAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // invalidateAll has to follow this(...), because Java runs the delegated constructor first
        // and requestRebind needs the superclass set up.
        this(bindingComponent, root, 0);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Five keys mapped to indices 1 to 5. R.id.ivImage and R.id.iv_select sit at indices 2 and 4
        // here but at 1 and 2 in ItemMediaBindingImpl.
        viewIdToIndex.put(R.id.ivItemAlbumPlay, 1);
        viewIdToIndex.put(R.id.ivImage, 2);
        viewIdToIndex.put(R.id.tvItemAlbumContainImgVideoNum, 3);
        viewIdToIndex.put(R.id.iv_select, 4);
        viewIdToIndex.put(R.id.tvName, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated, so a rebind only clears the flag and leaves the views unchanged.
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
