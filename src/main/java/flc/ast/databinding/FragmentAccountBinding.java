/*
 * Abstract binding for the account list page. It keeps the search field, the add image, the list,
 * the side index bar, the tabs and an event container, all passed in by a subclass. There are no
 * variables or listeners, so the owning fragment wires all the behavior.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lzj.sidebar.SideBarLayout;

import stark.common.basic.view.StkEditText;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    public final StkEditText searchEdit;
    /**
     * A RelativeLayout, so it can be used wherever a ViewGroup container is required.
     */
    public final RelativeLayout event1Container;
    public final ImageView addView;
    public final RecyclerView recyclerView;
    /**
     * Its listener type is the one that FragmentCallback extends.
     */
    public final SideBarLayout sideBarLayout;
    public final TabLayout tabLayout;
    public FragmentAccountBinding(DataBindingComponent bindingComponent, View root, StkEditText searchEdit,
            RelativeLayout event1Container, ImageView addView, RecyclerView recyclerView, SideBarLayout sideBarLayout,
            TabLayout tabLayout) {
        super((Object) bindingComponent, root, 0);
        this.searchEdit = searchEdit;
        this.event1Container = event1Container;
        this.addView = addView;
        this.recyclerView = recyclerView;
        this.sideBarLayout = sideBarLayout;
        this.tabLayout = tabLayout;
    }
}
