/*
 * Binds a dialog layout to typed view references. The two-argument constructor has mapBindings
 * walk the inflated view tree and fill an array by the slots in viewIdToIndex, then the private
 * constructor casts each slot and passes the views to the superclass. invalidateAll then marks the
 * binding dirty. With no variables or expressions, executeBindings only clears mDirtyFlags, which
 * is the only state the methods share.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogFileInfoBindingImpl extends DialogFileInfoBinding {

    public DialogFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, StkTextView textView, TextView textView2, TextView textView3, StkTextView textView4) {
        super(bindingComponent, root, imageView, textView, textView2, textView3, textView4);
    }

    public DialogFileInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers slot 0 plus the five mapped slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private DialogFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: slot 5 (tvFileDelete) fills the
        // first StkTextView and slot 4 (tvFileRename) fills the last one. A view of another type
        // throws ClassCastException here.
        this(bindingComponent, root, (ImageView) bindings[1], (StkTextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (StkTextView) bindings[4]);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(R.id.ivItemFileIcon, 1);
        viewIdToIndex.put(R.id.tvName, 2);
        viewIdToIndex.put(R.id.tvItemFileTime, 3);
        viewIdToIndex.put(R.id.tvFileRename, 4);
        viewIdToIndex.put(R.id.tvFileDelete, 5);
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
