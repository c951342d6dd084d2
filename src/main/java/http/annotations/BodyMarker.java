/*
 * Defines a memberless annotation kept at run time for reflective lookup.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BodyMarker {}
