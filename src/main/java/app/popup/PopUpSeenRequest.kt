/*
 * Asks the domain's checker for a pop-up and passes the id of the last pop-up seen, which is read
 * from preferences on every call.
 */
package app.popup

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result

class PopUpSeenRequest(
    private val domain: String,
    private val holder: VoucherSyncController
) {

    /**
     * Returns a star-projected Result, so callers such as PopUpNotificationLoader must cast the
     * response themselves.
     */
    suspend operator fun invoke() : Result<*> {

        return when (domain) {
            DomainEnum.INTEGRATOR.value -> {
                holder.integratorChecker.getPopUp(
                    holder.preferencesManager.preferences.getPopUpIdSeen()
                )
            }
            DomainEnum.INVOICE.value -> {
                holder.invoicingChecker(
                    holder.preferencesManager.preferences.getPopUpIdSeen()
                )
            }
            DomainEnum.NOTEBOOK.value -> {
                holder.notebookChecker(
                    holder.preferencesManager.preferences.getPopUpIdSeen()
                )
            }
            else -> {
                // An unknown domain yields a Failure instead of throwing, and
                // PopUpNotificationLoader ignores that Failure.
                Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
        }

    }

}
