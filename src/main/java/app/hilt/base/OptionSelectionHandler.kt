/*
 * Fragment-result listener whose first branch dispatches on the BUNDLE_OPTION string. The
 * download, WhatsApp and print options each pass through a chain of gates: the attempts limit
 * first, then the needed permission. A missing permission starts its launcher and returns, so the
 * action itself never runs in that call. The edit option instead requires a non-blank quote id and
 * code. Download and WhatsApp log analytics before any gate, printing logs only on the
 * service-printer path, and editing logs nothing. Neither branch reads requestKey.
 */
package app.hilt.base

import android.os.Bundle
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getListDeliveryTime
import pe.quadeto.gestiona.common.ktx.getListMethodOfPayment
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

// index 0 handles the quote options result; any other index handles the sign-up request
class OptionSelectionHandler(private val fragment: DetailTelneRelFragment, private val index: Int) : (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        result: Bundle
    ) {
        when (index) {
            0 -> {
                // A missing BUNDLE_OPTION key gives null, and a null or unrecognised value matches
                // no branch, so nothing happens.
                val option =
                    result.getString("BUNDLE_OPTION")
                when (option) {
                    "OPTION_DOWNLOAD" -> {
                        // The event is sent before the limit check, so refused attempts are still
                        // logged.
                        fragment.viewModel.fbaDownloadQuoteBtnClick(
                            originNotebook = NotebookOriginOptionsEnum.QUOTE_DETAIL.value
                        )
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                            return
                        }
                        // Without download permission, the launcher is started and this call
                        // returns without downloading.
                        if (!fragment.requireContext().hasPermissionDownload(fragment.permissionsDownload)) {
                            fragment.storagePermissionLauncher.launch(fragment.permissionsDownload)
                            return
                        }
                        fragment.viewModel.downloadPdfQuoteV1()
                    }
                    "OPTION_WHATSAPP" -> {
                        fragment.viewModel.fbaShareQuoteBtnClick(
                            originNotebook = NotebookOriginOptionsEnum.QUOTE_DETAIL.value
                        )
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                            return
                        }
                        // Sharing needs the combined download-and-contact permission set,
                        // requested together through contactPermissionLauncher.
                        if (!fragment.hasPermissionDownloadAndContact(fragment.permissionsDownloadAndContact)) {
                            fragment.contactPermissionLauncher.launch(fragment.permissionsDownloadAndContact)
                            return
                        }
                        fragment.viewModel.downloadPdfQuoteV2()
                    }
                    "OPTION_PRINT" -> {
                        // The printer type is read before the limit check but used only after it
                        // passes.
                        val printerTypeId = fragment.viewModel.printerTypeId
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                            return
                        }
                        // Service printers need no Bluetooth permission: the event is logged with
                        // isPrinterService set to true, and the view model prints directly.
                        if (printerTypeId == PrintersTypeTypeEnum.SERVICE.id) {
                            fragment.viewModel.fbaPrintQuoteBtnClick(
                                originNotebook = NotebookOriginOptionsEnum.QUOTE_DETAIL.value,
                                isPrinterService = true
                            )
                            fragment.viewModel.printQuote()
                            return
                        }
                        // Any type that is neither service nor Bluetooth sends the user to the
                        // printer screen.
                        if (printerTypeId != PrintersTypeTypeEnum.BLUETOOTH.id) {
                            fragment.navigateToPrinters()
                            return
                        }
                        // A Bluetooth type alone is not enough; a null gartaTor also leads to the
                        // printer screen.
                        if (fragment.viewModel.gartaTor == null) {
                            fragment.navigateToPrinters()
                            return
                        }
                        // retryPrintQuote runs only when Bluetooth permission is already held;
                        // otherwise the launcher is started and printing stops here.
                        if (!fragment.hasPermissionBluetooth(fragment.permissionsBluetooth)) {
                            fragment.bluetoothPermissionLauncher.launch(fragment.permissionsBluetooth)
                            return
                        }
                        fragment.retryPrintQuote()
                    }
                    "OPTION_EDIT" -> {
                        val quoteId = fragment.viewModel.quoteId
                        val quoteCode = fragment.viewModel.quoteCode
                        // Both lists are built before the checks, so they are built even when a
                        // check then returns early.
                        val paymentMethodList = fragment.getListMethodOfPayment()
                        val deliveryTimeList = fragment.requireContext().getListDeliveryTime()
                        if (!fragment.viewModel.isThereAreNotLimits()) {
                            fragment.showLimitAttemptsDialog()
                            return
                        }
                        // A blank id or code stops the edit before editTelneRel is called.
                        if (quoteId.isBlank() || quoteCode.isBlank()) {
                            fragment.showMessageError(
                                fragment.requireContext().resources.getString(R.string.txt_error_message_try_again)
                            )
                            return
                        }
                        fragment.viewModel.editTelneRel(
                            paymentMethodList = paymentMethodList,
                            deliveryTimeList = deliveryTimeList
                        )
                    }
                }
            }
            else -> {
                // The sign-up path logs the click under the NOTEBOOK domain and navigates with
                // clearBackStack set to false, so the current screens stay on the back stack.
                fragment.viewModel.fbaSignUpUserBtnClick(
                    originNotebook = DomainEnum.NOTEBOOK.value,
                )
                fragment.navigateToSignUp(clearBackStack = false)
            }
        }
    }
}
