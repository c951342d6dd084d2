/*
 * Handles a fragment result for the quote detail. A non-zero mode leads to sign-up, while mode 0
 * acts on the option named in the bundle. The download, OPTION_WHATSAPP, print and edit branches
 * all check the attempt limit first. Where a permission is missing, they launch its request
 * through a fragment launcher and stop there. Only when every check passes do they call the view
 * model or fragment action. The listener keeps no state besides its constructor values, reading
 * everything else from the fragment at call time.
 */
package app.quote.detail

import android.os.Bundle
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getListDeliveryTime
import pe.quadeto.gestiona.common.ktx.getListMethodOfPayment
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

/**
 * Fragment result listener of the quote detail: mode 0 handles the chosen option,
 * any other mode handles the sign-up request.
 */
class OptionsResultListener(
    private val fragment: DetailInvoicingQuoteFragment,
    private val mode: Int
) : (String, Bundle) -> Unit {

    /**
     * requestKey is ignored; behaviour depends only on mode and the bundle contents.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        // For any non-zero mode the bundle is never read. The sign-up click is reported, and
        // navigation happens with finish set to false.
        if (mode != 0) {
            fragment.viewModel.fbaSignUpUserBtnClick(
                DomainEnum.INVOICE.value,
            )
            fragment.navigateToSignUp(finish = false)
            return
        }

        // A missing BUNDLE_OPTION or an unmatched value does nothing.
        bundle.getString("BUNDLE_OPTION")?.let {
            when (it) {
                "OPTION_DOWNLOAD" -> {
                    // The download click is reported before the limit check, so refused attempts
                    // are reported as well.
                    fragment.viewModel.fbaDownloadQuoteBtnClick(InvoicingOriginOptionsEnum.QUOTE_DETAIL.value)
                    when {
                        !fragment.viewModel.isThereAreNotLimits() -> fragment.showLimitAttemptsDialog()
                        // If permissions are missing, only the permission request is launched, and
                        // no download starts during this call.
                        !fragment.requireContext().hasPermissionDownload(
                            fragment.permissionsDownload
                        ) -> fragment.downloadLauncher.launch(fragment.permissionsDownload, null)
                        else -> fragment.viewModel.downloadPdfQuoteV1()
                    }
                }
                "OPTION_WHATSAPP" -> {
                    fragment.viewModel.fbaShareQuoteBtnClick(InvoicingOriginOptionsEnum.QUOTE_DETAIL.value)
                    when {
                        !fragment.viewModel.isThereAreNotLimits() -> fragment.showLimitAttemptsDialog()
                        // This permission check is called on the fragment, whereas the download
                        // branch calls its check on the context.
                        !fragment.hasPermissionDownloadAndContact(
                            fragment.permissionsDownloadAndContact
                        ) -> fragment.downloadAndContactLauncher.launch(fragment.permissionsDownloadAndContact, null)
                        else -> fragment.viewModel.downloadPdfQuoteV2()
                    }
                }
                "OPTION_PRINT" -> {
                    val printerId = fragment.viewModel.printerTypeId
                    when {
                        !fragment.viewModel.isThereAreNotLimits() -> fragment.showLimitAttemptsDialog()
                        printerId == PrintersTypeTypeEnum.SERVICE.id -> {
                            // Printing is reported only here, for service printers, after the
                            // limit check passed.
                            fragment.viewModel.fbaPrintQuoteBtnClick(InvoicingOriginOptionsEnum.QUOTE_DETAIL.value, true)
                            fragment.viewModel.printQuote()
                        }
                        // Any printer type other than service or bluetooth also goes to the
                        // printers screen.
                        printerId == PrintersTypeTypeEnum.BLUETOOTH.id -> {
                            // With bluetooth, a null gartaTor sends the user to the printers
                            // screen. Otherwise missing bluetooth permissions are requested, and
                            // only with both in place does onPrintQuoteClick run.
                            if (fragment.viewModel.gartaTor == null) fragment.navigateToPrinters()
                            else if (!fragment.hasPermissionBluetooth(
                                    fragment.permissionsBluetooth
                                )
                            ) fragment.bluetoothLauncher.launch(fragment.permissionsBluetooth, null)
                            else fragment.onPrintQuoteClick()
                        }
                        else -> fragment.navigateToPrinters()
                    }
                }
                "OPTION_EDIT" -> {
                    val quoteId = fragment.viewModel.quoteId
                    val quoteCode = fragment.viewModel.quoteCode
                    // Both lists are built before the limit check, so they are computed even when
                    // the edit is refused.
                    val listMethodOfPayment = fragment.getListMethodOfPayment()
                    val listDeliveryTime = fragment.requireContext().getListDeliveryTime()
                    when {
                        !fragment.viewModel.isThereAreNotLimits() -> fragment.showLimitAttemptsDialog()
                        // A blank id or code shows the generic retry message instead of opening
                        // the edit.
                        quoteId.isBlank() || quoteCode.isBlank() -> {
                            fragment.showMessageError(message = fragment.requireContext().resources.getString(R.string.txt_error_message_try_again))
                        }
                        else -> fragment.viewModel.editInvoicingQuote(listMethodOfPayment, listDeliveryTime)
                    }
                }
            }
        }
    }
}
