package com.gardenia.validator.spi;

/** One validator's run; exception is null when it passed. */
public record ValidatorExecution(String validatorName, ExitStatus exitStatus, ValidationException exception) {
}
