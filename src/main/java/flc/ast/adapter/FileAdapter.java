/*
 * List adapter for File items that registers a RecordItemProvider built with 3 to render them.
 */
package flc.ast.adapter;

import adapter.provider.RecordItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FileAdapter extends StkProviderMultiAdapter<File> {

    public FileAdapter() {
        addItemProvider(new RecordItemProvider(3));
    }
}
