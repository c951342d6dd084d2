/*
 * StorageResult that carries the Throwable of a failed operation.
 */
package app.storage;

public final class ErrorResult extends StorageResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
