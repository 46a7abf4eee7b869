/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): the Java base class for section items. */
package com.chad.library.adapter.base.entity;

public abstract class JSectionEntity implements SectionEntity {
}
