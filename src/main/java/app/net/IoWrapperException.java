/*
 * Wraps a checked IOException in an unchecked exception, keeping it in both fields and as the
 * throwable cause.
 */
package app.net;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {

    /**
     * Unlike cause, this field is not final, so it can be reassigned after construction.
     */
    public IOException error;
    public final IOException cause;

    public IoWrapperException(final IOException cause) {
        super(cause);
        this.cause = cause;
        this.error = cause;
    }
}
