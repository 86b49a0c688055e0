/*
 * Runs each configured validator, and every link chained behind it, against one subject, recording
 * each run in a Context that is both the result list and a key-value store shared between
 * validators. The optional callback hears before, after every run and at the end, and STRICT mode
 * stops everything at the first failure.
 */
package com.gardenia.validator.spring.config.impl;

import com.gardenia.validator.spi.*;
import java.util.*;

public record DefaultValidationOperations(List<Validator> validators, ExecutionMode mode) implements ValidationOperations {
    public ValidationContext validate(Object subject) {
        return validate(subject, null);
    }

    public ValidationContext validate(Object subject, ValidationExecutionCallback callback) {
        Context context = new Context();
        if (callback != null) callback.beforeValidation(subject);
        ValidatorExecution execution = null;
        runs: for (Validator validator : validators) {
            // Walks a chain: a supported or unsupported link alike moves on to next() while it is
            // a ChainedValidator that hasNext, so skipping one link never skips the rest.
            for (Validator link = validator; link != null; link = link instanceof ChainedValidator chain && chain.hasNext() ? chain.next() : null) {
                if (!link.supports(subject)) continue;
                execution = new ValidatorExecution(link.getName(), ExitStatus.PASSED, null);
                try {
                    link.validate(subject, context);
                } catch (ValidationException e) {
                    execution = new ValidatorExecution(link.getName(), ExitStatus.FAILED, e);
                }
                context.add(execution);
                if (callback != null) callback.afterValidator(subject, execution);
                // The labelled break leaves both loops, so later top-level validators never run
                // either.
                if (mode == ExecutionMode.STRICT && execution.exitStatus() == ExitStatus.FAILED) break runs;
            }
        }
        if (callback != null) {
            // execution stays null only when no link supported the subject, e.g. 42 against
            // String-only validators.
            if (execution == null) callback.onUnrecognizedSubject(subject);
            callback.afterValidation(subject, context, execution);
        }
        return context;
    }

    static class Context extends ArrayList<ValidatorExecution> implements ValidationContext {
        private final Map<String, Object> values = new HashMap<>();

        /**
         * Empty when the key is missing or holds another type, e.g. a stored Integer asked for as
         * Long.
         */
        public <T> Optional<T> tryResolveValue(String key, Class<T> valueType) {
            return Optional.ofNullable(values.get(key)).filter(valueType::isInstance).map(valueType::cast);
        }

        public void putValue(String key, Object value) {
            values.put(key, value);
        }

        public ExitStatus getExitStatus() {
            // No recorded run means no validator accepted the subject.
            if (isEmpty()) return ExitStatus.UNRECOGNIZED_SUBJECT;
            return stream().anyMatch(run -> run.exitStatus() == ExitStatus.FAILED) ? ExitStatus.FAILED : ExitStatus.PASSED;
        }
    }
}
