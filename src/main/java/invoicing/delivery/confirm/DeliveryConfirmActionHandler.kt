/*
 * Routes one of eight UI reactions for the delivery confirmation fragment, picked by the
 * `caseIndex` fixed at construction, so each instance acts as a single listener taking one untyped
 * value. The value `p1` is cast to whatever that case expects: a loading flag, a print result or a
 * downloaded PDF string. Other cases ignore it and read the fragment's ids, permissions and view
 * model instead. Navigation and download cases first check the view model's loading state or the
 * device permissions before acting.
 */
package invoicing.delivery.confirm

import app.support2.CommonHelpers
import app.ui.binding5.InvoicingDeliveryConfirmBinding
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment

class DeliveryConfirmActionHandler(
    private val fragment: InvoicingDeliveryConfirmFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The nullable cast lets a null flag reach the visibility helper instead of
                // failing here.
                val isLoading = p1 as Boolean?
                CommonHelpers.setVisibilityFromBoolean(
                    isLoading,
                    false,
                    1,
                    null,
                    (fragment.binding as InvoicingDeliveryConfirmBinding).clLoading
                )
            }

            1 -> {
                // A null print result is ignored, and `status` chooses between the success and
                // error message, both showing `print.message`.
                val print = p1 as GenericPrint?
                if (print != null) {
                    if (print.status) fragment.showMessageSuccess(
                        print.message
                    ) else fragment.showMessageError(print.message)
                }
            }

            2 -> {
                // This cast is non-null, so a null or non-String value throws here and no file is
                // saved.
                val responseString = p1 as String
                fragment.downloadArchive(
                    responseString,
                    fragment.voucherCode,
                    fragment.viewModel.getFolderName(),
                    ".pdf",
                )
            }

            // Navigation is skipped while the view model reports loading, so a running request is
            // not left behind.
            3 -> if (!fragment.viewModel.getIsLoading()) fragment.navigateToDashboard()
            4 -> if (!fragment.viewModel.getIsLoading()) fragment.navigateToDashboard()
            5 -> {
                val permissions = fragment.permissionsDownload

                // Without the permissions nothing is downloaded here; the launcher only asks for
                // them, and the download waits on its result.
                if (fragment.requireContext().hasPermissionDownload(permissions)) {
                    fragment.viewModel.downloadPdfDeliveryV1(fragment.deliveryId)
                } else {
                    fragment.permissionLauncher.launch(permissions)
                }
            }

            6 -> {
                if (fragment.hasPermissionDownloadAndContact(
                        fragment.permissionsDownloadAndContact
                    )
                )
                    // This branch checks a wider permission set on the fragment and passes the
                    // voucher code as well as the delivery id.
                    fragment.viewModel.downloadPdfDeliveryV2(fragment.deliveryId, fragment.voucherCode)
                else fragment.activityResultLauncher.launch(fragment.permissionsDownloadAndContact)
            }

            else -> {
                // Only a printer type equal to SERVICE prints through the view model; any other
                // id, including unset ones, opens the printers screen.
                if (fragment.viewModel.getPrinterTypeId() == PrintersTypeTypeEnum.SERVICE.id) fragment.viewModel.printDelivery(
                    fragment.deliveryId
                )
                else fragment.navigateToPrinters()
            }
        }
    }
}
