/*
 * Constant MediaStore column lists and media_type selection arguments for querying the Files
 * table. The two projections share the same first nine columns in the same order, and
 * projectionFull adds RELATIVE_PATH at the end. The type constants are turned into strings because
 * selection arguments are passed as strings.
 */
package app.dispatch;

import android.provider.MediaStore;

public abstract class MediaProjections {

    /**
     * Column indices in this list: DATA 0, DURATION 1, DISPLAY_NAME 2, MIME_TYPE 3, WIDTH 4,
     * HEIGHT 5, SIZE 6, _ID 7, DATE_ADDED 8, RELATIVE_PATH 9.
     */
    public static final String[] projectionFull = new String[]{
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.RELATIVE_PATH,};

    /**
     * Any index 0 to 8 means the same column here as in projectionFull.
     */
    public static final String[] projectionBasic = new String[]{
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED,};

    // Selection arguments for the media_type column
    public static final String[] mediaTypesAll = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),};
    /**
     * One-element arrays, so the selection used with them needs exactly one placeholder.
     */
    public static final String[] mediaTypeVideo = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),};
    public static final String[] mediaTypeImage = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),};
}
