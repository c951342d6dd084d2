/*
 * Acts as a per-activity dependency container between a singleton-level DashboardComponent and an
 * activity-level ParentComponent, both fixed at construction. It gives each fragment a
 * FragmentComponent.Builder seeded with itself. For view models it builds a map of 283 fully
 * qualified class names, each set to true, wraps it in ViewModelKeys and pairs it with a
 * ComponentBuilder over the two parent components. The analyticsHolder and realtimeManager methods
 * pull services from providers on the singleton component and wire them into new objects. No
 * method caches a result or needs another method to run first, so calls can come in any order.
 */
package app.di

import integrator.access.PermissionsProvider
import ui.bravafen.BravaFenState
import addressee.AddresseeState
import analytics.PreferencesAnalytics
import dagger.internal.MapBuilder
import auth.AuthState
import app.notebook.balance.BalanceFilterComponent
import notebook.balance.info.BalanceInfoComponent
import app.melteno.BalanceTypeFilterComponent
import app.quote.free.TaskListener
import categories.autocomplete.CategoriesComponent
import collect.KeyMap
import com.google.android.gms.internal.measurement.h4_2
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import zenderex.ZendeRexComponent
import zenlavia.ZenlaViaComponent
import app.creditnote.filter.ZendeRexState
import dashboard.integrator.DashboardIntegratorState
import app.dashboard.invoicing.DashboardInvoicingState
import app.dashboard.click.DashboardNotebookState
import detail.tasks.DetailProductComponent
import app.dispatch2.ActivityComponentF
import app.report.filter.DocumentFilterState
import app.ui.filter.DocumentReportComponent
import remission.driver.search.InvoicingSearchListDriverComponent
import entrypoint.BuilderEntryPoint
import notebook.expense.filter.ExpenseFilterState
import expenseinfo.ExpenseInfoState
import dagger.hilt.android.components.ActivityComponent
import app.ui.informationproduct.InformationProductComponent
import app.injection.ActivityContext
import integratorpopup.IntegratorPopUpUseCase
import integratorsocket.IntegratorSocketDisconnector
import app.integrator.tooltips.TooltipState
import inventory.search.SearchInventoryComponent
import invoicing.InvoicingSocketConnector
import invoicing.InvoicingSocketDisconnector
import invoicing.InvoicingSocketSubscriber
import invoicing.InvoicingSocketUnsubscriber
import app.invoicing.client.ClientSearchArgs
import invoicingdeliverycreation.InvoicingDeliveryCreationComponent
import app.invoicing.filter.DeliveryFilterState
import pribevo.DeliveryInfoState
import invoicing.detail.callbacks.DetailProductArgs
import app.invoicing.quote2.InvoicingEditQuoteComponent
import invoicing.freeproduct.NavigationTarget
import ixvolor.IxvoLorComponent
import ixdalio.IxdaLioComponent
import invoicing.notifications.InvoicingNotificationsComponent
import app.fetch.InvoicingPopUpUseCase
import invoicing.quote.ListProductComponent
import app.invoicing.quoteinfo.QuoteInfoComponent
import ui.invoicing_quotes.filter.QuoteFilterComponent
import app.invoicing.tooltips3.InvoicingTooltipMainComponent
import keys.ViewModelKeys
import app.launcher.LauncherComponent
import app.markers.Marker
import notebook.expense.activity.NewExpenseComponent
import app.wellevik.binding.NewPurchaseState
import talmevex.NewQuoteComponent
import notebook.register.view.NewRegisterComponent
import newvoucher.NewVoucherState
import notebook.NotebookSocketConnector
import notebook.NotebookSocketDisconnector
import notebook.NotebookSocketSubscriber
import notebook.NotebookSocketUnsubscriber
import yq.NotebookSearchListClientComponent
import app.jalbevia.creation.DeliveryCreationState
import notebook.delivery.filter.JalbeViaFilterComponent
import obrinex.DeliveryInfoComponent
import notebookfreeproduct.NotebookFreeComponent
import notebook.quote.ui.SolraZoComponent
import app.save.NotebookPopUpUseCase
import gallero.filter.callbacks.GalleRoFilterComponent
import app.telnerel.info.QuoteInfoState
import notebook.register.jobs.RegisterProductState
import notebook.tooltips.TooltipComponent
import notifications.NotificationsState
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import storage.PopUpDismissedStore
import purchase.filter.ui.PurchaseFilterComponent
import purchaseinfo.PurchaseInfoComponent
import jalrovo.search.jobs.GarvoNexSearchProductComponent
import app.telnerel.productdetail.QuoteDetailProductState
import app.quotes.filter.QuoteFilterState
import realtime.RealtimeManager
import registerfilter.RegisterFilterComponent
import registerinfo.RegisterInfoComponent
import registerproduct.RegisterProductComponent
import dalnetix.RemissionCreationState
import ui.remission_guides.filter.RemissionFilterComponent
import app.solsarex.info.ReportComponent
import repository.IntegratorPopUpRepository
import repository.IntegratorSocketRepository
import app.contract.InvoicingPopUpRepository
import repository.InvoicingSocketRepository
import app.contract.NotebookPopUpRepository
import repository.NotebookSocketRepository
import app.contract.UserRepository
import app.solsarex.selectproducts.SelectProductComponent
import summaryproduct.SummaryProductComponent
import support.ComponentBuilder
import support.SupportAnalyticsHolder
import zenrilia.ZenriLiaComponent
import jalderix.JaldeRixComponent
import usecase.IntegratorSocketConnector
import usecase.UseCase
import util.Checks
import dagger.hilt.internal.GeneratedComponent
import app.bundle.VoucherFilterState
import app.voucher.info.VoucherInfoState
import app.invoicing.remissionfilter.VouchersFilterComponent

/**
 * Both constructor arguments are stored as read-only properties and never reassigned, so
 * everything built below draws from the same two parent components for the life of this instance.
 * singletonComponent feeds every provider call in analyticsHolder and realtimeManager.
 * activityComponent is read in only one place: as the parent handed to ComponentBuilder for view
 * models. Of the many interfaces listed, the body overrides just fragmentComponentBuilder and
 * getHiltInternalFactoryFactory.
 */
class ViewModelComponent(
  val singletonComponent: DashboardComponent,
  val activityComponent: ParentComponent
) : DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, BuilderEntryPoint, DashboardIntegratorState,
  DashboardInvoicingState, DashboardNotebookState, AuthState, TooltipState, ZendeRexComponent,
  ZenlaViaComponent, InvoicingDeliveryCreationComponent, DeliveryFilterState, DeliveryInfoState,
  IxvoLorComponent, ActivityComponent, Marker, ListProductComponent, NewQuoteComponent,
  ClientSearchArgs, DetailProductArgs, NavigationTarget, NewVoucherState, InvoicingEditQuoteComponent,
  IxdaLioComponent, InvoicingNotificationsComponent, QuoteFilterComponent, QuoteInfoComponent,
  RemissionCreationState, AddresseeState, InvoicingSearchListDriverComponent, ZenriLiaComponent, ActivityComponentF,
  SelectProductComponent, RemissionFilterComponent, VouchersFilterComponent, ReportComponent, ZendeRexState,
  DocumentFilterState, InvoicingTooltipMainComponent, VoucherFilterState, VoucherInfoState, LauncherComponent,
  BalanceFilterComponent, BalanceTypeFilterComponent, BalanceInfoComponent, DeliveryCreationState,
  JalbeViaFilterComponent, DeliveryInfoComponent, NewExpenseComponent, ExpenseFilterState, ExpenseInfoState,
  QuoteDetailProductState, TaskListener, ActivityContext, SolraZoComponent, NotebookSearchListClientComponent,
  DetailProductComponent, NotebookFreeComponent, NewRegisterComponent, RegisterProductState, NotificationsState,
  BravaFenState, GalleRoFilterComponent, InformationProductComponent, SearchInventoryComponent,
  RegisterProductComponent, CategoriesComponent, JaldeRixComponent, SummaryProductComponent, NewPurchaseState,
  GarvoNexSearchProductComponent, PurchaseFilterComponent, PurchaseInfoComponent, QuoteFilterState,
  QuoteInfoState, RegisterFilterComponent, RegisterInfoComponent, DocumentReportComponent, TooltipComponent {
  // The initializer only stores the reference to the instance being constructed, so the property
  // and this are always the same object. No method is called on the half-built instance here,
  // which keeps this line free of ordering concerns during construction.
  val viewModelComponent: ViewModelComponent = this

  // Each Hilt fragment of this activity gets its own FragmentComponent from a new builder.
  override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentComponent.Builder(this)

  // Keys of the known view models, each mapped to true, together with a builder for their component.
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
    // The literal 283 is the number of keys added in the block below, and the same figure is
    // passed as the size on the next line. Counting the put calls in the block gives exactly 283, so
    // adding or removing a view model changes both literals together. Because the value is a
    // constant, the non-negative check can never fail here.
    Checks.checkNonNegative(283, "expectedSize")
    // The builder is Dagger's MapBuilder, so the 283 passed here only presizes its backing
    // LinkedHashMap; a put count that drifted from it would still build. Insertion order is kept,
    // so the finished map iterates in the order of the lines below. A repeated key would overwrite
    // the earlier entry rather than add a second one, leaving fewer entries than the literal says.
    // Every value is the constant true, so the map carries no information beyond which class names
    // are present.
    val keys: KeyMap = MapBuilder.newMapBuilder<String, Boolean>(283).apply {
      // Entries are ordered by the simple class name rather than by package. So
      // "BravaFenStepOneViewModel" comes before "BravaFenViewModel", and
      // "IntegratorTooltipStepZeroViewModel" comes before "IntegratorTooltipViewModel". A new
      // entry slots in by that name wherever its package sits.
      put("pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel", true)
      // This key and the stepOne key just above both live under the bravaFen package, while the
      // summary screen of the same flow sits far below as SummaryBravaFenViewModel. Placement goes
      // by the simple name, so keys from one package can be spread across the list.
      put("pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenViewModel", true)
      // This is the first of four keys under integrator_authentication.choosePlan: activate here,
      // confirmPlan, plans and terms. They land under A, C, L and S, so checking that the whole
      // flow is registered means searching for the package prefix rather than reading one block.
      put("pe.quadeto.gestiona.integrator_authentication.choosePlan.activate.ActivatePlanViewModel", true)
      // The addressee step keys sort as stepone, stepthree, steptwo because their simple names
      // compare alphabetically (One, Three, Two), not by step number. The package segments are
      // lowercase here, unlike the stepOne spelling in other flows. Keys must match the class name
      // exactly, so renaming a package segment needs the same change in this string.
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsViewModel", true)
      put("pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel", true)
      put("pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.AuthViewModel", true)
      put("pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldViewModel", true)
      put("pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel", true)
      // This autocomplete key and JaldeRixAutocompleteViewModel near the end both sit under
      // notebook_products.register.stepOne, in sibling packages autocompleteCategory and
      // autocompleteUnitProduct. They are far apart only because of their differing simple names.
      put("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompleteViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel", true)
      put("pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel", true)
      put("pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel", true)
      put("pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel", true)
      put("pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel", true)
      put("pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherViewModel", true)
      put("pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel", true)
      // The credits filter and info keys use the simple names ZendeRexViewModel and
      // ZenlaViaViewModel, the same stems as the ZendeRexComponent and ZenlaViaComponent
      // interfaces in the class header. Searching by the CreditNote word alone will miss these
      // two.
      put("pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexViewModel", true)
      put("pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewViewModel", true)
      put("pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportFiltersViewModel", true)
      put("pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel", true)
      put("pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel", true)
      // The three dashboard keys line up by name with the DashboardIntegratorState,
      // DashboardInvoicingState and DashboardNotebookState interfaces this class implements. Each
      // key is a separate class in its own dashboard subpackage.
      put("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorViewModel", true)
      put("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel", true)
      put("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel", true)
      // Thirteen consecutive keys start here whose simple names begin with Detail, drawn from both
      // invoicing and notebook packages. DetailVoucherSelectedViewModel and
      // DetailVoucherViewModel, at the end of this run, are two distinct classes in different
      // packages. Dropping either string would leave that class without an entry, even though the
      // names share a prefix.
      put("pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel", true)
      put("pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel", true)
      put("pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel", true)
      put("pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel", true)
      put("pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel", true)
      put("pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel", true)
      put("pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.information.InformationProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsViewModel", true)
      // The integrator tooltip steps appear in alphabetical order of the spelled-out number: Five,
      // Four, One, Six, Three, Two, Zero. That makes seven step keys, followed by the parent
      // IntegratorTooltipViewModel. For example, a new stepSeven key would go between stepOne and
      // stepSix by this rule, not after stepSix.
      put("pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveViewModel", true)
      put("pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourViewModel", true)
      put("pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneViewModel", true)
      put("pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixViewModel", true)
      put("pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeViewModel", true)
      put("pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoViewModel", true)
      put("pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroViewModel", true)
      put("pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipViewModel", true)
      // Ten invoicing_deliveries keys start here: list, confirm, creation, filter, info, now,
      // scheduled, products, type and summary. The notebook_deliveries group further down has the
      // same ten roles, so the two flows can be checked against each other one entry at a time.
      put("pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterViewModel", true)
      // The info screen of this delivery flow is keyed as PribeVoViewModel, not with the
      // InvoicingDelivery stem of its neighbours. A search for InvoicingDeliveryInfo will not find
      // it.
      put("pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel", true)
      put("pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel", true)
      // The invoicing report filter and report keys have notebook counterparts,
      // NotebookDocumentReportFiltersViewModel and NotebookDocumentReportsViewModel. Those differ
      // in the notebook_reports package and the Notebook prefix, so the strings never collide.
      put("pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportFiltersViewModel", true)
      put("pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorViewModel", true)
      put("pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel", true)
      // IxdaLioViewModel sits in invoicing_new_voucher.withStock, the invoicing counterpart of the
      // notebook_new_register.withStock entry further down. Both share the withStock package
      // segment but have unrelated simple names, so they land at different places in the list.
      put("pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.TalmeVexViewModel", true)
      // This entry and the one above share the simple name TalmeVexViewModel and differ
      // only in package, which is why every key carries the full path. The same holds for the
      // pairs named NewRegisterViewModel, NewVoucherViewModel and SolraZoViewModel. Keyed
      // by simple name, those four pairs would collide in the map and leave 279 distinct keys
      // instead of 283.
      put("pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexViewModel", true)
      // From here the InvoicingQuote keys follow. Their stepOne and stepTwo entries live under
      // invoicing_new_quote.quote, the same package as the second TalmeVexViewModel. Removing that
      // package would take three keys with it, not one.
      put("pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsViewModel", true)
      put("pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoViewModel", true)
      put("pe.quadeto.gestiona.invoicing_quotes.dialog.option.InvoicingQuoteOptionViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel", true)
      put("pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel", true)
      put("pe.quadeto.gestiona.invoicing_reports.BraraRaViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverViewModel", true)
      put("pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel", true)
      // InvoicingTooltipMainViewModel comes before its step keys, and twelve steps follow in
      // alphabetical order of the spelled-out number: Eight, Eleven, Five, Four, Nine, One, Seven,
      // Six, Ten, Three, Two, Zero. For example, stepTen follows stepSix, and stepZero comes last.
      put("pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne.InvoicingTooltipStepOneViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSeven.InvoicingTooltipStepSevenViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoViewModel", true)
      put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroViewModel", true)
      put("pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel", true)
      // Lookup is by exact String equality. A query for
      // "pe.quadeto.gestiona.launcher.LauncherViewModel" finds true, while "LauncherViewModel"
      // alone or the full name with a trailing space finds no entry. The name lines up with the
      // LauncherComponent interface in the class header.
      put("pe.quadeto.gestiona.launcher.LauncherViewModel", true)
      put("pe.quadeto.gestiona.integrator_learn.LearnViewModel", true)
      put("pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel", true)
      put("pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansViewModel", true)
      put("pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.MainGalleRoViewModel", true)
      put("pe.quadeto.gestiona.integrator_main.MainViewModel", true)
      put("pe.quadeto.gestiona.integrator_settings.MyAccountViewModel", true)
      // This key belongs to the banks package with BankAccountsViewModel near the top of the list,
      // under a create subpackage. The two sit far apart because NewBankAccount and BankAccounts
      // begin with different letters.
      put("pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.NewRegisterViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherViewModel", true)
      // The balance keys start here: the filter key MelteNoViewModel, then six SolnoZo keys
      // covering income, info, outflows, profits, type filter and the main screen. The related
      // BalanceCustomersForProductSoldViewModel sits near the top, under
      // notebook_balance.info.profits.client.
      put("pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoViewModel", true)
      put("pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel", true)
      put("pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoViewModel", true)
      put("pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel", true)
      put("pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel", true)
      put("pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterViewModel", true)
      put("pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.summary.changeStock.NotebookChangeStockViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditViewModel", true)
      // Ten notebook_deliveries keys mirror the invoicing_deliveries group role for role, with
      // JalbeVia in place of InvoicingDelivery. ObriNexViewModel takes the info slot, the
      // counterpart of PribeVoViewModel in the invoicing group.
      put("pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.info.ObriNexViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel", true)
      put("pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectViewModel", true)
      // These two notebook report keys pair with the invoicing report keys earlier in the list,
      // and their package differs only in the notebook_reports segment. Both pairs must be kept in
      // step if a report screen is added to one module and the other.
      put("pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFiltersViewModel", true)
      put("pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel", true)
      put("pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterViewModel", true)
      put("pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoViewModel", true)
      put("pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel", true)
      put("pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.SolraZoViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoViewModel", true)
      put("pe.quadeto.gestiona.synotro.NotebookNotificationsViewModel", true)
      put("pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel", true)
      // Ten GarvoNex keys under the jalrovo package start here, spanning creation, edit, filter,
      // free product, info, products and product search. The search key ends in products.search,
      // next to the GarvoNexSearchProductComponent interface named in the class header. Other
      // jalrovo keys, such as PurchasesViewModel and NotebookNewPurchaseViewModel, sit elsewhere
      // by their simple names.
      put("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoViewModel", true)
      put("pe.quadeto.gestiona.notebook_quotes.dialog.option.TelneRelOptionViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel", true)
      put("pe.quadeto.gestiona.notebook_quotes.JalvaZaViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientViewModel", true)
      // GalbeTraMainViewModel comes before twelve notebook tooltip step keys. They use the same
      // twelve spelled-out step words in the same order as the invoicing tooltip group, so both
      // groups have equal length, and a gap in one shows up when the two are compared.
      put("pe.quadeto.gestiona.notebook_tooltips.GalbeTraMainViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepEight.GalbeTraStepEightViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven.GalbeTraStepElevenViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepFive.GalbeTraStepFiveViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepFour.GalbeTraStepFourViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepNine.GalbeTraStepNineViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven.GalbeTraStepSevenViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepSix.GalbeTraStepSixViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoViewModel", true)
      put("pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroViewModel", true)
      put("pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel", true)
      // The fenmevel keys cover subscription payment, payment history, plans and plan changes.
      // They are scattered through the list by simple name: the Pay, Payment and Plan keys are
      // here, and StepOneChangePlanViewModel and SubscriptionViewModel come much later.
      put("pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel", true)
      put("pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel", true)
      put("pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryViewModel", true)
      put("pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.dialog.planDetail.PlanDetailDialogViewModel", true)
      put("pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel", true)
      put("pe.quadeto.gestiona.fenmevel.plans.PlansViewModel", true)
      put("pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel", true)
      // The two printer configuration keys differ only in the v1/v2 package segment and the V1/V2
      // suffix of the class name. They name separate classes, and each needs its own entry.
      put("pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel", true)
      put("pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel", true)
      put("pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel", true)
      put("pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceViewModel", true)
      put("pe.quadeto.gestiona.integrator_printers.PrintersViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel", true)
      // The integrator_profiles keys run from here to ProfilesViewModel. The selectStore
      // subpackage splits into multipleStores and singleStore, so those two keys sit either side
      // of ProfileSelectRoleViewModel.
      put("pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationViewModel", true)
      put("pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel", true)
      put("pe.quadeto.gestiona.integrator_profiles.edit.ProfileEditPersonalDataViewModel", true)
      put("pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel", true)
      put("pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel", true)
      put("pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore.ProfileSelectSingleStoreViewModel", true)
      put("pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.PurchasesViewModel", true)
      put("pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterViewModel", true)
      put("pe.quadeto.gestiona.notebook_registers.info.RegisterInfoViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.register.RegisterProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeViewModel", true)
      put("pe.quadeto.gestiona.notebook_registers.RegistersViewModel", true)
      // The invoicing_remission_guides keys for info, product search, filter, the list screen and
      // products follow one another here. Their creation-flow siblings, CreationSolsaRexViewModel,
      // ConfirmSolsaRexViewModel and the addressee steps, appear much earlier.
      put("pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterViewModel", true)
      put("pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel", true)
      put("pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaViewModel", true)
      // Keys from two unrelated flows, fenmevel.plans.changePlan and notebook_products.register,
      // alternate here. Each pair shares its leading word (StepOne, StepThree, StepTwo), and
      // ChangePlan sorts before RegisterProduct. For example, StepOneChangePlanViewModel comes
      // before StepOneRegisterProductViewModel, which comes before StepThreeChangePlanViewModel.
      put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel", true)
      put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel", true)
      put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductViewModel", true)
      put("pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel", true)
      put("pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel", true)
      put("pe.quadeto.gestiona.drarotra.StoresViewModel", true)
      put("pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsViewModel", true)
      put("pe.quadeto.gestiona.fenmevel.SubscriptionViewModel", true)
      // Seven keys begin with Summary, one each for bravaFen, notebook expenses, GarvoNex,
      // products, registers, remission guides and vouchers. Each sits in its own summary
      // subpackage, so the shared word never causes a key clash.
      put("pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel", true)
      put("pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseViewModel", true)
      put("pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.summary.SummaryProductViewModel", true)
      put("pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel", true)
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel", true)
      put("pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel", true)
      put("pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel", true)
      put("pe.quadeto.gestiona.integrator_terms.TermsViewModel", true)
      put("pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsViewModel", true)
      // ZenriLiaViewModel lives under addressee.steptwo.search, using the same lowercase steptwo
      // segment as the addressee step keys near the top. Its name lines up with the
      // ZenriLiaComponent interface in the class header.
      put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaViewModel", true)
      put("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel", true)
      put("pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.dialog.option.VoucherOptionViewModel", true)
      put("pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterViewModel", true)
      put("pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel", true)
      // This is the last put before build(). Dagger's MapBuilder returns an unmodifiable view of
      // its map, so ViewModelKeys receives a key set that cannot grow through the reference it is
      // given.
      put("pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoViewModel", true)
    }.build()
    // The finished map is wrapped once and reaches the factory only through this wrapper. Every
    // lookup therefore sees exactly the 283 strings above.
    val viewModelKeys = ViewModelKeys(keys)
    val parent = activityComponent
    val singleton = singletonComponent
    // Argument order is singleton, then parent: the reverse of this class's constructor. The
    // leading 1 is passed through unchanged.
    val componentBuilder = ComponentBuilder(1, singleton, parent)
    // Each call builds a new factory from a fresh key map and a fresh ComponentBuilder. Nothing is
    // cached between calls, so calling this repeatedly rebuilds all 283 entries every time.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, componentBuilder)
  }

  // Builds two separate PreferencesAnalytics, each from its own pair of provider calls. Whether
  // the two end up sharing one SessionStore or one ServiceAnalytics depends on how those
  // providers are scoped. The holder receives them in construction order, first then second, and a
  // new holder is made on every call.
  fun analyticsHolder(): SupportAnalyticsHolder {
    // The singleton component is read once into a local, and all four provider calls below go
    // through it.
    val singleton = singletonComponent
    // The as cast is checked at run time. If the provider yields anything other than a
    // SessionStore, this line throws ClassCastException before PreferencesAnalytics is built.
    val preferences = singleton.sessionStoreProvider.get() as SessionStore
    // The same checked cast applies here: a provider result that is not a ServiceAnalytics throws
    // at this line.
    val analytics = singleton.serviceAnalyticsProvider.get() as ServiceAnalytics
    val first = PreferencesAnalytics(preferences, analytics)
    // The second round of gets runs only after the first PreferencesAnalytics has been
    // constructed. Any work done in that constructor therefore happens before these two provider
    // calls, and each invocation of this method makes four provider calls in all.
    val secondPreferences = singleton.sessionStoreProvider.get() as SessionStore
    val secondAnalytics = singleton.serviceAnalyticsProvider.get() as ServiceAnalytics
    val second = PreferencesAnalytics(secondPreferences, secondAnalytics)
    return SupportAnalyticsHolder(first, second)
  }

  // Socket use cases are grouped per module: integrator, invoicing and notebook.
  fun realtimeManager(): RealtimeManager {
    // Kotlin evaluates the constructor arguments left to right. The user repository is therefore
    // fetched first and the last createNavigator call runs last. Each call makes sixteen provider
    // gets (one user, three pop-up and twelve socket repository gets) and five createNavigator
    // calls, and returns a new RealtimeManager. Nothing is stored on this component, so every
    // caller gets its own manager.
    val singleton = singletonComponent
    // Arguments are positional. First come the user use case, the permissions provider and the
    // three pop-up use cases. Then come the connectors and the disconnectors, then the subscriber
    // and unsubscriber slots, each group in integrator, invoicing, notebook order. The shared
    // repository comes last. Each socket repository provider is asked four times, once per role,
    // which gives twelve socket arguments. The first argument and the integrator unsubscriber are
    // both built as UseCase, so their types alone do not tell them apart if they are reordered.
    // DashboardComponent.createNavigator is called five times here, once per consumer. Whether
    // those calls yield one object depends on that function, not on this method. The three pop-up
    // use cases are each paired with a PopUpDismissedStore built from the navigator.
    return RealtimeManager(
      UseCase(singleton.userRepositoryProvider.get() as UserRepository),
      PermissionsProvider(DashboardComponent.createNavigator(singleton)),
      IntegratorPopUpUseCase(
        singleton.integratorPopUpRepositoryProvider.get() as IntegratorPopUpRepository,
        PopUpDismissedStore(DashboardComponent.createNavigator(singleton))
      ),
      InvoicingPopUpUseCase(
        singleton.invoicingPopUpRepositoryProvider.get() as InvoicingPopUpRepository,
        PopUpDismissedStore(DashboardComponent.createNavigator(singleton))
      ),
      NotebookPopUpUseCase(
        singleton.notebookPopUpRepositoryProvider.get() as NotebookPopUpRepository,
        PopUpDismissedStore(DashboardComponent.createNavigator(singleton))
      ),
      IntegratorSocketConnector(singleton.integratorSocketRepositoryProvider.get() as IntegratorSocketRepository),
      InvoicingSocketConnector(singleton.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository),
      NotebookSocketConnector(singleton.notebookSocketRepositoryProvider.get() as NotebookSocketRepository),
      IntegratorSocketDisconnector(singleton.integratorSocketRepositoryProvider.get() as IntegratorSocketRepository),
      InvoicingSocketDisconnector(singleton.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository),
      NotebookSocketDisconnector(singleton.notebookSocketRepositoryProvider.get() as NotebookSocketRepository),
      h4_2(singleton.integratorSocketRepositoryProvider.get() as IntegratorSocketRepository),
      InvoicingSocketSubscriber(singleton.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository),
      NotebookSocketSubscriber(singleton.notebookSocketRepositoryProvider.get() as NotebookSocketRepository),
      UseCase(singleton.integratorSocketRepositoryProvider.get() as IntegratorSocketRepository),
      InvoicingSocketUnsubscriber(singleton.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository),
      NotebookSocketUnsubscriber(singleton.notebookSocketRepositoryProvider.get() as NotebookSocketRepository),
      DashboardComponent.createNavigator(singleton)
    )
  }
}
