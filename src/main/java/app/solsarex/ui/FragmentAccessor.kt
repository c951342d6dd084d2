/*
 * Wraps the detail fragment as a no-argument function: mode 0 returns the fragment itself, and any
 * other mode reloads the detail and returns Unit.
 */
package app.solsarex.ui

import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment

class FragmentAccessor(
    val fragment: DetailSolsaRexFragment,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> fragment
        else -> {
            fragment.reloadDetail()
            Unit
        }
    }

}
