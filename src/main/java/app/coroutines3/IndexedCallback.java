/*
 * Callback that receives a Segment together with an index into it.
 */
package app.coroutines3;

import app.coroutines.Segment;

public interface IndexedCallback {
    void handleIndex(Segment segment, int index);
}
