/*
 * Picks the main-thread coroutine dispatcher once, when the class is initialized. ServiceLoader
 * finds every MainDispatcherFactory visible to that interface's class loader, and the one with the
 * highest load priority creates the dispatcher from the full list. If no factory exists, or it
 * returns null, initialization throws, and under JVM rules any later use of the class fails as
 * well.
 */
package app.coroutines;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.MainCoroutineDispatcher;
import collections.CollectionsKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        MainDispatcherFactory factory;
        MainCoroutineDispatcher dispatcher;
        String prop;

        int resultInt = ResultSupplier.value;
        prop = null;
        // A SecurityException from reading the property is swallowed, which leaves prop null.
        try {
            prop = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (prop != null) Boolean.parseBoolean(prop);

        List list = CollectionsKt.toList(CollectionsKt.asIterable(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));

        Iterator it = ((Iterable) list).iterator();

        // Pick the factory with the highest load priority.
        if (!it.hasNext()) {
            factory = null;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                factory = (MainDispatcherFactory) next;
            } else {
                // Only a strictly greater priority replaces the current pick, so ties keep the
                // earlier factory; with priorities 1, 3, 3 the first factory with 3 wins.
                int priority = ((MainDispatcherFactory) next).getLoadPriority();
                do {
                    Object next2 = it.next();
                    int priority2 = ((MainDispatcherFactory) next2).getLoadPriority();
                    if (priority < priority2) {
                        next = next2;
                        priority = priority2;
                    }
                } while (it.hasNext());

                factory = (MainDispatcherFactory) next;
            }
        }

        if (factory != null) {
            try {
                // If creation fails, the factory first gets hintOnError and then the same
                // throwable is rethrown.
                dispatcher = factory.createDispatcher(list);
            } catch (Throwable e) {
                factory.hintOnError();
                throw e;
            }
        } else dispatcher = null;

        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }

        mainDispatcher = dispatcher;
    }
}
