package com.gardenia.validator.spi;

/**
 * Hooks into one validate call: beforeValidation first, afterValidator after each validator,
 * afterValidation once at the end.
 */
public interface ValidationExecutionCallback {
    /**
     * Called before validation performed
     */
    void beforeValidation(Object subject);

    /**
     * Called when Subject does not support
     */
    void onUnrecognizedSubject(Object subject);

    /**
     * Called when validator's validate is done
     * @param execution Validator execution
     */
    void afterValidator(Object subject, ValidatorExecution execution);

    /**
     * Called when all required validator's validation are finished
     * @param context Result
     */
    void afterValidation(Object subject, ValidationContext context, ValidatorExecution execution);
}
