/*
 * Unchecked validation failure that can record the local time at which it was created.
 */
package com.gardenia.validator.spi;

import java.time.LocalDateTime;

public class ValidationException extends RuntimeException {
    private static final long serialVersionUID = 6894014187430021637L;
    private LocalDateTime failureOn;

    /**
     * failureOn stays null here and in the cause-only constructor; only the message-taking
     * constructors record it.
     */
    public ValidationException() {
        super();
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
        this.failureOn = LocalDateTime.now();
    }

    public ValidationException(String message) {
        super(message);
        this.failureOn = LocalDateTime.now();
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }

    /**
     * Returns null for exceptions built without a message.
     */
    public LocalDateTime getFailureOn() {
        return failureOn;
    }

}
