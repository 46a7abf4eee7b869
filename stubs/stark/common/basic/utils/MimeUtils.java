/* Stand-in for the maker's framework (stark.common.basic.utils.MimeUtils, not served): tells images, videos and
   audio apart by the MIME type of a file path's extension. */
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MimeUtils {

    static String getMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    public static boolean isImgMimeType(String path) {
        String mime = getMimeType(path);
        return mime != null && mime.startsWith("image/");
    }

    public static boolean isVideoMimeType(String path) {
        String mime = getMimeType(path);
        return mime != null && mime.startsWith("video/");
    }

    public static boolean isAudioMimeType(String path) {
        String mime = getMimeType(path);
        return mime != null && mime.startsWith("audio/");
    }
}
