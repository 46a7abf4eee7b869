/*
 * Finds the rename dialog's edit field and two buttons by ID and passes them to
 * DialogRenameBinding. After construction, invalidateAll sets mDirtyFlags to 1 and asks for a
 * rebind. executeBindings later only resets the flag to 0, and hasPendingBindings reads that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView textView, StkTextView textView2, StkEditText nameEdit) {
        super(bindingComponent, root, textView, textView2, nameEdit);
    }

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (etName) is passed last because the superclass takes the two text views before
        // the edit field. Swapping slots 2 and 3 would swap cancelView and confirmView.
        this(bindingComponent, root, (StkTextView) bindings[2], (StkTextView) bindings[3], (StkEditText) bindings[1]);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(R.id.etName, 1);
        viewIdToIndex.put(R.id.cancelView, 2);
        viewIdToIndex.put(R.id.confirmView, 3);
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
