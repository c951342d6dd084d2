package common.registry;

import java.util.ArrayList;
import timber.log.Timber;

public abstract class GlobalRegistry {

    public static final Logger2 emptyValue = new Logger2();

    public static final ArrayList entries = new ArrayList<>();

    /**
     * Starts as an empty array, never null. volatile covers replacing the array reference, not
     * writes to its elements.
     */
    public static volatile Timber.Tree[] slots = new Timber.Tree[0];

    /** Timber's tag and debug line, as the messaging service calls them on the registry itself. */
    public static void setTag(String tag) {
        emptyValue.setTag(tag);
    }

    public static void debug(String message) {
        emptyValue.debug(message);
    }
}
