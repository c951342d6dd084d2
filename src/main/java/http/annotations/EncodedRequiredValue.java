/*
 * Defines a runtime annotation requiring a string value, with encoded defaulting false.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedRequiredValue {
    boolean encoded() default false;
    String value();
}
