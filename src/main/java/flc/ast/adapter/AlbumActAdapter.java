/*
 * List adapter for File items that registers a RecordItemProvider built with 1 to render them.
 */
package flc.ast.adapter;

import adapter.provider.RecordItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumActAdapter extends StkProviderMultiAdapter<File> {

    public AlbumActAdapter() {
        addItemProvider(new RecordItemProvider(1));
    }
}
