/*
 * Routes a two-argument callback to one screen action, chosen by caseIndex, and runs it on the
 * object held in target. Cases 1 through 28 each cast target to one screen type. Any other
 * caseIndex falls to the final else branch. Most branches receive a list item in p1 and a Number
 * in p2. Branches 15, 18, 21 and 23 instead receive a String key and a Bundle, the shape of a
 * fragment result. Every branch casts its arguments and target, calls into that screen or its view
 * model, and returns Unit. A caseIndex paired with the wrong target or argument types ends in a
 * ClassCastException.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.binding5.InvoicingDeliverySelectTypeBinding
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TransferReasonEnum
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusConverted
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.model.Resource
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.SubscriptionPaymentHistory
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsFragment
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.integrator_printers.PrintersFragment
import pe.quadeto.gestiona.integrator_settings.MyAccountFragment
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import pe.quadeto.gestiona.drarotra.StoresFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryFragment
import pe.quadeto.gestiona.fenmevel.plans.PlansFragment
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import printers.DrasaLinIds
import app.callbacks2.IdRes
import fenmevel.ViewIds

/**
 * Two-argument callback shared by several screens; [caseIndex] selects which action runs on [target].
 */
class UiActionLambda(val target: Any, val caseIndex: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Every branch casts p1 and then p2 before anything else, so arguments of the wrong type throw
     * before any screen or view model is touched. The cast of p2 to Number works only as a type
     * check, because no branch reads the number. The when expression yields Unit from every
     * branch, so callers always receive Unit as the Any? result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        1 -> {
            val send = p1 as Tax
            p2 as Number
            val self = target as InvoicingQuoteDetailProductActivity
            // The selected Tax is stored on the activity before the keyboard is hidden, so the
            // activity holds the new tax by the time the input closes.
            self.tax = send
            self.hideKeyboard(true)
            Unit
        }
        2 -> {
            val request = p1 as InventoryProduct
            p2 as Number
            val self = target as SolsaRexSearchProductActivity
            self.hideKeyboard(true)
            // The search is recorded with the tapped product's name before updateOrderProduct
            // receives the product, so both calls see the same item.
            self.viewModel.fbaSearchProductsBtnClick(request.name)
            self.viewModel.updateOrderProduct(request)
            Unit
        }
        3 -> {
            val product = p1 as InventoryProduct
            p2 as Number
            val self = target as SearchInventoryProductActivity
            self.hideKeyboard(true)
            // The summary screen gets only the product id in this Bundle, not the whole product
            // object.
            val next = Bundle()
            next.putString(
                "BUNDLE_INVENTORY_PRODUCT_ID",
                product.id
            )
            // finish = false keeps this search screen open, so resultLauncher can receive
            // the summary screen's result.
            self.navigateToActivity(
                "pe.quadeto.gestiona.notebook_products.summary.SummaryProductActivity",
                finish = false,
                activityResultLauncher = self.resultLauncher,
                setup = { it.putExtras(next) }
            )
            Unit
        }
        4 -> {
            val m = p1 as NotebookDocumentReport
            p2 as Number
            val sender = target as NotebookDocumentReportsFragment
            // The report id is logged through the view model before the navigation starts.
            sender.viewModel.fbaDetailReportBtnClick(m.id)
            val next = Bundle()
            next.putString(
                "BUNDLE_REGISTER_ID",
                m.id
            )
            // This branch always sets the blocked-operations flag to true, so the register info
            // screen opened from reports is told that some operations are blocked.
            next.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
            sender.navigateToActivity(
                "pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity",
                finish = false,
                activityResultLauncher = sender.documentLauncher,
                setup = { it.putExtras(next) }
            )
            Unit
        }
        5 -> {
            val m = p1 as InvoicingQuote
            p2 as Number
            val sender = target as InvoicingQuotesFragment
            val view = sender.requireContext()
            // The status label comes from the quote's controlVoucher and controlRegister values.
            // It is used only for the logging call on the next line, and the destination receives
            // just the quote id.
            val resultStatus =
                view.getStatusConverted(
                    m.controlVoucher,
                    m.controlRegister
                )
            sender.invoicingQuotesViewModel.fbaDetailQuoteBtnClick(m.id, resultStatus)
            val next = Bundle()
            next.putString("BUNDLE_QUOTE_ID", m.id)
            sender.navigateToActivity(
                "pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity",
                finish = false,
                activityResultLauncher = sender.resultLauncher,
                setup = { it.putExtras(next) }
            )
            Unit
        }
        6 -> {
            val m = p1 as Type
            p2 as Number
            val self = target as SelectReasonFragment
            val name = self.viewModel
            // The reason's nameId is resolved through the fragment's resources, so the value
            // handed to the view model is the displayed text, not the id.
            val string = self.resources.getString(m.nameId)
            name.fbaReasonTransferBtnClick(string)
            // Only the SALE and TRANSFER reason ids lead to another destination. Any other id is
            // logged and the screen stays where it is. Both navigations pass no arguments and no
            // NavOptions.
            if (m.id == TransferReasonEnum.SALE.value) {
                self.findNavController().navigate(
                    IdRes.action_selectReasonFragment_to_listVouchersFragment,
                    null,
                    null
                )
            } else if (m.id == TransferReasonEnum.TRANSFER.value) {
                self.findNavController().navigate(
                    IdRes.action_selectReasonFragment_to_remissionProductsFragment,
                    null,
                    null
                )
            }
            Unit
        }
        7 -> {
            val product = p1 as InventoryProduct
            p2 as Number
            val self = target as InvoicingListProductToQuotesActivity
            self.hideKeyboard(true)
            // The product passed in is changed in place. Its isUnlimitedStock is set to true
            // before it is added to the cart, so the cart and the caller's list both see it as
            // unlimited.
            product.isUnlimitedStock = true
            self.viewModel.fbaSearchProductsBtnClick(product.name)
            self.viewModel.addInventoryProductIntoCart(product)
            Unit
        }
        8 -> {
            val video = p1 as Resource
            p2 as Number
            val context = video.detail
            // Nothing happens, and target is never cast, when the resource has no detail or the
            // detail has no id.
            if (context != null) {
                val videoUrl = context.id
                if (videoUrl != null) {
                    val sender = target as TutorialsFragment
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("vnd.youtube:$videoUrl")
                    )
                    val webIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("http://www.youtube.com/watch?v=$videoUrl")
                    )
                    // The first attempt uses the vnd.youtube scheme, which needs an installed app
                    // that handles it. ActivityNotFoundException switches to the web watch URL.
                    // That second startActivity is not wrapped, so if nothing handles the web
                    // intent either, its exception reaches the caller.
                    try {
                        sender.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        sender.startActivity(webIntent)
                    }
                }
            }
            Unit
        }
        9 -> {
            val m = p1 as SubscriptionPaymentHistory
            p2 as Number
            val request = Bundle()
            // The payment's payId travels under the BUNDLE_SUBSCRIPTION_PLAN_ID key. The detail
            // destination reads this key, so the key and the value must stay paired.
            request.putString(
                "BUNDLE_SUBSCRIPTION_PLAN_ID",
                m.payId
            )
            val actionId = ViewIds.action_paymentHistoryFragment_to_paymentDetailFragment
            val sender = target as PaymentHistoryFragment
            sender.findNavController().navigate(
                actionId,
                request,
                null
            )
            Unit
        }
        10 -> {
            val m = p1 as Category
            p2 as Number
            val self = target as CategoriesAutocompletedActivity
            val next = Bundle()
            // The chosen Category is returned as a Parcelable in a RESULT_OK Intent. The activity
            // then finishes after any shared-element transition, so the caller's result handler
            // receives the category.
            next.putParcelable("BUNDLE_CATEGORY", m)
            val response = Intent()
            response.putExtras(next)
            self.setResult(Activity.RESULT_OK, response)
            self.supportFinishAfterTransition()
            Unit
        }
        11 -> {
            val navigate = p1 as ItemGenericNavigate
            p2 as Number
            // The item id decides which settings screen opens. The choice is made inside
            // navigateToSettingFunctionality.
            val functionalityId = navigate.id
            val self = target as MyAccountFragment
            self.navigateToSettingFunctionality(functionalityId)
            Unit
        }
        12 -> {
            val m = p1 as UnitProduct
            p2 as Number
            val self = target as JaldeRixAutocompletedActivity
            val next = Bundle()
            // Works like the category picker. The chosen UnitProduct goes back as a Parcelable
            // under BUNDLE_UNIT_PRODUCT with RESULT_OK, and the activity finishes after its
            // transition.
            next.putParcelable("BUNDLE_UNIT_PRODUCT", m)
            val response = Intent()
            response.putExtras(next)
            self.setResult(Activity.RESULT_OK, response)
            self.supportFinishAfterTransition()
            Unit
        }
        13 -> {
            val m = p1 as ItemIntegratorNavigate
            p2 as Number
            val value = m.id
            val self = target as MainFragment
            // There are four outcomes. Invoicing opens a dialog or the invoicing dashboard,
            // notebook opens its dashboard, and support opens a WhatsApp message to the device
            // support number. Every other id is passed to the shared menu view model for the menu
            // screen to handle.
            if (value == DashboardIntegratorIdEnum.ID_INVOICING.value) {
                // When electronic receipts are not in use, any earlier dialog is dismissed before
                // a new one is created and stored. This way at most one issue-voucher dialog is
                // held and shown, tagged with the dialog class's simple name.
                if (!self.mainViewModel.useElectronicReceipt) {
                    self.issueVoucherDialog?.dismiss()
                    val dialog = IssueVoucherDialogFragment()
                    self.issueVoucherDialog = dialog
                    dialog.show(
                        self.parentFragmentManager,
                        IssueVoucherDialogFragment::class.simpleName.toString()
                    )
                } else {
                    // finish = true closes the main screen when the dashboard opens.
                    self.navigateToActivity(
                        "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                        finish = true
                    )
                }
            } else if (value == DashboardIntegratorIdEnum.ID_NOTEBOOK.value) {
                // As with the invoicing dashboard, finish = true closes the main screen after the
                // notebook dashboard opens.
                self.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                    finish = true
                )
            } else if (value == DashboardIntegratorIdEnum.ID_SUPPORT.value) {
                self.sendMessageByWhatsapp(DeviceUtil.getNumberSupport())
            } else {
                val sender = self.commonMenuViewModelDelegate.value as CommonIntegratorMenuViewModel
                sender.setItemIntegratorNavigate(m)
            }
            Unit
        }
        14 -> {
            val plan = p1 as Plan
            p2 as Number
            val next = Bundle()
            val sender = target as PlansFragment
            // The detail destination gets two Parcelables: the current plan from the view model
            // and the plan that was tapped. With both, the screen can compare them.
            next.putParcelable("BUNDLE_CURRENT_PLAN", sender.viewModel.getDataCurrentPlan())
            next.putParcelable("BUNDLE_PLAN", plan)
            sender.findNavController().navigate(
                ViewIds.action_plansFragment_to_planDetailFragment,
                next,
                null
            )
            Unit
        }
        15 -> {
            val resultClearListener = p1 as String
            val request = p2 as Bundle
            val sender = target as StepThreeRegisterProductFragment
            // Receiving this result is the trigger. The request key and the Bundle's contents are
            // not checked before the product image is deleted through the view model.
            sender.getViewModel.deleteImageInventoryProduct()
            Unit
        }
        16 -> {
            val m = p1 as TelneRel
            p2 as Number
            val sender = target as JalvaZaFragment
            val view = sender.requireContext()
            // Mirrors the quotes list in case 5. A status label derived from controlVoucher and
            // controlRegister is logged with the id, and only the id is passed to the info screen
            // through activityLauncher.
            val resultStatus =
                view.getStatusConverted(
                    m.controlVoucher,
                    m.controlRegister
                )
            sender.viewModel.fbaDetailQuoteBtnClick(m.id, resultStatus)
            val next = Bundle()
            next.putString("BUNDLE_QUOTE_ID", m.id)
            sender.navigateToActivity(
                "pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity",
                finish = false,
                activityResultLauncher = sender.activityLauncher,
                setup = { it.putExtras(next) }
            )
            Unit
        }
        17 -> {
            val m = p1 as Regime
            p2 as Number
            val self = target as CompanyDataFragment
            val name = self.binding
            // The chosen Regime is not read. Choosing one re-runs validation(), and the save
            // button is enabled exactly when validation() returns false.
            name.saveButton.isEnabled = !self.validation()
            Unit
        }
        18 -> {
            val callback = p1 as String
            val request = p2 as Bundle
            val self = target as InvoicingQuoteStepTwoFragment
            // The sign-up click is logged with the INVOICE domain value before navigating. Because
            // the order is fixed, the log entry exists even if navigation leaves this screen.
            self.viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
            self.navigateToSignUp()
            Unit
        }
        19 -> {
            val type = p1 as Type
            p2 as Number
            val id = type.id
            val sender = target as SummaryNotebookExpenseFragment
            // Only the selected type's id is kept, as wayPayId. Nothing navigates or redraws here.
            sender.wayPayId = id
            Unit
        }
        20 -> {
            val type = p1 as Type
            p2 as Number
            val id = type.id
            val self = target as NotebookDirectFragment
            // Picking the payment type already in use does nothing. A different type clears the
            // restored flag and the direct-payment form. The DataStep result carrying the new type
            // id is stored before popBackStack, so it is already set when this screen leaves.
            if (id != self.paymentTypeId) {
                self.viewModel.saveIsRestored(false)
                self.viewModel.removeFormDirect()
                self.setNavigationResult(
                    "BUNDLE_DATA_STEP", DataStep(goToItemById = type.id)
                )
                self.findNavController().popBackStack()
            }
            Unit
        }
        21 -> {
            val resultClearListener = p1 as String
            val request = p2 as Bundle
            val sender = target as StepThreeChangePlanFragment
            val navController = sender.findNavController()
            val actionId = ViewIds.action_stepThreeChangePlanFragment_to_paymentHistoryFragment
            // popUpTo with the subscription destination and inclusive set to false removes
            // everything above that destination but keeps it. After this, Back from payment
            // history returns to the subscription screen, not to the plan-change steps.
            navController.navigate(
                actionId,
                Bundle(),
                NavOptions.Builder().setPopUpTo(ViewIds.subscriptionFragment, false).build()
            )
            Unit
        }
        22 -> {
            val store = p1 as StoreUserInformation
            p2 as Number
            val sender = target as StoresFragment
            // The store comes from the tapped item. The functionality id comes from the fragment's
            // own storeFunctionalityId, so one list can serve different features.
            sender.navigateToStoreFunctionalities(
                information = store,
                functionalityId = sender.storeFunctionalityId
            )
            Unit
        }
        23 -> {
            p1 as String
            val bundle1 = p2 as Bundle
            val selectedOption = bundle1.getString("BUNDLE_OPTION")
            // The option comes from the Bundle's BUNDLE_OPTION string. A missing option or an
            // unrecognized one does nothing, and target is cast only when the option is present.
            if (selectedOption != null) {
                val self = target as DetailSolsaRexFragment
                when (selectedOption) {
                    "OPTION_PRINT" -> {
                        // Printing first checks isThereAreNotLimits. If that check fails, the
                        // limit-attempts dialog is shown and no printer logic runs.
                        if (self.viewModel.isThereAreNotLimits) {
                            val printer = self.viewModel.printerTypeId
                            // A SERVICE printer type logs the print and then prints through the
                            // view model using solsaRexId. A BLUETOOTH type goes to the printer
                            // screens when viewModel.gartaTor is null. Any other type id also goes
                            // to the printer screens.
                            if (printer == PrintersTypeTypeEnum.SERVICE.id) {
                                self.viewModel.fbaPrintSolsaRexBtnClick(
                                    InvoicingOriginOptionsEnum.REMISSION_GUIDE_DETAIL.value,
                                    true,
                                    self.solsaRexId,
                                    self.pdfFileName
                                )
                                self.viewModel.printSolsaRex(self.solsaRexId)
                            } else if (printer == PrintersTypeTypeEnum.BLUETOOTH.id) {
                                if (self.viewModel.gartaTor == null) {
                                    self.navigateToPrinters()
                                } else {
                                    // Bluetooth
                                    val permissions = self.permissionBluetooth
                                    // Printing starts only once the Bluetooth permissions are
                                    // granted. Otherwise the permission request is launched and
                                    // this call ends there.
                                    if (!self.hasPermissionBluetooth(permissions)) {
                                        self.requestPermissionBluetooth.launch(permissions)
                                    } else {
                                        self.startPrint()
                                    }
                                }
                            } else {
                                self.navigateToPrinters()
                            }
                        } else {
                            self.showLimitAttemptsDialog()
                        }
                    }
                    "OPTION_WHATSAPP" -> {
                        // Sharing logs first. It then downloads with downloadPdfSolsaRexV2, which
                        // takes both the id and the PDF file name, when download-and-contact
                        // permission is held. Without that permission it launches the permission
                        // request instead.
                        self.viewModel.fbaShareSolsaRexBtnClick(
                            InvoicingOriginOptionsEnum.REMISSION_GUIDE_DETAIL.value,
                            self.solsaRexId,
                            self.pdfFileName
                        )
                        val permission = self.permissionDownloadAndContact
                        if (self.hasPermissionDownloadAndContact(permission)) {
                            self.viewModel.downloadPdfSolsaRexV2(
                                self.solsaRexId,
                                self.pdfFileName
                            )
                        } else {
                            self.requestPermissionDownloadAndContact.launch(permission)
                        }
                    }
                    "OPTION_DOWNLOAD" -> {
                        self.viewModel.fbaDownloadSolsaRexBtnClick(
                            InvoicingOriginOptionsEnum.REMISSION_GUIDE_DETAIL.value,
                            self.solsaRexId,
                            self.pdfFileName
                        )
                        val requireContext = self.requireContext()
                        val permissions = self.permissionDownload
                        // This permission check runs on the Context, whereas the other two checks
                        // run on the fragment. The plain download uses V1, which takes only the
                        // id.
                        if (requireContext.hasPermissionDownload(permissions)) {
                            self.viewModel.downloadPdfSolsaRexV1(self.solsaRexId)
                        } else {
                            self.requestPermissionDownload.launch(permissions)
                        }
                    }
                }
            }
            Unit
        }
        24 -> {
            val product = p1 as InventoryProduct
            p2 as Number
            val self = target as NotebookListProductToRegistersActivity
            self.hideKeyboard(true)
            // Stock and the unlimited flag are normalized before the check. isHasStock is asked
            // whether 1.0 unit is available, so a product with 0.5 in stock and no unlimited flag
            // goes on to the update-stock path.
            val validatedStock = product.stock.stockValidated()
            val unlimitedStock = product.isUnlimitedStock.unlimitedStockValidated()
            self.viewModel.fbaSearchProductsBtnClick(product.name)
            if (isHasStock(1.0, validatedStock, unlimitedStock)) {
                self.viewModel.addInventoryProductIntoCart(product)
            } else if (self.viewModel.isHasAccessUpdateStockProduct) {
                // A new update-stock dialog is shown when no dialog fragment exists, when it has
                // no dialog, or when its dialog is not showing or the fragment is being removed.
                // The let and run blocks return Unit, which is non-null, so each elvis fires only
                // on its own null. A dialog that is already visible is left in place.
                self.updateStockDialog?.run {
                    dialog?.let { dialog ->
                        if (!dialog.isShowing || isRemoving) {
                            self.showUpdateStockDialog(product)
                        }
                        Unit
                    } ?: self.showUpdateStockDialog(product)
                    Unit
                } ?: self.showUpdateStockDialog(product)
            } else {
                // Without stock and without the update-stock permission, the user gets only an
                // error message. The product is not added.
                self.showMessageError(
                    self.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
                )
            }
            Unit
        }
        25 -> {
            val invoicePrinterType = p1 as Type
            p2 as Number
            val bundle = Bundle()
            val self = target as PrintersFragment
            // The exit-directly flag is read for every selection. Only the Bluetooth destination
            // receives the Bundle, while the service destination gets no arguments. Any other type
            // id leaves the screen unchanged.
            bundle.putBoolean("BUNDLE_EXIT_DIRECTLY", self.printersViewModel.getExitDirectly())
            val id = invoicePrinterType.id
            if (id == PrintersTypeTypeEnum.BLUETOOTH.id) {
                self.findNavController().navigate(
                    DrasaLinIds.printersByBluetoothFragment,
                    bundle,
                    null
                )
            } else if (id == PrintersTypeTypeEnum.SERVICE.id) {
                self.findNavController().navigate(
                    DrasaLinIds.printersByServiceFragment,
                    null,
                    null
                )
            }
            Unit
        }
        26 -> {
            val m = p1 as Type
            p2 as Number
            val id = m.id
            val self = target as InvoicingDeliverySelectTypeFragment
            // The chosen type id is stored before the continue button is enabled, so continuing
            // always has a delivery type available.
            self.selectedDeliveryTypeId = id
            val sender = self.binding as InvoicingDeliverySelectTypeBinding
            val view = sender.btnContinue
            view.enable()
            Unit
        }
        27 -> {
            val m = p1 as Client
            p2 as Number
            val s = target as InvoicingSearchListClientActivity
            // Returning the chosen client and closing the activity are both handled by
            // finishWithClient.
            s.finishWithClient(m)
            Unit
        }
        28 -> {
            val voucher = p1 as Voucher
            p2 as Number
            // The label depends on seven inputs: the document type, the send and cancel summary
            // statuses, and the voucher's own status and statusSunat. When summarySend or
            // summaryCancel is null, null is passed to the converters for their fields.
            val providerFactory = getProviderFactory(true)
            val resultDocumentType = getDocumentsTypeEnum(voucher.voucherType)
            val resultStatusDocument = getStatusDocumentEnum(voucher.summarySend?.status)

            val resultStatusSunat = getStatusSunatEnum(voucher.summarySend?.statusSunat)

            val resultSendCancel = getStatusDocumentEnum(voucher.summaryCancel?.status)

            val statusSunatCancel = voucher.summaryCancel?.statusSunat

            val action = providerFactory.getValue(
                resultDocumentType,
                resultStatusDocument,
                resultStatusSunat,
                resultSendCancel,
                getStatusSunatEnum(statusSunatCancel),
                getStatusDocumentEnum(voucher.status),
                getStatusSunatEnum(voucher.statusSunat)
            )
            // Only the second element of the pair returned by getValue is used, cast to String, as
            // the logging label. A non-String value there throws before navigation.
            val result = action.second as String
            val self = target as VouchersFragment
            self.vouchersViewModel.fbaDetailVoucherBtnClick(
                voucher.id,
                voucher.voucherType,
                result
            )
            val next = Bundle()
            // As in cases 3 and 5, the info screen receives only the voucher id.
            next.putString("BUNDLE_VOUCHER_ID", voucher.id)
            // finish = false keeps the vouchers list open, so voucherResultLauncher
            // receives the info screen's result.
            self.navigateToActivity(
                "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                finish = false,
                activityResultLauncher = self.voucherResultLauncher,
                setup = { it.putExtras(next) }
            )
            Unit
        }
        else -> {
            // Any caseIndex outside 1 to 28 lands here, including 0 and negative values. The
            // target must be a WelcomeGalleRoFragment and p1 a Type.
            val m = p1 as Type
            p2 as Number
            val id = m.id
            val sender = target as WelcomeGalleRoFragment
            // Type id 0 deletes products from manual entry. Id 1 calls
            // deleteInventoryProductsFromBravaFen. Any other id changes nothing.
            when (id) {
                0 -> {
                    sender.welcomeViewModel.deleteInventoryProductsFromManualEntry()
                }
                1 -> {
                    sender.welcomeViewModel.deleteInventoryProductsFromBravaFen()
                }
            }
            Unit
        }
    }
}
