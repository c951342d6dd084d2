/*
 * Base type with one abstract process step, whose toString prints the simple class name, '@', and
 * then BuildersKt.identityHex of the object.
 */
package app.coroutines;

import app.coroutines3.BuildersKt;

public abstract class DebugStringBase {

    public abstract Object process(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + BuildersKt.identityHex(this);
    }
}
