/*
 * Defines a runtime-retained annotation with no members, readable through reflection.
 */
package http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationMarker {}
