/*
 * Connects the album layout to ActivityAlbumBinding. The constructor maps the root into a
 * seven-slot array, picks four views out of it and marks the binding dirty. Setting the listener
 * sets bit 0x1 and schedules a rebind. executeBindings clears the flags under lock and, when
 * either bit was set, gives the listener to addView.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Only addView receives the click listener. The other views are held but never bound.
 */
public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // event1Container (4) and event5Container (6) get slots but are passed to no field. Index
        // 1, which becomes addView, has no entry here.
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView addView,
            ImageView backView, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, addView, backView, recyclerView, titleView);
    }

    public ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6, the highest being event5Container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTitle at 3 becomes titleView and recyclerView at 5 becomes recyclerView; the argument
        // order follows the base constructor, not the indexes.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[5],
                (TextView) bindings[3]);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate-all bit. It alone passes the 0x3 mask, so the
                // listener is reapplied to addView.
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
            // Merges with any pending 0x2 instead of replacing it.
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
            // Snapshot then clear, both inside the lock, so a setter racing this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
                    // Example: setClickListener(l) right after construction leaves the flags at
                    // 0x3. The pass applies l once and the flags drop to 0, so hasPendingBindings
                    // then returns false.
                    this.addView.setOnClickListener(clickListener);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
