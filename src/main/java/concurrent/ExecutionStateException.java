/*
 * Abstract IllegalStateException whose class loading passes three class names, its own among them,
 * to ClassNames.collect.
 */
package concurrent;

import support.ClassNames;

public abstract class ExecutionStateException extends IllegalStateException {
    static {
        ClassNames.collect(3, InvoicingDeliveryRequestMapper.class.getName(), ExecutionStateException.class.getName(), InvoicingClientViewHolder.class.getName());
    }
}
