/*
 * Picks the main dispatcher once, at class initialization, and publishes it in the static
 * mainDispatcher field. The system property kotlinx.coroutines.main.delay gates the choice: the
 * registered main dispatcher is used only when the property parses as true, and then only if it is
 * a MainCoroutineDispatcher. In every other case MissingMainCoroutineDispatcher.INSTANCE is used.
 */
package app.coroutines3;

import app.coroutines.MainDispatchers;
import app.coroutines.SystemProps;
import app.coroutines.android.HandlerDispatcher;
import app.coroutines.scheduling.DefaultScheduler;

public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        // Unused reads are kept for their class-initialization and cast side effects.
        int count = SystemProps.count;
        String value = null;
        // A SecurityException leaves value null, which selects the missing dispatcher just as an
        // absent property does.
        try {
            value = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        MainCoroutineDispatcher dispatcher;
        if ((value != null) ? !Boolean.parseBoolean(value) : true) {
            dispatcher = MissingMainCoroutineDispatcher.INSTANCE;
        } else {
            DefaultScheduler scheduler = Dispatchers.DEFAULT;
            DispatcherBase main = MainDispatchers.mainDispatcher;
            HandlerDispatcher immediate = ((HandlerDispatcher) main).immediate;
            if (!(main instanceof MainCoroutineDispatcher)) {
                dispatcher = MissingMainCoroutineDispatcher.INSTANCE;
            } else {
                dispatcher = (MainCoroutineDispatcher) main;
            }
        }
        mainDispatcher = dispatcher;
    }
}
