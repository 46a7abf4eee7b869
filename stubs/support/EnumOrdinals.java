/* Stand-in for support.EnumOrdinals (not served): the ordinals array ProxyTypeSwitchMap sizes its table by. */
package support;

public final class EnumOrdinals {

    /** The ordinals 0..count-1. */
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
