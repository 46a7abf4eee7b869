/*
 * Collects five views by ID into a six-slot array via mapBindings and casts each slot to its view
 * type. The views are then passed to FragmentFileBinding in its parameter order. Once they are
 * set, invalidateAll marks the binding dirty and asks for a rebind. executeBindings has no
 * expressions to evaluate and only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Button button, StkEditText editText, RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, button, editText, relativeLayout, imageView, recyclerView);
    }

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover index 0 and the five mapped indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 5, 3, 2, 1, 4 to fit the superclass order: button, edit text,
        // container, image, list. btnPermission must be a Button or the cast throws.
        this(bindingComponent, root, (Button) bindings[5], (StkEditText) bindings[3], (RelativeLayout) bindings[2],
                (ImageView) bindings[1], (RecyclerView) bindings[4]);
        invalidateAll();
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Five keys mapped to indices 1 to 5. R.id.ivMore is index 1 here but index 2 in
        // FragmentAccountBindingImpl.
        viewIdToIndex.put(R.id.ivMore, 1);
        viewIdToIndex.put(R.id.event1Container, 2);
        viewIdToIndex.put(R.id.etSearch, 3);
        viewIdToIndex.put(R.id.recyclerView, 4);
        viewIdToIndex.put(R.id.btnPermission, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value and stores nothing, as there is no field to hold a
        // variable.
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
