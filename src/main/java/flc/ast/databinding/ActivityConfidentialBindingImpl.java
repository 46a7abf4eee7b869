/*
 * Builds the confidential screen binding. The constructor maps the root into an eight-slot array,
 * casts seven views into the base fields and marks everything dirty. The listener travels through
 * setVariable or setClickListener, which set bit 0x1 and schedule a rebind. executeBindings takes
 * and clears the flags under lock and, when bit 0x1 or 0x2 was set, attaches the listener to the
 * two clickable text views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

/**
 * Binds the click listener to confirmView and actionView only. The edit field, layouts, image and
 * label stay unbound.
 */
public class ActivityConfidentialBindingImpl extends ActivityConfidentialBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 and 2 (confirmView and actionView) have no entry; the constructor still reads
        // them from the array.
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.event1Container, 5);
        sViewsWithIds.put(R.id.etAnswer, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }

    public ActivityConfidentialBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView confirmView,
            StkEditText inputEdit, RelativeLayout event1Container, RelativeLayout event5Container, ImageView backView,
            StkTextView actionView, TextView label) {
        super(bindingComponent, root, confirmView, inputEdit, event1Container, event5Container, backView, actionView, label);
    }

    public ActivityConfidentialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, one more than the highest index, event5Container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityConfidentialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: etAnswer at 6 becomes inputEdit, ivBack at
        // 3 becomes backView and tvTitle at 4 becomes label.
        this(bindingComponent, root, (StkTextView) bindings[1], (StkEditText) bindings[6],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[7], (ImageView) bindings[3],
                (StkTextView) bindings[2], (TextView) bindings[4]);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1. Either bit triggers the same
                // full pass, so no listener update is lost.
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
            // OR keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Clearing under the lock lets hasPendingBindings report false right after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // With flags at 0x2 from construction and no listener set, both views receive null, which
        // leaves them without a click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.confirmView.setOnClickListener(clickListener);
                    this.actionView.setOnClickListener(clickListener);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
