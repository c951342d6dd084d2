package base;

/** dagger.internal.Factory under another name: what contract.DescriptorHolder extends. */
public interface BaseInterface<T> extends dagger.internal.Factory<T> {
}
