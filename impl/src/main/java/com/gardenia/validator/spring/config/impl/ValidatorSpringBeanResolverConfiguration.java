/*
 * Registers two Spring beans: an actuator built from the environment and a default bean name
 * generator, marked highest precedence, and validation operations that receive every Validator
 * bean in the context together with an execution mode taken from the environment.
 */
package com.gardenia.validator.spring.config.impl;

import com.gardenia.validator.spi.*;
import java.util.List;
import org.springframework.beans.factory.support.DefaultBeanNameGenerator;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.env.Environment;

/**
 * 功能描述: 该校验配置类作用是为了激活spring初始化，预备一些校验需要的bean
 *
 */
@Configuration
public class ValidatorSpringBeanResolverConfiguration {

    @Bean
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public ValidatorSpringBeanResolverActuator validationBeanResolverActuator(Environment env){
        return new ValidatorSpringBeanResolverActuator(env, new DefaultBeanNameGenerator());
    }

    @Bean
    public ValidationOperations validationOperations(List<Validator> validators, Environment env) {
        // The property validator.execution-mode is converted to ExecutionMode and falls back to
        // STRICT when the property is absent.
        return new DefaultValidationOperations(validators,
                env.getProperty("validator.execution-mode", ExecutionMode.class, ExecutionMode.STRICT));
    }

}
