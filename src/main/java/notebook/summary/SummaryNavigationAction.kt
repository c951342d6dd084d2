package notebook.summary

import tls.NavigationHelper
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment

/**
 * Acción de navegación para el resumen de compras.
 * @param fragment Referencia al Fragment padre
 * @param type     Código de tipo de navegación
 */
class SummaryNavigationAction(
    val fragment: SummaryGarvoNexFragment,
    val type    : Int
) : () -> Any? {
    /**
     * Ejecuta la acción según type:
     * - 0: retorna el fragment actual
     * - otro: invoca navegación hacia atrás
     */
    override fun invoke() : Any? = when (type) {
        // Returns the fragment itself with no side effects.
        0    -> fragment
        else -> {
            NavigationHelper.findNavController(fragment).navigateUp()
            // Unit is returned, so the Boolean from navigateUp never reaches the caller.
            Unit
        }
    }
}
