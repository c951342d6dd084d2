/*
 * Defines a runtime annotation holding a single optional string value.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextHolder {
    String value() default "";
}
