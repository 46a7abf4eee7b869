/*
 * Binds the diary layout. The constructor maps the root into a ten-slot array, places seven views
 * into the base fields and calls invalidateAll. Setting the listener ORs in bit 0x1, notifies
 * property callbacks with id 1 and schedules a rebind. executeBindings snapshots and clears the
 * flags under lock and, if either bit was set, gives the one listener to four views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

/**
 * Binds one click listener to saveView, deleteView, addView and avatarView. The edits and
 * backView are left alone.
 */
public class ActivityDiaryBindingImpl extends ActivityDiaryBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // event1Container (6) and event5Container (9) receive slots but no field. Indexes 1 to 4
        // have no entry, yet all of them are cast in the constructor.
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.etDiaryTitle, 7);
        sViewsWithIds.put(R.id.etDiaryContent, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    public ActivityDiaryBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView saveView,
            StkTextView deleteView, StkTextView addView, StkEditText contentEdit, StkEditText titleEdit,
            ImageView backView, RoundImageView avatarView) {
        super(bindingComponent, root, saveView, deleteView, addView, contentEdit, titleEdit, backView, avatarView);
    }

    public ActivityDiaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, because the highest index is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edits cross over: etDiaryContent at 8 becomes contentEdit and etDiaryTitle at 7
        // becomes titleEdit, following the base parameter order.
        this(bindingComponent, root, (StkTextView) bindings[1], (StkTextView) bindings[2], (StkTextView) bindings[3],
                (StkEditText) bindings[8], (StkEditText) bindings[7], (ImageView) bindings[5],
                (RoundImageView) bindings[4]);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Also called from the root-based constructor, so a binding built from a root view
                // starts with a pending pass.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Listener changes reach the views only when executeBindings next runs.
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
            // Taking and zeroing inside one lock means concurrent setters never lose a bit.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // avatarView shares the text views' listener, so one handler receives clicks from all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.saveView.setOnClickListener(clickListener);
                    this.deleteView.setOnClickListener(clickListener);
                    this.addView.setOnClickListener(clickListener);
                    this.avatarView.setOnClickListener(clickListener);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
