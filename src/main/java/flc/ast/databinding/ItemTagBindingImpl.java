/*
 * Looks up the tag's text view with mapBindings, hands it to ItemTagBinding, then marks the
 * binding dirty. executeBindings only resets mDirtyFlags, so this class never writes to the view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class ItemTagBindingImpl extends ItemTagBinding {

    public ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView textView) {
        super(bindingComponent, root, textView);
    }

    public ItemTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are made and only slot 1 is read; no ID map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a StkTextView or the cast throws ClassCastException.
        this(bindingComponent, root, (StkTextView) bindings[1]);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing happens under the lock shared with invalidateAll and hasPendingBindings.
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
