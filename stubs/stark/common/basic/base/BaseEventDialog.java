/* Stand-in for the maker's framework (stark.common.basic.base.BaseEventDialog, not served): a centred dialog over
   the binding of getContentLayoutId(); it extends BaseSmartDialog so that a BaseSmartDialog can be cast to one. */
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<T extends ViewDataBinding> extends BaseSmartDialog<T> {

    protected T mContentDataBinding;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
        mContentDataBinding = mDataBinding;
    }

    @Override
    protected int getLayoutId() {
        return getContentLayoutId();
    }

    @Override
    protected void initView(View view) {
        initContentView(view);
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentView(View view);
}
