// Stand-in for androidx.hilt.Assisted (androidx.hilt:hilt-common is served only by Google's
// repository, not here): marks the constructor parameter the caller hands in (the SavedStateHandle).
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface Assisted {
}
