/*
 * Binds the gesture lock layout. The constructor maps the root into four slots, casts three views
 * into the base fields and marks everything dirty. A listener set through setVariable or
 * setClickListener sets bit 0x1 and schedules a rebind. executeBindings consumes the flags under
 * lock and attaches the listener to tipView alone when bit 0x1 or 0x2 was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.lock.GestureLockLayout;

import flc.ast.R;

public class ActivityGestureLockBindingImpl extends ActivityGestureLockBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only two ids are listed; index 1, which becomes tipView, has no entry but is still cast.
        sViewsWithIds.put(R.id.tvLockTitle, 2);
        sViewsWithIds.put(R.id.lockLayout, 3);
    }

    public ActivityGestureLockBindingImpl(DataBindingComponent bindingComponent, View root,
            GestureLockLayout lockLayout, TextView tipView, TextView titleView) {
        super(bindingComponent, root, lockLayout, tipView, titleView);
    }

    public ActivityGestureLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, one above the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityGestureLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvLockTitle at 2 becomes titleView and lockLayout at 3 becomes lockLayout.
        this(bindingComponent, root, (GestureLockLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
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
            // OR keeps a pending 0x2 from construction.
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
            // The snapshot decides this pass; bits set after the lock is released wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
                    // lockLayout and titleView get no listener here.
                    this.tipView.setOnClickListener(clickListener);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
