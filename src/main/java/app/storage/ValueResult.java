/*
 * StorageResult holding a value together with an int count.
 */
package app.storage;

public final class ValueResult extends StorageResult {
    public final int count;
    public final Object value;

    public ValueResult(Object value, int count) {
        this.value = value;
        this.count = count;
    }
}
