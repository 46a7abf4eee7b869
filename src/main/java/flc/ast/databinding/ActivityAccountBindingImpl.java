/*
 * Wires one click listener into the account screen's views through the data binding runtime.
 * Building from a root maps it into a twelve-slot array of views, hands the typed views to the
 * base class and marks everything dirty. setVariable or setClickListener stores the listener and
 * sets a dirty bit. executeBindings later consumes the bits and applies the listener. mDirtyFlags
 * is the shared state, read and written only inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

/**
 * Binding for the account layout. Its only variable is the click listener, which goes to
 * addView, saveView and deleteView.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index here must match a cast position in the private constructor; for example
        // etAccount at 7 becomes secondEdit. Indexes 1 to 3 have no entry here, yet they are still
        // cast in the constructor.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.etAccount, 7);
        sViewsWithIds.put(R.id.etAccountName, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    public ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView firstView,
            StkTextView secondView, StkTextView thirdView, StkEditText firstEdit, StkEditText secondEdit,
            StkEditText thirdEdit, RelativeLayout firstLayout, RelativeLayout secondLayout, ImageView imageView,
            RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, firstView, secondView, thirdView, firstEdit, secondEdit, thirdEdit,
                firstLayout, secondLayout, imageView, recyclerView, textView);
    }

    public ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 12 must exceed the largest index in sViewsWithIds, which is 11, so every mapped
        // view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by index, not by table order: 8 (etAccountName) fills firstEdit before 7
        // (etAccount) fills secondEdit.
        this(bindingComponent, root, (StkTextView) bindings[1], (StkTextView) bindings[2], (StkTextView) bindings[3],
                (StkEditText) bindings[8], (StkEditText) bindings[7], (StkEditText) bindings[9],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[11], (ImageView) bindings[4],
                (RecyclerView) bindings[10], (TextView) bindings[5]);
        // Runs last so the first scheduled binding pass finds every view field already set.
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
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // OR rather than assignment keeps an unconsumed 0x2 invalidate bit, so both reasons
            // survive until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; the listener reaches the views only on that pass, not in this
        // call.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the same lock the setters use means a bit set meanwhile is
            // either taken now or left for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Either bit triggers the same work. After construction the flags are 0x2, and a later
        // setClickListener makes them 0x3. Since 0x3 & 0x3 is nonzero, all three views get the
        // current listener, and a null listener is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.addView.setOnClickListener(clickListener);
                    this.saveView.setOnClickListener(clickListener);
                    this.deleteView.setOnClickListener(clickListener);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
