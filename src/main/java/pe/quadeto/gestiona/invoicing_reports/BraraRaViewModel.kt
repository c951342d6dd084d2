/*
 * Supports the reports fragment in three ways. It logs tab button events to ReportsAnalytics only
 * when DeviceUtil reports analytics as enabled. It tells whether the locally loaded permissions
 * allow each list. It stores the selected tab position through the preference repository.
 */
package pe.quadeto.gestiona.invoicing_reports

import app.analytics3.ReportsAnalytics
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.util.DeviceUtil
import permissions.InvoicingPermissions
import preferences.PreferenceUseCase

class BraraRaViewModel @Inject constructor(
    private val getInvoicingLocalListPermissionsUseCase: InvoicingPermissions,
    private val braraRaAnalytics: ReportsAnalytics,
    private val preferenceUseCase: PreferenceUseCase
) : BaseViewModel() {
    fun fbaGoToReportCreditNoteBtnClick() {
        // The params are built for the event, then cleared so they do not carry over into the next
        // event.
        if (DeviceUtil.isAnalyticsEnabled()) {
            braraRaAnalytics.logEvent(
                braraRaAnalytics.buildParams(),
                "reports_ir_a_notas_credito_btn_click"
            )
            braraRaAnalytics.clearParams()
        }
    }

    fun fbaGoToReportVoucherBtnClick() {
        if (DeviceUtil.isAnalyticsEnabled()) {
            braraRaAnalytics.logEvent(
                braraRaAnalytics.buildParams(),
                "reports_ir_a_compobantes_btn_click"
            )
            braraRaAnalytics.clearParams()
        }
    }

    fun isHasAccessCreditNoteList(): Boolean {
        // Permissions are loaded on each call, and the credit note module code and its list action
        // code are checked against them.
        val listPermissions = getInvoicingLocalListPermissionsUseCase.loadPermissions()
        return listPermissions.validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.CreditNotePermission.moduleCode,
            InvoicingPermissionItem.CreditNotePermission.accessCreditNoteListCode
        )
    }

    fun isHasAccessVoucherList(): Boolean {
        val listPermissions = getInvoicingLocalListPermissionsUseCase.loadPermissions()
        return listPermissions.validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.VoucherPermission.moduleCode,
            InvoicingPermissionItem.VoucherPermission.accessVoucherListCode
        )
    }

    /**
     * The fragment calls this with tab position 0 or 1 on each tab selection.
     */
    fun saveFilterId(position: Int) {
        preferenceUseCase.preferenceRepository.saveFilterId(position)
    }
}
