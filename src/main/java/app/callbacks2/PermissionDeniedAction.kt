package app.callbacks2

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment

/** Muestra el error de falta de permiso para ver esta sección. */
internal class PermissionDeniedAction(
    private val fragment: RemissionGuidesFragment
) : Function0<Unit> {
    /**
     * Takes no input; it only shows the no-permission error.
     */
    override fun invoke() {
        fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
    }
}
