/*
 * A single View.OnClickListener routes clicks for many unrelated screens: the constructor's action
 * code picks a branch, and that branch casts target to the type it expects, so a mismatched pair
 * fails with ClassCastException only when the click happens. Most branches first check the
 * screen's view-model loading flags. They then dismiss a dialog, navigate up through the shared
 * navigateUp helper, reopen a summary dialog, or read form fields and hand the values to the
 * screen's view model. Any action code not matched from 0 to 23 falls to the last branch, which
 * validates and builds a free remission product. The listener keeps no state of its own beyond
 * target and action.
 */
package pe.quadeto.gestiona.common.component

import app.adapter.holder.CartItemViewHolder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import tls.NavigationHelper
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV2DialogFragment
import pe.quadeto.gestiona.common.dialog.TermsAndConditionsDialogFragment
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.createWeightMeasurementById
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.toWeightTotalByQuantity
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexFragment
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment
import app.invoicing.stock.UpdateStockFragment
import subscription.dialog.SubscriptionOptionDialog
import app.support2.CommonHelpers
import sellerprofile.SellerProfileDialogFragment

/**
 * Shared click listener; [action] selects which screen's handler runs on [target].
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Only action 0 uses view; every other branch ignores it and works on target alone.
     */
    override fun onClick(view: View?) {
        when (action) {
            // The non-null assertion throws if the framework passes a null view, so this branch
            // depends on being attached as a real view's listener.
            0 -> (target as ComponentGenericDropdown).onEditBoxClicked(view!!)
            1 -> (target as SummaryEstimationV1DialogFragment).dismiss()
            2 -> (target as SummaryEstimationV2DialogFragment).dismiss()
            3 -> (target as TermsAndConditionsDialogFragment).dismiss()
            4 -> {
                val adapter = target as CartItemViewHolder
                // A cart line with no quantity is left untouched, because the early return skips
                // the whole decrement.
                val currentQuantity = adapter.cart.quantity ?: return
                val validaQut = currentQuantity.toDouble().formatToTwoDecimalsV4()
                // Quantities of 1 or less return early, so the decrement button never takes an
                // item below one unit.
                if (!(validaQut > 1.0)) return
                // Worked example: 2.5 splits into 2 and 0.5 and becomes 2; 3.0 splits into 3 and 0
                // and becomes 2; 1.5 becomes 1, which is still at least one.
                val quantity = validaQut.getIntegerPart()
                val newQuantity = validaQut.getDecimalPart()
                // A fractional quantity drops to its integer part, a whole one goes down by one
                val num= if (newQuantity>0 && newQuantity<1.0){
                    quantity
                }else{
                    quantity-1
                }
                adapter.updateQuantity(num.toDouble())
            }
            5 -> {
                val fragment = target as EditTelneRelFragment
                // The click is ignored while the view model reports a database or network load, so
                // the summary never opens on half-loaded data.
                if (fragment.viewModel.isDBLoading() || fragment.viewModel.getIsLoading()) return
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE_ESTIMATION", fragment.estimation)
                }
                // Any dialog still held by the fragment is dismissed before the reference is
                // replaced, so repeated clicks leave one summary on screen rather than a stack.
                fragment.summaryEstimationDialog?.dismiss()
                fragment.summaryEstimationDialog = SummaryEstimationV1DialogFragment().apply {
                    arguments = bundle
                }
                fragment.summaryEstimationDialog?.show(
                    fragment.parentFragmentManager,
                    SummaryEstimationV1DialogFragment::class.simpleName.toString()
                )
            }
            6 -> {
                val fragment = target as AddresseeDetailsStepOneFragment
                // validate() is true when a field has an error; otherwise the addressee is saved under
                // the cart id, and with no cart id the click does nothing (as the screen's own button).
                if (fragment.validate()) return
                val guideId = fragment.solsaRexCartId ?: return
                fragment.viewModel.saveAddresseeBySolsaRexCartId(guideId, fragment.buildAddressee())
            }
            7 -> {
                val fragment = target as CreditNotePreviewFragment
                // Back navigation is blocked while the view model is loading, so the user cannot
                // leave in the middle of a request.
                if (!fragment.viewModel.getIsLoading()) navigateUp(fragment)
            }
            8 -> {
                val fragment = target as CreditNoteCancellationFragment
                if (!fragment.viewModel.getIsLoading()) navigateUp(fragment)
            }
            9 -> {
                val fragment = target as FrequentGarvoNexFragment
                // This closes the hosting activity instead of popping the navigation stack; if the
                // fragment is detached, activity is null and the click does nothing.
                fragment.activity?.finish()
            }
            10 -> {
                val fragment = target as UpdateStockFragment
                // The watcher is detached while the formatted amount is written back, so the
                // rewrite is not handled as user typing, and it is reattached right after.
                fragment.binding.boxQuantity.edtBox?.removeTextChangedListener(fragment.textWatcher)
                val amountText = fragment.getEnteredAmount().formatToTwoDecimalsV3()
                fragment.binding.boxQuantity.setText(amountText)
                fragment.binding.boxQuantity.edtBox?.addTextChangedListener(fragment.textWatcher)
                // The keyboard is hidden after the amount is reformatted, so the text is rewritten
                // first and the keyboard closed last.
                fragment.hideKeyboard(true)
            }
            11 -> {
                val fragment = target as CreditNoteReturnPerItemFragment
                if (!fragment.viewModel.getIsLoading()) navigateUp(fragment)
            }
            12 -> {
                val fragment = target as GarvoNexProductsFragment
                // All three loading states must be clear. isInitLoading is compared with != true,
                // so a null value counts as not loading.
                if (!fragment.viewModel.getIsLoading() && fragment.viewModel.isInitLoading.value != true && !fragment.viewModel.isDBLoading()) {
                    navigateUp(fragment)
                }
            }
            13 -> {
                val dialog = target as SellerProfileDialogFragment
                dialog.dismiss()
            }
            14 -> {
                val fragment = target as CreditNoteReturnPerTotalFragment
                if (!fragment.viewModel.getIsLoading()) navigateUp(fragment)
            }
            15 -> {
                val fragment = target as TelneRelStepOneFragment
                if (!fragment.viewModel.getIsLoading()) fragment.viewModel.getQuoteOrderCart()
            }
            16 -> {
                val dialog = target as SubscriptionOptionDialog
                dialog.dismiss()
            }
            17 -> {
                val fragment = target as StoreDataFragment
                // Nothing is sent while a save or either load is in progress, which stops
                // duplicate edit requests.
                if (fragment.isSaving() || fragment.viewModel.getIsLoading() || fragment.viewModel.getIsStoreLoading()) return
                // The fragment's logoPath is passed as the fourth argument of editStore.
                val storeId = fragment.logoPath
                // Text fields are trimmed, and a null text reaches editStore as null rather than
                // as an empty string.
                val name = fragment.binding.idcBranchName.text?.toString()?.trim()
                val phone = fragment.binding.idcStorePhone1.text?.toString()?.trim()
                val district = fragment.binding.idcStorePhone2.text?.toString()?.trim()
                // The keyboard is hidden before the edit request is sent.
                fragment.hideKeyboard(true)
                fragment.viewModel.editStore(name, phone, district, storeId)
            }
            18 -> {
                val fragment = target as VoucherTypeFragment
                // Nothing is read or sent while the form is invalid.
                if (fragment.isFormInvalid()) return
                val clientDocument = CommonHelpers.getTrimmedText(fragment.binding.edtDocumentNumber)
                val clientName = CommonHelpers.getTrimmedText(fragment.binding.edtName)
                val clientEmail = CommonHelpers.getTrimmedText(fragment.binding.edtEmail)
                val clientPhone = CommonHelpers.getTrimmedText(fragment.binding.edtPhone)
                val clientAddress = CommonHelpers.getTrimmedText(fragment.binding.edtAddress)
                // The document type is inferred from the length of the trimmed number alone, DNI
                // length first and then RUC length; any other length gives an empty type.
                val documentType = when (clientDocument.length) {
                    DocumentNumberEnum.DNI.length -> DocumentNumberEnum.DNI.alias
                    DocumentNumberEnum.RUC.length -> DocumentNumberEnum.RUC.alias
                    else -> ""
                }
                val client = Client.createClient(
                    documentType = documentType, documentNumber = clientDocument,
                    name = clientName, email = clientEmail, phone = clientPhone, address = clientAddress
                )
                // The picked date is held in milliseconds and converted to the view model's text
                // form here.
                val creationDate = CalendarUtil.convertMillisecondsToDateV6(fragment.calendarMillis)
                fragment.viewModel.updateClientAndStep(
                    client = client,
                    voucherType = when (fragment.voucherTypeId) {
                        DocumentsTypeEnum.ELECTRONIC_TICKET.id -> DocumentsTypeEnum.ELECTRONIC_TICKET.alias
                        DocumentsTypeEnum.ELECTRONIC_INVOICE.id -> DocumentsTypeEnum.ELECTRONIC_INVOICE.alias
                        else -> DocumentsTypeEnum.ELECTRONIC_TICKET.alias
                    },
                    date = creationDate
                )
            }
            19 -> {
                val fragment = target as TelneRelStepTwoFragment
                // This screen exposes its view model through getViewModel() rather than a
                // property, but the loading guard is the same as in the other back-navigation
                // branches.
                if (!fragment.getViewModel().getIsLoading()) navigateUp(fragment)
            }
            20 -> {
                val fragment = target as ResendAsNewVoucherFragment
                if (fragment.viewModel.isDBLoading() || fragment.viewModel.getIsLoading()) return
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE_ESTIMATION", fragment.estimation)
                }
                fragment.summaryDialog?.dismiss()
                fragment.summaryDialog = SummaryEstimationV1DialogFragment().apply {
                    arguments = bundle
                }
                fragment.summaryDialog?.show(
                    fragment.parentFragmentManager,
                    SummaryEstimationV1DialogFragment::class.simpleName.toString()
                )
            }
            21 -> {
                val fragment = target as JalbeViaSummaryFragment
                // Without a cart id the click does nothing.
                val id = fragment.jalbeViaCartId ?: return
                // Connectivity is checked at click time and handed to the view model, which
                // decides what happens when offline. requireContext throws if the fragment is
                // detached.
                val isConnected = DeviceUtil.isConnected(fragment.requireContext())
                fragment.summaryViewModel.createJalbeViaAndVerifyConnection(
                    isConnected,
                    id
                )
            }
            22 -> {
                val fragment = target as ConvertRegisterToVoucherFragment
                if (fragment.viewModel.isDBLoading() || fragment.viewModel.getIsLoading()) return
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE_ESTIMATION", fragment.estimation)
                }
                fragment.summaryDialog?.dismiss()
                fragment.summaryDialog = SummaryEstimationV1DialogFragment().apply {
                    arguments = bundle
                }
                fragment.summaryDialog?.show(
                    fragment.parentFragmentManager,
                    SummaryEstimationV1DialogFragment::class.simpleName.toString()
                )
            }
            23 -> {
                val fragment = target as RemissionProductsFragment
                // Unlike the other back buttons, this one navigates up with no loading check.
                navigateUp(fragment)
            }
            else -> {
                val fragment = target as FreeProductFragment
                // Earlier errors are cleared and the boxes reset before re-validation, so messages
                // from a previous click do not linger.
                fragment.errorBoxes.clear()
                fragment.updateUnitLayout()
                fragment.resetBoxes()
                val name = fragment.binding.c.text?.toString()?.trim()
                val quantity = fragment.binding.d.text
                val weight = fragment.binding.e.text?.toString()?.trim()
                // Every field is checked and failures are collected in hasError, so all messages
                // show at once instead of stopping at the first.
                var hasError = false

                if (name.isNullOrBlank()) {
                    fragment.setErrorMessage(fragment.binding.c.id, fragment.resources.getString(R.string.txt_product_name_empty_error))
                    hasError = true
                }

                when {
                    // Within each field only the first matching rule reports: an empty quantity
                    // gets the empty message and never reaches the greater-than-zero check.
                    quantity.isNotValidateToString() -> {
                        fragment.setErrorMessage(fragment.binding.d.id, fragment.resources.getString(R.string.txt_empty_quantity))
                        hasError = true
                    }
                    convertToDouble(quantity) <= 0 -> {
                        fragment.setErrorMessage(fragment.binding.d.id, fragment.resources.getString(R.string.txt_amount_greater_than_zero))
                        hasError = true
                    }
                }
                when {
                    weight.isNullOrBlank() -> {
                        fragment.setErrorMessage(fragment.binding.e.id, fragment.resources.getString(R.string.txt_empty_weight))
                        hasError = true
                    }
                    convertToDouble(weight) <= 0 -> {
                        fragment.setErrorMessage(fragment.binding.e.id, fragment.resources.getString(R.string.txt_enter_weight_greater_than_zero))
                        hasError = true
                    }
                }
                // The saved unit id "-1" means no unit has been chosen yet.
                if (fragment.unitIdSaved == "-1") {
                    fragment.setErrorMessage(fragment.binding.g.id, fragment.resources.getString(R.string.txt_select_the_unit))
                    hasError = true
                }

                if (!hasError) {
                    // Once validation passes, name and weight are non-blank, so orEmpty only
                    // satisfies nullability here.
                    val normalizedName = name.orEmpty()
                    val valueSpinner = weight.orEmpty()
                    val normalizedWeight = convertToDouble(valueSpinner)
                    val enteredQuantity = convertToDouble(quantity)
                    // The quantity is rounded to two decimals before it is used for the total
                    // weight, the event and the cart line.
                    val finalQuantity = (if (enteredQuantity <= 0.0) 1.0 else enteredQuantity).formatToTwoDecimalsV4()
                    val unitProduct = UnitProduct(
                        id = fragment.unitIdSaved,
                        name = fragment.unitNameSaved,
                        code = "",
                        sunatCode = ""
                    )
                    // The weight unit is always built from the KGM id, whatever unit the user
                    // picked for the product.
                    val weightUnit = createWeightMeasurementById(UnitProductEnum.KGM.id)
                    // The total weight is the per-unit weight scaled by the rounded quantity.
                    val cPesMer = normalizedWeight.toWeightTotalByQuantity(finalQuantity)

                    // The view model receives the creation event with name, unit name, total
                    // weight and quantity before the cart line is added.
                    fragment.viewModel.fbaCreateFreeProductBtnClick(normalizedName,fragment.unitNameSaved,cPesMer,finalQuantity)

                    // The cart line is built positionally with a freshly generated id, so the
                    // argument order must match the constructor: the unrounded per-unit weight
                    // comes before the unit and the total weight, and the last flag is true.
                    val cart = SolsaRexProductCart(
                        DeviceUtil.getIdAutogenerate(),
                        "",
                        normalizedName,
                        finalQuantity,
                        null,
                        unitProduct,
                        normalizedWeight,
                        weightUnit,
                        cPesMer,
                        null,
                        null,
                        true
                    )
                    fragment.viewModel.addProductFree(cart)
                } else {
                    // On failure nothing is added, and the collected messages are shown on their
                    // boxes.
                    fragment.refreshErrors()
                }
            }
        }
    }

    /**
     * This helper is shared by every back branch, and it pops one destination from the navigation
     * controller found for the given fragment.
     */
    private fun navigateUp(fragment: Fragment) {
        NavigationHelper.findNavController(fragment).navigateUp()
    }
}
