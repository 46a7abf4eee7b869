/*
 * Data binding for the file popup layout, which holds no variables. dirtyFlags records whether a
 * rebind is pending: invalidateAll raises it and requests a rebind, and executeBindings only
 * clears it because there are no expressions to evaluate. idMap gives each of the five named views
 * a binding index from 1 to 5.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class PopupFileBindingImpl extends PopupFileBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * 0 means nothing is pending; any nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags;

    // view ids mapped to their binding indices
    static {
        idMap.put(R.id.cardAdd, 1);
        idMap.put(R.id.rg, 2);
        idMap.put(R.id.tv1, 3);
        idMap.put(R.id.tv2, 4);
        idMap.put(R.id.tv3, 5);
    }

    public PopupFileBindingImpl(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    public PopupFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        // Marks the new binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
