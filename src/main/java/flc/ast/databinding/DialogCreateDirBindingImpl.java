/*
 * Wires the create-directory dialog. The root is mapped into four slots, etName, cancelView and
 * confirmView fill the base fields, and invalidateAll marks the binding dirty. Since no variable
 * or listener exists, executeBindings does nothing beyond resetting the flag, and setVariable
 * accepts every id without effect.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogCreateDirBindingImpl extends DialogCreateDirBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 to 3 must stay in step with the casts in the private constructor.
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.cancelView, 2);
        sViewsWithIds.put(R.id.confirmView, 3);
    }

    public DialogCreateDirBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView cancelView,
            StkTextView confirmView, StkEditText nameEdit) {
        super(bindingComponent, root, cancelView, confirmView, nameEdit);
    }

    public DialogCreateDirBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogCreateDirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkTextView) bindings[2], (StkTextView) bindings[3], (StkEditText) bindings[1]);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for invalidate all.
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
        // Reports success for every id, including unknown ones, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The pass consists only of clearing the flag, which makes hasPendingBindings
                // false.
                mDirtyFlags = 0x0L;
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
