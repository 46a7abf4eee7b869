package flc.ast.adapter;

import adapter.provider.MixedItemProvider;

import android.util.SparseBooleanArray;

import java.io.File;

/**
 * Album folders, drawn by MixedItemProvider type 0. In edit mode a tap marks the position.
 */
public class AlbumAdapter extends BaseMultiSelectAdapter<File> {

    public boolean editable;
    /** The base's checked states, under the name the callers use. */
    public final SparseBooleanArray selectedPositions = checkedStates;

    public AlbumAdapter() {
        addItemProvider(new MixedItemProvider(this, 0));
    }
}
