/*
 * One callback class serves several actions of the confirm screen, and kind selects the action.
 * The type expected for value depends on kind. Kind 0 toggles the loading overlay, 1 reports a
 * print result and 2 saves a downloaded archive. Kinds 3 and 4 leave the screen, 5 and 6 download
 * the PDF after a permission check, and any other kind prints.
 */
package notebook.delivery.confirm

import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment

class ConfirmFragmentActions(
    val fragment: JalbeViaConfirmFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The value is a nullable Boolean that drives clLoading's visibility.
            0 -> CommonHelpers.setVisibilityFromBoolean(value as Boolean?, false, 1, null, fragment.binding.clLoading)
            // A null print result shows nothing. Otherwise status picks a success or an error
            // message with the same text.
            1 -> (value as GenericPrint?)?.let {
                if (it.status) fragment.showMessageSuccess(it.message)
                else fragment.showMessageError(it.message)
            }
            // The value must be a non-null String here, or the cast throws.
            2 -> fragment.downloadArchive(value as String, fragment.registerCode, fragment.viewModel.getFolderName(), ".pdf")
            3 -> if (!fragment.viewModel.getIsLoading()) fragment.navigateToDashboard()
            4 -> if (!fragment.viewModel.getIsLoading()) fragment.navigateToDashboard()
            5 -> {
                val permissions = fragment.permissionsDownload
                // When permissions are missing, only the request is launched, and no download
                // starts here.
                if (fragment.requireContext().hasPermissionDownload(permissions)) fragment.viewModel.downloadPdfDeliveryV1(fragment.deliveryId)
                else fragment.downloadPermissionLauncher.launch(permissions, null)
            }
            // This V2 path needs both the download and the contact permissions, and it passes
            // registerCode as well.
            6 -> if (fragment.hasPermissionDownloadAndContact(fragment.permissionsDownloadAndContact)) fragment.viewModel.downloadPdfDeliveryV2(fragment.deliveryId, fragment.registerCode)
                else fragment.archivePermissionLauncher.launch(fragment.permissionsDownloadAndContact, null)
            else -> if (fragment.viewModel.getPrinterTypeId() == PrintersTypeTypeEnum.SERVICE.getId()) fragment.viewModel.printDelivery(fragment.deliveryId) else fragment.navigateToPrinters()
        }
    }
}
