/*
 * Abstract binding for the file page. It keeps a permission button, a search field, a sort image,
 * the file list and an event container, all supplied by a subclass. Wiring them up is left to the
 * code that owns the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class FragmentFileBinding extends ViewDataBinding {
    /**
     * The permission control is a plain Button, while the other clickable control here is an
     * ImageView.
     */
    public final Button permissionView;
    public final StkEditText searchEdit;
    public final RelativeLayout event1Container;
    public final ImageView sortView;
    public final RecyclerView rvFile;
    public FragmentFileBinding(DataBindingComponent bindingComponent, View root, Button permissionView,
            StkEditText searchEdit, RelativeLayout event1Container, ImageView sortView, RecyclerView rvFile) {
        super((Object) bindingComponent, root, 0);
        this.permissionView = permissionView;
        this.searchEdit = searchEdit;
        this.event1Container = event1Container;
        this.sortView = sortView;
        this.rvFile = rvFile;
    }
}
