/*
 * Concrete binding for the home page. It finds the tab bar, the pager and four text controls by id
 * in the root view. It has no variables or observed fields, so every binding hook is empty or
 * returns false.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Binding of fragment_home: the tabs, their pager and the add / edit / delete / settings controls.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView addView;
    public final TextView editView;
    public final TextView deleteView;
    public final TextView settingView;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if fragment_home lacks the id. HomeFragment.initView uses all
        // six fields at once, so any missing id fails with a NullPointerException there.
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        addView = root.findViewById(R.id.addView);
        editView = root.findViewById(R.id.editView);
        deleteView = root.findViewById(R.id.deleteView);
        settingView = root.findViewById(R.id.settingView);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for any variable id because the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
