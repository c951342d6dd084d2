/*
 * Decides whether the user may start a new credit note or a new SolsaRex entry. Each check loads
 * the stored permission list and asks validatePermissionAndActionsByCodes whether it grants the
 * given module code and action code. The list is loaded again on every call, so nothing is cached
 * between the two checks.
 */
package pe.quadeto.gestiona.invoicing_vouchers.dialog.option

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import app.permissions.invoice.InvoicePermissions

class VoucherOptionViewModel(
    private val invoicingLocalLisPermissionsUseCase: InvoicePermissions
) : BaseViewModel() {

    fun isHasAccessNewCreditNote(): Boolean {
        val listPermissions = invoicingLocalLisPermissionsUseCase.loadPermissions()
        return listPermissions.validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.CreditNotePermission.moduleCode,
            InvoicingPermissionItem.CreditNotePermission.accessNewCreditNoteCode
        )
    }

    fun isHasAccessNewSolsaRex(): Boolean {
        val listPermissions = invoicingLocalLisPermissionsUseCase.loadPermissions()
        return listPermissions.validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.SolsaRexPermission.moduleCode,
            InvoicingPermissionItem.SolsaRexPermission.accessNewSolsaRexCode
        )
    }

}
