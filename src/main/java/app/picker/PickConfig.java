package app.picker;

/**
 * Settings of a media pick: mode 1 images, 2 videos, 3 both, and the most items the user may tick.
 * createRequest shares one instance between all requests.
 */
public final class PickConfig {

    public static PickConfig instance;

    public int mode;
    public int maxCount;
    public Object extra;

    public PickConfig(int mode) {
        this.mode = mode;
    }
}
