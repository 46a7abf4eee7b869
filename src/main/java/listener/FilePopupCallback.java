package listener;

/**
 * onSelect gets sort 1, 2 or 3 from the time, name or size choice. onConfirm fires after the popup
 * closes.
 */
public interface FilePopupCallback {
    void onConfirm();
    void onSelect(int mode);
}
