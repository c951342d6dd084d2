/*
 * Defines a runtime annotation with one encoding string that defaults to binary.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingOption {
    String encoding() default "binary";
}
