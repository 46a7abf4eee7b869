/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): an item of a section list, header or normal. */
package com.chad.library.adapter.base.entity;

public interface SectionEntity {
    int HEADER_TYPE = -99;
    int NORMAL_TYPE = -100;

    boolean isHeader();
}
