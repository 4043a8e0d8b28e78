package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Subcomponent annotation listing its modules.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface d_2 {
    /**
     * Modules installed in the subcomponent.
     */
    Class<?>[] modules() default {};

    /**
     * Member-less marker for types, kept at run time so it can be found by reflection.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface b_2 {
    }

    /**
     * Same shape as b_2 above. Presence alone carries the meaning, since it has no members.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface a_2 {
    }
}
