/*
 * Builds FragmentDiaryBinding from an inflated layout. mapBindings gathers views into a five-slot
 * array keyed by viewIdToIndex, and the private constructor casts them and passes them in
 * superclass order. invalidateAll then sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings, run after that request, only resets the flag, and hasPendingBindings reports
 * whether the flag is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class FragmentDiaryBindingImpl extends FragmentDiaryBinding {

    public FragmentDiaryBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText searchEdit, RelativeLayout event1Container, ImageView addView, RecyclerView recyclerView) {
        super(bindingComponent, root, searchEdit, event1Container, addView, recyclerView);
    }

    public FragmentDiaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 plus the four mapped indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private FragmentDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is search, container, add icon, list, so the slots are read as 2,
        // 1, 4, 3. Changing a slot number in the static block needs the matching change here.
        this(bindingComponent, root, (StkEditText) bindings[2], (RelativeLayout) bindings[1], (ImageView) bindings[4],
                (RecyclerView) bindings[3]);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four keys mapped to indices 1 to 4. R.id.event1Container is index 1 here, 2 in
        // FragmentFileBindingImpl and 3 in FragmentAccountBindingImpl, so indices are never shared
        // between classes.
        viewIdToIndex.put(R.id.event1Container, 1);
        viewIdToIndex.put(R.id.etSearch, 2);
        viewIdToIndex.put(R.id.recyclerView, 3);
        viewIdToIndex.put(R.id.ivAdd, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The lock is shared with invalidateAll and hasPendingBindings. Without it, a long flag
        // written on another thread could be lost or read torn.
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
