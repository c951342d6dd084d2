/*
 * Defines a runtime annotation with an optional value and an encoding string defaulting to binary.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedTextValue {
    String encoding() default "binary";
    String value() default "";
}
