/*
 * Outcome of one validator run or of a whole validation.
 */
package com.gardenia.validator.spi;

public enum ExitStatus {
    PASSED,
    FAILED,
    UNRECOGNIZED_SUBJECT;
}
