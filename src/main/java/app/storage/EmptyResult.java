/*
 * StorageResult carrying no data, shared through the single INSTANCE object.
 */
package app.storage;

public final class EmptyResult extends StorageResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
