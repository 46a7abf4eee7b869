package cache;

/** Builds the preference keys of stored lists, e.g. keyOf(0, "media") gives "0_media". */
public class CacheKeys {

    public static String keyOf(int type, String name) {
        return type + "_" + name;
    }
}
