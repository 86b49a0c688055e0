package com.gardenia.validator.spring.config.impl.example;

import com.gardenia.validator.spi.ValidationContext;
import com.gardenia.validator.spi.ValidationException;
import com.gardenia.validator.spi.Validator;
import com.gardenia.validator.spi.ValidatorComponent;
import org.springframework.core.annotation.Order;

/**
 * Validates each command-line argument with the validators below (see README).
 */
public class Example {
    @ValidatorComponent
    static class Letters {
        boolean only(String text) {
            return text.chars().allMatch(Character::isLetter);
        }
    }

    @ValidatorComponent
    @Order(1)
    static class LettersValidator implements Validator {
        private final Letters letters;

        LettersValidator(Letters letters) {
            this.letters = letters;
        }

        public String getName() {
            return "letters";
        }

        public boolean supports(Object subject) {
            return subject instanceof String;
        }

        public void validate(Object subject, ValidationContext context) {
            context.putValue("length", subject.toString().length());
            if (!letters.only(subject.toString())) throw new ValidationException("not only letters: " + subject);
        }
    }

    @ValidatorComponent
    @Order(2)
    static class LengthValidator implements Validator {
        public String getName() {
            return "length";
        }

        public boolean supports(Object subject) {
            return subject instanceof String;
        }

        public void validate(Object subject, ValidationContext context) {
            if (context.tryResolveValue("length", Integer.class).orElse(0) > 5) throw new ValidationException("longer than 5: " + subject);
        }
    }
}
