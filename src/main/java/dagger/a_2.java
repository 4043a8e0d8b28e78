package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Component annotation listing its modules and the component types it depends on.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a_2 {
    /**
     * Modules installed in the component.
     */
    Class<?>[] modules() default {};

    /**
     * Component types this component depends on.
     */
    Class<?>[] dependencies() default {};

    /**
     * Marker with no members. RUNTIME retention lets it be read reflectively on the annotated
     * type.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface b_2 {
    }

    /**
     * Same shape as b_2: a member-less marker for types, readable at run time.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface a_3 {
    }
}
