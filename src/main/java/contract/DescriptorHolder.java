package contract;

import dagger.internal.Factory;

/**
 * Declares no members; everything comes from Factory.
 */
public interface DescriptorHolder<T> extends Factory<T> {
}
