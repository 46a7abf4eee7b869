/*
 * Static, untyped list holders shared across the app; only selectedFiles can be reassigned, and
 * the other three lists are final.
 */
package app.dispatch;

import java.util.ArrayList;

public abstract class FileLists {

    public static ArrayList selectedFiles = new ArrayList();
    public static final ArrayList fileList = new ArrayList();
    public static final ArrayList folderList = new ArrayList();
    public static final ArrayList selectedItems = new ArrayList();
}
