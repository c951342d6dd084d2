package contract;

import base.BaseInterface;

/**
 * Declares no members; everything comes from BaseInterface.
 */
public interface DescriptorHolder<T> extends BaseInterface<T> {
}
