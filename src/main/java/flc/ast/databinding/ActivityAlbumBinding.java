/*
 * Declares the album screen's bound views as final fields, plus the click listener slot that the
 * implementing subclass fills and applies to addView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final ImageView addView;
    public final ImageView backView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public ActivityAlbumBinding(DataBindingComponent bindingComponent, View root
        , ImageView addView
        , ImageView backView
        , RecyclerView recyclerView
        , TextView titleView
    ) {
        // The 0 tells the base class there are no observable fields to watch, which is why the
        // subclass's onFieldChange returns false.
        super((Object) bindingComponent, root, 0);
        this.addView = addView;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
