/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): an adapter whose rows are drawn by item providers,
 * one provider per view type. */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> itemProviders = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    /** The view type of the item at position, one of the providers' getItemViewType(). */
    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        itemProviders.put(provider.getItemViewType(), provider);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = itemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider for view type " + viewType);
        }
        provider.context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        itemProviders.get(holder.getItemViewType()).convert(holder, item);
    }
}
