package com.gardenia.validator.spring.config.impl;

import com.gardenia.validator.spi.ValidatorComponent;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.env.Environment;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * Registers each @ValidatorComponent class in the packages of validator.base-packages as a bean.
 */
public class ValidatorSpringBeanResolverActuator implements BeanDefinitionRegistryPostProcessor {
    private final Environment env;
    private final BeanNameGenerator beanNameGenerator;

    public ValidatorSpringBeanResolverActuator(Environment env, BeanNameGenerator beanNameGenerator) {
        this.env = env;
        this.beanNameGenerator = beanNameGenerator;
    }

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false, env);
        scanner.addIncludeFilter(new AnnotationTypeFilter(ValidatorComponent.class));
        for (String basePackage : env.getProperty("validator.base-packages", String[].class, new String[0])) {
            for (BeanDefinition definition : scanner.findCandidateComponents(basePackage)) {
                registry.registerBeanDefinition(beanNameGenerator.generateBeanName(definition, registry), definition);
            }
        }
    }
}
