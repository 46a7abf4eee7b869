/*
 * Holds the gesture lock screen's lock layout and two text views as final fields, with a listener
 * slot that a subclass fills and applies to tipView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.lock.GestureLockLayout;

public abstract class ActivityGestureLockBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final GestureLockLayout lockLayout;
    public final TextView tipView;
    public final TextView titleView;
    public ActivityGestureLockBinding(DataBindingComponent bindingComponent, View root
        , GestureLockLayout lockLayout
        , TextView tipView
        , TextView titleView
    ) {
        // The 0 registers no observable fields, so only the listener setter and invalidation cause
        // rebinds.
        super((Object) bindingComponent, root, 0);
        this.lockLayout = lockLayout;
        this.tipView = tipView;
        this.titleView = titleView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
