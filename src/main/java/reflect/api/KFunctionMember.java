/*
 * Callable that is also an Executable and adds function modifier flags.
 */
package reflect.api;

import core.Executable;

public interface KFunctionMember extends KCallable, Executable {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
