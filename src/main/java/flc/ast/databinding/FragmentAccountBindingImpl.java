/*
 * Wires the layout's six views into FragmentAccountBinding: a tab bar, an icon, a container, a
 * search field, a list and a side bar. mapBindings fills a seven-slot array from viewIdToIndex,
 * and the private constructor casts and reorders the slots to the superclass parameter order.
 * invalidateAll then sets the dirty flag that executeBindings clears. No data variables are bound,
 * so the class carries only view references and the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lzj.sidebar.SideBarLayout;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    public FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText searchEdit, RelativeLayout event1Container, ImageView imageView, RecyclerView recyclerView, SideBarLayout sideBarLayout, TabLayout tabLayout) {
        super(bindingComponent, root, searchEdit, event1Container, imageView, recyclerView, sideBarLayout, tabLayout);
    }

    public FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 plus the six IDs mapped to 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order, not the slot numbers, so etSearch
        // (slot 4) comes first and tabLayout (slot 1) comes last. Each cast throws
        // ClassCastException if that ID belongs to a different view type.
        this(bindingComponent, root, (StkEditText) bindings[4], (RelativeLayout) bindings[3], (ImageView) bindings[2],
                (RecyclerView) bindings[5], (SideBarLayout) bindings[6], (TabLayout) bindings[1]);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot numbers must stay distinct and within 1 to 6. A slot of 7 or more would fall
        // outside the seven-element array built by mapBindings.
        viewIdToIndex.put(R.id.tabLayout, 1);
        viewIdToIndex.put(R.id.ivMore, 2);
        viewIdToIndex.put(R.id.event1Container, 3);
        viewIdToIndex.put(R.id.etSearch, 4);
        viewIdToIndex.put(R.id.recyclerView, 5);
        viewIdToIndex.put(R.id.sideBarLayout, 6);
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
