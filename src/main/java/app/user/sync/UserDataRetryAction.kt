package app.user.sync

import tls.o
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment
import tls.NavigationHelper

/**
 * Firma esperada: () -> Any?
 *
 *  caseIndex 0 → devuelve el fragment
 *  otro valor → vuelve atrás con el controlador de navegación y devuelve Unit
 */
class UserDataRetryAction (
    private val fragment: UserDataFragment,
    private val caseIndex: Int
) : () -> Any? {
    /**
     * Case 0 returns the fragment itself. Any other index navigates and returns Unit, so the
     * result is never null.
     */
    override fun invoke(): Any? {
        return when(caseIndex){
            0 -> {
                this.fragment
            }
            else -> {
                NavigationHelper.navController(this.fragment).o()
                Unit
            }
        }
    }
}
