package com.gardenia.validator.spi;

/**
 * Entry point for callers; the single-argument form offers no hook into the events that
 * ValidationExecutionCallback receives.
 */
public interface ValidationOperations {
    /**
     * Validate a subject in a simple way
     * @return {@code ValidationContext} instance holding all information needed for caller
     */
    ValidationContext validate(Object subject);

    /**
     * Validate a subject with custom callback on validation processes and events
     * @return {@code ValidationContext} instance holding all information needed for caller
     */
    ValidationContext validate(Object subject, ValidationExecutionCallback callback);
}
