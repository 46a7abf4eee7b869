/*
 * Comparator for files that delegates to one of six static comparisons chosen by sortMode. Modes 0
 * to 2 use FileActivity's modified, name and size orderings, and modes 3 to 5 use FileFragment's.
 * The direction of each order is decided by those methods.
 */
package app.listener;

import flc.ast.activity.FileActivity;
import flc.ast.fragment.FileFragment;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {

    public final int sortMode;

    public FileComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(File file, File otherFile) {
        switch (sortMode) {
            case 0:
                return FileActivity.compareByModified(file, otherFile);
            case 1:
                return FileActivity.compareByName(file, otherFile);
            case 2:
                return FileActivity.compareBySize(file, otherFile);
            case 3:
                return FileFragment.compareByLastModified(file, otherFile);
            case 4:
                return FileFragment.compareByName(file, otherFile);
            // Any mode above 4 or below 0 falls through to size order.
            default:
                return FileFragment.compareBySize(file, otherFile);
        }
    }
}
