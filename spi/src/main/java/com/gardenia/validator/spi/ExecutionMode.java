package com.gardenia.validator.spi;

/**
 * Governs whether later validators still run after an earlier one fails.
 */
public enum ExecutionMode {
    /**
     * Stop continuing when Error has occurred for Validator
     */
    STRICT,

    /**
     * Continue when Error has occurred for Validator
     */
    LENIENT;
}
