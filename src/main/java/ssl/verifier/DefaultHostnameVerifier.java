package ssl.verifier;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Shared instance; the class holds no state, so one object can be reused everywhere.
 */
public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
  public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
}
