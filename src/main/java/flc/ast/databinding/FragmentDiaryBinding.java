/*
 * Exposes a search field, an add icon, a container and a list as public final fields, each
 * assigned once in the constructor. Subclasses locate the views and pass them in. The parameter
 * order (edit field, container, image, list) differs from the field declaration order, so callers
 * must follow the parameters, not the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class FragmentDiaryBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText searchEdit;

    @NonNull
    public final ImageView addView;

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDiaryBinding(DataBindingComponent _bindingComponent, View _root, StkEditText stkEditText, RelativeLayout event1Container, ImageView addView, RecyclerView recyclerView) {
        // Passes zero local fields, so no observables are registered.
        super((Object) _bindingComponent, _root, 0);
        this.searchEdit = stkEditText;
        this.event1Container = event1Container;
        this.addView = addView;
        this.recyclerView = recyclerView;
    }
}
