/* Stand-in for the util.AdLog helper (not served): the list builder NoProxySelector uses. */
package util;

import java.util.Collections;
import java.util.List;

public final class AdLog {

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
