/*
 * Inflates ActivityMelteNoBinding from a LayoutInflater. INFLATER is one shared, stateless
 * instance.
 */
package app.notebook.balance

import android.view.LayoutInflater
import pe.quadeto.gestiona.notebook_balance.databinding.ActivityMelteNoBinding

class BalanceFilterInflater : (LayoutInflater) -> ActivityMelteNoBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityMelteNoBinding.inflate(inflater)

    companion object {
        val INFLATER = BalanceFilterInflater()
    }
}
