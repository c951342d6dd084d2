package contract;

/**
 * Wraps a provider so that its value is built on the first get() and then kept (double check,
 * like the scoped bindings of a singleton component).
 */
public final class LazyProvider implements DescriptorHolder<Object> {
    private static final Object UNINITIALIZED = new Object();

    private volatile DescriptorHolder delegate;
    private volatile Object instance = UNINITIALIZED;

    private LazyProvider(DescriptorHolder delegate) {
        this.delegate = delegate;
    }

    public static DescriptorHolder of(DescriptorHolder delegate) {
        if (delegate instanceof LazyProvider) {
            return delegate;
        }
        return new LazyProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
