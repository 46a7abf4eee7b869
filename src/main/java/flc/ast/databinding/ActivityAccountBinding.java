/*
 * Abstract binding for the account editing layout. A subclass constructor passes in each view
 * already found, and this class keeps each one in a final field so callers reach views through the
 * binding. Storing and applying the click listener is left to the subclass through
 * setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Holds the account layout's views and click listener. The binding logic lives in the Impl subclass.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
    /**
     * This field is public and not final. Nothing in this class writes it, so it stays null until
     * subclass code assigns it.
     */
    public View.OnClickListener mClickListener;
    public final StkTextView addView;
    public final StkTextView saveView;
    public final StkTextView deleteView;
    public final StkEditText nameEdit;
    public final StkEditText accountEdit;
    public final StkEditText passwordEdit;
    /**
     * Both event containers are RelativeLayouts and so count as ViewGroups, which means they can
     * be passed to BaseAc.getStartEvent1 and getStartEvent5, whose cast needs that.
     */
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView backView;
    public final RecyclerView tagRecyclerView;
    public final TextView titleView;
    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root, StkTextView addView,
            StkTextView saveView, StkTextView deleteView, StkEditText nameEdit, StkEditText accountEdit,
            StkEditText passwordEdit, RelativeLayout event1Container, RelativeLayout event5Container, ImageView backView,
            RecyclerView tagRecyclerView, TextView titleView) {
        // The (Object) cast selects ViewDataBinding's constructor that takes an Object. The 0
        // means the binding tracks no observable local fields.
        super((Object) bindingComponent, root, 0);
        this.addView = addView;
        this.saveView = saveView;
        this.deleteView = deleteView;
        this.nameEdit = nameEdit;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.backView = backView;
        this.tagRecyclerView = tagRecyclerView;
        this.titleView = titleView;
    }
    /**
     * Each subclass decides how the listener reaches the add, save, delete and back views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
