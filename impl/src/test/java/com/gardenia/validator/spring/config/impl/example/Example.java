/*
 * Sample validators for the tests and a command-line demo: scanning this package registers Letters
 * and LettersValidator, whose constructor chains an unregistered LengthValidator behind it.
 * LettersValidator stores the subject's length in the context before checking letters, and
 * LengthValidator reads it back, so the chain order matters.
 */
package com.gardenia.validator.spring.config.impl.example;

import com.gardenia.validator.spi.*;
import com.gardenia.validator.spring.config.impl.ValidatorSpringBeanResolverConfiguration;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example {
    public static AnnotationConfigApplicationContext start() {
        // Points the scan at this package before the configuration class starts the context.
        System.setProperty("validator.base-packages", Example.class.getPackageName());
        return new AnnotationConfigApplicationContext(ValidatorSpringBeanResolverConfiguration.class);
    }

    public static void main(String[] args) {
        var operations = start().getBean(ValidationOperations.class);
        for (String arg : args) {
            var context = operations.validate(arg);
            context.forEach(run -> System.out.println(run + (run.exception() == null ? "" : " on " + run.exception().getFailureOn())));
            System.out.println(arg + ": " + context.getExitStatus());
        }
    }

    @ValidatorComponent
    static class Letters {
        boolean only(String text) { return text.chars().allMatch(Character::isLetter); }
    }

    abstract static class Link implements ChainedValidator {
        private ChainedValidator next;
        public String getName() { return getClass().getSimpleName(); }
        public boolean supports(Object subject) { return subject instanceof String; }
        public boolean hasNext() { return next != null; }
        public ChainedValidator next() { return next; }
        /**
         * Returns the link just attached, so calls can be chained as a.and(b).and(c).
         */
        public ChainedValidator and(ChainedValidator next) { return this.next = next; }
    }

    @ValidatorComponent
    static class LettersValidator extends Link {
        private final Letters letters;

        LettersValidator(Letters letters) {
            this.letters = letters;
            // LengthValidator is no bean and is reached only through this chain.
            and(new LengthValidator());
        }

        public void validate(Object subject, ValidationContext context) {
            // Stored before the check can throw, so LengthValidator still sees it in LENIENT mode
            // after a failure here.
            context.putValue("length", subject.toString().length());
            if (!letters.only(subject.toString())) throw new ValidationException("not only letters");
        }
    }

    static class LengthValidator extends Link {
        public void validate(Object subject, ValidationContext context) {
            // With no stored length, orElse(0) lets the check pass.
            if (context.tryResolveValue("length", Integer.class).orElse(0) > 5) throw new ValidationException("longer than 5");
        }
    }
}
