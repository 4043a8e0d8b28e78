package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Module annotation listing included modules and subcomponents.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface c_2 {
    /**
     * Additional modules included by this module.
     */
    Class<?>[] includes() default { };

    /**
     * Subcomponents declared by this module.
     */
    Class<?>[] subcomponents() default { };
}
