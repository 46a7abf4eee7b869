/* Stand-in for the maker's framework (stark.common.basic.base.BaseSmartDialog, not served): a dialog whose content is
   the inflated data binding of getLayoutId(), placed by getGravity(); initView(root) runs when it is first shown. */
package stark.common.basic.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<T extends ViewDataBinding> extends AppCompatDialog {

    protected T mDataBinding;

    public BaseSmartDialog(@NonNull Activity activity) {
        super(activity);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(getGravity());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        initView(mDataBinding.getRoot());
    }

    protected abstract int getLayoutId();

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean canceledOnTouchOutside() {
        return true;
    }

    protected abstract void initView(View view);
}
