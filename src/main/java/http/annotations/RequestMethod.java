/*
 * Defines a runtime annotation requiring a method string, with optional path and hasBody
 * defaulting false.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestMethod {
    boolean hasBody() default false;
    String method();
    String path() default "";
}
