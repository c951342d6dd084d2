package contract;

/**
 * A provider that asks its delegate once and keeps the value (single check). instance starts as
 * UNINITIALIZED and delegate is dropped once the value is held.
 */
public final class ScopedProvider implements DescriptorHolder<Object> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile DescriptorHolder delegate;

    @Override
    public Object get() {
        Object local = instance;
        if (local == UNINITIALIZED) {
            DescriptorHolder providerReference = delegate;
            if (providerReference == null) {
                local = instance;
            } else {
                local = providerReference.get();
                instance = local;
                delegate = null;
            }
        }
        return local;
    }
}
