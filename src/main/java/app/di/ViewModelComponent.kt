package app.di

import integrator.access.PermissionsProvider
import ui.bravafen.BravaFenState
import addressee.AddresseeState
import analytics.PreferencesAnalytics
import androidx.appcompat.widget.a0_2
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
import app.extras.ActivityComponent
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
import viewmodel.ViewModelFactoryEntryPoint
import app.bundle.VoucherFilterState
import app.voucher.info.VoucherInfoState
import app.invoicing.remissionfilter.VouchersFilterComponent

/**
 * This single object implements every listed entry point, state and component interface, so each
 * of those types is served by the same instance. It keeps the app-wide DashboardComponent and the
 * activity-level ParentComponent for its whole life. Every factory method below reads providers
 * from singletonComponent only when it is called; nothing is fetched at construction.
 */
class ViewModelComponent(
  val singletonComponent: DashboardComponent,
  val activityComponent: ParentComponent
) : ViewModelFactoryEntryPoint, dagger.hilt.android.internal.managers.g, BuilderEntryPoint, DashboardIntegratorState,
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
  // Points back at this same instance, so reading it allocates nothing and carries no state of its
  // own.
  val viewModelComponent: ViewModelComponent = this

  // Each Hilt fragment of this activity gets its own FragmentComponent from a new builder.
  override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentComponent.Builder(this)

  // Keys of the known view models, each mapped to true, together with a builder for their component.
  override fun buildViewModelMap(): DefaultViewModelFactories.InternalFactoryFactory {
    // The literal 283 is the number of keys added in the block below, and the same figure is
    // passed as the size on the next line. Counting the g calls in the block gives exactly 283, so
    // adding or removing a view model changes both literals together. Because the value is a
    // constant, the non-negative check can never fail here.
    Checks.checkNonNegative(283, "expectedSize")
    val keys: KeyMap = a0_2(283).apply {
      // Entries are ordered by the simple class name rather than by package. So
      // "BravaFenStepOneViewModel" comes before "BravaFenViewModel", and
      // "IntegratorTooltipStepZeroViewModel" comes before "IntegratorTooltipViewModel". A new
      // entry slots in by that name wherever its package sits.
      g("pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.choosePlan.activate.ActivatePlanViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.AuthViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompleteViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel", true)
      g("pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel", true)
      g("pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel", true)
      g("pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel", true)
      g("pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel", true)
      g("pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherViewModel", true)
      g("pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel", true)
      g("pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexViewModel", true)
      g("pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewViewModel", true)
      g("pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportFiltersViewModel", true)
      g("pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel", true)
      g("pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel", true)
      g("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorViewModel", true)
      g("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel", true)
      g("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel", true)
      g("pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel", true)
      g("pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel", true)
      g("pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel", true)
      g("pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel", true)
      g("pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel", true)
      g("pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel", true)
      g("pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.information.InformationProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroViewModel", true)
      g("pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel", true)
      g("pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel", true)
      g("pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportFiltersViewModel", true)
      g("pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorViewModel", true)
      g("pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.TalmeVexViewModel", true)
      // This entry and the one above share the simple name TalmeVexViewModel and differ
      // only in package, which is why every key carries the full path. The same holds for the
      // pairs named NewRegisterViewModel, NewVoucherViewModel and SolraZoViewModel. Keyed
      // by simple name, those four pairs would collide in the map and leave 279 distinct keys
      // instead of 283.
      g("pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexViewModel", true)
      g("pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsViewModel", true)
      g("pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoViewModel", true)
      g("pe.quadeto.gestiona.invoicing_quotes.dialog.option.InvoicingQuoteOptionViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel", true)
      g("pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel", true)
      g("pe.quadeto.gestiona.invoicing_reports.BraraRaViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverViewModel", true)
      g("pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne.InvoicingTooltipStepOneViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSeven.InvoicingTooltipStepSevenViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoViewModel", true)
      g("pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroViewModel", true)
      g("pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel", true)
      g("pe.quadeto.gestiona.launcher.LauncherViewModel", true)
      g("pe.quadeto.gestiona.integrator_learn.LearnViewModel", true)
      g("pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel", true)
      g("pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansViewModel", true)
      g("pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.MainGalleRoViewModel", true)
      g("pe.quadeto.gestiona.integrator_main.MainViewModel", true)
      g("pe.quadeto.gestiona.integrator_settings.MyAccountViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.NewRegisterViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterViewModel", true)
      g("pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.summary.changeStock.NotebookChangeStockViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.info.ObriNexViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel", true)
      g("pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectViewModel", true)
      g("pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFiltersViewModel", true)
      g("pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel", true)
      g("pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterViewModel", true)
      g("pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoViewModel", true)
      g("pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel", true)
      g("pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.SolraZoViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoViewModel", true)
      g("pe.quadeto.gestiona.synotro.NotebookNotificationsViewModel", true)
      g("pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoViewModel", true)
      g("pe.quadeto.gestiona.notebook_quotes.dialog.option.TelneRelOptionViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel", true)
      g("pe.quadeto.gestiona.notebook_quotes.JalvaZaViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.GalbeTraMainViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepEight.GalbeTraStepEightViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven.GalbeTraStepElevenViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepFive.GalbeTraStepFiveViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepFour.GalbeTraStepFourViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepNine.GalbeTraStepNineViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven.GalbeTraStepSevenViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepSix.GalbeTraStepSixViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoViewModel", true)
      g("pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroViewModel", true)
      g("pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.dialog.planDetail.PlanDetailDialogViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.plans.PlansViewModel", true)
      g("pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel", true)
      g("pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel", true)
      g("pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel", true)
      g("pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel", true)
      g("pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceViewModel", true)
      g("pe.quadeto.gestiona.integrator_printers.PrintersViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.edit.ProfileEditPersonalDataViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore.ProfileSelectSingleStoreViewModel", true)
      g("pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.PurchasesViewModel", true)
      g("pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterViewModel", true)
      g("pe.quadeto.gestiona.notebook_registers.info.RegisterInfoViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.register.RegisterProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeViewModel", true)
      g("pe.quadeto.gestiona.notebook_registers.RegistersViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel", true)
      g("pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel", true)
      g("pe.quadeto.gestiona.drarotra.StoresViewModel", true)
      g("pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsViewModel", true)
      g("pe.quadeto.gestiona.fenmevel.SubscriptionViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel", true)
      g("pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseViewModel", true)
      g("pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.summary.SummaryProductViewModel", true)
      g("pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel", true)
      g("pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel", true)
      g("pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel", true)
      g("pe.quadeto.gestiona.integrator_terms.TermsViewModel", true)
      g("pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsViewModel", true)
      g("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel", true)
      g("pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.dialog.option.VoucherOptionViewModel", true)
      g("pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterViewModel", true)
      g("pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel", true)
      g("pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoViewModel", true)
    }.c()
    val viewModelKeys = ViewModelKeys(keys)
    val parent = activityComponent
    val singleton = singletonComponent
    // A new builder is made on every call, alongside a freshly rebuilt 283-entry key map, so
    // nothing here is shared between calls. The singleton component is passed before the activity
    // component.
    val componentBuilder = ComponentBuilder(1, singleton, parent)
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, componentBuilder)
  }

  // Builds two separate PreferencesAnalytics, each from its own pair of provider calls. Whether
  // the two end up sharing one SessionStore or one ServiceAnalytics depends on how those
  // providers are scoped. The holder receives them in construction order, first then second, and a
  // new holder is made on every call.
  fun analyticsHolder(): SupportAnalyticsHolder {
    val singleton = singletonComponent
    // The provider result is cast with "as", so a provider that yields another type, or null,
    // makes this call throw at runtime rather than fail to compile. The same applies to each cast
    // below and in realtimeManager.
    val preferences = singleton.sessionStoreProvider.get() as SessionStore
    val analytics = singleton.serviceAnalyticsProvider.get() as ServiceAnalytics
    val first = PreferencesAnalytics(preferences, analytics)
    val secondPreferences = singleton.sessionStoreProvider.get() as SessionStore
    val secondAnalytics = singleton.serviceAnalyticsProvider.get() as ServiceAnalytics
    val second = PreferencesAnalytics(secondPreferences, secondAnalytics)
    return SupportAnalyticsHolder(first, second)
  }

  // Socket use cases are grouped per module: integrator, invoicing and notebook.
  fun realtimeManager(): RealtimeManager {
    // Every call builds a new RealtimeManager together with all of its use cases and provider
    // lookups. A caller that needs one shared manager has to keep the returned instance itself.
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
