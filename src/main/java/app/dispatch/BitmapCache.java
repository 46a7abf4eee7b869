/*
 * LRU cache of bitmaps keyed by string, whose capacity is counted in bytes because each entry
 * weighs row bytes times height.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache<String, Bitmap> {

    @Override
    public final int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
