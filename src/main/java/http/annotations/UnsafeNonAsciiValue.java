/*
 * Defines a runtime annotation requiring one string value, plus an allowUnsafeNonAsciiValues flag
 * defaulting false.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeNonAsciiValue {
    boolean allowUnsafeNonAsciiValues() default false;
    String value();
}
