/*
 * Exposes the file list screen's views as final fields: a search edit, a container layout, back
 * and sort images, and a SlideRecyclerView for the files. Unlike the sibling bindings it declares
 * no setClickListener, so mClickListener is set only by the subclass's setVariable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class ActivityFileBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final StkEditText searchEdit;
    public final RelativeLayout event1Container;
    public final ImageView backView;
    public final ImageView sortView;
    public final SlideRecyclerView fileList;
    public ActivityFileBinding(DataBindingComponent bindingComponent, View root
        , StkEditText searchEdit
        , RelativeLayout event1Container
        , ImageView backView
        , ImageView sortView
        , SlideRecyclerView fileList
    ) {
        // Zero observable fields are tracked, so the subclass's onFieldChange never has any work
        // to do.
        super((Object) bindingComponent, root, 0);
        this.searchEdit = searchEdit;
        this.event1Container = event1Container;
        this.backView = backView;
        this.sortView = sortView;
        this.fileList = fileList;
    }
}
