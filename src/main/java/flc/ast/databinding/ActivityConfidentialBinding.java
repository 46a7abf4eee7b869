/*
 * Holds the confidential screen's views as final fields, filled once by the constructor, plus the
 * click listener that a subclass stores through setClickListener. The fields are only references;
 * this class attaches no listener and reads no input itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityConfidentialBinding extends ViewDataBinding {
    /**
     * Set by the Impl's setClickListener and applied to confirmView and actionView during
     * executeBindings.
     */
    public View.OnClickListener mClickListener;
    public final StkTextView confirmView;
    public final StkEditText inputEdit;
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView backView;
    public final StkTextView actionView;
    public final TextView label;
    public ActivityConfidentialBinding(DataBindingComponent bindingComponent, View root
        , StkTextView confirmView
        , StkEditText inputEdit
        , RelativeLayout event1Container
        , RelativeLayout event5Container
        , ImageView backView
        , StkTextView actionView
        , TextView label
    ) {
        // Passing 0 observable fields means no field change can trigger a rebind; in the Impl only
        // the listener setter and invalidateAll do.
        super((Object) bindingComponent, root, 0);
        this.confirmView = confirmView;
        this.inputEdit = inputEdit;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.backView = backView;
        this.actionView = actionView;
        this.label = label;
    }
    /**
     * The Impl stores the listener, sets a dirty bit and requests a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
