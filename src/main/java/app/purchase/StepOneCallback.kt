/*
 * Turns observed values and clicks from the first step of the voucher form into changes to the
 * fragment's binding, fields and navigation. It holds no state besides the fragment and caseId.
 * The type of the value depends on caseId, and it is cast without a check. Case 3 fills the
 * fragment's fields from a stored cart, and case 7 builds a cart back from the form and saves it.
 */
package app.purchase

import databinding.NotebookPurchaseDataStepOneBinding
import tls.NavigationHelper
import pe.quadeto.gestiona.common.PurchaseTypeDocumentEnum
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.getPurchaseTypeDocumentEnumById
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment
import app.garvonex.resources.GarvoNexIds
import app.support2.CommonHelpers
import app.di.BundleUtils

// One callback type shared by the fragment's observers and click listeners; caseId picks the action.
class StepOneCallback(
    private val fragment: GarvoNexDataStepOneFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {

    /**
     * The binding is read from the fragment on every access rather than stored, so the callback
     * always works on the fragment's current binding.
     */
    private val binding: NotebookPurchaseDataStepOneBinding
        get() = fragment.binding

    override fun invoke(value: Any?) {
        when (caseId) {
            // Cases 0 and 1 behave the same way: the nullable flag goes to
            // setVisibilityFromBoolean for the shared loading layout.
            0 -> {
                val loading = value as Boolean?
                CommonHelpers.setVisibilityFromBoolean(loading, binding.loadingLayout)
            }

            1 -> CommonHelpers.setVisibilityFromBoolean(value as Boolean?, binding.loadingLayout)

            2 -> {
                // The value is cast to a non-null Boolean, so a null value throws, and false does
                // nothing. On true, the restored flag and the form document are cleared before
                // navigating, and the cart id is the only argument passed to step two.
                if (value as Boolean) {
                    fragment.viewModel.saveIsRestored(false)
                    fragment.viewModel.removeFormDocument()
                    val bundle = CommonHelpers.newStringBundle(
                        "BUNDLE_PURCHASE_ORDER_CART_ID",
                        fragment.viewModel.garvoNexOrderCartId
                    )
                    NavigationHelper.findNavControllerSafe(fragment).navigate(
                        GarvoNexIds.action_garvoNexDataStepOneFragment_to_garvoNexDataStepTwoFragment,
                        bundle,
                        null
                    )
                }
            }

            3 -> {
                val cart = value as GarvoNexOrderCart?
                if (cart == null) {
                    NavigationHelper.findNavControllerSafe(fragment).navigateUp()
                } else {
                    // A cart without a voucher type falls back to the electronic ticket id, and
                    // this id decides below which number field receives the cart code.
                    fragment.voucherTypeId = cart.voucherTypeId
                        ?: PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.id

                    // Notes and purchases without a document keep their code in noteNumber, and
                    // every other type uses invoiceNumber.
                    if (fragment.voucherTypeId == PurchaseTypeDocumentEnum.NOTE.id ||
                        fragment.voucherTypeId == PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id
                    ) {
                        fragment.noteNumber = cart.code.ifNullOrBlank { "" }
                    } else {
                        fragment.invoiceNumber = cart.code.ifNullOrBlank { "" }
                    }

                    val issueDate = cart.dateOfIssue
                    // The date is applied only when it is non-blank and converts to millis.
                    // Otherwise dateMillis and issueDate keep their earlier values, and the two
                    // always change together.
                    if (!issueDate.isNullOrBlank()) {
                        val millis = CalendarUtil.convertDateToMillisecondsV3(issueDate)
                        if (millis != null) {
                            fragment.dateMillis = millis.toLong()
                            fragment.issueDate = issueDate
                        }
                    }

                    fragment.legalName = cart.legalName.ifNullOrBlank { "" }
                    fragment.ruc = cart.ruc.ifNullOrBlank { "" }
                    fragment.adviserName = cart.adviserName.ifNullOrBlank { "" }
                    fragment.refreshVoucherFields()
                    fragment.rvGenericTypeV9Adapter.updateById(fragment.voucherTypeId)
                    fragment.updateVoucherTypeUi()

                    val selectedPosition =
                        fragment.rvGenericTypeV9Adapter.getIndexPositionById(fragment.voucherTypeId)
                    // A negative position is skipped, so the list is only moved for a non-negative
                    // index.
                    if (selectedPosition >= 0) {
                        binding.rvVoucherTypes.j0(selectedPosition)
                    }
                    // updateContinueState runs after this assignment.
                    binding.btnContinue.isEnabled = !fragment.isDocumentLocked()
                    fragment.updateContinueState()
                }
            }

            4 -> {
                val loading = value as Boolean
                // While loading, the progress bar shows and every input and the Continue button
                // are disabled. Null edit boxes are skipped.
                if (loading) {
                    binding.pbLoadingNumberRuc.visible()
                    binding.etNoteNumber.edtBox?.disable()
                    binding.etVoucherNumber.edtBox?.disable()
                    binding.etDateOfIssue.edtBox?.disable()
                    binding.etLegalName.edtBox?.disable()
                    binding.etRuc.edtBox?.disable()
                    binding.etAdviserName.edtBox?.disable()
                    binding.btnContinue.disable()
                } else {
                    binding.pbLoadingNumberRuc.gone()
                    binding.etNoteNumber.edtBox?.enable()
                    binding.etVoucherNumber.edtBox?.enable()
                    binding.etDateOfIssue.edtBox?.enable()
                    binding.etLegalName.edtBox?.enable()
                    binding.etRuc.edtBox?.enable()
                    binding.etAdviserName.edtBox?.enable()
                    // When loading finishes, the inputs are re-enabled, but Continue follows the
                    // document lock instead of being enabled outright.
                    binding.btnContinue.isEnabled = !fragment.isDocumentLocked()
                }
            }

            5 -> binding.etLegalName.setText((value as Client).name)

            6 -> NavigationHelper.findNavControllerSafe(fragment).navigateUp()

            7 -> {
                // A locked document builds no cart and saves nothing.
                if (!fragment.isDocumentLocked()) {
                    // If documentType is null, alias and voucherTypeId are null and the code comes
                    // from the voucher number field, because null equals neither note type.
                    val documentType = getPurchaseTypeDocumentEnumById(fragment.voucherTypeId)
                    // For example, with a NOTE type the code comes from etNoteNumber and
                    // etVoucherNumber is ignored. associatedCompany, observation and imageUrl are
                    // always sent empty, and dateMillis is converted back to a date string.
                    val cart = GarvoNexOrderCart(
                        id = fragment.viewModel.garvoNexOrderCartId,
                        associatedCompany = "",
                        aliasTypeVoucher = documentType?.alias,
                        voucherTypeId = documentType?.id,
                        code = if (documentType == PurchaseTypeDocumentEnum.NOTE || documentType == PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT) {
                            CommonHelpers.getTrimmedText(binding.etNoteNumber)
                        } else {
                            CommonHelpers.getTrimmedText(binding.etVoucherNumber)
                        },
                        dateOfIssue = CalendarUtil.convertMillisecondsToDateV6(fragment.dateMillis),
                        legalName = CommonHelpers.getTrimmedText(binding.etLegalName),
                        ruc = CommonHelpers.getTrimmedText(binding.etRuc),
                        adviserName = CommonHelpers.getTrimmedText(binding.etAdviserName),
                        observation = "",
                        imageUrl = ""
                    )
                    fragment.viewModel.saveGarvoNexOrderCart(cart)
                }
            }

            else -> {
                // The calendar gets the bundle built from the date view, plus the current
                // dateMillis under BUNDLE_CALENDAR.
                val bundle = BundleUtils.fromView(binding.etDateOfIssue).apply {
                    putLong("BUNDLE_CALENDAR", fragment.dateMillis)
                }

                // Any dialog already held in photoSourceDialog is dismissed before a new calendar
                // dialog replaces it, so only the latest one stays referenced.
                fragment.photoSourceDialog?.dismiss()
                fragment.photoSourceDialog = CalendarPurchaseDialogFragment().apply {
                    this.arguments = bundle
                }
                fragment.photoSourceDialog?.show(
                    fragment.parentFragmentManager,
                    CalendarPurchaseDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
