/*
 * Routes LiveData updates and button clicks for a quote-confirmation screen to MeltaViaFragment
 * and its view model, with one branch for each kind value fixed at construction. Observer kinds
 * get the emitted value: a loading flag, a print result, a string, a quote or a bitmap. Click
 * kinds get the clicked View, which is only cast. Download, share and print clicks first call the
 * view model's matching fba method. They then act, or start one of the fragment's permission
 * launchers instead. Every branch reads fragment state such as quoteId, fileName and the
 * permission arrays.
 */
package meltavia

import android.graphics.Bitmap
import android.view.View
import bindings2.HeaderBinding
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment
import app.support2.CommonHelpers

// Observer and click callbacks of MeltaViaFragment, selected by kind.
class ConfirmQuoteCallback(val fragment: MeltaViaFragment, val kind: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // kind never changes after construction, so each instance always handles the same event,
        // and any value above 8 falls into the printing branch.
        when (kind) {
            0 -> {
                // A null Boolean is passed through unchanged; how it maps to the content layout's
                // visibility is decided inside CommonHelpers.
                CommonHelpers.setVisibilityFromBoolean(
                    p1 as Boolean?,
                    false,
                    1,
                    null,
                    fragment.binding.contentLayout
                )
            }

            1 -> {
                (p1 as GenericPrint?)?.let { printMessage ->
                    fragment.apply {
                        // status picks the success or error style for the same message, and a null
                        // GenericPrint is skipped entirely.
                        if (printMessage.status) showMessageSuccess(printMessage.message)
                        else showMessageError(printMessage.message)
                    }
                }
            }

            // The emitted string, the fragment's file name and the view model's folder name go to
            // the download helper with a ".pdf" extension.
            2 -> fragment.downloadArchive(
                p1 as String,
                fragment.fileName,
                fragment.viewModel.getFolderName(),
                ".pdf"
            )

            // A nullable quote is forwarded as is, while kind 4 passes a bitmap through the named
            // bitmapToPrint parameter instead.
            3 -> fragment.printWithBluetooth(p1 as InvoicingQuote?)

            4 -> fragment.printWithBluetooth(bitmapToPrint = p1 as Bitmap?)

            5 -> {
                (p1 as View).apply {
                    // Clicks while the view model reports loading are ignored, so navigation
                    // cannot start mid-request.
                    if (!fragment.viewModel.getIsLoading()) fragment.navigateAfterPrint()
                }
            }

            6 -> {
                (p1 as View).apply {
                    // Same loading guard as kind 5.
                    if (!fragment.viewModel.getIsLoading()) fragment.navigateAfterPrint()
                }
            }

            7 -> {
                (p1 as View).apply {
                    with(fragment) {
                        // The event is recorded before the permission check, so it is recorded
                        // even when the download must wait for permission.
                        viewModel.fbaDownloadQuoteBtnClick(
                            InvoicingOriginOptionsEnum.SUMMARY_QUOTATION.value,
                            quoteId,
                            fileName
                        )
                    }
                    with(fragment.requireContext()) {
                        // Without permission the launcher is started and nothing is downloaded in
                        // this call.
                        if (hasPermissionDownload(fragment.permissionsDownload)) {
                            fragment.viewModel.downloadPdfQuoteV1(fragment.quoteId)
                        } else {
                            fragment.firstPermissionLauncher.launch(fragment.permissionsDownload)
                        }
                    }
                }
            }

            8 -> {
                (p1 as View).apply {
                    with(fragment) {
                        viewModel.fbaShareQuoteBtnClick(
                            InvoicingOriginOptionsEnum.SUMMARY_QUOTATION.value,
                            quoteId,
                            fileName
                        )
                    }
                    with(fragment) {
                        // Sharing needs the combined download-and-contact permissions and uses the
                        // V2 call, which also takes the file name.
                        if (hasPermissionDownloadAndContact(permissionsDownloadAndContact)) {
                            viewModel.downloadPdfQuoteV2(fragment.quoteId, fragment.fileName)
                        } else {
                            fragment.secondPermissionLauncher.launch(fragment.permissionsDownloadAndContact)
                        }
                    }
                }
            }

            else -> {
                (p1 as View).apply {
                    with(fragment) {
                        // The configured printer type picks the route: service printing,
                        // Bluetooth, or the printer screen for any other id.
                        when (viewModel.getPrinterTypeId()) {
                            PrintersTypeTypeEnum.SERVICE.id -> {
                                // This is the only fba call in this file that passes true.
                                viewModel.fbaPrintQuoteBtnClick(
                                    InvoicingOriginOptionsEnum.SUMMARY_QUOTATION.value,
                                    true,
                                    quoteId,
                                    fileName
                                )
                                viewModel.printQuote(quoteId)
                            }

                            PrintersTypeTypeEnum.BLUETOOTH.id -> {
                                // When getGartaTor returns null the user is sent to the printer
                                // screen before any permission is asked.
                                if (viewModel.getGartaTor() == null) {
                                    fragment.navigateToPrinters()
                                } else {
                                    with(fragment) {
                                        // Permission is checked only once getGartaTor has a value,
                                        // so printing needs both.
                                        if (hasPermissionBluetooth(permissionsBluetooth)) {
                                            fragment.printQuote()
                                        } else {
                                            fragment.thirdPermissionLauncher.launch(permissionsBluetooth)
                                        }
                                    }
                                }
                            }

                            else -> fragment.navigateToPrinters()
                        }
                    }
                }
            }
        }
    }
}
