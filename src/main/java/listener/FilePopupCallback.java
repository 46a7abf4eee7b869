package listener;

/**
 * onSelect gets mode 0, 1 or 2 from the txt, word or pdf choice. onConfirm fires after the popup
 * closes.
 */
public interface FilePopupCallback {
    void onConfirm();
    void onSelect(int mode);
}
