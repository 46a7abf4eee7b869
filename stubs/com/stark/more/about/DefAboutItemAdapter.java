/* Stand-in for the maker's framework (com.stark.more.about.DefAboutItemAdapter, not served): the about list adapter. */
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    /** Data rows only (no header or footer). */
    public int getRealDataCount() {
        return getData().size();
    }
}
