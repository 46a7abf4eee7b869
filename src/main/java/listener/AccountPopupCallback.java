package listener;

/**
 * Whatever the account popup reports to; the listeners cast it back to AccountFragmentHolder.
 */
public interface AccountPopupCallback {
}
