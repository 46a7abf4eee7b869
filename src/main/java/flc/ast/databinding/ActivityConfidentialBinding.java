package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Holds the confidential layout's views and click listener. Every view field is final and is
 * assigned once in the constructor.
 */
public abstract class ActivityConfidentialBinding extends ViewDataBinding {
    /**
     * Set by the Impl's setClickListener and applied to titleView and actionView during
     * executeBindings.
     */
    public View.OnClickListener mClickListener;
    public final StkTextView titleView;
    public final StkEditText inputEdit;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final ImageView imageView;
    public final StkTextView actionView;
    public final TextView label;
    public ActivityConfidentialBinding(DataBindingComponent bindingComponent, View root
        , StkTextView titleView
        , StkEditText inputEdit
        , RelativeLayout leftLayout
        , RelativeLayout rightLayout
        , ImageView imageView
        , StkTextView actionView
        , TextView label
    ) {
        // The 0 declares no observed local fields, so no field change ever triggers a rebind.
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
        this.inputEdit = inputEdit;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.actionView = actionView;
        this.label = label;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
