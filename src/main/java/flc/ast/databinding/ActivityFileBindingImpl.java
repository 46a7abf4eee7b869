/*
 * Maps the file screen layout into a seven-slot array and hands five views to ActivityFileBinding.
 * No listener is ever attached to a view: setVariable only stores the listener in the field, and
 * executeBindings just clears the dirty flags. When the binding is built from a root, the flags
 * still drive hasPendingBindings, which stays true until the first pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class ActivityFileBindingImpl extends ActivityFileBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 6 (event5Container) has a slot but no field.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public ActivityFileBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText searchEdit,
            RelativeLayout event1Container, ImageView backView, ImageView sortView, SlideRecyclerView fileList) {
        super(bindingComponent, root, searchEdit, event1Container, backView, sortView, fileList);
    }

    public ActivityFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etSearch at 4 becomes searchEdit and ivMore at 2 becomes sortView, following the base
        // parameter order.
        this(bindingComponent, root, (StkEditText) bindings[4], (RelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (SlideRecyclerView) bindings[5]);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the clickListener variable
        if (1 == variableId) {
            // Assigns the field directly; no dirty bit, notifyPropertyChanged or rebind follows.
            mClickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing is the whole pass, so hasPendingBindings turns false and no view
                // changes.
                mDirtyFlags = 0x0L;
        }
    }
    public long mDirtyFlags;
}
