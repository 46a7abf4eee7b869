/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): list adapter with an empty view, a footer view,
 * item clicks and child clicks. Positions given to listeners and taken by getItem/removeAt are data positions. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private int emptyLayoutResId;
    private View emptyView;
    private View footerView;
    private boolean footerViewAsFlow;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        // Before onAttachedToRecyclerView has run, this stub gives null, while the library's
        // getContext throws because no RecyclerView is attached yet.
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setList(Collection<? extends T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
        sizeChanged(1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
        sizeChanged(1);
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) {
            removeAt(index);
        }
    }

    public void removeAt(int position) {
        if (position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        sizeChanged(0);
        notifyItemRangeChanged(position, data.size() - position);
    }

    /** Going between empty and one item swaps the empty view and the footer, so everything is redrawn. */
    private void sizeChanged(int size) {
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        emptyView = null;
        notifyDataSetChanged();
    }

    /** True while the empty view is what the list shows. */
    public boolean hasEmptyView() {
        return emptyLayoutResId != 0 && data.isEmpty();
    }

    /**
     * Here the given view itself becomes the footer row, and only one footer is kept. The library
     * instead places footers inside a LinearLayout of its own, and setFooterView replaces the
     * child at index 0.
     */
    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    /** In a grid a flow footer takes one cell after the items instead of a whole row. */
    public void setFooterViewAsFlow(boolean asFlow) {
        footerViewAsFlow = asFlow;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        if (hasEmptyView()) {
            return 1;
        }
        return data.size() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            return EMPTY_VIEW;
        }
        return position < data.size() ? getDefItemViewType(position) : FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Types that fill a whole grid row. */
    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == FOOTER_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup defLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == FOOTER_VIEW && footerViewAsFlow) {
                        return 1;
                    }
                    return isFixedViewType(type) ? grid.getSpanCount() : defLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (emptyView == null) {
                emptyView = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutResId, parent, false);
            }
            return createBaseViewHolder(detach(emptyView));
        }
        if (viewType == FOOTER_VIEW) {
            if (footerView.getLayoutParams() == null) {
                footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return createBaseViewHolder(detach(footerView));
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder);
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Only BaseViewHolder itself is used as VH here. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        // This stub always builds a plain BaseViewHolder and casts it, so a VH subclass would fail
        // with ClassCastException where the holder is used. The library creates an instance of the
        // actual VH subclass by reflection.
        return (VH) new BaseViewHolder(view);
    }

    private void bindViewClickListener(VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        if (onItemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View child = holder.itemView.findViewById(id);
                if (child == null) {
                    continue;
                }
                child.setClickable(true);
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = holder.getItemViewType();
        if (type != EMPTY_VIEW && type != FOOTER_VIEW) {
            convert(holder, getItem(position));
        }
    }
}
