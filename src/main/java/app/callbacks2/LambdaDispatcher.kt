/*
 * Routes two-argument callbacks from lists, dialogs and buttons to screen-specific actions. The
 * caseIndex fixed at construction picks one branch of a single when expression, and that branch
 * casts target to the screen or adapter class it expects. The arguments are untyped, and each
 * branch casts only the ones it reads, so a mismatched target, argument type or index fails with a
 * ClassCastException when the callback runs, not when the dispatcher is built. Several branches
 * call an fba-prefixed view model method before they navigate, update state or delete data. Every
 * branch returns Unit except two that can return null, and any caseIndex outside 0 to 28 runs the
 * final branch.
 */
package app.callbacks2

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import app.adapter.BalanceStatisticAdapter
import app.creditnote.product.CreditNoteProductAdapter
import app.creditnote.product.CreditNoteTypeAdapter
import app.creditnote.reports.CreditNoteReportFragment
import app.garvonex.resources.GarvoNexIds
import app.planDetail.PlanDetailDialogFragment
import creditnote3.CreditNotePreviewObserver
import brarara.InvoicingDocumentReportFragment
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getStatusConverted
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.CreditNoteReport
import pe.quadeto.gestiona.common.model.CustomBluetoothDevice
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.common.model.TemporaryRole
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.Ubigeo
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansFragment
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsFragment
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioFragment
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesFragment
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductFragment
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexFragment
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment
import pe.quadeto.gestiona.notebook_registers.RegistersFragment
import printers.DrasaLinIds
import profiles.selectrole.ProfileSelectRoleDialogFragment
import tls.NavigationHelper
import ui.layout.bindings.JalbeViaTypeBinding

// Two-argument callback shared by many screens; caseIndex selects the screen-specific action
// and target is the screen or adapter the action works on.
class LambdaDispatcher(val target: Any, val caseIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * first usually carries the clicked item, and second carries a position or a result Bundle;
     * branches that read neither use only target, so callers may pass anything for unused
     * arguments.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Opens the info screen for a tapped SolsaRex, after passing its id and a status
                // label to the view model.
                val guide = first as SolsaRex
                val fragment = target as RemissionGuidesFragment
                // getViewSolsaRex returns a pair, and only its second element is used; the cast
                // fails if that element is not a String.
                val statusLabel = DeviceUtil.getViewSolsaRex(guide.statusGuideRemission).second as String
                fragment.remissionGuidesViewModel.fbaDetailSolsaRexBtnClick(guide.id, statusLabel)
                val bundle = Bundle()
                bundle.putString("BUNDLE_REMISSION_GUIDE_ID", guide.id)
                // The target activity is named by a class-name string, so a renamed or moved
                // activity is not caught at compile time; false is passed through unchanged to
                // navigateToActivity.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity",
                    false,
                ) { it.putExtras(bundle) }
                Unit
            }
            1 -> {
                // Expects the full list as first and a position as second; any Number is accepted
                // and truncated by toInt, so 2.7 selects index 2.
                val list = first as List<*>
                val index = (second as Number).toInt()
                val adapter = target as BalanceStatisticAdapter
                (adapter.callback as CreditNotePreviewObserver).invoke(list[index])
                Unit
            }
            2 -> {
                // Argument order here is position first, product second, the reverse of the list
                // branch above.
                val index = (first as Number).toInt()
                val product = second as CreditNoteProduct
                (target as CreditNoteTypeAdapter).onItemClick.invoke(index, product)
                Unit
            }
            3 -> {
                // Handles the delete confirmation for an expense; both calls use the fragment's
                // current expenseId, and the fba call runs before the deletion starts.
                val fragment = target as DetailNotebookExpenseFragment
                fragment.viewModel.fbaDeleteConfirmBtnClick(fragment.expenseId)
                fragment.viewModel.deleteExpense(fragment.expenseId)
                Unit
            }
            4 -> {
                // Stores the chosen tax on the product detail screen and closes the soft keyboard;
                // the same steps appear for the quote product detail screen in a later branch.
                val tax = first as Tax
                val activity = target as InvoicingDetailProductActivity
                activity.selectedTax = tax
                activity.hideKeyboard(true)
                Unit
            }
            5 -> {
                // Without detail access nothing happens at all: neither the fba call nor the
                // navigation runs, and the tap is silently ignored.
                val report = first as CreditNoteReport
                val fragment = target as CreditNoteReportFragment
                if (fragment.viewModel.isHasAccessDetailCreditNote()) {
                    fragment.viewModel.fbaDetailReportCreditNoteBtnClick(report.id)
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_CREDIT_NOTE_ID", report.id)
                    // The blocked-operations flag is always true from this report list, so the
                    // opened screen receives it set for every credit note.
                    bundle.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity",
                        false,
                    ) { it.putExtras(bundle) }
                }
                Unit
            }
            6 -> {
                // Reads only the result Bundle in second; first is ignored, and a Bundle without a
                // bank account id leaves the account untouched.
                val bundle = second as Bundle
                val bankAccountId = bundle.getString("BUNDLE_BANK_ACCOUNT_ID")
                if (bankAccountId != null) {
                    (target as BankAccountsFragment).viewModel.deleteBankAccount(bankAccountId)
                }
                Unit
            }
            7 -> {
                // Same shape as the credit note report branch but with no access check, so every
                // tapped voucher opens its info screen.
                val report = first as InvoicingDocumentReport
                val fragment = target as InvoicingDocumentReportFragment
                fragment.getViewModel().fbaDetailReportVoucherBtnClick(report.id)
                val bundle = Bundle()
                bundle.putString("BUNDLE_VOUCHER_ID", report.id)
                bundle.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                    false,
                ) { it.putExtras(bundle) }
                Unit
            }
            8 -> {
                val tax = first as Tax
                val activity = target as TelneRelDetailProductActivity
                activity.selectedTax = tax
                activity.hideKeyboard(true)
                Unit
            }
            9 -> {
                // The register's controlVoucher is converted to a status text using the fragment's
                // context, which requireContext demands, so this branch throws if the fragment is
                // detached.
                val register = first as Register
                val fragment = target as RegistersFragment
                val context = fragment.requireContext()
                val statusConverted = context.getStatusConverted(register.controlVoucher)
                fragment.viewModel.fbaDetailRegisterBtnClick(register.id, statusConverted)
                val bundle = Bundle()
                bundle.putString("BUNDLE_REGISTER_ID", register.id)
                // Passing the fragment's launcher lets the opened register screen return a result
                // to this fragment, unlike the other info screens opened here.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity",
                    false,
                    activityResultLauncher = fragment.launcher,
                ) { it.putExtras(bundle) }
                Unit
            }
            10 -> {
                // Chooses by the Android bond state: BOND_NONE starts pairing, BOND_BONDED opens
                // printer configuration, and BOND_BONDING does nothing and returns Unit.
                val device = first as CustomBluetoothDevice
                val bluetoothDevice = device.bluetoothDevice
                val bondState = bluetoothDevice.bondState
                val fragment = target as DrasaLinFragment
                if (bondState != BluetoothDevice.BOND_NONE) {
                    if (bondState == BluetoothDevice.BOND_BONDED) {
                        // Returns null instead of Unit when the view model has no userId, skipping
                        // navigation.
                        val userId = fragment.viewModel.userId ?: return null
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "BUNDLE_PAIRED_PRINTER",
                            GartaTor(bluetoothDevice.name, bluetoothDevice.address.orEmpty(), userId),
                        )
                        bundle.putBoolean("BUNDLE_EXIT_DIRECTLY", fragment.viewModel.exitDirectly)
                        // The view model's new-version flag picks between the V2 and V1
                        // configuration destinations, and both receive the same bundle.
                        if (fragment.viewModel.getIsPrinterUseNewVersion()) {
                            NavigationHelper.findNavController(fragment)
                                .navigate(DrasaLinIds.action_drasaLinFragment_to_printerConfigurationV2Fragment, bundle, null)
                        } else {
                            NavigationHelper.findNavController(fragment)
                                .navigate(DrasaLinIds.action_drasaLinFragment_to_printerConfigurationV1Fragment, bundle, null)
                        }
                    }
                } else {
                    // Returns null when the fragment has no bluetooth helper, so an unpaired
                    // device is then neither paired nor navigated from.
                    val bluetooth = fragment.bluetooth ?: return null
                    bluetooth.pair(bluetoothDevice)
                }
                Unit
            }
            11 -> {
                val serial = first as StoreUserInformationSerial
                (target as FenteLioFragment).viewModel.unlinkSeries(serial.id)
                Unit
            }
            12 -> {
                val type = first as Type
                val fragment = target as InvoicingDirectFragment
                // Picking the payment type already shown here does nothing; a different type
                // clears the restored flag and the direct form, then returns to the previous
                // screen.
                if (type.id != fragment.invoicingDirectPaymentTypeId) {
                    fragment.viewModel.saveIsRestored(false)
                    fragment.viewModel.removeFormDirect()
                    // The result is set before popBackStack so the previous destination can read
                    // the chosen type id under BUNDLE_DATA_STEP when it resumes.
                    fragment.setNavigationResult("BUNDLE_DATA_STEP", DataStep(goToItemById = type.id))
                    NavigationHelper.findNavController(fragment).popBackStack()
                }
                Unit
            }
            13 -> {
                val product = first as InventoryProduct
                val activity = target as NotebookListProductToQuotesActivity
                activity.hideKeyboard(true)
                // Mutates the passed product so it is added to the quote cart as unlimited stock,
                // whatever its stock value was.
                product.isUnlimitedStock = true
                activity.viewModel.fbaSearchProductsBtnClick(product.name)
                activity.viewModel.addInventoryProductIntoCart(product)
                Unit
            }
            14 -> {
                val plan = first as Plan
                val fragment = target as ListPlansFragment
                val adapter = fragment.rvPlansV2Adapter
                // The adapter's items must be an ArrayList, or this cast throws before the dialog
                // opens.
                fragment.refreshPlans(adapter.items as ArrayList<Plan>)
                val bundle = Bundle()
                bundle.putString("BUNDLE_PLAN_ID", plan.id)
                // Any plan detail dialog still referenced is dismissed first, so a second tap
                // replaces the old dialog rather than stacking another.
                fragment.planDetailDialog?.dismiss()
                val dialog = PlanDetailDialogFragment()
                fragment.planDetailDialog = dialog
                dialog.arguments = bundle
                // Shown on the parent fragment manager, tagged with the dialog class's simple
                // name.
                fragment.planDetailDialog?.show(
                    fragment.parentFragmentManager,
                    PlanDetailDialogFragment::class.simpleName.toString(),
                )
                Unit
            }
            15 -> {
                val driver = first as Driver
                (target as InvoicingSearchListDriverActivity).returnSelectedDriver(driver)
                Unit
            }
            16 -> {
                val purchase = first as FrequentPurchase
                val fragment = target as FrequentGarvoNexFragment
                // Clears the user's purchase cart before opening the product screen, so the
                // frequent purchase id passed in the bundle starts from an empty cart.
                fragment.viewModel.deleteUserPurchaseCart()
                val bundle = Bundle()
                bundle.putString("BUNDLE_FREQUENT_PURCHASE_ID", purchase.id)
                NavigationHelper.findNavController(fragment)
                    .navigate(GarvoNexIds.action_frequentGarvoNexFragment_to_garvoNexProductsFragment, bundle, null)
                Unit
            }
            17 -> {
                val type = first as Type
                val fragment = target as JalbeViaSelectTypeFragment
                // Only records the chosen delivery type and enables Continue; the fragment's
                // binding must be a JalbeViaTypeBinding or the cast fails.
                fragment.deliveryTypeId = type.id
                val btnContinue = (fragment.binding as JalbeViaTypeBinding).btnContinue
                btnContinue.enable()
                Unit
            }
            18 -> {
                val fragment = target as GarvoNexProductsFragment
                // Ignored while either loading flag is set, so taps during a load clear nothing.
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    val garvoNexOrderCartId = fragment.viewModel.getGarvoNexOrderCartId()
                    // The fragment's cart id is overwritten with the view model's value even when
                    // that value is null; the delete runs only for a non-null id.
                    fragment.garvoNexOrderCartId = garvoNexOrderCartId
                    if (garvoNexOrderCartId != null) {
                        fragment.viewModel.deleteAllOrderProductPurchaseCart(garvoNexOrderCartId)
                    }
                }
                Unit
            }
            19 -> {
                val fragment = target as SummaryVoucherFragment
                // Both sign-up branches differ only in the DomainEnum value passed to the view
                // model; finish = false is passed to navigateToSignUp.
                fragment.viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
                fragment.navigateToSignUp(finish = false)
                Unit
            }
            20 -> {
                val ubigeo = first as Ubigeo
                // Returns the tapped Ubigeo to the caller with RESULT_OK under BUNDLE_UBIGEO, then
                // closes with supportFinishAfterTransition so any shared-element transition can
                // run in reverse.
                val activity = target as ZenriLiaActivity
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_UBIGEO", ubigeo)
                val intent = Intent()
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.supportFinishAfterTransition()
                Unit
            }
            21 -> {
                val product = first as InventoryProduct
                val activity = target as GarvoNexSearchProductActivity
                activity.hideKeyboard(true)
                // The cart id is read and cached on the activity on every tap.
                val garvoNexOrderCartId = activity.viewModel.getGarvoNexOrderCartId()
                activity.garvoNexOrderCartId = garvoNexOrderCartId
                if (garvoNexOrderCartId != null) {
                    activity.viewModel.addOrderProductPurchaseCart(garvoNexOrderCartId, product)
                    Unit
                } else {
                    // Without a cart id the product is not added and the branch returns null
                    // instead of Unit.
                    null
                }
            }
            22 -> {
                val fragment = target as TelneRelStepTwoFragment
                fragment.thisViewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
                fragment.navigateToSignUp(finish = false)
                Unit
            }
            23 -> {
                val fragment = target as SummaryGarvoNexFragment
                // Uses the cart id already cached on the fragment; when it is null the tap does
                // nothing.
                val garvoNexOrderCartId = fragment.garvoNexOrderCartId
                if (garvoNexOrderCartId != null) {
                    fragment.viewModel.createGarvoNexAndVerifyConnection(
                        DeviceUtil.isConnected(fragment.requireContext()),
                        garvoNexOrderCartId,
                    )
                }
                Unit
            }
            24 -> {
                val type = first as TaxType
                val fragment = target as TaxTypesFragment
                // Any null along the store chain makes currentTaxType null, which never equals the
                // formatted name, so the update then always runs.
                val currentTaxType = fragment.viewModel.getDataInfoStore()?.store?.storeDetail?.taxType?.formatV1()
                // Only update when the selected tax type differs from the store's current one
                if (currentTaxType != type.name.formatV1()) {
                    val viewModel: TaxTypesViewModel = fragment.viewModel
                    // The name is sent in upper case, while the comparison above used formatV1 on
                    // both sides.
                    viewModel.updateDetailStore(type.name.uppercase())
                }
                Unit
            }
            25 -> {
                val product = first as InventoryProduct
                val activity = target as IxdaLioActivity
                activity.hideKeyboard(true)
                // Stock and the unlimited flag are passed through their validation helpers before
                // the check, and isHasStock is asked whether 1.0 unit is available.
                val stockValidated = product.stock.stockValidated()
                val unlimitedStock = product.isUnlimitedStock.unlimitedStockValidated()
                activity.listViewModel.fbaSearchProductsBtnClick(product.name)
                // Three outcomes: enough stock adds the product to the cart, missing stock with
                // update permission opens the product detail, and missing stock without permission
                // shows an error message.
                if (isHasStock(1.0, stockValidated, unlimitedStock)) {
                    activity.listViewModel.addInventoryProductIntoCart(product)
                } else if (activity.listViewModel.isHasAccessUpdateStockProduct()) {
                    // Open the stock dialog unless it is already showing
                    val updateStockDialog = activity.productDialogFragment
                    val dialog = updateStockDialog?.dialog
                    // The detail opens when there is no dialog fragment, no inner dialog, a dialog
                    // that is not showing, or one being removed.
                    if (updateStockDialog == null || dialog == null || !dialog.isShowing || updateStockDialog.isRemoving) {
                        activity.showProductDetail(product)
                    }
                } else {
                    activity.showMessageError(
                        activity.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock),
                    )
                }
                Unit
            }
            26 -> {
                val fragment = target as LogInFragment
                // Closes the WhatsApp bottom sheet if one is held, then sends to the number from
                // DeviceUtil.getNumberSupport.
                fragment.whatsappBottomSheet?.dismiss()
                fragment.sendMessageByWhatsapp(DeviceUtil.getNumberSupport())
                Unit
            }
            27 -> {
                val information = first as DataStoreUserInformation
                val dialog = target as ProfileSelectRoleDialogFragment
                // The selected role is saved before the button state is computed, so isRoleIdBlank
                // sees the new selection.
                dialog.viewModel.saveTemporaryRoleSelected(TemporaryRole(information.id, information.name))
                dialog.binding.btnContinue.isEnabled = !dialog.isRoleIdBlank()
                Unit
            }
            28 -> {
                val navigate = first as ItemGenericNavigate
                (target as SubscriptionFragment).navigateToSubscriptionItem(navigate.id)
                Unit
            }
            else -> {
                // Every caseIndex not matched above lands here, so a wrong index casts its target
                // to DetailInventoryProductFragment and fails there.
                val fragment = target as DetailInventoryProductFragment
                val inventoryProductSaved = fragment.viewModel.getInventoryProductSaved()
                // With no saved product, the delete request is silently ignored.
                if (inventoryProductSaved != null) {
                    fragment.viewModel.fbaDeleteProductBtnClick(
                        NotebookOriginOptionsEnum.PRODUCT_DETAIL.value,
                        inventoryProductSaved.id,
                        inventoryProductSaved.name,
                    )
                    // The fba call receives the product-detail origin, id and name before deletion
                    // starts, both from the same saved product.
                    fragment.viewModel.deleteInventoryProduct(inventoryProductSaved.id)
                }
                Unit
            }
        }
    }
}
