/*
 * Job state that reports whether it is active and exposes a NodeList.
 */
package app.coroutines3;

public interface ListState {
    boolean isActive();

    NodeList getList();
}
