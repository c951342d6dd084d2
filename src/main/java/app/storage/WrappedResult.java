/*
 * ResultBase that carries another StorageResult as its wrapped field.
 */
package app.storage;

public final class WrappedResult extends ResultBase {
    public final StorageResult wrapped;

    public WrappedResult(StorageResult wrapped) {
        this.wrapped = wrapped;
    }
}
