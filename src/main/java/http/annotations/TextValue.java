/*
 * Defines a runtime-retained annotation with one optional string value.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextValue {
    String value() default "";
}
