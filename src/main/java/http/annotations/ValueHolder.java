/*
 * Defines a runtime annotation whose single string value may be omitted.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueHolder {
    String value() default "";
}
