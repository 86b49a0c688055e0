package com.gardenia.validator.spring.config.impl;

import static org.junit.Assert.assertEquals;

import com.gardenia.validator.spi.ValidatorComponent;
import com.gardenia.validator.spring.config.impl.example.Example;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ValidatorSpringBeanResolverConfigurationTest {
    private static AnnotationConfigApplicationContext start() {
        System.setProperty("validator.base-packages", Example.class.getPackageName());
        return new AnnotationConfigApplicationContext(ValidatorSpringBeanResolverConfiguration.class);
    }

    @Test
    public void registersEachValidatorComponentAndNoOtherClass() {
        try (AnnotationConfigApplicationContext spring = start()) {
            assertEquals(3, spring.getBeansWithAnnotation(ValidatorComponent.class).size());
            assertEquals(0, spring.getBeanNamesForType(Example.class).length);
        }
    }
}
