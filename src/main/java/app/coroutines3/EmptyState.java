/*
 * List-backed job state that always reports inactive while still exposing the NodeList it was
 * built with.
 */
package app.coroutines3;

public final class EmptyState implements ListState {
    public final NodeList list;

    public EmptyState(NodeList list) {
        this.list = list;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final NodeList getList() {
        return list;
    }
}
