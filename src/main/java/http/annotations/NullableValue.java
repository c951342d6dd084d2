/*
 * Defines a runtime annotation with a single optional string value.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NullableValue {
    String value() default "";
}
