/*
 * Adapter for String tags, rendered by a MixedItemProvider given this adapter and 1; tagName is
 * public and starts empty.
 */
package flc.ast.adapter;

import adapter.provider.MixedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TagAdapter extends StkProviderMultiAdapter<String> {

    public String tagName = "";

    public TagAdapter() {
        addItemProvider(new MixedItemProvider(this, 1));
    }
}
