/*
 * Concrete binding that looks up the back image and the title by id. With no variables or observed
 * fields, its binding hooks are all empty or return false.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of activity_setting: the back image and the title.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    public final ImageView backView;
    public final TextView titleView;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // SettingActivity sets a click listener on backView in initView, so a missing id there
        // would cause a NullPointerException.
        backView = root.findViewById(R.id.backView);
        titleView = root.findViewById(R.id.titleView);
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
        // This returns false for any id because the layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
