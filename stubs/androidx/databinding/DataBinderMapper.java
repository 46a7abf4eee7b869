/* Stand-in for the androidx data binding runtime (not served): maps a layout id to its binding class. */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
