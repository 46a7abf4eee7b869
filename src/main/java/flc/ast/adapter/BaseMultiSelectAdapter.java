/*
 * Abstract provider adapter that adds one shared SparseBooleanArray of int-keyed checked flags for
 * subclasses and callers.
 */
package flc.ast.adapter;

import android.util.SparseBooleanArray;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public abstract class BaseMultiSelectAdapter<T> extends StkProviderMultiAdapter<T> {

    public final SparseBooleanArray checkedStates = new SparseBooleanArray();

}
