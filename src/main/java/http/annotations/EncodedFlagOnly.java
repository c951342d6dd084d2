/*
 * Defines a runtime annotation with a single encoded flag defaulting to false.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedFlagOnly {
    boolean encoded() default false;
}
