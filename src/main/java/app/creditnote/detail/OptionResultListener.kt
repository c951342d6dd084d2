/*
 * Handles fragment result callbacks of the credit note detail screen, with caseId choosing which
 * result is being answered. Case 0 reads an option string from the result Bundle and routes
 * printing, sharing or downloading. Case 1 starts sign-up, and any other case reads a document
 * type id from the Bundle. Print, share and download first check the view model's usage limits.
 * Every route that needs a permission checks it, launching a permission request when it is missing
 * and calling the view model's action otherwise.
 */
package app.creditnote.detail

import android.os.Bundle

import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.dialog.DownloadDocumentTypeDialogFragment
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

class OptionResultListener(
    private val caseId: Int,
    private val fragment: DetailCreditNoteFragment,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is never read; p2 must be a Bundle in case 0 and in the default case, or the cast throws.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val bundle = p2 as Bundle
                with(fragment) {
                    // An option string other than the three below is ignored.
                    when (bundle.getString("BUNDLE_OPTION")) {
                        "OPTION_PRINT" -> {
                            val printerTypeId = viewModel.printerTypeId
                            // The limit check comes first, so an exhausted limit shows the dialog
                            // whatever printer type is configured.
                            if (!viewModel.isThereAreNotLimits) {
                                showLimitAttemptsDialog()
                            } else if (printerTypeId == PrintersTypeTypeEnum.SERVICE.id) {
                                viewModel.fbaPrintCreditNoteBtnClick(InvoicingOriginOptionsEnum.CREDIT_NOTE_DETAIL.value, true)
                                viewModel.printCreditNote()
                            } else if (printerTypeId == PrintersTypeTypeEnum.BLUETOOTH.id) {
                                // Bluetooth printing needs, in order, a gartaTor, the Bluetooth
                                // permission and then a connection. The first missing step sends
                                // the user to the printers screen or to the permission request.
                                if (viewModel.gartaTor == null) {
                                    navigateToPrinters()
                                } else if (!hasPermissionBluetooth(permissionBluetooth)) {
                                    bluetoothLauncher.launch(permissionBluetooth)
                                } else {
                                    connectPrinter()
                                }
                            } else {
                                // Any other printer type id leads to the printers screen.
                                navigateToPrinters()
                            }
                        }

                        "OPTION_WHATSAPP" -> {
                            // Unlike printing, this call runs before the limit check, so it
                            // happens even when the limit dialog is shown.
                            viewModel.run { fbaShareCreditNoteBtnClick(InvoicingOriginOptionsEnum.CREDIT_NOTE_DETAIL.value) }

                            if (viewModel.isThereAreNotLimits) {
                                // Sharing needs both the download and the contact permissions
                                // before the PDF is downloaded.
                                if (!hasPermissionDownloadAndContact(permissionDownloadAndContact)) {
                                    limitLauncher.launch(permissionDownloadAndContact)
                                } else {
                                    viewModel.downloadPdfCreditNoteV2()
                                }
                            } else {
                                showLimitAttemptsDialog()
                            }
                        }

                        "OPTION_DOWNLOAD" -> {
                            viewModel.run { fbaDownloadCreditNoteBtnClick(InvoicingOriginOptionsEnum.CREDIT_NOTE_DETAIL.value) }

                            if (viewModel.isThereAreNotLimits) {
                                // Any earlier dialog is dismissed and replaced, keeping a single
                                // download-type dialog on screen.
                                downloadDialog?.dismiss()
                                val bundle =
                                    Bundle().apply {
                                        // The cast assumes the returned list is an ArrayList; any
                                        // other List type would throw.
                                        @Suppress("UNCHECKED_CAST")
                                        putParcelableArrayList(
                                            "BUNDLE_LIST_DOCUMENTS_TYPE",
                                            Type.getListDocumentTypeDownloadedV2() as ArrayList<Type>,
                                        )
                                    }
                                downloadDialog =
                                    DownloadDocumentTypeDialogFragment().apply {
                                        arguments = bundle
                                    }
                                downloadDialog?.show(
                                    parentFragmentManager,
                                    DownloadDocumentTypeDialogFragment::class.simpleName.toString(),
                                )
                            } else {
                                showLimitAttemptsDialog()
                            }
                        }
                    }
                }
            }

            1 -> {
                with(fragment) {
                    // Case 1 calls fbaSignUpUserBtnClick with the invoice domain, then opens
                    // sign-up with isFinish set to false.
                    viewModel.run { fbaSignUpUserBtnClick(DomainEnum.INVOICE.value) }
                    navigateToSignUp(isFinish = false)
                }
            }

            else -> {
                p2 as Bundle
                // A missing key reads as 0 from Bundle.getInt; an id that matches neither PDF nor
                // TXT falls through every branch and does nothing.
                val documentTypeId = p2.getInt("BUNDLE_DOCUMENT_TYPE_ID")
                with(fragment) {
                    when {
                        documentTypeId == DocumentTypeDownloadedEnum.ID_PDF.value && !requireContext().hasPermissionDownload(permissionDownload) -> {
                            documentLauncher.launch(permissionDownload)
                        }

                        documentTypeId == DocumentTypeDownloadedEnum.ID_PDF.value && requireContext().hasPermissionDownload(
                            permissionDownload,
                        ) -> {
                            // The PDF download here uses the V1 call, while sharing uses
                            // downloadPdfCreditNoteV2.
                            viewModel.downloadPdfCreditNoteV1()
                        }

                        documentTypeId == DocumentTypeDownloadedEnum.ID_TXT.value && !requireContext().hasPermissionDownload(permissionDownload) -> {
                            // The TXT path requests the download permission through
                            // settingsLauncher, not through documentLauncher as the PDF path does.
                            settingsLauncher.launch(permissionDownload)
                        }

                        documentTypeId == DocumentTypeDownloadedEnum.ID_TXT.value && requireContext().hasPermissionDownload(
                            permissionDownload,
                        ) -> {
                            viewModel.downloadTxtCreditNote()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
