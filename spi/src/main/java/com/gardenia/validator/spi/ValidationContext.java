/*
 * Declares typed key-value storage shared during validation, iterable over validator executions,
 * with an exit status.
 */
package com.gardenia.validator.spi;

import java.util.Optional;

public interface ValidationContext extends Iterable<ValidatorExecution> {
    <T> Optional<T> tryResolveValue(String key, Class<T> valueType);

    void putValue(String key, Object value);

    ExitStatus getExitStatus();
}
