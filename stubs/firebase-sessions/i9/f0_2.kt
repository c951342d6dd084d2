// Stand-in for a firebase-sessions internal class (com.google.firebase:firebase-sessions is not served here):
// the holder of the current session state, most likely the library's session datastore; `c` is the
// AtomicReference of that state, which the library's flow collector sets on each emission.
package i9

import java.util.concurrent.atomic.AtomicReference

class f0_2 {
    val c: AtomicReference<n> = AtomicReference()
}
