/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): a list of header and normal rows; a header fills a
 * whole grid row. */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {
    private final int headerLayoutResId;
    private int normalLayoutResId;

    public BaseSectionQuickAdapter(int sectionHeadResId) {
        super(0);
        headerLayoutResId = sectionHeadResId;
    }

    protected void setNormalLayout(int layoutResId) {
        normalLayoutResId = layoutResId;
    }

    protected abstract void convertHeader(VH helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).isHeader() ? SectionEntity.HEADER_TYPE : SectionEntity.NORMAL_TYPE;
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE;
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == SectionEntity.HEADER_TYPE ? headerLayoutResId : normalLayoutResId;
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() == SectionEntity.HEADER_TYPE) {
            convertHeader(holder, getItem(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
