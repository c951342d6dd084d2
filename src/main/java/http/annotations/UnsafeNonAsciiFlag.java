/*
 * Defines a runtime annotation with one boolean allowUnsafeNonAsciiValues flag, false unless set.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeNonAsciiFlag {
    boolean allowUnsafeNonAsciiValues() default false;
}
