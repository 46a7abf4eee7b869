/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): one row kind of a BaseProviderMultiAdapter. */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    /** Set by the adapter when it creates this provider's rows. */
    public Context context;

    public Context getContext() {
        return context;
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);
}
