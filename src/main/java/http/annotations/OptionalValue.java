/*
 * Defines a runtime-retained annotation whose one string value is optional.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OptionalValue {
    String value() default "";
}
