// Needed to read ViewModelInitializer's clazz and initializer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import dagger.internal.MapBuilder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import assisted.AssistedFactories
import builders.ComponentBuilder
import checks.Arguments
import dagger.hilt.android.components.ActivityRetainedComponent
import app.di.DashboardComponent
import app.permissions.update.ViewModelGraph
import dagger.hilt.EntryPoints
import javax.inject.Provider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint

/**
 * A ViewModelProvider.Factory with two ways to build a ViewModel, fixed at construction. With a
 * ComponentBuilder, each create call assembles a ViewModelGraph and looks the requested class up
 * by its fully qualified name in a freshly built map of providers, or hands an assisted factory to
 * a callback taken from CreationExtras. With an array of ViewModelInitializer entries, it runs the
 * entries whose clazz equals the requested class. The constructors always set mode and source as a
 * pair, and create relies on that pairing when it casts source back. Only the two-argument create,
 * which receives CreationExtras, produces anything.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @JvmField
    val mode: Int

    /**
     * Holds either the ComponentBuilder or the initializer array, typed Any so that one field can
     * serve both constructors. Its real type is known only through mode. create casts it to
     * ComponentBuilder when mode is 0 and to Array<out ViewModelInitializer<*>> otherwise. The two
     * fields therefore have to be set together, as both constructors do. A mismatched pair would
     * end in a ClassCastException inside create rather than at construction.
     */
    @JvmField
    val source: Any

    /**
     * Initializer-array mode. The array is held by reference and scanned from the start on every
     * create call, so later writes into the same array are seen by later calls. An empty array is
     * accepted here without complaint. create then fails with the "No initializer set" message for
     * every class requested.
     */
    constructor(initializers: Array<out ViewModelInitializer<*>>) {
        // Any nonzero value would route create to byInitializers; 1 is the value this constructor
        // uses.
        mode = 1
        source = initializers
    }

    /**
     * Component mode. Only the builder is stored here, and nothing is read from it yet. Each
     * create call reads its activityRetainedComponent and dashboardComponent afresh, so the graph
     * uses whatever components the builder holds at that moment, not at construction.
     */
    constructor(builder: ComponentBuilder) {
        // 0 is the only value that selects viewModels(); see the dispatch at the end of create.
        mode = 0
        source = builder
    }

    /**
     * This overload always throws, whichever class is passed. A ViewModel can only come from the
     * overload that takes CreationExtras. Code that calls this one directly, without extras, gets
     * an UnsupportedOperationException and never reaches either building path, because this method
     * does not delegate to the two-argument form.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    /**
     * Picks one of two local functions by mode on its last line. Both read modelClass and extras
     * from this scope. Neither keeps anything between calls, so every call builds its own map or
     * scans the array again. Any failure inside them surfaces as an exception from create, never
     * as a null result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Component path. The order of steps matters. The SavedStateHandle and both components
        // must exist before the graph can be made, and the graph must exist before the entry
        // point. The provider map must be complete before the lookup. Both the creation callback
        // and the assisted factory must be read before the code chooses how to build.
        fun viewModels(): T {
            // A new ViewModelLifecycle for each ViewModel built here. It is bound to that
            // ViewModel through addCloseable just before returning, so its dispatchCleared runs
            // when that particular ViewModel is cleared.
            val lifecycle = ViewModelLifecycle()
            // createSavedStateHandle reads the owner entries that ViewModelProvider places in
            // CreationExtras. AndroidX throws IllegalArgumentException if the saved-state registry
            // owner or the view-model-store owner key is absent. Extras assembled by hand without
            // those keys therefore fail here, before any graph or map work.
            val savedStateHandle: SavedStateHandle = extras.createSavedStateHandle()
            // Valid only when mode is 0. The constructors guarantee this pairing, and the dispatch
            // at the end of create relies on it.
            val builder = source as ComponentBuilder
            // Both component reads are cast to the concrete types that the ViewModelGraph
            // constructor takes. If the builder returns some other object, create ends here with a
            // ClassCastException.
            val activityRetainedComponent: ActivityRetainedComponent = builder.activityRetainedComponent as ActivityRetainedComponent
            val component: DashboardComponent = builder.dashboardComponent as DashboardComponent
            // Combines the dashboard component, the retained component and this call's
            // SavedStateHandle. Whatever the graph hands out for the requested ViewModel is
            // therefore built against the handle made just above, not a shared one.
            val graph = ViewModelGraph(component, activityRetainedComponent, savedStateHandle)
            // Hilt's EntryPoints.get casts the component it resolves to the requested entry-point
            // interface, so graph must satisfy ViewModelFactoriesEntryPoint or this call throws.
            // The returned object is then cast to ViewModelGraph, because the per-ViewModel
            // properties read in the registrations below belong to that type and not to the Hilt
            // interface.
            val entryPoint = EntryPoints.get(ViewModelFactoriesEntryPoint::class.java, graph) as ViewModelGraph
            // 283 is the number of registrations that follow, one per line from
            // BravaFenStepOneViewModel through WelcomeGalleRoViewModel. When a
            // ViewModel is added or removed, update this literal, the one passed to MapBuilder and the
            // list together. A negative count fails here, before the MapBuilder is made.
            Arguments.checkNonNegative(283, "expectedSize")
            // Sized with the same 283 as the count check, so the backing map is allocated once for
            // every entry. Dagger's MapBuilder returns itself from put, and build returns an
            // unmodifiable map. A later put with an equal key replaces the earlier value instead
            // of adding an entry, so a repeated key would leave the map with fewer than 283
            // entries.
            val providers = MapBuilder.newMapBuilder<String, Any?>(283)
            // Each key is a fully qualified class name, the same form that Class.getName returns
            // for a top-level class, because the lookup after the list uses modelClass.name. Every
            // entryPoint property in this list is read on each component-path call, whatever class
            // was asked for. A getter that does work or throws therefore affects every ViewModel,
            // not just its own. Values are typed Any? here and are cast to Provider only at
            // lookup.
            providers.put("pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel", entryPoint.bravaFenStepOneViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenViewModel", entryPoint.bravaFenViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.choosePlan.activate.ActivatePlanViewModel", entryPoint.activatePlanViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel", entryPoint.addresseeDetailsStepOneViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel", entryPoint.addresseeDetailsStepThreeViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel", entryPoint.addresseeDetailsStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsViewModel", entryPoint.addresseeDetailsViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel", entryPoint.assignNewSerialViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioViewModel", entryPoint.fenteLioViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.AuthViewModel", entryPoint.authViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldViewModel", entryPoint.balanceCustomersForProductSoldViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel", entryPoint.bankAccountsViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompleteViewModel", entryPoint.categoriesAutocompleteViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel", entryPoint.changePasswordStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel", entryPoint.companyDataViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel", entryPoint.meltaViaViewModel)
            providers.put("pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseViewModel", entryPoint.confirmNotebookExpenseViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexViewModel", entryPoint.confirmGarvoNexViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel", entryPoint.confirmTelneRelViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel", entryPoint.confirmPlanViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel", entryPoint.confirmRegisterViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel", entryPoint.confirmSolsaRexViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel", entryPoint.confirmVoucherViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel", entryPoint.convertInvoicingQuoteToVoucherViewModel)
            providers.put("pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel", entryPoint.convertTelneRelToRegisterViewModel)
            providers.put("pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherViewModel", entryPoint.convertRegisterToVoucherViewModel)
            providers.put("pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel", entryPoint.convertingRegisterToVoucherViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexViewModel", entryPoint.creationSolsaRexViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel", entryPoint.creditNoteCancellationViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexViewModel", entryPoint.zendeRexViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaViewModel", entryPoint.zenlaViaViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewViewModel", entryPoint.creditNotePreviewViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportFiltersViewModel", entryPoint.creditNoteReportFiltersViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel", entryPoint.creditNoteReportsViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel", entryPoint.creditNoteReturnPerItemViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel", entryPoint.creditNoteReturnPerTotalViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel", entryPoint.creditNoteViewModel)
            providers.put("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorViewModel", entryPoint.dashboardIntegratorViewModel)
            providers.put("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel", entryPoint.dashboardInvoicingViewModel)
            providers.put("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel", entryPoint.dashboardNotebookViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel", entryPoint.detailCreditNoteViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel", entryPoint.detailInventoryProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel", entryPoint.detailInvoicingDeliveryViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel", entryPoint.detailInvoicingQuoteViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel", entryPoint.detailJalbeViaViewModel)
            providers.put("pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel", entryPoint.detailNotebookExpenseViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel", entryPoint.detailGarvoNexViewModel)
            providers.put("pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel", entryPoint.detailTelneRelViewModel)
            providers.put("pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel", entryPoint.detailRegisterViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel", entryPoint.detailSolsaRexViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel", entryPoint.detailSummaryProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel", entryPoint.detailVoucherSelectedViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel", entryPoint.detailVoucherViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel", entryPoint.editInvoicingQuoteViewModel)
            providers.put("pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel", entryPoint.editTelneRelViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel", entryPoint.freeProductViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel", entryPoint.frequentGarvoNexViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel", entryPoint.homeSessionViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.information.InformationProductViewModel", entryPoint.informationProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsViewModel", entryPoint.informationRegisterDebtsViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsViewModel", entryPoint.informationVoucherDebtsViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveViewModel", entryPoint.integratorTooltipStepFiveViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourViewModel", entryPoint.integratorTooltipStepFourViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneViewModel", entryPoint.integratorTooltipStepOneViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixViewModel", entryPoint.integratorTooltipStepSixViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeViewModel", entryPoint.integratorTooltipStepThreeViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoViewModel", entryPoint.integratorTooltipStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroViewModel", entryPoint.integratorTooltipStepZeroViewModel)
            providers.put("pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipViewModel", entryPoint.integratorTooltipViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel", entryPoint.invoicingDeliveriesViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel", entryPoint.invoicingDeliveryConfirmViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationViewModel", entryPoint.invoicingDeliveryCreationViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterViewModel", entryPoint.invoicingDeliveryFilterViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoViewModel", entryPoint.pribeVoViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel", entryPoint.invoicingDeliveryNowViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel", entryPoint.invoicingDeliveryScheduledViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel", entryPoint.invoicingDeliverySelectProductsViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel", entryPoint.invoicingDeliverySelectTypeViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel", entryPoint.invoicingDeliverySummaryViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel", entryPoint.invoicingDetailProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel", entryPoint.invoicingDirectViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportFiltersViewModel", entryPoint.invoicingDocumentReportFiltersViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel", entryPoint.invoicingDocumentReportsViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteViewModel", entryPoint.invoicingEditQuoteViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel", entryPoint.invoicingFreeProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorViewModel", entryPoint.ixvoLorViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel", entryPoint.invoicingIndicatorViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel", entryPoint.invoicingListProductToQuotesViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel", entryPoint.ixdaLioViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel", entryPoint.talmeVexCartViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.TalmeVexViewModel", entryPoint.talmeVexViewModel)
            // This shares the simple name TalmeVexViewModel with the entry above but
            // lives in the quote subpackage. It is bound to talmeVexQuoteViewModel, not
            // talmeVexViewModel.
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexViewModel", entryPoint.talmeVexQuoteViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsViewModel", entryPoint.invoicingNotificationsViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel", entryPoint.invoicingOpenBoxViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel", entryPoint.invoicingPaymentTypeViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel", entryPoint.invoicingQuoteDetailProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterViewModel", entryPoint.invoicingQuoteFilterViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductViewModel", entryPoint.invoicingQuoteFreeProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoViewModel", entryPoint.invoicingQuoteInfoViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_quotes.dialog.option.InvoicingQuoteOptionViewModel", entryPoint.invoicingQuoteOptionViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel", entryPoint.invoicingQuoteStepOneViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel", entryPoint.invoicingQuoteStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel", entryPoint.invoicingQuoteViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel", entryPoint.invoicingQuotesViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_reports.BraraRaViewModel", entryPoint.braraRaViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientViewModel", entryPoint.invoicingSearchListClientViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverViewModel", entryPoint.invoicingSearchListDriverViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel", entryPoint.invoicingSireViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainViewModel", entryPoint.invoicingTooltipMainViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightViewModel", entryPoint.invoicingTooltipStepEightViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenViewModel", entryPoint.invoicingTooltipStepElevenViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveViewModel", entryPoint.invoicingTooltipStepFiveViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourViewModel", entryPoint.invoicingTooltipStepFourViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineViewModel", entryPoint.invoicingTooltipStepNineViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne.InvoicingTooltipStepOneViewModel", entryPoint.invoicingTooltipStepOneViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSeven.InvoicingTooltipStepSevenViewModel", entryPoint.invoicingTooltipStepSevenViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixViewModel", entryPoint.invoicingTooltipStepSixViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenViewModel", entryPoint.invoicingTooltipStepTenViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeViewModel", entryPoint.invoicingTooltipStepThreeViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoViewModel", entryPoint.invoicingTooltipStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroViewModel", entryPoint.invoicingTooltipStepZeroViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel", entryPoint.invoicingUpdateStockViewModel)
            providers.put("pe.quadeto.gestiona.launcher.LauncherViewModel", entryPoint.launcherViewModel)
            providers.put("pe.quadeto.gestiona.integrator_learn.LearnViewModel", entryPoint.learnViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel", entryPoint.listInvoicingNotificationsViewModel)
            providers.put("pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel", entryPoint.listNotebookNotificationsViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansViewModel", entryPoint.listPlansViewModel)
            providers.put("pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinViewModel", entryPoint.drasaLinViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel", entryPoint.listVouchersViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel", entryPoint.logInViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.MainGalleRoViewModel", entryPoint.mainGalleRoViewModel)
            providers.put("pe.quadeto.gestiona.integrator_main.MainViewModel", entryPoint.mainViewModel)
            providers.put("pe.quadeto.gestiona.integrator_settings.MyAccountViewModel", entryPoint.myAccountViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountViewModel", entryPoint.newBankAccountViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel", entryPoint.newRegisterCartViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.NewRegisterViewModel", entryPoint.newRegisterViewModel)
            // Shares the simple name NewRegisterViewModel with the entry just above but lives in
            // the generate subpackage. It is bound to newRegisterGenerateViewModel. Because keys
            // are full names, the two entries stay distinct in the map.
            providers.put("pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterViewModel", entryPoint.newRegisterGenerateViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel", entryPoint.newVoucherCartViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherViewModel", entryPoint.newVoucherViewModel)
            // Another name pair: this NewVoucherViewModel under generate is bound to
            // newVoucherGenerateViewModel, apart from the newVoucherViewModel entry on the line
            // above it.
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherViewModel", entryPoint.newVoucherGenerateViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoViewModel", entryPoint.melteNoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel", entryPoint.solnoZoIncomeViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoViewModel", entryPoint.solnoZoInfoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel", entryPoint.solnoZoOutflowsViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel", entryPoint.solnoZoProfitsViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterViewModel", entryPoint.solnoZoTypeFilterViewModel)
            providers.put("pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel", entryPoint.solnoZoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.summary.changeStock.NotebookChangeStockViewModel", entryPoint.notebookChangeStockViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditViewModel", entryPoint.notebookCreditViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel", entryPoint.notebookDeliveriesViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel", entryPoint.jalbeViaConfirmViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationViewModel", entryPoint.jalbeViaCreationViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterViewModel", entryPoint.jalbeViaFilterViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.info.ObriNexViewModel", entryPoint.obriNexViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel", entryPoint.jalbeViaNowViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel", entryPoint.jalbeViaScheduledViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel", entryPoint.jalbeViaSelectProductsViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel", entryPoint.jalbeViaSelectTypeViewModel)
            providers.put("pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel", entryPoint.jalbeViaSummaryViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel", entryPoint.notebookDetailProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectViewModel", entryPoint.notebookDirectViewModel)
            providers.put("pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFiltersViewModel", entryPoint.notebookDocumentReportFiltersViewModel)
            providers.put("pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel", entryPoint.notebookDocumentReportsViewModel)
            providers.put("pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterViewModel", entryPoint.notebookExpenseFilterViewModel)
            providers.put("pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoViewModel", entryPoint.notebookExpenseInfoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel", entryPoint.notebookExpenseViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductViewModel", entryPoint.notebookFreeProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel", entryPoint.notebookListProductToQuotesViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel", entryPoint.notebookListProductToRegistersViewModel)
            providers.put("pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseViewModel", entryPoint.notebookNewExpenseViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseViewModel", entryPoint.notebookNewPurchaseViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel", entryPoint.solraZoCartViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.SolraZoViewModel", entryPoint.solraZoViewModel)
            // This is a second SolraZoViewModel, under quote. It is bound to
            // solraZoQuoteViewModel, separate from the one in notebook_new_quote itself.
            providers.put("pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoViewModel", entryPoint.solraZoQuoteViewModel)
            providers.put("pe.quadeto.gestiona.synotro.NotebookNotificationsViewModel", entryPoint.notebookNotificationsViewModel)
            providers.put("pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel", entryPoint.notebookOpenBoxViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeViewModel", entryPoint.weldaDexTypeViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterViewModel", entryPoint.galleRoFilterViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel", entryPoint.galleRoViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel", entryPoint.garvoNexDataStepOneViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel", entryPoint.garvoNexDataStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel", entryPoint.garvoNexDetailProductViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel", entryPoint.garvoNexEditGenericStepOneViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel", entryPoint.garvoNexEditGenericStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterViewModel", entryPoint.garvoNexFilterViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductViewModel", entryPoint.garvoNexFreeProductViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoViewModel", entryPoint.garvoNexInfoViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel", entryPoint.garvoNexProductsViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel", entryPoint.garvoNexSearchProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel", entryPoint.telneRelDetailProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterViewModel", entryPoint.telneRelFilterViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel", entryPoint.telneRelFreeProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoViewModel", entryPoint.telneRelInfoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_quotes.dialog.option.TelneRelOptionViewModel", entryPoint.telneRelOptionViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel", entryPoint.telneRelStepOneViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel", entryPoint.telneRelStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_quotes.JalvaZaViewModel", entryPoint.jalvaZaViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientViewModel", entryPoint.notebookSearchListClientViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.GalbeTraMainViewModel", entryPoint.galbeTraMainViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepEight.GalbeTraStepEightViewModel", entryPoint.galbeTraStepEightViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven.GalbeTraStepElevenViewModel", entryPoint.galbeTraStepElevenViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepFive.GalbeTraStepFiveViewModel", entryPoint.galbeTraStepFiveViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepFour.GalbeTraStepFourViewModel", entryPoint.galbeTraStepFourViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepNine.GalbeTraStepNineViewModel", entryPoint.galbeTraStepNineViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneViewModel", entryPoint.galbeTraStepOneViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven.GalbeTraStepSevenViewModel", entryPoint.galbeTraStepSevenViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepSix.GalbeTraStepSixViewModel", entryPoint.galbeTraStepSixViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenViewModel", entryPoint.galbeTraStepTenViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeViewModel", entryPoint.galbeTraStepThreeViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoViewModel", entryPoint.galbeTraStepTwoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroViewModel", entryPoint.galbeTraStepZeroViewModel)
            providers.put("pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel", entryPoint.notebookUpdateStockViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel", entryPoint.paySubscriptionViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel", entryPoint.paymentDetailViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryViewModel", entryPoint.paymentHistoryViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel", entryPoint.permissionsUserViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.dialog.planDetail.PlanDetailDialogViewModel", entryPoint.planDetailDialogViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel", entryPoint.planDetailViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.plans.PlansViewModel", entryPoint.plansViewModel)
            providers.put("pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel", entryPoint.predictionPopUpDialogViewModel)
            providers.put("pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel", entryPoint.printerConfigurationV1ViewModel)
            providers.put("pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel", entryPoint.printerConfigurationV2ViewModel)
            providers.put("pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel", entryPoint.printersByBluetoothViewModel)
            providers.put("pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceViewModel", entryPoint.printersByServiceViewModel)
            providers.put("pe.quadeto.gestiona.integrator_printers.PrintersViewModel", entryPoint.printersViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel", entryPoint.productHistoryViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationViewModel", entryPoint.profileConfirmationViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel", entryPoint.profileCreatePersonalDataViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.edit.ProfileEditPersonalDataViewModel", entryPoint.profileEditPersonalDataViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel", entryPoint.profileSelectMultipleStoresViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel", entryPoint.profileSelectRoleViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore.ProfileSelectSingleStoreViewModel", entryPoint.profileSelectSingleStoreViewModel)
            providers.put("pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel", entryPoint.profilesViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.PurchasesViewModel", entryPoint.purchasesViewModel)
            providers.put("pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterViewModel", entryPoint.registerFilterViewModel)
            providers.put("pe.quadeto.gestiona.notebook_registers.info.RegisterInfoViewModel", entryPoint.registerInfoViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.register.RegisterProductViewModel", entryPoint.registerProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeViewModel", entryPoint.registerTypeViewModel)
            providers.put("pe.quadeto.gestiona.notebook_registers.RegistersViewModel", entryPoint.registersViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoViewModel", entryPoint.solsaRexInfoViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel", entryPoint.solsaRexSearchProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterViewModel", entryPoint.remissionGuidesFilterViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel", entryPoint.remissionGuidesViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel", entryPoint.remissionProductsViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel", entryPoint.resendAsNewVoucherViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel", entryPoint.searchInventoryProductViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel", entryPoint.selectProductVoucherViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonViewModel", entryPoint.selectReasonViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterViewModel", entryPoint.selectVouchersFilterViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel", entryPoint.sellersViewModel)
            providers.put("pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaViewModel", entryPoint.priveLiaViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanViewModel", entryPoint.stepOneChangePlanViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel", entryPoint.stepOneRegisterProductViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel", entryPoint.stepThreeChangePlanViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel", entryPoint.stepThreeRegisterProductViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel", entryPoint.stepTwoChangePlanViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductViewModel", entryPoint.stepTwoRegisterProductViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel", entryPoint.storeDataViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel", entryPoint.storeFunctionalitiesViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.StoresViewModel", entryPoint.storesViewModel)
            providers.put("pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel", entryPoint.subscriptionOptionDialogViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsViewModel", entryPoint.subscriptionTermsAndConditionsViewModel)
            providers.put("pe.quadeto.gestiona.fenmevel.SubscriptionViewModel", entryPoint.subscriptionViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel", entryPoint.summaryBravaFenViewModel)
            providers.put("pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseViewModel", entryPoint.summaryNotebookExpenseViewModel)
            providers.put("pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel", entryPoint.summaryGarvoNexViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.summary.SummaryProductViewModel", entryPoint.summaryProductViewModel)
            providers.put("pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel", entryPoint.summaryRegisterViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel", entryPoint.summarySolsaRexViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel", entryPoint.summaryVoucherViewModel)
            providers.put("pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel", entryPoint.taxTypesViewModel)
            providers.put("pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel", entryPoint.termsAndConditionsViewModel)
            providers.put("pe.quadeto.gestiona.integrator_terms.TermsViewModel", entryPoint.termsViewModel)
            providers.put("pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsViewModel", entryPoint.tutorialsViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaViewModel", entryPoint.zenriLiaViewModel)
            providers.put("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel", entryPoint.jaldeRixAutocompleteViewModel)
            providers.put("pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel", entryPoint.userDataViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoViewModel", entryPoint.voucherInfoViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.dialog.option.VoucherOptionViewModel", entryPoint.voucherOptionViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel", entryPoint.voucherTypeViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterViewModel", entryPoint.vouchersFilterViewModel)
            providers.put("pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel", entryPoint.vouchersViewModel)
            // The final registration. Provided no key repeats, the map now holds 283 entries, the
            // size given to both the count check and newMapBuilder.
            providers.put("pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoViewModel", entryPoint.welcomeGalleRoViewModel)
            // The map is built and queried once per call and is then discarded. Example: a request
            // for pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel finds the
            // value from entryPoint.logInViewModel and casts it to Provider. A class that isn't
            // listed yields null, which is accepted only on the assisted branch. A listed value
            // that isn't a Provider throws ClassCastException at this cast.
            val provider: Provider<*>? = providers.build()[modelClass.name] as Provider<*>?
            @Suppress("UNCHECKED_CAST")
            val creationCallback: ((Any) -> Any?)? = extras[FactoryKeys.creationCallbackKey] as ((Any) -> Any?)?
            // Looked up again only so that a missing entry point fails here.
            EntryPoints.get(ViewModelFactoriesEntryPoint::class.java, graph) as ViewModelFactoriesEntryPoint
            // AssistedFactories.byClass is keyed by the Class object itself, not by its name. A
            // non-null result marks the class as assisted and sends creation through the callback
            // branch. A null result sends it through the provider branch.
            val assistedFactory = AssistedFactories.byClass[modelClass]
            // The branches are exclusive, and each input combination has one outcome. With no
            // assisted factory, no callback and a provider, provider.get() builds the ViewModel.
            // No assisted factory with a callback gives IllegalStateException. An assisted factory
            // together with a provider gives AssertionError. An assisted factory without a
            // callback gives IllegalStateException. Only an assisted factory with a callback and
            // no provider reaches the callback.
            val viewModel: ViewModel = if (assistedFactory == null) {
                // Checked before the provider, so a stray callback is reported even when the class
                // does have a provider in the map.
                check(creationCallback == null) { "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel." }
                // Kotlin's checkNotNull throws IllegalStateException with this message when
                // provider is null. Otherwise it smart-casts provider to non-null for the next
                // line.
                checkNotNull(provider) { "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found." }
                // The provider decides whether this returns a new or an existing object. Its
                // result is cast to ViewModel, so any other type fails here with
                // ClassCastException.
                provider.get() as ViewModel
            } else {
                // On this branch provider must be null. Finding one means the class is registered
                // both in the map and in byClass, which ends creation with an AssertionError.
                if (provider != null) {
                    throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                }
                // The callback comes from CreationExtras under FactoryKeys.creationCallbackKey.
                // Whoever builds the extras has to set it for every assisted class, or creation
                // stops here with IllegalStateException.
                checkNotNull(creationCallback) { "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras." }
                // The callback receives the assisted factory and must return the ViewModel. Its
                // result is cast to ViewModel, which is not nullable. A null or a value of another
                // type therefore throws at this cast instead of reaching the caller.
                creationCallback.invoke(assistedFactory) as ViewModel
            }

            // The method reference becomes an AutoCloseable. AndroidX closes a ViewModel's
            // closeables when that ViewModel is cleared, and closes at once one that is added
            // after clearing. Either way, lifecycle.dispatchCleared is tied to the end of this
            // ViewModel's life.
            viewModel.addCloseable(lifecycle::dispatchCleared)
            // Unchecked because of erasure. The object was chosen by modelClass's name or by its
            // assisted factory, so a type mismatch would show up as a ClassCastException where the
            // caller uses T, not here.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Initializer path, taken for every mode other than 0. Unlike viewModels(), it makes no
        // SavedStateHandle, graph or lifecycle of its own. Anything an initializer needs, it reads
        // from extras itself.
        fun byInitializers(): T {
            // Stays null unless a matching initializer yields a ViewModel.
            var viewModel: ViewModel? = null
            // The loop does not stop at the first match. Every initializer whose clazz equals
            // modelClass runs, and only the last result is kept. Example: entries [A→a1, B→b,
            // A→a2] with a request for A run both A initializers and keep a2. The B initializer
            // never runs because its clazz does not match.
            for (initializer in source as Array<out ViewModelInitializer<*>>) if (initializer.clazz == modelClass) {
                // The initializer lambda runs with extras as its receiver. as? turns a
                // non-ViewModel result into null, and that null overwrites an earlier successful
                // match. In the example above, if the second A initializer returned something
                // other than a ViewModel, the result would be null even though a1 was built.
                viewModel = initializer.initializer(extras) as? ViewModel
            }
            // Throws IllegalArgumentException with this message when nothing matched or the last
            // matching result was not a ViewModel. An empty array always ends here.
            requireNotNull(viewModel) {
                "No initializer set for given class ${modelClass.name}"
            }
            // The same unchecked cast as on the component path. A mismatch surfaces where the
            // caller uses T.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Only mode 0 selects the component path, so any other stored value, not just 1, sends the
        // call to the initializers. Each local function is defined on every call, but only the
        // selected one runs.
        return if (mode == 0) viewModels() else byInitializers()
    }
}
