/*
 * Defines a runtime annotation whose string value must be given; encoded defaults false.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedRequiredText {
    boolean encoded() default false;
    String value();
}
