/*
 * Starts the example context in STRICT and LENIENT modes and checks both the callback's events and
 * the runs the returned context holds. The test class is itself the callback, appending each event
 * to one string.
 */
package com.gardenia.validator.spring.config.impl;

import static org.junit.Assert.assertEquals;

import com.gardenia.validator.spi.*;
import com.gardenia.validator.spring.config.impl.example.Example;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ValidatorSpringBeanResolverConfigurationTest implements ValidationExecutionCallback {
    private final StringBuilder events = new StringBuilder();

    public void beforeValidation(Object subject) { events.append(subject); }
    public void onUnrecognizedSubject(Object subject) { events.append(" unrecognized"); }
    public void afterValidator(Object subject, ValidatorExecution run) { events.append(" " + run.validatorName() + " " + run.exitStatus()); }
    public void afterValidation(Object subject, ValidationContext context, ValidatorExecution last) {
        events.append(" " + context.getExitStatus() + " " + (last == null ? null : last.validatorName()) + ";");
    }

    private static AnnotationConfigApplicationContext start(String mode) {
        // Set before the context starts, so the mode is in place when the beans are built.
        System.setProperty("validator.execution-mode", mode);
        return Example.start();
    }

    @Test
    public void registersComponentsAndStrictTellsEachEventUntilTheFirstFailure() {
        var spring = start("STRICT");
        // Example has no @ValidatorComponent, so the scan leaves it out.
        assertEquals(0, spring.getBeanNamesForType(Example.class).length);
        for (Object subject : new Object[] {42, "abc", "abc123"}) spring.getBean(ValidationOperations.class).validate(subject, this);
        // 42 is no String, so nothing runs; "abc" passes both links; "abc123" fails the letters
        // check and STRICT stops before LengthValidator.
        assertEquals("42 unrecognized UNRECOGNIZED_SUBJECT null;abc LettersValidator PASSED LengthValidator PASSED PASSED LengthValidator;"
                + "abc123 LettersValidator FAILED FAILED LettersValidator;", events.toString());
    }

    @Test
    public void lenientRunsOnAndValidateReturnsEachRun() {
        var context = start("LENIENT").getBean(ValidationOperations.class).validate("abc123");
        // In LENIENT both links fail: length 6 was stored before the letters failure, and 6 > 5.
        context.forEach(run -> events.append(run.exception().getMessage() + ";"));
        assertEquals("not only letters;longer than 5;", events.toString());
        assertEquals(ExitStatus.FAILED, context.getExitStatus());
    }
}
