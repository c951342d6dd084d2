/*
 * Turns results posted by the voucher detail screen's dialogs into calls on DetailVoucherFragment
 * and its view model. Action 1 is the options menu, with one branch per BUNDLE_OPTION value.
 * Actions 0 and 2–5 each cover one dialog result, and any other id handles the final resend steps.
 * Most menu branches record a click, then check isThereAreNotLimits and show the limit dialog when
 * it fails. Before downloading or printing they check permissions and launch one of the fragment's
 * permission launchers instead when these are missing. Each dialog opened here is kept in a
 * fragment field, and the dialog already in that field is dismissed before it is replaced.
 */
package app.status

import android.os.Bundle
import app.calrato.ExtrasIntentInitializer
import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DownloadDocumentTypeDialogFragment
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import app.vouchers.dialog.ResendVoucherStepOneFragment
import app.vouchers.dialog.ResendVoucherStepThreeFragment
import app.vouchers.dialog.ResendVoucherStepTwoFragment

// Handles the fragment results of the voucher detail screen; actionId selects which result is handled.
class VoucherDetailActionListener(
    private val actionId: Int,
    private val fragment: DetailVoucherFragment
) : (String, Bundle) -> Unit {
    /**
     * Only actionId and the bundle decide the outcome; the result key is never read. A missing
     * BUNDLE_OPTION reads as null, matches no branch and does nothing.
     */
    override fun invoke(key: String, result: Bundle) {
        when (actionId) {
            0 -> {
                val option = result.getString("BUNDLE_OPTION")

                // Any option other than BUNDLE_CREATE_VOUCHER, including a missing one, is
                // ignored.
                if (option == "BUNDLE_CREATE_VOUCHER") {
                    fragment.getViewModel().startResendAsNewVoucher()
                }
            }

            1 -> {
                val option = result.getString("BUNDLE_OPTION")

                // This when has no else branch, so an unrecognised option does nothing.
                when (option) {
                    "OPTION_DOWNLOAD" -> {
                        val viewModel = fragment.getViewModel()

                        // The click is recorded before the limit check, so it is reported even
                        // when only the limit dialog appears.
                        viewModel.fbaDownloadVoucherBntClick(InvoicingOriginOptionsEnum.VOUCHER_DETAIL.value)

                        if (viewModel.isThereAreNotLimits()) {
                            // Dismissing the held dialog before overwriting the field keeps an
                            // earlier one from staying on screen without a reference.
                            fragment.documentTypeDialog?.dismiss()

                            val bundle1 = Bundle()

                            // The cast requires getListDocumentTypeDownloadedV1 to return an
                            // actual ArrayList, because putParcelableArrayList accepts only that
                            // type; any other List makes it throw ClassCastException.
                            bundle1.putParcelableArrayList(
                                "BUNDLE_LIST_DOCUMENTS_TYPE",
                                Type.getListDocumentTypeDownloadedV1() as ArrayList<Type>
                            )

                            fragment.documentTypeDialog = DownloadDocumentTypeDialogFragment().apply {
                                arguments = bundle1
                            }

                            // The dialog's simple class name serves as its fragment manager tag.
                            fragment.documentTypeDialog?.show(
                                fragment.parentFragmentManager,
                                DownloadDocumentTypeDialogFragment::class.simpleName.toString()
                            )
                        } else fragment.showLimitAttemptsDialog()
                    }

                    "OPTION_RESEND_VOUCHER" -> {
                        // Resending skips the limit check that the download, WhatsApp, credit note
                        // and print options apply.
                        val viewModel = fragment.getViewModel()

                        val bundle1 = Bundle()

                        bundle1.putString("BUNDLE_DATE_OF_ISSUE", viewModel.dateOfIssue)

                        fragment.downloadDialog?.dismiss()

                        // Step one is held in downloadDialog, so the dismiss above closes any
                        // step-one dialog opened earlier from this branch.
                        fragment.downloadDialog = ResendVoucherStepOneFragment().apply {
                            arguments = bundle1
                        }

                        fragment.downloadDialog?.show(
                            fragment.parentFragmentManager,
                            ResendVoucherStepOneFragment::class.simpleName.toString()
                        )
                    }

                    "OPTION_WHATSAPP" -> {
                        val viewModel = fragment.getViewModel()

                        // As with download, the share click is recorded whether or not the limit
                        // check passes.
                        viewModel.fbaShareVoucherBtnClick(InvoicingOriginOptionsEnum.VOUCHER_DETAIL.value)

                        if (viewModel.isThereAreNotLimits()) {
                            val permissions = fragment.permissionDownloadAndContact

                            // With both permissions granted the PDF is produced at once through
                            // downloadPdfVoucherV2; otherwise the same permission array is
                            // requested and nothing is downloaded here.
                            if (hasPermissionDownloadAndContact(
                                    fragment,
                                    permissions
                                )
                            ) viewModel.downloadPdfVoucherV2()
                            else fragment.multiPermissionLauncher.launch(
                                permissions,
                                null
                            )
                        } else fragment.showLimitAttemptsDialog()
                    }

                    "OPTION_CREDIT" -> {
                        val viewModel = fragment.getViewModel()

                        viewModel.fbaCreateCreditNoteBtnClick(InvoicingOriginOptionsEnum.VOUCHER_DETAIL.value)

                        // These values are read before the limit check but are only used when it
                        // passes.
                        val voucherType = viewModel.voucherType
                        val summarySend = viewModel.summarySend
                        val summaryCancel = viewModel.summaryCancel
                        val status = viewModel.status
                        val statusSunat = viewModel.statusSunat

                        if (viewModel.isThereAreNotLimits()) {
                            // A blank voucherType ends the branch silently: no message, dialog or
                            // navigation.
                            if (!voucherType.isBlank()) {
                                // The provider is chosen from seven inputs: the document type,
                                // then status and SUNAT status for the send summary, the cancel
                                // summary and the voucher itself. A null summary passes null for
                                // both of its fields.
                                val sProvider = getProviderFactory(true).getValue(
                                    getDocumentsTypeEnum(voucherType),
                                    getStatusDocumentEnum(summarySend?.status),
                                    getStatusSunatEnum(summarySend?.statusSunat),
                                    getStatusDocumentEnum(summaryCancel?.status),
                                    getStatusSunatEnum(summaryCancel?.statusSunat),
                                    getStatusDocumentEnum(status),
                                    getStatusSunatEnum(statusSunat)
                                )

                                when (sProvider.nameStatusDocument) {
                                    // Each refusal shows an error message and leaves the screen
                                    // unchanged.
                                    NameStatusDocumentEnum.VOUCHER_CANCEL_NOT_REJECTED_SEEN_ERROR_SEEN
                                    -> fragment.showMessageError(
                                        fragment.resources.getString(
                                            R.string.txt_unable_to_create_a_credit_note_because_the_voucher_has_not_been_rejected
                                        )
                                    )

                                    NameStatusDocumentEnum.VOUCHER_NOT_ACCEPTED -> fragment.showMessageError(
                                        fragment.resources.getString(
                                            R.string.txt_unable_to_create_a_credit_note_because_the_voucher_has_not_been_accepted
                                        )
                                    )

                                    // Only these three states allow a credit note to go ahead.
                                    NameStatusDocumentEnum.WITHOUT_ELECTRONIC_VOUCHERS_GENERATED,
                                    NameStatusDocumentEnum.VOUCHER_CANCEL_NOT_SEEN_ERROR,
                                    NameStatusDocumentEnum.VOUCHER_CANCEL_SEEN_ERROR -> {
                                        // Only a voucher with a blank canceledAt that has products
                                        // and credit note products goes through getStatusBox. For
                                        // example, a non-blank canceledAt opens the credit note
                                        // dialog directly, whatever the product flags are.
                                        if (viewModel.canceledAt.isBlank()) {
                                            if (viewModel.getIsHasProducts() && viewModel.getIsHasCreditNoteProducts()) {
                                                viewModel.getStatusBox()
                                            } else fragment.showCreditNoteDialog()
                                        } else fragment.showCreditNoteDialog()
                                    }

                                    else -> {
                                        // Every state not listed above gets the same not-accepted
                                        // message as VOUCHER_NOT_ACCEPTED.
                                        fragment.showMessageError(
                                            fragment.resources.getString(
                                                R.string.txt_unable_to_create_a_credit_note_because_the_voucher_has_not_been_accepted
                                            )
                                        )
                                    }
                                }
                            }
                        } else fragment.showLimitAttemptsDialog()
                    }

                    "OPTION_PRINT" -> {
                        val viewModel = fragment.getViewModel()
                        val printerTypeId = viewModel.printerTypeId

                        if (viewModel.isThereAreNotLimits()) {
                            // Only the service printer type records the print click, and it prints
                            // through the view model with no permission check.
                            if (printerTypeId == PrintersTypeTypeEnum.SERVICE.id) {
                                viewModel.fbaPrintVoucherBtnClick(
                                    InvoicingOriginOptionsEnum.VOUCHER_DETAIL.value,
                                    true
                                )

                                viewModel.printVoucher()
                            } else {
                                if (printerTypeId == PrintersTypeTypeEnum.BLUETOOTH.id) {
                                    // With a Bluetooth type but a null gartaTor, the user is sent
                                    // to the printer screen rather than printing.
                                    if (viewModel.gartaTor == null) navigateToPrinters(fragment)
                                    else {
                                        val permissions = fragment.permissionBluetooth

                                        // Printing then runs on the fragment, not the view model.
                                        // Missing Bluetooth permissions are requested through
                                        // contactPermissionLauncher.
                                        if (hasPermissionBluetooth(
                                                fragment,
                                                permissions
                                            )
                                        ) fragment.printVoucher()
                                        else fragment.contactPermissionLauncher.launch(
                                            permissions,
                                            null
                                        )
                                    }
                                } else navigateToPrinters(fragment)
                            }
                        } else fragment.showLimitAttemptsDialog()
                    }

                    "OPTION_SCHEDULE_DELIVERY" -> {
                        // Scheduling delivery runs with no click record and no limit check.
                        fragment.getViewModel().deleteInvoicingDeliveryCartsAndContinue()
                    }

                    "OPTION_REMISSION_GUIDES" -> {
                        val viewModel = fragment.getViewModel()

                        val bundle1 = Bundle()

                        // The origin marker and the voucher id are the only extras handed to the
                        // product selection screen.
                        bundle1.putString(
                            "BUNDLE_ORIGIN_SCREEN",
                            "BUNDLE_SCREEN_DETAIL_VOUCHER"
                        )

                        bundle1.putString("BUNDLE_VOUCHER_ID", viewModel.voucherId)

                        // The activity is named by its full class name string, so a rename or move
                        // of that class is not caught when this code compiles.
                        navigateToActivity(
                            fragment,
                            "pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity",
                            false,
                            extras = ExtrasIntentInitializer(
                                22,
                                bundle1
                            )
                        )
                    }
                }
            }

            2 -> {
                val creditNoteId = result.getString("BUNDLE_CREDIT_NOTE_ID")

                // Both null and blank ids are ignored; for example, an id of spaces opens nothing.
                if (creditNoteId != null && !creditNoteId.isBlank()) {
                    val bundle1 = Bundle()

                    bundle1.putString("BUNDLE_CREDIT_NOTE_ID", creditNoteId)
                    bundle1.putBoolean("BUNDLE_IS_FROM_VOUCHER_DETAIL", true)

                    // The credit note screen receives the current blocked-operations flag from the
                    // view model.
                    bundle1.putBoolean(
                        "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                        fragment.getViewModel().getIsSomeOperationsAreBlocked()
                    )

                    // As with remission guides, the target activity is named by a class name
                    // string.
                    navigateToActivity(
                        fragment,
                        "pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity",
                        extras = ExtrasIntentInitializer(26, bundle1)
                    )
                }
            }

            3 -> {
                // getInt returns 0 when the key is missing, so a missing id acts only if one of
                // the three format values equals 0.
                val documentTypeId = result.getInt("BUNDLE_DOCUMENT_TYPE_ID")

                // The three format checks are separate ifs rather than else-if, and each runs its
                // own permission check.
                if (documentTypeId == DocumentTypeDownloadedEnum.ID_PDF.value) {
                    val context = fragment.requireContext()
                    val permissions = fragment.permissionDownload

                    // When permission is missing, all three formats use the same launcher and
                    // permission set, and this call downloads nothing.
                    if (hasPermissionDownload(context, permissions)) fragment.getViewModel().downloadPdfVoucherV1()
                    else fragment.permissionDownloadLauncher.launch(permissions, null)
                }

                if (documentTypeId == DocumentTypeDownloadedEnum.ID_XML.value) {
                    val context = fragment.requireContext()
                    val permissions = fragment.permissionDownload

                    if (hasPermissionDownload(context, permissions)) fragment.getViewModel().downloadXMLZipped()
                    else fragment.permissionDownloadLauncher.launch(permissions, null)
                }

                if (documentTypeId == DocumentTypeDownloadedEnum.ID_TXT.value) {
                    val context = fragment.requireContext()
                    val permissions = fragment.permissionDownload

                    if (hasPermissionDownload(context, permissions)) fragment.getViewModel().downloadTxtVoucher()
                    else fragment.permissionDownloadLauncher.launch(permissions, null)
                }
            }

            4 -> {
                // The sign-up click is recorded before navigating, and finishActivity = false
                // keeps the current activity open.
                fragment.getViewModel().fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)

                navigateToSignUp(fragment, finishActivity = false)
            }

            5 -> {
                val option = result.getString("BUNDLE_OPTION")

                // Like the menu, this when has no else, so other options are ignored.
                when (option) {
                    "BUNDLE_RESEND_VOUCHER_STEP_TWO" -> {
                        val viewModel = fragment.getViewModel()

                        val bundle1 = Bundle()

                        // Step two receives the issue date and the SUNAT status, while step one
                        // received only the issue date.
                        bundle1.putString("BUNDLE_DATE_OF_ISSUE", viewModel.dateOfIssue)

                        bundle1.putString("BUNDLE_STATUS_SUNAT", viewModel.statusSunat)

                        // Step two is held in sendDialog, separate from step one's downloadDialog,
                        // so this dismiss only closes an earlier step-two dialog.
                        fragment.sendDialog?.dismiss()

                        fragment.sendDialog = ResendVoucherStepTwoFragment().apply {
                            arguments = bundle1
                        }

                        fragment.sendDialog?.show(
                            fragment.parentFragmentManager,
                            ResendVoucherStepTwoFragment::class.simpleName.toString()
                        )
                    }

                    "BUNDLE_OPEN_WHATSAPP" -> {
                        // The WhatsApp message goes to the number returned by
                        // DeviceUtil.getNumberSupport().
                        sendMessageByWhatsapp(
                            fragment,
                            DeviceUtil.getNumberSupport()
                        )
                    }
                }
            }

            else -> {
                // Every actionId outside 0–5, negative ones included, reaches this branch.
                val option = result.getString("BUNDLE_OPTION")

                when (option) {
                    "BUNDLE_RESEND_VOUCHER" -> {
                        // Resending itself is left to the view model; the listener only triggers
                        // it.
                        fragment.getViewModel().resendVoucher()
                    }

                    "BUNDLE_RESEND_VOUCHER_STEP_THREE" -> {
                        // The step-three dialog is stored in resendDialog before show is called,
                        // so later results can dismiss it through that field.
                        fragment.resendDialog?.dismiss()

                        ResendVoucherStepThreeFragment().also { fragment.resendDialog = it }.show(
                            fragment.parentFragmentManager,
                            ResendVoucherStepThreeFragment::class.simpleName.toString()
                        )
                    }
                }
            }
        }
    }
}
