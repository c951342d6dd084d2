/*
 * Defines a runtime annotation requiring a string array value, plus an allowUnsafeNonAsciiValues
 * flag defaulting false.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeNonAsciiValues {
    boolean allowUnsafeNonAsciiValues() default false;
    String[] value();
}
