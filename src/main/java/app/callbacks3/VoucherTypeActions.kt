/*
 * One callable handles several voucher-type screen events, and the kind fixed at construction
 * picks the branch. Each branch casts the untyped argument to the type it expects, so pairing a
 * kind with the wrong argument fails at the cast. The branches toggle form loading, fill client
 * fields, restore a saved cart, navigate after an update, close the screen, open client search, or
 * open the date picker. Some branches write fragment state that other branches read later: kind 3
 * sets voucherTypeId and calendarMillis, which client search and the date picker then use.
 */
package app.callbacks3

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.dialog.CalendarVoucherSunatDialogFragment
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
import app.di.BundleUtils
import app.support2.setVisibilityFromBoolean

class VoucherTypeActions(
    private val fragment: VoucherTypeFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // kind selects which of the fragment's callbacks this instance handles
        when (kind) {
            0 -> {
                // This is a nullable cast, so a null argument passes on to
                // setVisibilityFromBoolean.
                val voucher = p1 as Boolean?
                fragment.binding.pbClient.setVisibilityFromBoolean(voucher)
            }
            1 -> {
                // This is a non-null cast, so a null argument throws here.
                val isLoading = p1 as Boolean
                fragment.binding.apply {
                    if (isLoading) {
                        edtVoucherDocumentNumber.setLoading(true)
                        edtVoucherDocumentNumber.edtBox?.disable()
                        edtVoucherClientName.edtBox?.disable()
                        edtVoucherClientEmail.edtBox?.disable()
                        edtVoucherPhoneNumber.edtBox?.disable()
                        edtVoucherAddress.edtBox?.disable()
                        btnContinue.disable()
                        imgFilterClient.isClickable = false
                    } else {
                        edtVoucherDocumentNumber.setLoading(false)
                        edtVoucherDocumentNumber.edtBox?.enable()
                        edtVoucherClientName.edtBox?.enable()
                        edtVoucherClientEmail.edtBox?.enable()
                        edtVoucherPhoneNumber.edtBox?.enable()
                        edtVoucherAddress.edtBox?.enable()
                        // Once loading ends, focus and the keyboard go back to the document number
                        // box.
                        fragment.forceOpenKeyboard(edtVoucherDocumentNumber.edtBox)
                        edtVoucherDocumentNumber.setEditSelection()
                        imgFilterClient.isClickable = true
                    }
                }
            }
            2 -> {
                val client = p1 as Client
                fragment.binding.apply {
                    edtVoucherClientName.setText(client.name)
                    edtVoucherClientEmail.setText(client.email)
                    edtVoucherPhoneNumber.setText(client.phone)
                    edtVoucherAddress.setText(client.address)
                }
            }
            3 -> {
                // A null cart leaves nothing to restore, so the elvis at the end of this block
                // closes the screen instead.
                val cartFiltered = p1 as VoucherOrderCart?
                cartFiltered?.let { cart ->
                    fragment.binding.apply {
                        val invoicingStep = cart.invoicingStep
                        val client = cart.client
                        fragment.total = cart.total.divideUnitPrecisionS2()
                        // Any voucherType other than the two aliases falls back to the ticket id,
                        // and so does a null one. For example, an unknown alias yields
                        // ELECTRONIC_TICKET.id.
                        fragment.voucherTypeId = when (invoicingStep?.voucherType) {
                            DocumentsTypeEnum.ELECTRONIC_TICKET.alias -> DocumentsTypeEnum.ELECTRONIC_TICKET.id
                            DocumentsTypeEnum.ELECTRONIC_INVOICE.alias -> DocumentsTypeEnum.ELECTRONIC_INVOICE.id
                            else -> DocumentsTypeEnum.ELECTRONIC_TICKET.id
                        }
                        // The adapter selection and the titles both follow the resolved id, not
                        // the raw alias.
                        fragment.rvGenericTypeV3Adapter.updateById(fragment.voucherTypeId)

                        fragment.updateTitlesForType(fragment.voucherTypeId)

                        // This switches on the raw alias again. For ticket or invoice, the date
                        // and client are copied only when present. Any other alias writes the
                        // client fields even when the client is null.
                        when (invoicingStep?.voucherType) {
                            DocumentsTypeEnum.ELECTRONIC_TICKET.alias, DocumentsTypeEnum.ELECTRONIC_INVOICE.alias -> {
                                invoicingStep?.dateOfIssue?.let { dateOfIssue ->
                                    if (!dateOfIssue.isBlank()) {
                                        val millis =
                                            CalendarUtil.convertDateToMillisecondsV3(dateOfIssue)
                                        millis?.let {
                                            fragment.calendarMillis = it.toLong()
                                            edtVoucherDateOfIssue.setText(dateOfIssue)
                                        }
                                    }
                                }
                                client?.let {
                                    edtVoucherDocumentNumber.setText(client.documentNumber)
                                    edtVoucherClientName.setText(client.name)
                                    edtVoucherAddress.setText(client.address)
                                    edtVoucherClientEmail.setText(client.email)
                                    edtVoucherPhoneNumber.setText(client.phone)
                                }
                            }
                            else -> {
                                // These values may be null here because the client itself can be
                                // null.
                                edtVoucherDocumentNumber.setText(client?.documentNumber)
                                edtVoucherClientName.setText(client?.name)
                                edtVoucherAddress.setText(client?.address)
                                edtVoucherClientEmail.setText(client?.email)
                                edtVoucherPhoneNumber.setText(client?.phone)
                            }
                        }

                        // Validity is checked only after all fields are filled, so Continue
                        // reflects the restored data.
                        btnContinue.isEnabled = fragment.isFormInvalid().not()

                        fragment.loadClientData()
                    }
                } ?: fragment.closeScreen()
            }
            4 -> {
                val update = p1 as Boolean
                // A false result does nothing and leaves the screen as it is.
                if (update) {
                    // Clears the restored flag and the saved form before moving to the
                    // payment-type screen, which receives userSelmeTo under
                    // BUNDLE_USER_INVOICING_CART.
                    fragment.getViewModel().saveIsRestored(false)
                    fragment.getViewModel().removeFormVoucher()
                    val bundle = Bundle().apply {
                        putParcelable("BUNDLE_USER_INVOICING_CART", fragment.getViewModel().userSelmeTo)
                    }
                    navigateSafe(
                        fragment.findNavController(),
                        R.id.voucherTypeFragment,
                        R.id.action_voucherTypeFragment_to_invoicingPaymentTypeFragment,
                        bundle
                    )
                }
            }
            5 -> {
                // A close request is ignored while a voucher is still loading.
                if (fragment.getViewModel().getIsVoucherLoading().not()) {
                    fragment.closeScreen()
                }
            }
            6 -> {
                fragment.binding.apply {
                    // Focus is cleared from the document, name, phone, email and date boxes, but
                    // not from address.
                    edtVoucherDocumentNumber.edtBox?.clearFocus()
                    edtVoucherClientName.edtBox?.clearFocus()
                    edtVoucherPhoneNumber.edtBox?.clearFocus()
                    edtVoucherClientEmail.edtBox?.clearFocus()
                    edtVoucherDateOfIssue.edtBox?.clearFocus()
                }

                val clientName =
                    orBlank(fragment.binding.edtVoucherClientName.getText()?.toString())
                // A ticket allows any document type and an invoice restricts the search to the RUC
                // alias. Any other id falls back to ALL.
                val identityDocument = when (fragment.voucherTypeId) {
                    DocumentsTypeEnum.ELECTRONIC_TICKET.id -> DocumentNumberEnum.ALL.alias
                    DocumentsTypeEnum.ELECTRONIC_INVOICE.id -> DocumentNumberEnum.RUC.alias
                    else -> DocumentNumberEnum.ALL.alias
                }

                val bundle = Bundle().apply {
                    putString("BUNDLE_CLIENT_NAME", clientName)
                    putString("BUNDLE_IDENTITY_DOCUMENT", identityDocument)
                }

                // The search activity is started by class name through resultLauncher, so its
                // result returns to that launcher, with imgFilterClient as the transition view.
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity",
                    launcher = fragment.resultLauncher,
                    view = fragment.binding.imgFilterClient
                ) {
                    putExtras(bundle)
                }
            }
            else -> {
                // Any kind outside 0 to 6 opens the issue-date picker.
                fragment.binding.apply {
                    val bundleCalendar = BundleUtils.createBundle(edtVoucherDateOfIssue)
                    // The picker starts from calendarMillis, which kind 3 may have set from the
                    // cart's date of issue.
                    bundleCalendar.putLong("BUNDLE_CALENDAR", fragment.calendarMillis)
                    fragment.apply {
                        // Any open dialog is dismissed before a new one replaces it, so
                        // calendarDialog tracks only the latest.
                        calendarDialog?.dismiss()

                        calendarDialog = CalendarVoucherSunatDialogFragment().apply {
                            arguments = bundleCalendar
                        }

                        calendarDialog?.show(
                            parentFragmentManager, CalendarVoucherSunatDialogFragment::class.simpleName.toString()
                        )
                    }
                }
            }
        }
    }

}
