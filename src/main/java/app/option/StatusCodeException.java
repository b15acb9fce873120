/*
 * An IOException whose message ends with the status code; for example, "Load failed" with 404
 * becomes "Load failed, status code: 404".
 */
package app.option;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class StatusCodeException extends IOException {
    private static final long serialVersionUID = 1;

    public StatusCodeException(String message, int statusCode, @Nullable Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
