/*
 * Observer whose index decides what it does, while the emitted value itself is ignored. Index 0
 * opens SolraZoActivity with the cart bundle and the fragment's result launcher, and any other
 * index shows the error that the user has no series and correlative assigned.
 */
package solrazo.cart

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment

class CartNavigationObserver(
    private val fragment: SolraZoCartFragment,
    private val index: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                // 🔹 Navegación a SolraZoActivity
                val bundle = fragment.createUserNotebookCartBundle()
                fragment.navigateToActivity(
                    destination = "pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoActivity",
                    finish = false,
                    activityResultLauncher = fragment.activityResultLauncher,
                    setup = { it.putExtras(bundle) }
                )
            }

            else -> {
                // Reached for every index except 0, negatives included.
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
                )
            }
        }
    }
}
