/*
 * Registers as beans the classes under the packages in validator.base-packages that carry
 * @ValidatorComponent, named by the supplied generator, during the bean-definition phase before
 * any bean is created.
 */
package com.gardenia.validator.spring.config.impl;

import com.gardenia.validator.spi.ValidatorComponent;
import org.springframework.beans.factory.support.*;
import org.springframework.context.annotation.ClassPathBeanDefinitionScanner;
import org.springframework.core.env.Environment;
import org.springframework.core.type.filter.AnnotationTypeFilter;

public record ValidatorSpringBeanResolverActuator(Environment env, BeanNameGenerator beanNameGenerator)
        implements BeanDefinitionRegistryPostProcessor {
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        // false turns off the default stereotype filters, so only the include filter below decides
        // what is registered.
        ClassPathBeanDefinitionScanner scanner = new ClassPathBeanDefinitionScanner(registry, false, env);
        scanner.setBeanNameGenerator(beanNameGenerator);
        scanner.addIncludeFilter(new AnnotationTypeFilter(ValidatorComponent.class));
        // getRequiredProperty throws when the property is unset; a comma-separated value converts
        // to several packages.
        scanner.scan(env.getRequiredProperty("validator.base-packages", String[].class));
    }
}
