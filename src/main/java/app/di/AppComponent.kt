/*
 * Gives Hilt's view-model lookup a provider for each of 283 view-model class names, and offers
 * static factory functions that build view-model dependencies from the parent component's
 * providers. Each provider field is a ViewModelFactory that holds the parent DashboardComponent,
 * this component and an integer id from 0 to 282. getHiltViewModelMap pairs every field with one
 * fully qualified class name, in id order, and wraps the pairs in a class-keyed map. Each
 * companion function receives an AppComponent, calls get() on one or two of the parent's
 * providers, casts the result and wraps it in a newly constructed object. The map reads every
 * provider field, so it is complete only once all property initializers have run.
 */
package app.di

import analytics2.AnalyticsTrackerB
import analytics2.AnalyticsTrackerC
import analytics2.AnalyticsTrackerD
import analytics2.AnalyticsTrackerE
import analytics2.AnalyticsTrackerF
import analytics2.AnalyticsTrackerI
import analytics2.AnalyticsTrackerJ
import analytics2.AnalyticsTrackerK
import analytics2.AnalyticsTrackerL
import analytics2.ProductAnalyticsTracker
import dagger.internal.MapBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import app.contract.FenteLioRepository
import app.contract.BankAccountRepository
import app.contract.CreditNoteReportRepository
import app.contract.DeviceTokenRepository
import app.contract.InvoicingBoxRepository
import app.contract.InvoicingDocumentReportRepository
import app.contract.InvoicingDriverRepository
import app.contract.InvoicingQuoteOrderCartRepository
import app.contract.InvoicingSireRepository
import app.contract.InvoicingSubscriptionRepository
import app.contract.PrireRioRepository
import app.contract.IntegratorSubscriptionRepository
import app.contract.LocalDeliveryCartDataSource
import app.contract.Mapper
import app.contract.SolnoZoRepository
import app.contract.QuavoZaRepository
import app.contract.NotebookCategoryRepository
import app.repository.JalbeViaCartRepository
import app.contract.NotebookProductGroupRepository
import app.contract.GarvoNexOrderCartRepository
import app.contract.ValvoBexOrderCartRepository
import app.contract.GartaTorRepository
import app.contract.Presenter
import app.contract.RegisterRepository
import app.contract.SolsaRexCartRepository
import app.contract.SettingsRepository
import app.contract.VoucherOrderCartRepository
import app.contract.VoucherRepository
import app.lifecycle.LifecycleHost
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import integrator.correlatives.FenteLioBinder
import integrator.correlatives.FenteLioCache
import integrator.correlatives.FenteLioHolder
import integrator.correlatives.FenteLioLink
import integrator.correlatives.FenteLioSource
import integrator.correlatives.FenteLioStore
import integrator.subscription.SubscriptionRepoWrapper
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.creditnote.AddCreditNoteReportsUseCase
import app.creditnote.DeleteCreditNoteReportUseCase
import app.creditnote.ExportCreditNoteReportUseCase
import app.creditnote.GetCreditNoteReportsUseCase
import app.creditnote.ListCreditNoteReportsUseCase
import app.creditnote.UpdateCreditNoteReportUseCase
import bank.account.BankAccountRepositoryBinder
import bank.account.BankAccountRepositoryHolder
import app.settings.SettingsHolder
import app.settings.SettingsLoader
import app.settings.SettingsObserver
import notebook.balance.SolnoZoKeeper
import devicetoken.DeviceTokenHolder
import integrator.access.PermissionsProvider
import integrator.access.SubscriptionRulesProvider
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.SolsaRexCartHolderK
import brinovan.SolsaRexCartHolderM
import brinovan.UpdateSolsaRexCartUseCase
import selmeto.SelmeToDeleter
import selmeto.SelmeToFetcher
import selmeto.DeleteAllUsersInvoicingDeliveryCartsUseCase
import gartator.GartaTorAdder
import gartator.GartaTorHolderFour
import app.invoicing5.InvoicingDriverCacheHolder
import invoicing.quoteordercart.InvoicingQuoteOrderCartAddUseCase
import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartProductUpdate
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import app.invoicing2.InvoicingSubscriptionFetcher
import app.permissions.invoice.InvoicePermissions
import app.permissions.notebook.NotebookPermissions
import syrevan.AddTelneRelOrderCartUseCase
import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import syrevan.UpdateOrderAfterUpdateProductUseCase
import app.invoicing4.InvoicingBoxService
import app.notebook.cart.RegisterOrderCartAdder
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartLookup
import app.notebook.cart.RegisterOrderCartUpdater
import prirerio.PrireRioWrapper
import categories.GetListCategoriesUseCase
import notebookcategory.GroupCategoriesSource
import quavoza.GetQuavoZaUseCase
import voucher.factory.VoucherLoaderFactory
import app.invoicing.report.InvoicingDocumentReportDeleter
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.integrator.changepassword.IntegratorChangePasswordFactoryA
import app.analytics2.AuthenticationAnalytics
import app.analytics3.ReportsAnalytics
import app.analytics3.ScreenTrackerB
import app.analytics3.ScreenTrackerD
import app.analytics3.ScreenTrackerE
import app.analytics3.ScreenTrackerH
import app.analytics3.ScreenTrackerI
import app.analytics3.VoucherAnalytics
import app.analytics3.VoucherCreationAnalytics
import voucherorder.UpdateOrderAfterDeleteOrderProductUseCase
import voucherorder.UpdateOrderAfterUpdateOrderProductUseCase
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.GetRtVoucherOrderCartUseCase
import voucherorder.VoucherOrderCartRepositoryHolderC
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase
import app.inventory.NotebookInventoryProductDeleter
import app.inventory.NotebookProductGroupRepositoryHolderA
import app.inventory.NotebookProductGroupRepositoryHolderC
import app.inventory.NotebookProductGroupRepositoryHolderF
import notebook.purchasecart.GarvoNexOrderCartAddUseCase
import notebook.purchasecart.GarvoNexOrderCartByIdQuery
import landavex.NotebookClientCacheHolderB
import app.notebook5.NotebookProductFilter
import app.notebook5.NotebookProductSearch
import jalbevia.DeleteAllUsersJalbeViaCartsUseCase
import jalbevia.JalbeViaCartFetcher
import register.RegisterExecutor
import analytics.InvoicingNewSolsaRexAnalytics
import analytics.SolraZoAnalytics
import analytics.InvoicingQuotesAnalytics
import analytics.JalvaZaAnalytics
import analytics.NotebookNewRegisterAnalytics
import analytics.TalmeVexAnalytics
import analytics.NotebookNewExpenseAnalytics
import analytics.InvoicingCreditNotesAnalytics
import analytics.NotebookExpenseAnalytics
import analytics.NotebookReportsAnalytics
import brinovan.GetSolsaRexCartTypeTransferEstablishmentsUseCase
import remissionguidecart.UpdateAddresseeSolsaRexCartByIdUseCase
import analytics.NotebookRegistersAnalytics
import app.contract.InvoicingDriverCacheRepository
import app.contract.Navigator
import app.contract.NotebookClientCacheRepository
import app.contract.NotebookInventoryProductByGroupRepository
import analytics.GarvoNexAnalytics
import analytics.GarvoNexBoardAnalytics
import invoicing.VerifyInvoicingUserSeriesAssignedUseCase
import subscription.GetInvoicingListSubscriptionRuleUseCase
import productanalytics.GalleRoAnalytics
import usecase.GetRegisterOrderCartByIdUseCase
import clientusecase.GetNotebookClientByDocumentUseCase
import app.repository.NotebookClientRepository
import app.repository.IntegratorFenteLioRepository
import correlativeusecase.GetSellersByFenteLioUseCase
import correlativeusecase.UnlinkSeriesUseCase
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Answers Hilt's two lookups through the ViewModelFactoriesEntryPoint overrides: the plain map of
 * view-model providers and the assisted map. appComponent is the DashboardComponent that every
 * provider field and every companion function reaches into. savedStateHandle is a public property
 * so that provideSavedStateHandle can return that same handle. Every provider field is a val
 * assigned during construction, so the set of providers and their ids never changes after the
 * constructor returns.
 */
class AppComponent(
    val appComponent: DashboardComponent,
    holder: ActivityRetainedComponent,
    val savedStateHandle: SavedStateHandle,
) : ViewModelFactoriesEntryPoint, LifecycleHost {
    /**
     * self is the same instance as this, not a copy, so code reached through it sees the same
     * providers and savedStateHandle.
     */
    val self = this

    // One switching provider per binding id.
    val bravaFenStepOneViewModel = ViewModelFactory(appComponent, this, 0)
    /**
     * From the second provider on, each factory is handed this while the fields declared after it are still
     * unassigned, because property initializers run top to bottom. A factory constructor that read
     * a later provider field would get null. appComponent and savedStateHandle are constructor
     * properties, so they are already set by then.
     */
    val bravaFenViewModel = ViewModelFactory(appComponent, this, 1)
    /**
     * Ids count up by one from 0 in declaration order, with no gaps, so a field's id equals its
     * position in this list. For example, activatePlanViewModel is the third field and carries 2.
     * That position is also the position of its entry in getHiltViewModelMap, so a field and its
     * class-name key can be checked against each other by counting.
     */
    val activatePlanViewModel = ViewModelFactory(appComponent, this, 2)
    /**
     * Ids 3 to 6 are the addressee step one, step three and step two models, followed by their
     * parent. Step three therefore takes the lower id 4 and step two takes 5. Ids follow the order
     * of this list, not the step number.
     */
    val addresseeDetailsStepOneViewModel = ViewModelFactory(appComponent, this, 3)
    val addresseeDetailsStepThreeViewModel = ViewModelFactory(appComponent, this, 4)
    val addresseeDetailsStepTwoViewModel = ViewModelFactory(appComponent, this, 5)
    val addresseeDetailsViewModel = ViewModelFactory(appComponent, this, 6)
    val assignNewSerialViewModel = ViewModelFactory(appComponent, this, 7)
    val fenteLioViewModel = ViewModelFactory(appComponent, this, 8)
    /**
     * Every field passes the same first two arguments, appComponent and this. The id is the only
     * argument that tells one factory from another, so whatever makes one provider's output differ
     * from another's has to come from that id.
     */
    val authViewModel = ViewModelFactory(appComponent, this, 9)
    val balanceCustomersForProductSoldViewModel = ViewModelFactory(appComponent, this, 10)
    val bankAccountsViewModel = ViewModelFactory(appComponent, this, 11)
    val categoriesAutocompleteViewModel = ViewModelFactory(appComponent, this, 12)
    val changePasswordStepTwoViewModel = ViewModelFactory(appComponent, this, 13)
    val companyDataViewModel = ViewModelFactory(appComponent, this, 14)
    val meltaViaViewModel = ViewModelFactory(appComponent, this, 15)
    val confirmNotebookExpenseViewModel = ViewModelFactory(appComponent, this, 16)
    val confirmGarvoNexViewModel = ViewModelFactory(appComponent, this, 17)
    val confirmTelneRelViewModel = ViewModelFactory(appComponent, this, 18)
    val confirmPlanViewModel = ViewModelFactory(appComponent, this, 19)
    val confirmRegisterViewModel = ViewModelFactory(appComponent, this, 20)
    val confirmSolsaRexViewModel = ViewModelFactory(appComponent, this, 21)
    val confirmVoucherViewModel = ViewModelFactory(appComponent, this, 22)
    val convertInvoicingQuoteToVoucherViewModel = ViewModelFactory(appComponent, this, 23)
    val convertTelneRelToRegisterViewModel = ViewModelFactory(appComponent, this, 24)
    val convertRegisterToVoucherViewModel = ViewModelFactory(appComponent, this, 25)
    val convertingRegisterToVoucherViewModel = ViewModelFactory(appComponent, this, 26)
    val creationSolsaRexViewModel = ViewModelFactory(appComponent, this, 27)
    val creditNoteCancellationViewModel = ViewModelFactory(appComponent, this, 28)
    val zendeRexViewModel = ViewModelFactory(appComponent, this, 29)
    val zenlaViaViewModel = ViewModelFactory(appComponent, this, 30)
    val creditNotePreviewViewModel = ViewModelFactory(appComponent, this, 31)
    val creditNoteReportFiltersViewModel = ViewModelFactory(appComponent, this, 32)
    val creditNoteReportsViewModel = ViewModelFactory(appComponent, this, 33)
    val creditNoteReturnPerItemViewModel = ViewModelFactory(appComponent, this, 34)
    val creditNoteReturnPerTotalViewModel = ViewModelFactory(appComponent, this, 35)
    val creditNoteViewModel = ViewModelFactory(appComponent, this, 36)
    /**
     * Ids 37, 38 and 39 are the integrator, invoicing and notebook dashboards. Each has its own
     * dashboard subpackage in the map keys and its own provider, so the three models are never
     * served by one another's factory.
     */
    val dashboardIntegratorViewModel = ViewModelFactory(appComponent, this, 37)
    val dashboardInvoicingViewModel = ViewModelFactory(appComponent, this, 38)
    val dashboardNotebookViewModel = ViewModelFactory(appComponent, this, 39)
    val detailCreditNoteViewModel = ViewModelFactory(appComponent, this, 40)
    val detailInventoryProductViewModel = ViewModelFactory(appComponent, this, 41)
    val detailInvoicingDeliveryViewModel = ViewModelFactory(appComponent, this, 42)
    val detailInvoicingQuoteViewModel = ViewModelFactory(appComponent, this, 43)
    val detailJalbeViaViewModel = ViewModelFactory(appComponent, this, 44)
    val detailNotebookExpenseViewModel = ViewModelFactory(appComponent, this, 45)
    val detailGarvoNexViewModel = ViewModelFactory(appComponent, this, 46)
    val detailTelneRelViewModel = ViewModelFactory(appComponent, this, 47)
    val detailRegisterViewModel = ViewModelFactory(appComponent, this, 48)
    val detailSolsaRexViewModel = ViewModelFactory(appComponent, this, 49)
    val detailSummaryProductViewModel = ViewModelFactory(appComponent, this, 50)
    val detailVoucherSelectedViewModel = ViewModelFactory(appComponent, this, 51)
    val detailVoucherViewModel = ViewModelFactory(appComponent, this, 52)
    val editInvoicingQuoteViewModel = ViewModelFactory(appComponent, this, 53)
    val editTelneRelViewModel = ViewModelFactory(appComponent, this, 54)
    val freeProductViewModel = ViewModelFactory(appComponent, this, 55)
    val frequentGarvoNexViewModel = ViewModelFactory(appComponent, this, 56)
    val homeSessionViewModel = ViewModelFactory(appComponent, this, 57)
    val informationProductViewModel = ViewModelFactory(appComponent, this, 58)
    val informationRegisterDebtsViewModel = ViewModelFactory(appComponent, this, 59)
    val informationVoucherDebtsViewModel = ViewModelFactory(appComponent, this, 60)
    /**
     * Ids 61 to 67 are the integrator tooltip steps Five, Four, One, Six, Three, Two and Zero,
     * listed alphabetically by the step word. The tooltip's parent model follows them at 68. This
     * group has no step seven or later, unlike the invoicing and notebook tooltip groups.
     */
    val integratorTooltipStepFiveViewModel = ViewModelFactory(appComponent, this, 61)
    val integratorTooltipStepFourViewModel = ViewModelFactory(appComponent, this, 62)
    val integratorTooltipStepOneViewModel = ViewModelFactory(appComponent, this, 63)
    val integratorTooltipStepSixViewModel = ViewModelFactory(appComponent, this, 64)
    val integratorTooltipStepThreeViewModel = ViewModelFactory(appComponent, this, 65)
    val integratorTooltipStepTwoViewModel = ViewModelFactory(appComponent, this, 66)
    val integratorTooltipStepZeroViewModel = ViewModelFactory(appComponent, this, 67)
    val integratorTooltipViewModel = ViewModelFactory(appComponent, this, 68)
    /**
     * Ids 69 to 78 are the invoicing deliveries list, then its confirm, creation, filter, info
     * (pribeVo), now, scheduled, select products, select type and summary models. The notebook
     * deliveries block at 149 to 158 repeats this exact order.
     */
    val invoicingDeliveriesViewModel = ViewModelFactory(appComponent, this, 69)
    val invoicingDeliveryConfirmViewModel = ViewModelFactory(appComponent, this, 70)
    val invoicingDeliveryCreationViewModel = ViewModelFactory(appComponent, this, 71)
    val invoicingDeliveryFilterViewModel = ViewModelFactory(appComponent, this, 72)
    val pribeVoViewModel = ViewModelFactory(appComponent, this, 73)
    val invoicingDeliveryNowViewModel = ViewModelFactory(appComponent, this, 74)
    val invoicingDeliveryScheduledViewModel = ViewModelFactory(appComponent, this, 75)
    val invoicingDeliverySelectProductsViewModel = ViewModelFactory(appComponent, this, 76)
    val invoicingDeliverySelectTypeViewModel = ViewModelFactory(appComponent, this, 77)
    val invoicingDeliverySummaryViewModel = ViewModelFactory(appComponent, this, 78)
    val invoicingDetailProductViewModel = ViewModelFactory(appComponent, this, 79)
    val invoicingDirectViewModel = ViewModelFactory(appComponent, this, 80)
    val invoicingDocumentReportFiltersViewModel = ViewModelFactory(appComponent, this, 81)
    val invoicingDocumentReportsViewModel = ViewModelFactory(appComponent, this, 82)
    val invoicingEditQuoteViewModel = ViewModelFactory(appComponent, this, 83)
    val invoicingFreeProductViewModel = ViewModelFactory(appComponent, this, 84)
    val ixvoLorViewModel = ViewModelFactory(appComponent, this, 85)
    val invoicingIndicatorViewModel = ViewModelFactory(appComponent, this, 86)
    val invoicingListProductToQuotesViewModel = ViewModelFactory(appComponent, this, 87)
    val ixdaLioViewModel = ViewModelFactory(appComponent, this, 88)
    val talmeVexCartViewModel = ViewModelFactory(appComponent, this, 89)
    val talmeVexViewModel = ViewModelFactory(appComponent, this, 90)
    /**
     * This field has a numbered name because its class has the same simple name,
     * TalmeVexViewModel, as the field just above. The map key for id 91 adds the quote package
     * segment, and that segment is the only thing that tells the two classes apart.
     */
    val provider91 = ViewModelFactory(appComponent, this, 91)
    val invoicingNotificationsViewModel = ViewModelFactory(appComponent, this, 92)
    val invoicingOpenBoxViewModel = ViewModelFactory(appComponent, this, 93)
    val invoicingPaymentTypeViewModel = ViewModelFactory(appComponent, this, 94)
    val invoicingQuoteDetailProductViewModel = ViewModelFactory(appComponent, this, 95)
    val invoicingQuoteFilterViewModel = ViewModelFactory(appComponent, this, 96)
    val invoicingQuoteFreeProductViewModel = ViewModelFactory(appComponent, this, 97)
    val invoicingQuoteInfoViewModel = ViewModelFactory(appComponent, this, 98)
    val invoicingQuoteOptionViewModel = ViewModelFactory(appComponent, this, 99)
    val invoicingQuoteStepOneViewModel = ViewModelFactory(appComponent, this, 100)
    val invoicingQuoteStepTwoViewModel = ViewModelFactory(appComponent, this, 101)
    val invoicingQuoteViewModel = ViewModelFactory(appComponent, this, 102)
    val invoicingQuotesViewModel = ViewModelFactory(appComponent, this, 103)
    val braraRaViewModel = ViewModelFactory(appComponent, this, 104)
    val invoicingSearchListClientViewModel = ViewModelFactory(appComponent, this, 105)
    val invoicingSearchListDriverViewModel = ViewModelFactory(appComponent, this, 106)
    val invoicingSireViewModel = ViewModelFactory(appComponent, this, 107)
    val invoicingTooltipMainViewModel = ViewModelFactory(appComponent, this, 108)
    /**
     * Ids 109 to 120 are twelve invoicing tooltip steps, ordered alphabetically by step word from
     * Eight to Zero. So step One sits at 114 and step Zero at 120. The main tooltip model comes
     * before them at 108, unlike the integrator group, where the parent comes last.
     */
    val invoicingTooltipStepEightViewModel = ViewModelFactory(appComponent, this, 109)
    val invoicingTooltipStepElevenViewModel = ViewModelFactory(appComponent, this, 110)
    val invoicingTooltipStepFiveViewModel = ViewModelFactory(appComponent, this, 111)
    val invoicingTooltipStepFourViewModel = ViewModelFactory(appComponent, this, 112)
    val invoicingTooltipStepNineViewModel = ViewModelFactory(appComponent, this, 113)
    val invoicingTooltipStepOneViewModel = ViewModelFactory(appComponent, this, 114)
    val invoicingTooltipStepSevenViewModel = ViewModelFactory(appComponent, this, 115)
    val invoicingTooltipStepSixViewModel = ViewModelFactory(appComponent, this, 116)
    val invoicingTooltipStepTenViewModel = ViewModelFactory(appComponent, this, 117)
    val invoicingTooltipStepThreeViewModel = ViewModelFactory(appComponent, this, 118)
    val invoicingTooltipStepTwoViewModel = ViewModelFactory(appComponent, this, 119)
    val invoicingTooltipStepZeroViewModel = ViewModelFactory(appComponent, this, 120)
    val invoicingUpdateStockViewModel = ViewModelFactory(appComponent, this, 121)
    val launcherViewModel = ViewModelFactory(appComponent, this, 122)
    val learnViewModel = ViewModelFactory(appComponent, this, 123)
    val listInvoicingNotificationsViewModel = ViewModelFactory(appComponent, this, 124)
    val listNotebookNotificationsViewModel = ViewModelFactory(appComponent, this, 125)
    val listPlansViewModel = ViewModelFactory(appComponent, this, 126)
    val drasaLinViewModel = ViewModelFactory(appComponent, this, 127)
    val listVouchersViewModel = ViewModelFactory(appComponent, this, 128)
    val logInViewModel = ViewModelFactory(appComponent, this, 129)
    val mainGalleRoViewModel = ViewModelFactory(appComponent, this, 130)
    val mainViewModel = ViewModelFactory(appComponent, this, 131)
    val myAccountViewModel = ViewModelFactory(appComponent, this, 132)
    val newBankAccountViewModel = ViewModelFactory(appComponent, this, 133)
    val newRegisterCartViewModel = ViewModelFactory(appComponent, this, 134)
    val newRegisterViewModel = ViewModelFactory(appComponent, this, 135)
    /**
     * This field is numbered for the same reason as provider91: its class is also named
     * NewRegisterViewModel. Its key differs from id 135's key only by the generate package
     * segment, and that difference decides which of the two providers a class gets.
     */
    val provider136 = ViewModelFactory(appComponent, this, 136)
    val newVoucherCartViewModel = ViewModelFactory(appComponent, this, 137)
    val newVoucherViewModel = ViewModelFactory(appComponent, this, 138)
    /**
     * This is the same case as provider136, but for the NewVoucherViewModel in the
     * invoicing_new_voucher.generate package. Id 138 holds the class of the same simple name in
     * the parent package.
     */
    val provider139 = ViewModelFactory(appComponent, this, 139)
    val melteNoViewModel = ViewModelFactory(appComponent, this, 140)
    /**
     * Ids 141 to 146 are the solnoZo income, info, outflows, profits, type filter and main models.
     * balanceCustomersForProductSoldViewModel at 10 and melteNoViewModel at 140 have keys in the
     * same notebook_balance package tree, but they fall outside this run of ids.
     */
    val solnoZoIncomeViewModel = ViewModelFactory(appComponent, this, 141)
    val solnoZoInfoViewModel = ViewModelFactory(appComponent, this, 142)
    val solnoZoOutflowsViewModel = ViewModelFactory(appComponent, this, 143)
    val solnoZoProfitsViewModel = ViewModelFactory(appComponent, this, 144)
    val solnoZoTypeFilterViewModel = ViewModelFactory(appComponent, this, 145)
    val solnoZoViewModel = ViewModelFactory(appComponent, this, 146)
    val notebookChangeStockViewModel = ViewModelFactory(appComponent, this, 147)
    val notebookCreditViewModel = ViewModelFactory(appComponent, this, 148)
    /**
     * Ids 149 to 158 mirror the invoicing delivery block. Subtract 80 to get the invoicing
     * counterpart: jalbeViaNowViewModel at 154 matches invoicingDeliveryNowViewModel at 74, and
     * obriNexViewModel at 153 matches pribeVoViewModel at 73.
     */
    val notebookDeliveriesViewModel = ViewModelFactory(appComponent, this, 149)
    val jalbeViaConfirmViewModel = ViewModelFactory(appComponent, this, 150)
    val jalbeViaCreationViewModel = ViewModelFactory(appComponent, this, 151)
    val jalbeViaFilterViewModel = ViewModelFactory(appComponent, this, 152)
    val obriNexViewModel = ViewModelFactory(appComponent, this, 153)
    val jalbeViaNowViewModel = ViewModelFactory(appComponent, this, 154)
    val jalbeViaScheduledViewModel = ViewModelFactory(appComponent, this, 155)
    val jalbeViaSelectProductsViewModel = ViewModelFactory(appComponent, this, 156)
    val jalbeViaSelectTypeViewModel = ViewModelFactory(appComponent, this, 157)
    val jalbeViaSummaryViewModel = ViewModelFactory(appComponent, this, 158)
    val notebookDetailProductViewModel = ViewModelFactory(appComponent, this, 159)
    val notebookDirectViewModel = ViewModelFactory(appComponent, this, 160)
    val notebookDocumentReportFiltersViewModel = ViewModelFactory(appComponent, this, 161)
    val notebookDocumentReportsViewModel = ViewModelFactory(appComponent, this, 162)
    val notebookExpenseFilterViewModel = ViewModelFactory(appComponent, this, 163)
    val notebookExpenseInfoViewModel = ViewModelFactory(appComponent, this, 164)
    val notebookExpenseViewModel = ViewModelFactory(appComponent, this, 165)
    val notebookFreeProductViewModel = ViewModelFactory(appComponent, this, 166)
    val notebookListProductToQuotesViewModel = ViewModelFactory(appComponent, this, 167)
    val notebookListProductToRegistersViewModel = ViewModelFactory(appComponent, this, 168)
    val notebookNewExpenseViewModel = ViewModelFactory(appComponent, this, 169)
    val notebookNewPurchaseViewModel = ViewModelFactory(appComponent, this, 170)
    val solraZoCartViewModel = ViewModelFactory(appComponent, this, 171)
    val solraZoViewModel = ViewModelFactory(appComponent, this, 172)
    /**
     * This is the third numbered field of this kind. SolraZoViewModel exists both in
     * notebook_new_quote and in its quote subpackage, and this provider, id 173, serves the one in
     * the subpackage.
     */
    val provider173 = ViewModelFactory(appComponent, this, 173)
    val notebookNotificationsViewModel = ViewModelFactory(appComponent, this, 174)
    val notebookOpenBoxViewModel = ViewModelFactory(appComponent, this, 175)
    val weldaDexTypeViewModel = ViewModelFactory(appComponent, this, 176)
    val galleRoFilterViewModel = ViewModelFactory(appComponent, this, 177)
    val galleRoViewModel = ViewModelFactory(appComponent, this, 178)
    /**
     * Ids 179 to 188 are the garvoNex purchase data, product, edit, filter, free product, info and
     * search models. All their keys sit under jalrovo, as do confirmGarvoNexViewModel at 17,
     * detailGarvoNexViewModel at 46, frequentGarvoNexViewModel at 56, notebookNewPurchaseViewModel
     * at 170, purchasesViewModel at 233 and summaryGarvoNexViewModel at 265.
     */
    val garvoNexDataStepOneViewModel = ViewModelFactory(appComponent, this, 179)
    val garvoNexDataStepTwoViewModel = ViewModelFactory(appComponent, this, 180)
    val garvoNexDetailProductViewModel = ViewModelFactory(appComponent, this, 181)
    val garvoNexEditGenericStepOneViewModel = ViewModelFactory(appComponent, this, 182)
    val garvoNexEditGenericStepTwoViewModel = ViewModelFactory(appComponent, this, 183)
    val garvoNexFilterViewModel = ViewModelFactory(appComponent, this, 184)
    val garvoNexFreeProductViewModel = ViewModelFactory(appComponent, this, 185)
    val garvoNexInfoViewModel = ViewModelFactory(appComponent, this, 186)
    val garvoNexProductsViewModel = ViewModelFactory(appComponent, this, 187)
    val garvoNexSearchProductViewModel = ViewModelFactory(appComponent, this, 188)
    /**
     * Ids 189 to 195 are the telneRel models. Their keys are split across two packages: detail,
     * free product, step one and step two sit under notebook_new_quote, while filter, info and
     * option sit under notebook_quotes.
     */
    val telneRelDetailProductViewModel = ViewModelFactory(appComponent, this, 189)
    val telneRelFilterViewModel = ViewModelFactory(appComponent, this, 190)
    val telneRelFreeProductViewModel = ViewModelFactory(appComponent, this, 191)
    val telneRelInfoViewModel = ViewModelFactory(appComponent, this, 192)
    val telneRelOptionViewModel = ViewModelFactory(appComponent, this, 193)
    val telneRelStepOneViewModel = ViewModelFactory(appComponent, this, 194)
    val telneRelStepTwoViewModel = ViewModelFactory(appComponent, this, 195)
    val jalvaZaViewModel = ViewModelFactory(appComponent, this, 196)
    val notebookSearchListClientViewModel = ViewModelFactory(appComponent, this, 197)
    /**
     * Ids 198 to 210 repeat the invoicing tooltip block for the notebook side. Subtract 90 to get
     * the invoicing model with the same step word: galbeTraStepEightViewModel at 199 pairs with
     * invoicingTooltipStepEightViewModel at 109, and the two main models sit at 198 and 108.
     */
    val galbeTraMainViewModel = ViewModelFactory(appComponent, this, 198)
    val galbeTraStepEightViewModel = ViewModelFactory(appComponent, this, 199)
    val galbeTraStepElevenViewModel = ViewModelFactory(appComponent, this, 200)
    val galbeTraStepFiveViewModel = ViewModelFactory(appComponent, this, 201)
    val galbeTraStepFourViewModel = ViewModelFactory(appComponent, this, 202)
    val galbeTraStepNineViewModel = ViewModelFactory(appComponent, this, 203)
    val galbeTraStepOneViewModel = ViewModelFactory(appComponent, this, 204)
    val galbeTraStepSevenViewModel = ViewModelFactory(appComponent, this, 205)
    val galbeTraStepSixViewModel = ViewModelFactory(appComponent, this, 206)
    val galbeTraStepTenViewModel = ViewModelFactory(appComponent, this, 207)
    val galbeTraStepThreeViewModel = ViewModelFactory(appComponent, this, 208)
    val galbeTraStepTwoViewModel = ViewModelFactory(appComponent, this, 209)
    val galbeTraStepZeroViewModel = ViewModelFactory(appComponent, this, 210)
    val notebookUpdateStockViewModel = ViewModelFactory(appComponent, this, 211)
    /**
     * Ids 212, 213, 214, 217 and 218 have keys under fenmevel: pay subscription, payment detail,
     * payment history, plan detail and plans. Id 216 is a separate plan detail dialog under
     * integrator_authentication. The two plan detail models are distinct classes with distinct
     * providers.
     */
    val paySubscriptionViewModel = ViewModelFactory(appComponent, this, 212)
    val paymentDetailViewModel = ViewModelFactory(appComponent, this, 213)
    val paymentHistoryViewModel = ViewModelFactory(appComponent, this, 214)
    val permissionsUserViewModel = ViewModelFactory(appComponent, this, 215)
    val planDetailDialogViewModel = ViewModelFactory(appComponent, this, 216)
    val planDetailViewModel = ViewModelFactory(appComponent, this, 217)
    val plansViewModel = ViewModelFactory(appComponent, this, 218)
    val predictionPopUpDialogViewModel = ViewModelFactory(appComponent, this, 219)
    /**
     * Ids 220 to 224 are the printer models: configuration v1 and v2, printers by bluetooth,
     * printers by service, and the printers list. drasaLinViewModel at 127 also has its key under
     * integrator_printers.printer, but it sits apart from this run.
     */
    val printerConfigurationV1ViewModel = ViewModelFactory(appComponent, this, 220)
    val printerConfigurationV2ViewModel = ViewModelFactory(appComponent, this, 221)
    val printersByBluetoothViewModel = ViewModelFactory(appComponent, this, 222)
    val printersByServiceViewModel = ViewModelFactory(appComponent, this, 223)
    val printersViewModel = ViewModelFactory(appComponent, this, 224)
    val productHistoryViewModel = ViewModelFactory(appComponent, this, 225)
    /**
     * Ids 226 to 232 are the profile models, in alphabetical order of class name. Because of that
     * ordering, the edit model at 228 falls between the create flow's confirmation and personal
     * data models and its store and role selection models.
     */
    val profileConfirmationViewModel = ViewModelFactory(appComponent, this, 226)
    val profileCreatePersonalDataViewModel = ViewModelFactory(appComponent, this, 227)
    val profileEditPersonalDataViewModel = ViewModelFactory(appComponent, this, 228)
    val profileSelectMultipleStoresViewModel = ViewModelFactory(appComponent, this, 229)
    val profileSelectRoleViewModel = ViewModelFactory(appComponent, this, 230)
    val profileSelectSingleStoreViewModel = ViewModelFactory(appComponent, this, 231)
    val profilesViewModel = ViewModelFactory(appComponent, this, 232)
    val purchasesViewModel = ViewModelFactory(appComponent, this, 233)
    val registerFilterViewModel = ViewModelFactory(appComponent, this, 234)
    val registerInfoViewModel = ViewModelFactory(appComponent, this, 235)
    val registerProductViewModel = ViewModelFactory(appComponent, this, 236)
    val registerTypeViewModel = ViewModelFactory(appComponent, this, 237)
    val registersViewModel = ViewModelFactory(appComponent, this, 238)
    val solsaRexInfoViewModel = ViewModelFactory(appComponent, this, 239)
    val solsaRexSearchProductViewModel = ViewModelFactory(appComponent, this, 240)
    val remissionGuidesFilterViewModel = ViewModelFactory(appComponent, this, 241)
    val remissionGuidesViewModel = ViewModelFactory(appComponent, this, 242)
    val remissionProductsViewModel = ViewModelFactory(appComponent, this, 243)
    val resendAsNewVoucherViewModel = ViewModelFactory(appComponent, this, 244)
    val searchInventoryProductViewModel = ViewModelFactory(appComponent, this, 245)
    val selectProductVoucherViewModel = ViewModelFactory(appComponent, this, 246)
    val selectReasonViewModel = ViewModelFactory(appComponent, this, 247)
    val selectVouchersFilterViewModel = ViewModelFactory(appComponent, this, 248)
    val sellersViewModel = ViewModelFactory(appComponent, this, 249)
    val priveLiaViewModel = ViewModelFactory(appComponent, this, 250)
    /**
     * Ids 251 to 256 alternate between two unrelated three-step flows, change plan under fenmevel
     * and register product under notebook_products.register. This happens because both sets of
     * class names begin with StepOne, StepThree or StepTwo. In each flow, step three comes before
     * step two.
     */
    val stepOneChangePlanViewModel = ViewModelFactory(appComponent, this, 251)
    val stepOneRegisterProductViewModel = ViewModelFactory(appComponent, this, 252)
    val stepThreeChangePlanViewModel = ViewModelFactory(appComponent, this, 253)
    val stepThreeRegisterProductViewModel = ViewModelFactory(appComponent, this, 254)
    val stepTwoChangePlanViewModel = ViewModelFactory(appComponent, this, 255)
    val stepTwoRegisterProductViewModel = ViewModelFactory(appComponent, this, 256)
    val storeDataViewModel = ViewModelFactory(appComponent, this, 257)
    val storeFunctionalitiesViewModel = ViewModelFactory(appComponent, this, 258)
    val storesViewModel = ViewModelFactory(appComponent, this, 259)
    val subscriptionOptionDialogViewModel = ViewModelFactory(appComponent, this, 260)
    val subscriptionTermsAndConditionsViewModel = ViewModelFactory(appComponent, this, 261)
    val subscriptionViewModel = ViewModelFactory(appComponent, this, 262)
    /**
     * Ids 263 to 269 are the summary models of seven flows: bravaFen, notebook expense, garvoNex,
     * product, register, solsaRex and voucher. Each key sits inside its own flow's package rather
     * than in a shared summary package.
     */
    val summaryBravaFenViewModel = ViewModelFactory(appComponent, this, 263)
    val summaryNotebookExpenseViewModel = ViewModelFactory(appComponent, this, 264)
    val summaryGarvoNexViewModel = ViewModelFactory(appComponent, this, 265)
    val summaryProductViewModel = ViewModelFactory(appComponent, this, 266)
    val summaryRegisterViewModel = ViewModelFactory(appComponent, this, 267)
    val summarySolsaRexViewModel = ViewModelFactory(appComponent, this, 268)
    val summaryVoucherViewModel = ViewModelFactory(appComponent, this, 269)
    val taxTypesViewModel = ViewModelFactory(appComponent, this, 270)
    val termsAndConditionsViewModel = ViewModelFactory(appComponent, this, 271)
    val termsViewModel = ViewModelFactory(appComponent, this, 272)
    val tutorialsViewModel = ViewModelFactory(appComponent, this, 273)
    /**
     * zenriLiaViewModel at 274 and jaldeRixAutocompleteViewModel at 275 are lookup-style models
     * nested deep in other flows. Their keys fall under the remission guide addressee step two
     * package and the product register step one package.
     */
    val zenriLiaViewModel = ViewModelFactory(appComponent, this, 274)
    val jaldeRixAutocompleteViewModel = ViewModelFactory(appComponent, this, 275)
    val userDataViewModel = ViewModelFactory(appComponent, this, 276)
    val voucherInfoViewModel = ViewModelFactory(appComponent, this, 277)
    val voucherOptionViewModel = ViewModelFactory(appComponent, this, 278)
    val voucherTypeViewModel = ViewModelFactory(appComponent, this, 279)
    val vouchersFilterViewModel = ViewModelFactory(appComponent, this, 280)
    val vouchersViewModel = ViewModelFactory(appComponent, this, 281)
    /**
     * The last id is 282, so there are 283 providers, which is the size passed to newMapBuilder.
     * Adding a model means a field with id 283, a matching put in getHiltViewModelMap, and a
     * builder size of 284.
     */
    val welcomeGalleRoViewModel = ViewModelFactory(appComponent, this, 282)


    /**
     * Hilt's view-model factory looks the requested class up here. Keys are the class names, in id
     * order; each value is the provider of that id.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(MapBuilder.newMapBuilder<String, Any?>(283).apply {
            // Each key must equal Class.getName() of its view model, because LazyClassKeyMap looks
            // up a requested Class by its name. A misspelled package or class simply leaves that
            // class without an entry. A map holds one value per key, so a repeated key would
            // replace the earlier provider. Every call of getHiltViewModelMap builds a new map
            // from the same fields.
            put("pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel", bravaFenStepOneViewModel)
            put("pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenViewModel", bravaFenViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.choosePlan.activate.ActivatePlanViewModel", activatePlanViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel", addresseeDetailsStepOneViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel", addresseeDetailsStepThreeViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel", addresseeDetailsStepTwoViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsViewModel", addresseeDetailsViewModel)
            put("pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel", assignNewSerialViewModel)
            // The correlatives models at ids 7 and 8 sit under drarotra.functionalities. So do
            // bank accounts at 11, new bank account at 133, sellers at 249, store data at 257,
            // store functionalities at 258 and tax types at 270.
            put("pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioViewModel", fenteLioViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.AuthViewModel", authViewModel)
            put("pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldViewModel", balanceCustomersForProductSoldViewModel)
            put("pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel", bankAccountsViewModel)
            put("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompleteViewModel", categoriesAutocompleteViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel", changePasswordStepTwoViewModel)
            put("pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel", companyDataViewModel)
            // MeltaViaViewModel is registered under invoicing_new_quote.quote.confirm. Its
            // notebook counterpart at id 18 uses notebook_new_quote.quote.confirm with
            // ConfirmTelneRelViewModel, so the two confirm steps differ in both package and class
            // name.
            put("pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel", meltaViaViewModel)
            put("pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseViewModel", confirmNotebookExpenseViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexViewModel", confirmGarvoNexViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel", confirmTelneRelViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel", confirmPlanViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel", confirmRegisterViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel", confirmSolsaRexViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel", confirmVoucherViewModel)
            put("pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel", convertInvoicingQuoteToVoucherViewModel)
            put("pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel", convertTelneRelToRegisterViewModel)
            put("pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherViewModel", convertRegisterToVoucherViewModel)
            // There are two register-to-voucher models. Id 25 sits under
            // notebook_registers.info.convertToVoucher and id 26 under
            // notebook_registers.dialog.converting. They are distinct classes with distinct keys
            // and providers.
            put("pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel", convertingRegisterToVoucherViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexViewModel", creationSolsaRexViewModel)
            // Ids 28, 34 and 35 are the three credit note types under
            // invoicing_vouchers.info.credit.types: cancellation, return per item and return per
            // total. The preview at 31 sits in their parent credit package. The invoicing_credits
            // models at 29, 30, 36 and 40 belong to a separate package tree.
            put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel", creditNoteCancellationViewModel)
            put("pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexViewModel", zendeRexViewModel)
            put("pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaViewModel", zenlaViaViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewViewModel", creditNotePreviewViewModel)
            // Credit note reports (ids 32 and 33) and voucher document reports (ids 81 and 82)
            // each pair a filter model with a list model under invoicing_reports. braraRa at 104
            // sits directly at the invoicing_reports root.
            put("pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportFiltersViewModel", creditNoteReportFiltersViewModel)
            put("pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel", creditNoteReportsViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel", creditNoteReturnPerItemViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel", creditNoteReturnPerTotalViewModel)
            put("pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel", creditNoteViewModel)
            put("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorViewModel", dashboardIntegratorViewModel)
            put("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel", dashboardInvoicingViewModel)
            put("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel", dashboardNotebookViewModel)
            put("pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel", detailCreditNoteViewModel)
            put("pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel", detailInventoryProductViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel", detailInvoicingDeliveryViewModel)
            put("pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel", detailInvoicingQuoteViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel", detailJalbeViaViewModel)
            put("pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel", detailNotebookExpenseViewModel)
            put("pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel", detailGarvoNexViewModel)
            put("pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel", detailTelneRelViewModel)
            put("pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel", detailRegisterViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel", detailSolsaRexViewModel)
            put("pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel", detailSummaryProductViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel", detailVoucherSelectedViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel", detailVoucherViewModel)
            put("pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel", editInvoicingQuoteViewModel)
            put("pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel", editTelneRelViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel", freeProductViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel", frequentGarvoNexViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel", homeSessionViewModel)
            put("pe.quadeto.gestiona.notebook_products.information.InformationProductViewModel", informationProductViewModel)
            put("pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsViewModel", informationRegisterDebtsViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsViewModel", informationVoucherDebtsViewModel)
            put("pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveViewModel", integratorTooltipStepFiveViewModel)
            put("pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourViewModel", integratorTooltipStepFourViewModel)
            put("pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneViewModel", integratorTooltipStepOneViewModel)
            put("pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixViewModel", integratorTooltipStepSixViewModel)
            put("pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeViewModel", integratorTooltipStepThreeViewModel)
            put("pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoViewModel", integratorTooltipStepTwoViewModel)
            put("pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroViewModel", integratorTooltipStepZeroViewModel)
            // The integrator tooltip parent key comes after its seven step keys. The invoicing
            // main tooltip at id 108 and the notebook main tooltip at id 198 come before their
            // steps instead.
            put("pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipViewModel", integratorTooltipViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel", invoicingDeliveriesViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel", invoicingDeliveryConfirmViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationViewModel", invoicingDeliveryCreationViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterViewModel", invoicingDeliveryFilterViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoViewModel", pribeVoViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel", invoicingDeliveryNowViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel", invoicingDeliveryScheduledViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel", invoicingDeliverySelectProductsViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel", invoicingDeliverySelectTypeViewModel)
            put("pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel", invoicingDeliverySummaryViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel", invoicingDetailProductViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel", invoicingDirectViewModel)
            put("pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportFiltersViewModel", invoicingDocumentReportFiltersViewModel)
            put("pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel", invoicingDocumentReportsViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteViewModel", invoicingEditQuoteViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel", invoicingFreeProductViewModel)
            put("pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorViewModel", ixvoLorViewModel)
            put("pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel", invoicingIndicatorViewModel)
            put("pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel", invoicingListProductToQuotesViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel", ixdaLioViewModel)
            put("pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel", talmeVexCartViewModel)
            put("pe.quadeto.gestiona.invoicing_new_quote.TalmeVexViewModel", talmeVexViewModel)
            // This is provider91's key. It is identical to the key above except for the quote
            // segment, so the simple class name alone cannot choose the provider; the full name
            // does.
            put("pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexViewModel", provider91)
            put("pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsViewModel", invoicingNotificationsViewModel)
            put("pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel", invoicingOpenBoxViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel", invoicingPaymentTypeViewModel)
            put("pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel", invoicingQuoteDetailProductViewModel)
            put("pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterViewModel", invoicingQuoteFilterViewModel)
            put("pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductViewModel", invoicingQuoteFreeProductViewModel)
            put("pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoViewModel", invoicingQuoteInfoViewModel)
            put("pe.quadeto.gestiona.invoicing_quotes.dialog.option.InvoicingQuoteOptionViewModel", invoicingQuoteOptionViewModel)
            put("pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel", invoicingQuoteStepOneViewModel)
            put("pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel", invoicingQuoteStepTwoViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel", invoicingQuoteViewModel)
            put("pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel", invoicingQuotesViewModel)
            put("pe.quadeto.gestiona.invoicing_reports.BraraRaViewModel", braraRaViewModel)
            // Client and driver pickers are separate models. The invoicing client list at 105 sits
            // under invoicing_new_voucher.clients, and the driver list at 106 is nested under the
            // remission guide addressee step three package. NotebookSearchListClientViewModel at
            // 197 is the notebook client list.
            put("pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientViewModel", invoicingSearchListClientViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverViewModel", invoicingSearchListDriverViewModel)
            put("pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel", invoicingSireViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainViewModel", invoicingTooltipMainViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightViewModel", invoicingTooltipStepEightViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenViewModel", invoicingTooltipStepElevenViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveViewModel", invoicingTooltipStepFiveViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourViewModel", invoicingTooltipStepFourViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineViewModel", invoicingTooltipStepNineViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne.InvoicingTooltipStepOneViewModel", invoicingTooltipStepOneViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSeven.InvoicingTooltipStepSevenViewModel", invoicingTooltipStepSevenViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixViewModel", invoicingTooltipStepSixViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenViewModel", invoicingTooltipStepTenViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeViewModel", invoicingTooltipStepThreeViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoViewModel", invoicingTooltipStepTwoViewModel)
            put("pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroViewModel", invoicingTooltipStepZeroViewModel)
            put("pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel", invoicingUpdateStockViewModel)
            put("pe.quadeto.gestiona.launcher.LauncherViewModel", launcherViewModel)
            put("pe.quadeto.gestiona.integrator_learn.LearnViewModel", learnViewModel)
            put("pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel", listInvoicingNotificationsViewModel)
            // Notebook notification keys use the synotro package (ids 125 and 174). Invoicing
            // notification keys use invoicing_notifications (ids 92 and 124).
            put("pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel", listNotebookNotificationsViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansViewModel", listPlansViewModel)
            put("pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinViewModel", drasaLinViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel", listVouchersViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel", logInViewModel)
            put("pe.quadeto.gestiona.notebook_products.MainGalleRoViewModel", mainGalleRoViewModel)
            put("pe.quadeto.gestiona.integrator_main.MainViewModel", mainViewModel)
            put("pe.quadeto.gestiona.integrator_settings.MyAccountViewModel", myAccountViewModel)
            put("pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountViewModel", newBankAccountViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel", newRegisterCartViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.NewRegisterViewModel", newRegisterViewModel)
            // This is provider136's key. It differs from id 135's key only by the generate
            // segment, so changing either package name means updating the right one of these two
            // entries.
            put("pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterViewModel", provider136)
            put("pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel", newVoucherCartViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherViewModel", newVoucherViewModel)
            // This is provider139's key, with the generate segment. Id 138's key above names the
            // NewVoucherViewModel in the parent invoicing_new_voucher package.
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherViewModel", provider139)
            put("pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoViewModel", melteNoViewModel)
            put("pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel", solnoZoIncomeViewModel)
            put("pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoViewModel", solnoZoInfoViewModel)
            put("pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel", solnoZoOutflowsViewModel)
            put("pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel", solnoZoProfitsViewModel)
            put("pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterViewModel", solnoZoTypeFilterViewModel)
            put("pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel", solnoZoViewModel)
            put("pe.quadeto.gestiona.notebook_products.summary.changeStock.NotebookChangeStockViewModel", notebookChangeStockViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditViewModel", notebookCreditViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel", notebookDeliveriesViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel", jalbeViaConfirmViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationViewModel", jalbeViaCreationViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterViewModel", jalbeViaFilterViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.info.ObriNexViewModel", obriNexViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel", jalbeViaNowViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel", jalbeViaScheduledViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel", jalbeViaSelectProductsViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel", jalbeViaSelectTypeViewModel)
            put("pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel", jalbeViaSummaryViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel", notebookDetailProductViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectViewModel", notebookDirectViewModel)
            put("pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFiltersViewModel", notebookDocumentReportFiltersViewModel)
            put("pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel", notebookDocumentReportsViewModel)
            put("pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterViewModel", notebookExpenseFilterViewModel)
            put("pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoViewModel", notebookExpenseInfoViewModel)
            put("pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel", notebookExpenseViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductViewModel", notebookFreeProductViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel", notebookListProductToQuotesViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel", notebookListProductToRegistersViewModel)
            put("pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseViewModel", notebookNewExpenseViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseViewModel", notebookNewPurchaseViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel", solraZoCartViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.SolraZoViewModel", solraZoViewModel)
            // This is provider173's key, with the quote segment. Id 172's key above names the
            // SolraZoViewModel directly under notebook_new_quote.
            put("pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoViewModel", provider173)
            put("pe.quadeto.gestiona.synotro.NotebookNotificationsViewModel", notebookNotificationsViewModel)
            put("pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel", notebookOpenBoxViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeViewModel", weldaDexTypeViewModel)
            put("pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterViewModel", galleRoFilterViewModel)
            put("pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel", galleRoViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel", garvoNexDataStepOneViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel", garvoNexDataStepTwoViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel", garvoNexDetailProductViewModel)
            put("pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel", garvoNexEditGenericStepOneViewModel)
            put("pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel", garvoNexEditGenericStepTwoViewModel)
            put("pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterViewModel", garvoNexFilterViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductViewModel", garvoNexFreeProductViewModel)
            put("pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoViewModel", garvoNexInfoViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel", garvoNexProductsViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel", garvoNexSearchProductViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel", telneRelDetailProductViewModel)
            put("pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterViewModel", telneRelFilterViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel", telneRelFreeProductViewModel)
            put("pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoViewModel", telneRelInfoViewModel)
            put("pe.quadeto.gestiona.notebook_quotes.dialog.option.TelneRelOptionViewModel", telneRelOptionViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel", telneRelStepOneViewModel)
            put("pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel", telneRelStepTwoViewModel)
            put("pe.quadeto.gestiona.notebook_quotes.JalvaZaViewModel", jalvaZaViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientViewModel", notebookSearchListClientViewModel)
            // notebook_tooltips uses the same stepEight to stepZero subpackages as
            // invoicing_tooltips.steps. A key copied from one block therefore needs both its
            // tooltip package and its class prefix changed.
            put("pe.quadeto.gestiona.notebook_tooltips.GalbeTraMainViewModel", galbeTraMainViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepEight.GalbeTraStepEightViewModel", galbeTraStepEightViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven.GalbeTraStepElevenViewModel", galbeTraStepElevenViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepFive.GalbeTraStepFiveViewModel", galbeTraStepFiveViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepFour.GalbeTraStepFourViewModel", galbeTraStepFourViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepNine.GalbeTraStepNineViewModel", galbeTraStepNineViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneViewModel", galbeTraStepOneViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven.GalbeTraStepSevenViewModel", galbeTraStepSevenViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepSix.GalbeTraStepSixViewModel", galbeTraStepSixViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenViewModel", galbeTraStepTenViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeViewModel", galbeTraStepThreeViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoViewModel", galbeTraStepTwoViewModel)
            put("pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroViewModel", galbeTraStepZeroViewModel)
            put("pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel", notebookUpdateStockViewModel)
            // Keys under fenmevel cover the subscription area: pay subscription, payment history
            // and its detail, plans and plan detail, the change plan steps at 251, 253 and 255,
            // and the subscription model at 262.
            put("pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel", paySubscriptionViewModel)
            put("pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel", paymentDetailViewModel)
            put("pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryViewModel", paymentHistoryViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel", permissionsUserViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.dialog.planDetail.PlanDetailDialogViewModel", planDetailDialogViewModel)
            put("pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel", planDetailViewModel)
            put("pe.quadeto.gestiona.fenmevel.plans.PlansViewModel", plansViewModel)
            // Two keys sit in a top-level dialog package: the prediction popup here at id 219, and
            // the subscription option dialog at id 260.
            put("pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel", predictionPopUpDialogViewModel)
            put("pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel", printerConfigurationV1ViewModel)
            put("pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel", printerConfigurationV2ViewModel)
            put("pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel", printersByBluetoothViewModel)
            put("pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceViewModel", printersByServiceViewModel)
            put("pe.quadeto.gestiona.integrator_printers.PrintersViewModel", printersViewModel)
            put("pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel", productHistoryViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationViewModel", profileConfirmationViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel", profileCreatePersonalDataViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.edit.ProfileEditPersonalDataViewModel", profileEditPersonalDataViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel", profileSelectMultipleStoresViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel", profileSelectRoleViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore.ProfileSelectSingleStoreViewModel", profileSelectSingleStoreViewModel)
            put("pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel", profilesViewModel)
            put("pe.quadeto.gestiona.jalrovo.PurchasesViewModel", purchasesViewModel)
            put("pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterViewModel", registerFilterViewModel)
            put("pe.quadeto.gestiona.notebook_registers.info.RegisterInfoViewModel", registerInfoViewModel)
            put("pe.quadeto.gestiona.notebook_products.register.RegisterProductViewModel", registerProductViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeViewModel", registerTypeViewModel)
            put("pe.quadeto.gestiona.notebook_registers.RegistersViewModel", registersViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoViewModel", solsaRexInfoViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel", solsaRexSearchProductViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterViewModel", remissionGuidesFilterViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel", remissionGuidesViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel", remissionProductsViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel", resendAsNewVoucherViewModel)
            put("pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel", searchInventoryProductViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel", selectProductVoucherViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonViewModel", selectReasonViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterViewModel", selectVouchersFilterViewModel)
            put("pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel", sellersViewModel)
            // PriveLiaViewModel sits under integrator_learn.learn.settings. The tutorials model at
            // 273 is under learn.listTutorials, and LearnViewModel at 123 is at the
            // integrator_learn root.
            put("pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaViewModel", priveLiaViewModel)
            put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanViewModel", stepOneChangePlanViewModel)
            put("pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel", stepOneRegisterProductViewModel)
            put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel", stepThreeChangePlanViewModel)
            put("pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel", stepThreeRegisterProductViewModel)
            put("pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel", stepTwoChangePlanViewModel)
            put("pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductViewModel", stepTwoRegisterProductViewModel)
            put("pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel", storeDataViewModel)
            put("pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel", storeFunctionalitiesViewModel)
            put("pe.quadeto.gestiona.drarotra.StoresViewModel", storesViewModel)
            put("pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel", subscriptionOptionDialogViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsViewModel", subscriptionTermsAndConditionsViewModel)
            put("pe.quadeto.gestiona.fenmevel.SubscriptionViewModel", subscriptionViewModel)
            put("pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel", summaryBravaFenViewModel)
            put("pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseViewModel", summaryNotebookExpenseViewModel)
            put("pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel", summaryGarvoNexViewModel)
            put("pe.quadeto.gestiona.notebook_products.summary.SummaryProductViewModel", summaryProductViewModel)
            put("pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel", summaryRegisterViewModel)
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel", summarySolsaRexViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel", summaryVoucherViewModel)
            put("pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel", taxTypesViewModel)
            put("pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel", termsAndConditionsViewModel)
            put("pe.quadeto.gestiona.integrator_terms.TermsViewModel", termsViewModel)
            put("pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsViewModel", tutorialsViewModel)
            // ZenriLiaViewModel's key is nested under the addressee step two package as a search
            // model. Step two itself is AddresseeDetailsStepTwoViewModel at id 5.
            put("pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaViewModel", zenriLiaViewModel)
            // Both autocomplete models of product registration, this unit one at 275 and the
            // category one at 12, have keys under notebook_products.register.stepOne.
            put("pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel", jaldeRixAutocompleteViewModel)
            put("pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel", userDataViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoViewModel", voucherInfoViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.dialog.option.VoucherOptionViewModel", voucherOptionViewModel)
            put("pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel", voucherTypeViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterViewModel", vouchersFilterViewModel)
            put("pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel", vouchersViewModel)
            // This last put, id 282, completes 283 entries. The cast that follows build() is
            // unchecked because of type erasure, so a value that is not a Provider would fail only
            // where it is later used as one.
            put("pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoViewModel", welcomeGalleRoViewModel)
        }.build() as Map<String, Provider<ViewModel>>)

    // No view model here is built with assisted injection.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        // Factory functions that build each binding from the parent component's providers.

        @JvmStatic fun provideFenteLioCache(component: AppComponent): FenteLioCache = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioCache(it as FenteLioRepository) }

        // This analytics object is built from two parent providers, sessionStoreProvider and then
        // serviceAnalyticsProvider. Kotlin evaluates arguments left to right, so the session store
        // is fetched first; if that throws, the analytics service is never requested. Both values
        // are cast, and a value of another type, or null, makes this call throw.
        @JvmStatic fun provideProductAnalyticsTracker(component: AppComponent): ProductAnalyticsTracker = component.appComponent.let { ProductAnalyticsTracker(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is the first of six bindings on creditNoteReportRepositoryProvider: delete, export,
        // list, add, get and update. All six cast to CreditNoteReportRepository, so that
        // provider's value must implement this type for any of them to build.
        @JvmStatic fun provideDeleteCreditNoteReportUseCase(component: AppComponent): DeleteCreditNoteReportUseCase = component.appComponent.let { DeleteCreditNoteReportUseCase(it.creditNoteReportRepositoryProvider.get() as CreditNoteReportRepository) }

        @JvmStatic fun provideAnalyticsTrackerI(component: AppComponent): AnalyticsTrackerI = component.appComponent.let { AnalyticsTrackerI(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is one of two bank account bindings; BankAccountRepositoryHolder is the other. Each
        // calls get() on its own, so they receive the same repository only if the parent's
        // provider returns the same object each time.
        @JvmStatic fun provideBankAccountRepositoryBinder(component: AppComponent): BankAccountRepositoryBinder = component.appComponent.let { BankAccountRepositoryBinder(it.bankAccountRepositoryProvider.get() as BankAccountRepository) }

        @JvmStatic fun provideAnalyticsTrackerJ(component: AppComponent): AnalyticsTrackerJ = component.appComponent.let { AnalyticsTrackerJ(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Export is built exactly like delete, over the credit note report repository; only the
        // wrapper class differs.
        @JvmStatic fun provideExportCreditNoteReportUseCase(component: AppComponent): ExportCreditNoteReportUseCase = component.appComponent.let { ExportCreditNoteReportUseCase(it.creditNoteReportRepositoryProvider.get() as CreditNoteReportRepository) }

        // Tracker K is built from a new pair of get() calls, independent of the calls made for J
        // and L.
        @JvmStatic fun provideAnalyticsTrackerK(component: AppComponent): AnalyticsTrackerK = component.appComponent.let { AnalyticsTrackerK(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Three settings bindings read settingsRepositoryProvider: this loader, SettingsObserver
        // and SettingsHolder. All three cast its value to SettingsRepository.
        @JvmStatic fun provideSettingsLoader(component: AppComponent): SettingsLoader = component.appComponent.let { SettingsLoader(it.settingsRepositoryProvider.get() as SettingsRepository) }

        // Tracker L receives only the session store and analytics service fetched here, not the
        // component, so it has no path back to other providers through this function.
        @JvmStatic fun provideAnalyticsTrackerL(component: AppComponent): AnalyticsTrackerL = component.appComponent.let { AnalyticsTrackerL(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is the only function here that reads solnoZoRepositoryProvider. Its value is cast
        // to SolnoZoRepository before wrapping.
        @JvmStatic fun provideSolnoZoKeeper(component: AppComponent): SolnoZoKeeper = component.appComponent.let { SolnoZoKeeper(it.solnoZoRepositoryProvider.get() as SolnoZoRepository) }

        // This is the only function that reads deviceTokenRepositoryProvider. The cast to
        // DeviceTokenRepository fails at call time if the provider yields a value of another type.
        @JvmStatic fun provideDeviceTokenHolder(component: AppComponent): DeviceTokenHolder = component.appComponent.let { DeviceTokenHolder(it.deviceTokenRepositoryProvider.get() as DeviceTokenRepository) }

        // Unlike the repository wrappers, this calls no provider. It passes the parent to
        // DashboardComponent.createNavigator and wraps the result, calling createNavigator again
        // each time. SubscriptionRulesProvider, InvoicePermissions and NotebookPermissions are
        // built the same way.
        @JvmStatic fun providePermissionsProvider(component: AppComponent): PermissionsProvider = component.appComponent.let { PermissionsProvider(DashboardComponent.createNavigator(it)) }

        // This is one of six wrappers over fenteLioRepositoryProvider, alongside
        // Cache, Store, Source, Holder and Binder. Each pulls from the provider separately.
        @JvmStatic fun provideFenteLioLink(component: AppComponent): FenteLioLink = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioLink(it as FenteLioRepository) }

        // This is the second of the four createNavigator-based bindings. No cast is applied, so
        // the argument type is checked at compile time rather than at run time.
        @JvmStatic fun provideSubscriptionRulesProvider(component: AppComponent): SubscriptionRulesProvider = component.appComponent.let { SubscriptionRulesProvider(DashboardComponent.createNavigator(it)) }

        // This is one of four bindings on solsaRexCartRepositoryProvider, together with
        // HolderK and the update and get-by-id use cases.
        @JvmStatic fun provideSolsaRexCartHolderM(component: AppComponent): SolsaRexCartHolderM = component.appComponent.solsaRexCartRepositoryProvider.get().let { SolsaRexCartHolderM(it as SolsaRexCartRepository) }

        // SelmeToFetcher and SelmeToDeleter both sit on
        // localDeliveryCartDataSourceProvider, so a change to that provider's type breaks both
        // casts at once.
        @JvmStatic fun provideSelmeToFetcher(component: AppComponent): SelmeToFetcher = component.appComponent.invoicingDeliveryCartRepositoryProvider.get().let { SelmeToFetcher(it as LocalDeliveryCartDataSource) }

        // Shares gartaTorRepositoryProvider with GartaTorAdder.
        @JvmStatic fun provideGartaTorHolderFour(component: AppComponent): GartaTorHolderFour = component.appComponent.gartaTorRepositoryProvider.get().let { GartaTorHolderFour(it as contract.GartaTorRepository) }

        // This is the only function that reads invoicingDriverCacheRepositoryProvider. The value
        // is cast to InvoicingDriverCacheRepository.
        @JvmStatic fun provideInvoicingDriverCacheHolder(component: AppComponent): InvoicingDriverCacheHolder = component.appComponent.invoicingDriverCacheRepositoryProvider.get().let { InvoicingDriverCacheHolder(it as InvoicingDriverCacheRepository) }

        // This is the first of five bindings on invoicingQuoteOrderCartRepositoryProvider: product
        // update, update, by-id query, list query and add. All five cast its value to
        // InvoicingQuoteOrderCartRepository.
        @JvmStatic fun provideInvoicingQuoteOrderCartProductUpdate(component: AppComponent): InvoicingQuoteOrderCartProductUpdate = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartProductUpdate(it as InvoicingQuoteOrderCartRepository) }

        // InvoicingSubscriptionFetcher and GetInvoicingListSubscriptionRuleUseCase both read
        // invoicingSubscriptionRepositoryProvider. SubscriptionRepoWrapper reads a different
        // provider, integratorSubscriptionRepositoryProvider.
        @JvmStatic fun provideInvoicingSubscriptionFetcher(component: AppComponent): InvoicingSubscriptionFetcher = component.appComponent.invoicingSubscriptionRepositoryProvider.get().let { InvoicingSubscriptionFetcher(it as InvoicingSubscriptionRepository) }

        // This is the whole-cart update, as opposed to the product-level update built from the
        // same provider. Each of the two makes its own get() call.
        @JvmStatic fun provideInvoicingQuoteOrderCartUpdate(component: AppComponent): InvoicingQuoteOrderCartUpdate = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartUpdate(it as InvoicingQuoteOrderCartRepository) }

        // Invoice permissions come from createNavigator, like the notebook permissions. Every call
        // invokes createNavigator again and wraps whatever it returns.
        @JvmStatic fun provideInvoicePermissions(component: AppComponent): InvoicePermissions = component.appComponent.let { InvoicePermissions(DashboardComponent.createNavigator(it)) }

        // This is one of five bindings on telneRelOrderCartRepositoryProvider, kept separate
        // from the invoicing quote order cart bindings.
        @JvmStatic fun provideUpdateOrderAfterUpdateProductUseCase(component: AppComponent): UpdateOrderAfterUpdateProductUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { UpdateOrderAfterUpdateProductUseCase(it as contract.TelneRelOrderCartRepository) }

        // This is the by-id read over the invoicing quote cart repository. It shares its provider
        // with the other four quote cart bindings.
        @JvmStatic fun provideInvoicingQuoteOrderCartByIdQuery(component: AppComponent): InvoicingQuoteOrderCartByIdQuery = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartByIdQuery(it as InvoicingQuoteOrderCartRepository) }

        @JvmStatic fun provideUpdateTelneRelOrderCartUseCase(component: AppComponent): UpdateTelneRelOrderCartUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { UpdateTelneRelOrderCartUseCase(it as contract.TelneRelOrderCartRepository) }

        // This is the only function that reads invoicingBoxRepositoryProvider. The value is cast
        // to InvoicingBoxRepository.
        @JvmStatic fun provideInvoicingBoxService(component: AppComponent): InvoicingBoxService = component.appComponent.invoicingBoxRepositoryProvider.get().let { InvoicingBoxService(it as InvoicingBoxRepository) }

        // This is one of four bindings on valvoBexOrderCartRepositoryProvider: updater,
        // finder, lookup and adder.
        @JvmStatic fun provideRegisterOrderCartUpdater(component: AppComponent): RegisterOrderCartUpdater = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartUpdater(it as ValvoBexOrderCartRepository) }

        // This is the only function that reads prireRioRepositoryProvider. The wrapper receives
        // the value cast to PrireRioRepository.
        @JvmStatic fun providePrireRioWrapper(component: AppComponent): PrireRioWrapper = component.appComponent.prireRioRepositoryProvider.get().let { PrireRioWrapper(it as PrireRioRepository) }

        // This is the update use case over the solsaRex cart repository. Six functions here read
        // solsaRexCartRepositoryProvider, and all six cast its value to SolsaRexCartRepository.
        @JvmStatic fun provideUpdateSolsaRexCartUseCase(component: AppComponent): UpdateSolsaRexCartUseCase = component.appComponent.solsaRexCartRepositoryProvider.get().let { UpdateSolsaRexCartUseCase(it as SolsaRexCartRepository) }

        // GetListCategoriesUseCase and GroupCategoriesSource both read
        // notebookCategoryRepositoryProvider and cast its value to NotebookCategoryRepository.
        @JvmStatic fun provideGetListCategoriesUseCase(component: AppComponent): GetListCategoriesUseCase = component.appComponent.notebookCategoryRepositoryProvider.get().let { GetListCategoriesUseCase(it as NotebookCategoryRepository) }

        @JvmStatic fun provideUpdateOrderAfterDeleteOrderProductUseCase(component: AppComponent): UpdateOrderAfterDeleteOrderProductUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { UpdateOrderAfterDeleteOrderProductUseCase(it as Navigator) }

        // This list binding fetches inside let on the parent instead of running let on the fetched
        // value. That makes no difference to behaviour, since get() runs once per call either way.
        @JvmStatic fun provideListCreditNoteReportsUseCase(component: AppComponent): ListCreditNoteReportsUseCase = component.appComponent.let { ListCreditNoteReportsUseCase(it.creditNoteReportRepositoryProvider.get() as CreditNoteReportRepository) }

        @JvmStatic fun provideUpdateOrderAfterUpdateOrderProductUseCase(component: AppComponent): UpdateOrderAfterUpdateOrderProductUseCase = component.appComponent.let { UpdateOrderAfterUpdateOrderProductUseCase(it.voucherOrderCartRepositoryProvider.get() as Navigator) }

        // This is the second reader of notebookCategoryRepositoryProvider. It makes its own get()
        // call, separate from GetListCategoriesUseCase's.
        @JvmStatic fun provideGroupCategoriesSource(component: AppComponent): GroupCategoriesSource = component.appComponent.notebookCategoryRepositoryProvider.get().let { GroupCategoriesSource(it as NotebookCategoryRepository) }

        @JvmStatic fun provideUpdateVoucherOrderCartTransactionUseCase(component: AppComponent): UpdateVoucherOrderCartTransactionUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { UpdateVoucherOrderCartTransactionUseCase(it as Navigator) }

        // This is the list query over invoicing quote carts. The by-id query and this list query
        // are distinct classes built from the same provider.
        @JvmStatic fun provideInvoicingQuoteOrderCartListQuery(component: AppComponent): InvoicingQuoteOrderCartListQuery = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartListQuery(it as InvoicingQuoteOrderCartRepository) }

        // VoucherLoaderFactory and VerifyInvoicingUserSeriesAssignedUseCase both read
        // voucherRepositoryProvider and cast its value to VoucherRepository. The voucher order
        // cart bindings use voucherOrderCartRepositoryProvider instead.
        @JvmStatic fun provideVoucherLoaderFactory(component: AppComponent): VoucherLoaderFactory = component.appComponent.voucherRepositoryProvider.get().let { VoucherLoaderFactory(it as VoucherRepository) }

        // Reads telneRelOrderCartRepositoryProvider, like the update, add and by-id use
        // cases.
        @JvmStatic fun provideGetTelneRelOrderCartsUseCase(component: AppComponent): GetTelneRelOrderCartsUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { GetTelneRelOrderCartsUseCase(it as contract.TelneRelOrderCartRepository) }

        // This is the only function that reads registerRepositoryProvider. The executor gets the
        // value cast to RegisterRepository.
        @JvmStatic fun provideRegisterExecutor(component: AppComponent): RegisterExecutor = component.appComponent.registerRepositoryProvider.get().let { RegisterExecutor(it as RegisterRepository) }

        // This observer over the settings repository is an object independent of SettingsLoader
        // and SettingsHolder, even when all three wrap the same repository.
        @JvmStatic fun provideSettingsObserver(component: AppComponent): SettingsObserver = component.appComponent.settingsRepositoryProvider.get().let { SettingsObserver(it as SettingsRepository) }

        // This is the finder over valvoBexOrderCartRepositoryProvider. Five functions here read
        // that provider: updater, finder, lookup, adder and GetRegisterOrderCartByIdUseCase.
        @JvmStatic fun provideRegisterOrderCartFinder(component: AppComponent): RegisterOrderCartFinder = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartFinder(it as ValvoBexOrderCartRepository) }

        @JvmStatic fun provideGetVoucherOrderCartsByCompanyAndStoreUseCase(component: AppComponent): GetVoucherOrderCartsByCompanyAndStoreUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { GetVoucherOrderCartsByCompanyAndStoreUseCase(it as Navigator) }

        @JvmStatic fun provideGetNotebookClientByDocumentUseCase(component: AppComponent): GetNotebookClientByDocumentUseCase = component.appComponent.notebookClientCacheRepositoryProvider.get().let { GetNotebookClientByDocumentUseCase(it as NotebookClientRepository) }

        // Holder B is built over notebookClientCacheRepositoryProvider, with the value cast to
        // NotebookClientCacheRepository.
        @JvmStatic fun provideNotebookClientCacheHolderB(component: AppComponent): NotebookClientCacheHolderB = component.appComponent.notebookClientCacheRepositoryProvider.get().let { NotebookClientCacheHolderB(it as NotebookClientCacheRepository) }

        @JvmStatic fun provideNotebookProductFilter(component: AppComponent): NotebookProductFilter = component.appComponent.notebookProductRepositoryProvider.get().let { NotebookProductFilter(it as Mapper) }

        // Shares jalbeViaCartRepositoryProvider with
        // DeleteAllUsersJalbeViaCartsUseCase.
        @JvmStatic fun provideJalbeViaCartFetcher(component: AppComponent): JalbeViaCartFetcher = component.appComponent.jalbeViaCartRepositoryProvider.get().let { JalbeViaCartFetcher(it as JalbeViaCartRepository) }

        // Unlike every other function here, this one constructs nothing. It returns the
        // savedStateHandle passed to the constructor, the same instance on every call.
        @JvmStatic fun provideSavedStateHandle(component: AppComponent): SavedStateHandle = component.savedStateHandle

        // Four bindings read notebookProductGroupRepositoryProvider: holders F, A and C, and
        // NotebookInventoryProductDeleter. All four cast its value to
        // NotebookInventoryProductByGroupRepository, so the provider must yield that type.
        @JvmStatic fun provideNotebookProductGroupRepositoryHolderF(component: AppComponent): NotebookProductGroupRepositoryHolderF = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookProductGroupRepositoryHolderF(it as NotebookInventoryProductByGroupRepository) }

        // This is the only function that reads integratorSubscriptionRepositoryProvider. Its value
        // is cast to IntegratorSubscriptionRepository.
        @JvmStatic fun provideSubscriptionRepoWrapper(component: AppComponent): SubscriptionRepoWrapper = component.appComponent.integratorSubscriptionRepositoryProvider.get().let { SubscriptionRepoWrapper(it as IntegratorSubscriptionRepository) }

        // This is the last of the createNavigator-based bindings. Like InvoicePermissions, it
        // passes the navigator result on directly, with no cast.
        @JvmStatic fun provideNotebookPermissions(component: AppComponent): NotebookPermissions = component.appComponent.let { NotebookPermissions(DashboardComponent.createNavigator(it)) }

        // InvoicingSireArchiveAdder and InvoicingSireArchiveQuery share
        // invoicingSireRepositoryProvider. Both cast its value to InvoicingSireRepository.
        @JvmStatic fun provideInvoicingSireArchiveAdder(component: AppComponent): InvoicingSireArchiveAdder = component.appComponent.invoicingSireRepositoryProvider.get().let { InvoicingSireArchiveAdder(it as InvoicingSireRepository) }

        // Shares garvoNexOrderCartRepositoryProvider with the add use case.
        @JvmStatic fun provideGarvoNexOrderCartByIdQuery(component: AppComponent): GarvoNexOrderCartByIdQuery = component.appComponent.garvoNexOrderCartRepositoryProvider.get().let { GarvoNexOrderCartByIdQuery(it as GarvoNexOrderCartRepository) }

        // This add use case over the invoicing quote cart repository is the last of the five
        // bindings on that provider in declaration order.
        @JvmStatic fun provideInvoicingQuoteOrderCartAddUseCase(component: AppComponent): InvoicingQuoteOrderCartAddUseCase = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartAddUseCase(it as InvoicingQuoteOrderCartRepository) }

        @JvmStatic fun provideGetTelneRelOrderCartByIdUseCase(component: AppComponent): GetTelneRelOrderCartByIdUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { GetTelneRelOrderCartByIdUseCase(it as contract.TelneRelOrderCartRepository) }

        @JvmStatic fun provideAddCreditNoteReportsUseCase(component: AppComponent): AddCreditNoteReportsUseCase = component.appComponent.creditNoteReportRepositoryProvider.get().let { AddCreditNoteReportsUseCase(it as CreditNoteReportRepository) }

        // This is the only function that reads quavoZaRepositoryProvider. Its value is cast to
        // QuavoZaRepository.
        @JvmStatic fun provideGetQuavoZaUseCase(component: AppComponent): GetQuavoZaUseCase = component.appComponent.quavoZaRepositoryProvider.get().let { GetQuavoZaUseCase(it as QuavoZaRepository) }

        // Holder A uses the same provider and the same cast as holders F and C, but is a separate
        // object on every call.
        @JvmStatic fun provideNotebookProductGroupRepositoryHolderA(component: AppComponent): NotebookProductGroupRepositoryHolderA = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookProductGroupRepositoryHolderA(it as NotebookInventoryProductByGroupRepository) }

        @JvmStatic fun provideGetRtVoucherOrderCartUseCase(component: AppComponent): GetRtVoucherOrderCartUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { GetRtVoucherOrderCartUseCase(it as Navigator) }

        // This adds garvoNex order carts. The by-id query reads the same
        // garvoNexOrderCartRepositoryProvider and applies the same cast.
        @JvmStatic fun provideGarvoNexOrderCartAddUseCase(component: AppComponent): GarvoNexOrderCartAddUseCase = component.appComponent.garvoNexOrderCartRepositoryProvider.get().let { GarvoNexOrderCartAddUseCase(it as GarvoNexOrderCartRepository) }

        // The lookup and the finder both read valvoBexOrderCartRepositoryProvider.
        @JvmStatic fun provideRegisterOrderCartLookup(component: AppComponent): RegisterOrderCartLookup = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartLookup(it as ValvoBexOrderCartRepository) }

        @JvmStatic fun provideAddTelneRelOrderCartUseCase(component: AppComponent): AddTelneRelOrderCartUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { AddTelneRelOrderCartUseCase(it as contract.TelneRelOrderCartRepository) }

        // Reads the same remission guide cart repository provider as
        // UpdateSolsaRexCartUseCase.
        @JvmStatic fun provideGetSolsaRexCartByIdUseCase(component: AppComponent): GetSolsaRexCartByIdUseCase = component.appComponent.solsaRexCartRepositoryProvider.get().let { GetSolsaRexCartByIdUseCase(it as SolsaRexCartRepository) }

        // Built on the same paired printer repository provider as GartaTorHolderFour.
        @JvmStatic fun provideGartaTorAdder(component: AppComponent): GartaTorAdder = component.appComponent.gartaTorRepositoryProvider.get().let { GartaTorAdder(it as contract.GartaTorRepository) }

        // Built the same way as SolsaRexCartHolderM, but as a separate instance each time.
        @JvmStatic fun provideSolsaRexCartHolderK(component: AppComponent): SolsaRexCartHolderK = component.appComponent.solsaRexCartRepositoryProvider.get().let { SolsaRexCartHolderK(it as SolsaRexCartRepository) }

        // This is the adder over the valvoBex cart repository. It builds a new adder on every
        // call, whatever the provider returns.
        @JvmStatic fun provideRegisterOrderCartAdder(component: AppComponent): RegisterOrderCartAdder = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartAdder(it as ValvoBexOrderCartRepository) }

        // Shares fenteLioRepositoryProvider with the other five correlatives wrappers
        // and gets a new instance per call.
        @JvmStatic fun provideFenteLioStore(component: AppComponent): FenteLioStore = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioStore(it as FenteLioRepository) }

        // This is the source wrapper over the correlatives repository. Eight functions read
        // fenteLioRepositoryProvider, and all of them except GetSellersByFenteLioUseCase cast its
        // value to FenteLioRepository.
        @JvmStatic fun provideFenteLioSource(component: AppComponent): FenteLioSource = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioSource(it as FenteLioRepository) }

        @JvmStatic fun provideAddVoucherOrderCartUseCase(component: AppComponent): AddVoucherOrderCartUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { AddVoucherOrderCartUseCase(it as Navigator) }

        // Authentication analytics takes the same session store and analytics service pair as the
        // trackers, fetched in the same order.
        @JvmStatic fun provideAuthenticationAnalytics(component: AppComponent): AuthenticationAnalytics = component.appComponent.let { AuthenticationAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        @JvmStatic fun provideGetVoucherOrderCartUseCase(component: AppComponent): GetVoucherOrderCartUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { GetVoucherOrderCartUseCase(it as Navigator) }

        // This is the only function that reads presenterProvider. The value is cast to Presenter
        // before IntegratorChangePasswordFactoryA is built.
        @JvmStatic fun provideIntegratorChangePasswordFactoryA(component: AppComponent): IntegratorChangePasswordFactoryA = component.appComponent.presenterProvider.get().let { IntegratorChangePasswordFactoryA(it as Presenter) }

        @JvmStatic fun provideScreenTrackerB(component: AppComponent): ScreenTrackerB = component.appComponent.let { ScreenTrackerB(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This holder over the correlatives repository is independent of the store, source and
        // other wrappers built from the same provider.
        @JvmStatic fun provideFenteLioHolder(component: AppComponent): FenteLioHolder = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioHolder(it as FenteLioRepository) }

        // Screen tracker D is built from session store and analytics service only, like every
        // other tracker here.
        @JvmStatic fun provideScreenTrackerD(component: AppComponent): ScreenTrackerD = component.appComponent.let { ScreenTrackerD(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Pairs with SelmeToFetcher over the same local delivery cart data source. Each
        // provide pulls from the provider again.
        @JvmStatic fun provideSelmeToDeleter(component: AppComponent): SelmeToDeleter = component.appComponent.invoicingDeliveryCartRepositoryProvider.get().let { SelmeToDeleter(it as LocalDeliveryCartDataSource) }

        // The delivery detail's "delete carts and continue", over the same local delivery cart data source.
        @JvmStatic fun provideDeleteInvoicingDeliveryCartsUseCase(component: AppComponent): DeleteAllUsersInvoicingDeliveryCartsUseCase = component.appComponent.invoicingDeliveryCartRepositoryProvider.get().let { DeleteAllUsersInvoicingDeliveryCartsUseCase(it as LocalDeliveryCartDataSource) }

        // Screen tracker E has the same construction as B and D; nothing passed here sets it apart
        // from them.
        @JvmStatic fun provideScreenTrackerE(component: AppComponent): ScreenTrackerE = component.appComponent.let { ScreenTrackerE(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Built on the same notebook delivery cart repository provider as
        // JalbeViaCartFetcher.
        @JvmStatic fun provideDeleteAllUsersJalbeViaCartsUseCase(component: AppComponent): DeleteAllUsersJalbeViaCartsUseCase = component.appComponent.jalbeViaCartRepositoryProvider.get().let { DeleteAllUsersJalbeViaCartsUseCase(it as JalbeViaCartRepository) }

        // VoucherCreationAnalytics and VoucherAnalytics are separate classes built the same way
        // from the same two providers.
        @JvmStatic fun provideVoucherCreationAnalytics(component: AppComponent): VoucherCreationAnalytics = component.appComponent.let { VoucherCreationAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This holder is the counterpart to BankAccountRepositoryBinder. Both cast the bank
        // account provider's value to BankAccountRepository.
        @JvmStatic fun provideBankAccountRepositoryHolder(component: AppComponent): BankAccountRepositoryHolder = component.appComponent.bankAccountRepositoryProvider.get().let { BankAccountRepositoryHolder(it as BankAccountRepository) }

        // Screen tracker H gets its own pair of fetched objects, independent of screen tracker I.
        @JvmStatic fun provideScreenTrackerH(component: AppComponent): ScreenTrackerH = component.appComponent.let { ScreenTrackerH(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is the get use case over credit note reports, the fifth of the six bindings on that
        // provider in declaration order.
        @JvmStatic fun provideGetCreditNoteReportsUseCase(component: AppComponent): GetCreditNoteReportsUseCase = component.appComponent.creditNoteReportRepositoryProvider.get().let { GetCreditNoteReportsUseCase(it as CreditNoteReportRepository) }

        @JvmStatic fun provideScreenTrackerI(component: AppComponent): ScreenTrackerI = component.appComponent.let { ScreenTrackerI(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is the only function that reads invoicingDocumentReportRepositoryProvider. The
        // value is cast to InvoicingDocumentReportRepository.
        @JvmStatic fun provideInvoicingDocumentReportDeleter(component: AppComponent): InvoicingDocumentReportDeleter = component.appComponent.invoicingDocumentReportRepositoryProvider.get().let { InvoicingDocumentReportDeleter(it as InvoicingDocumentReportRepository) }

        // ReportsAnalytics comes from the app.analytics3 package. NotebookReportsAnalytics, from
        // the analytics package, is a different class built below.
        @JvmStatic fun provideReportsAnalytics(component: AppComponent): ReportsAnalytics = component.appComponent.let { ReportsAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Holder C is the third holder over the product group repository, with the same cast as A
        // and F.
        @JvmStatic fun provideNotebookProductGroupRepositoryHolderC(component: AppComponent): NotebookProductGroupRepositoryHolderC = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookProductGroupRepositoryHolderC(it as NotebookInventoryProductByGroupRepository) }

        // VoucherAnalytics is built like VoucherCreationAnalytics, with a separate get() on both
        // providers.
        @JvmStatic fun provideVoucherAnalytics(component: AppComponent): VoucherAnalytics = component.appComponent.let { VoucherAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // The product deleter reads notebookProductGroupRepositoryProvider, not
        // notebookProductRepositoryProvider, and casts its value the same way as the three
        // holders.
        @JvmStatic fun provideNotebookInventoryProductDeleter(component: AppComponent): NotebookInventoryProductDeleter = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookInventoryProductDeleter(it as NotebookInventoryProductByGroupRepository) }

        // This is the sixth binding over fenteLioRepositoryProvider. The type passed
        // to every one of them is FenteLioRepository.
        @JvmStatic fun provideFenteLioBinder(component: AppComponent): FenteLioBinder = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioBinder(it as FenteLioRepository) }

        @JvmStatic fun provideVoucherOrderCartRepositoryHolderC(component: AppComponent): VoucherOrderCartRepositoryHolderC = component.appComponent.voucherOrderCartRepositoryProvider.get().let { VoucherOrderCartRepositoryHolderC(it as Navigator) }

        // Tracker B starts the B to F run of AnalyticsTracker classes, each built from the same
        // two providers.
        @JvmStatic fun provideAnalyticsTrackerB(component: AppComponent): AnalyticsTrackerB = component.appComponent.let { AnalyticsTrackerB(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        @JvmStatic fun provideNotebookProductSearch(component: AppComponent): NotebookProductSearch = component.appComponent.notebookProductRepositoryProvider.get().let { NotebookProductSearch(it as Mapper) }

        // Tracker C receives the values of two new get() calls, as B and D do.
        @JvmStatic fun provideAnalyticsTrackerC(component: AppComponent): AnalyticsTrackerC = component.appComponent.let { AnalyticsTrackerC(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This update use case is the sixth and last credit note report binding in declaration
        // order.
        @JvmStatic fun provideUpdateCreditNoteReportUseCase(component: AppComponent): UpdateCreditNoteReportUseCase = component.appComponent.creditNoteReportRepositoryProvider.get().let { UpdateCreditNoteReportUseCase(it as CreditNoteReportRepository) }

        // Tracker D is constructed the same way as the other lettered trackers.
        @JvmStatic fun provideAnalyticsTrackerD(component: AppComponent): AnalyticsTrackerD = component.appComponent.let { AnalyticsTrackerD(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This holder over settings is the third settings binding, after the loader and the
        // observer.
        @JvmStatic fun provideSettingsHolder(component: AppComponent): SettingsHolder = component.appComponent.settingsRepositoryProvider.get().let { SettingsHolder(it as SettingsRepository) }

        // Tracker E is built from the session store and analytics service, in that order.
        @JvmStatic fun provideAnalyticsTrackerE(component: AppComponent): AnalyticsTrackerE = component.appComponent.let { AnalyticsTrackerE(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This query is the counterpart of InvoicingSireArchiveAdder, over the same provider and
        // with the same cast.
        @JvmStatic fun provideInvoicingSireArchiveQuery(component: AppComponent): InvoicingSireArchiveQuery = component.appComponent.invoicingSireRepositoryProvider.get().let { InvoicingSireArchiveQuery(it as InvoicingSireRepository) }

        // Tracker F ends the B to F run of lettered trackers.
        @JvmStatic fun provideAnalyticsTrackerF(component: AppComponent): AnalyticsTrackerF = component.appComponent.let { AnalyticsTrackerF(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }
    
        // InvoicingNewSolsaRexAnalytics begins a run of analytics classes from the analytics
        // package. Each is built from the same two providers as the trackers.
        @JvmStatic fun provideInvoicingNewSolsaRexAnalytics(component: AppComponent): InvoicingNewSolsaRexAnalytics = component.appComponent.let { InvoicingNewSolsaRexAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // SolraZoAnalytics follows the same pattern, fetching the session store before the
        // analytics service.
        @JvmStatic fun provideSolraZoAnalytics(component: AppComponent): SolraZoAnalytics = component.appComponent.let { SolraZoAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // InvoicingQuotesAnalytics is a separate class from TalmeVexAnalytics, although both are
        // built the same way.
        @JvmStatic fun provideInvoicingQuotesAnalytics(component: AppComponent): InvoicingQuotesAnalytics = component.appComponent.let { InvoicingQuotesAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // JalvaZaAnalytics is constructed exactly like the surrounding analytics bindings.
        @JvmStatic fun provideJalvaZaAnalytics(component: AppComponent): JalvaZaAnalytics = component.appComponent.let { JalvaZaAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // NotebookNewRegisterAnalytics is separate from NotebookRegistersAnalytics, which is built
        // below.
        @JvmStatic fun provideNotebookNewRegisterAnalytics(component: AppComponent): NotebookNewRegisterAnalytics = component.appComponent.let { NotebookNewRegisterAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // TalmeVexAnalytics gets a new pair of fetched objects on each call.
        @JvmStatic fun provideTalmeVexAnalytics(component: AppComponent): TalmeVexAnalytics = component.appComponent.let { TalmeVexAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // NotebookNewExpenseAnalytics and NotebookExpenseAnalytics are distinct classes with the
        // same construction.
        @JvmStatic fun provideNotebookNewExpenseAnalytics(component: AppComponent): NotebookNewExpenseAnalytics = component.appComponent.let { NotebookNewExpenseAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // InvoicingCreditNotesAnalytics is built from session store and analytics service, like
        // the others.
        @JvmStatic fun provideInvoicingCreditNotesAnalytics(component: AppComponent): InvoicingCreditNotesAnalytics = component.appComponent.let { InvoicingCreditNotesAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // NotebookExpenseAnalytics is the counterpart of NotebookNewExpenseAnalytics above.
        @JvmStatic fun provideNotebookExpenseAnalytics(component: AppComponent): NotebookExpenseAnalytics = component.appComponent.let { NotebookExpenseAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // NotebookReportsAnalytics from the analytics package is distinct from ReportsAnalytics in
        // app.analytics3.
        @JvmStatic fun provideNotebookReportsAnalytics(component: AppComponent): NotebookReportsAnalytics = component.appComponent.let { NotebookReportsAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This lookup of transfer establishments reads the solsaRex cart repository, with the same
        // cast as the other solsaRex bindings.
        @JvmStatic fun provideGetSolsaRexCartTypeTransferEstablishmentsUseCase(component: AppComponent): GetSolsaRexCartTypeTransferEstablishmentsUseCase = component.appComponent.solsaRexCartRepositoryProvider.get().let { GetSolsaRexCartTypeTransferEstablishmentsUseCase(it as SolsaRexCartRepository) }

        // This updates the addressee of a solsaRex cart by id. It is the last of the six solsaRex
        // bindings in declaration order.
        @JvmStatic fun provideUpdateAddresseeSolsaRexCartByIdUseCase(component: AppComponent): UpdateAddresseeSolsaRexCartByIdUseCase = component.appComponent.solsaRexCartRepositoryProvider.get().let { UpdateAddresseeSolsaRexCartByIdUseCase(it as SolsaRexCartRepository) }

        // NotebookRegistersAnalytics comes from the analytics package and is built like the
        // others.
        @JvmStatic fun provideNotebookRegistersAnalytics(component: AppComponent): NotebookRegistersAnalytics = component.appComponent.let { NotebookRegistersAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }
    
        // GarvoNexAnalytics and GarvoNexBoardAnalytics are separate classes built from the same
        // two providers.
        @JvmStatic fun provideGarvoNexAnalytics(component: AppComponent): GarvoNexAnalytics = component.appComponent.let { GarvoNexAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // GarvoNexBoardAnalytics gets its own fetch of both providers, independent of
        // GarvoNexAnalytics.
        @JvmStatic fun provideGarvoNexBoardAnalytics(component: AppComponent): GarvoNexBoardAnalytics = component.appComponent.let { GarvoNexBoardAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This verifies user series through voucherRepositoryProvider, the same provider and cast
        // as VoucherLoaderFactory.
        @JvmStatic fun provideVerifyInvoicingUserSeriesAssignedUseCase(component: AppComponent): VerifyInvoicingUserSeriesAssignedUseCase = component.appComponent.voucherRepositoryProvider.get().let { VerifyInvoicingUserSeriesAssignedUseCase(it as VoucherRepository) }

        // This is the rule list for invoicing subscriptions. It pairs with
        // InvoicingSubscriptionFetcher over the same provider.
        @JvmStatic fun provideGetInvoicingListSubscriptionRuleUseCase(component: AppComponent): GetInvoicingListSubscriptionRuleUseCase = component.appComponent.invoicingSubscriptionRepositoryProvider.get().let { GetInvoicingListSubscriptionRuleUseCase(it as InvoicingSubscriptionRepository) }

        // GalleRoAnalytics comes from the productanalytics package and is built from the same two
        // providers as the trackers.
        @JvmStatic fun provideGalleRoAnalytics(component: AppComponent): GalleRoAnalytics = component.appComponent.let { GalleRoAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // GetRegisterOrderCartByIdUseCase also reads valvoBexOrderCartRepositoryProvider and casts
        // its value to ValvoBexOrderCartRepository, like the updater, finder, lookup and adder.
        @JvmStatic fun provideGetRegisterOrderCartByIdUseCase(component: AppComponent): GetRegisterOrderCartByIdUseCase = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { GetRegisterOrderCartByIdUseCase(it as ValvoBexOrderCartRepository) }

        // The sellers lookup takes the repository class itself; the FenteLioRepository contract
        // declares no members.
        @JvmStatic fun provideGetSellersByFenteLioUseCase(component: AppComponent): GetSellersByFenteLioUseCase = component.appComponent.fenteLioRepositoryProvider.get().let { GetSellersByFenteLioUseCase(it as IntegratorFenteLioRepository) }

        // UnlinkSeriesUseCase casts to FenteLioRepository, while the sellers lookup before it
        // casts the same provider's value to IntegratorFenteLioRepository. That value must satisfy
        // both types for both functions to succeed.
        @JvmStatic fun provideUnlinkSeriesUseCase(component: AppComponent): UnlinkSeriesUseCase = component.appComponent.fenteLioRepositoryProvider.get().let { UnlinkSeriesUseCase(it as FenteLioRepository) }
    }
}
