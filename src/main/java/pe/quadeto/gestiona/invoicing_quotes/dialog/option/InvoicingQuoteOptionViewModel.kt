/*
 * Tells the quote options dialog whether the user may edit quotes, by checking the loaded
 * invoicing permissions against the quote module code and the edit-quote action code.
 */
package pe.quadeto.gestiona.invoicing_quotes.dialog.option

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import permissions.InvoicingPermissions
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem

@HiltViewModel
class InvoicingQuoteOptionViewModel @Inject constructor(
    private val invoicingLocalLisPermissionsUseCase: InvoicingPermissions,
) : BaseViewModel() {

    /**
     * Nothing is cached here; each call loads the permissions again and runs the check.
     */
    fun isHasAccessEditQuote() = invoicingLocalLisPermissionsUseCase.loadPermissions()
        .validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.QuotePermission.moduleCode,
            InvoicingPermissionItem.QuotePermission.accessEditQuoteCode
        )
}
