package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class-retained marker carrying the name of an early entry point.
 */

@Retention(RetentionPolicy.CLASS)
public @interface EarlyEntryPoint {
    /**
     * With CLASS retention, this value is kept in class files but cannot be read by reflection at
     * run time.
     */
    String earlyEntryPoint();
}
