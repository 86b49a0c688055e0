/*
 * Declares a named subject check that works against a shared validation context.
 */
package com.gardenia.validator.spi;

public interface Validator {
    String getName();

    void validate(Object subject, ValidationContext context) throws ValidationException;

    boolean supports(Object subject);
}
