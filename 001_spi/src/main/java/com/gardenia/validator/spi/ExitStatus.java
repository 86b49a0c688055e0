package com.gardenia.validator.spi;

/**
 * Outcome of one validator's run (PASSED or FAILED) or of a whole validation.
 */
public enum ExitStatus {
    PASSED,
    FAILED,

    /**
     * No validator supports the subject
     */
    UNRECOGNIZED_SUBJECT;
}
