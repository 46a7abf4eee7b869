/*
 * Maps the delete dialog's root into a three-slot array and passes cancelView and confirmView to
 * DialogDelBinding. There are no variables or listeners, so invalidateAll only sets bit 0x1 and
 * requests a rebind, and executeBindings only clears it. hasPendingBindings is true in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogDelBindingImpl extends DialogDelBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both views have ids, at 1 and 2, matching the cast order.
        sViewsWithIds.put(R.id.cancelView, 1);
        sViewsWithIds.put(R.id.confirmView, 2);
    }

    public DialogDelBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView cancelView,
            StkTextView confirmView) {
        super(bindingComponent, root, cancelView, confirmView);
    }

    public DialogDelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots for indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkTextView) bindings[1], (StkTextView) bindings[2]);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and means invalidate all.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No view changes; only the flag is reset.
                mDirtyFlags = 0x0L;
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
