/*
 * Reflection view of a callable member. It can be invoked by position or with a parameter map, and
 * it exposes its signature, visibility and modality flags.
 */
package reflect.api;

import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotated {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
