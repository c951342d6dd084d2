/*
 * A stateless View callback that ignores its argument and does nothing.
 */
package notebook.purchasedetail

import android.view.View

object ViewNoOpAction : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        // do nothing
        return Unit
    }
}
