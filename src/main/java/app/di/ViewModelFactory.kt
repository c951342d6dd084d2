package app.di

import account.GetAccountUseCase
import clients.GetInvoicingClientByDniUseCase
import clients.GetInvoicingClientByDocumentUseCase
import contract.DescriptorHolder
import creditnotes.CreateCreditNoteUseCase
import creditnotes.DownloadCreditNotePdfUseCase
import creditnotes.GetCreditNoteDetailUseCase
import creditnotes.GetCreditNotePdfUseCase
import creditnotes.GetCreditNoteTypesUseCase
import creditnotes.GetCreditNotesUseCase
import creditnotes.PrintCreditNoteUseCase
import creditnotes.SendCreditNoteEmailUseCase
import deliveries.DownloadInvoicingPdfDeliveryUseCase
import deliveries.GetInvoicingDeliveriesUseCase
import deliveries.GetInvoicingDeliveryDetailByIdUseCase
import deliveries.PrintInvoicingDeliveryUseCase
import deliveries.SendInvoicingDeliveryUseCase
import deliverycart.AddDeliveryProductsUseCase
import deliverycart.CreateInvoicingDeliveryCartUseCase
import deliverycart.GetDeliveryProductsUseCase
import deliverycart.UpdateDeliveryProductUseCase
import deliverycart.UpdateInvoicingDeliveryCartUseCase
import documentreports.AddDocumentReportsUseCase
import documentreports.DeleteDocumentReportUseCase
import documentreports.ExportDocumentReportUseCase
import documentreports.GetDocumentReportUseCase
import documentreports.ListDocumentReportsUseCase
import documentreports.UpdateDocumentReportUseCase
import expenses.DeleteNotebookExpenseUseCase
import expenses.GetNotebookExpenseDetailUseCase
import indicators.GetInvoicingIndicatorDetailUseCase
import indicators.GetInvoicingIndicatorsUseCase
import inventory.DeleteNotebookProductUseCase
import inventory.UpdateNotebookProductUseCase
import inventory.ValidateProductsStockUseCase
import invoicinganalytics.DashboardInvoicingAnalytics
import invoicinganalytics.InvoicingIndicatorAnalytics
import invoicinganalytics.OpenBoxAnalytics
import invoicingdashboard.GetInvoicingDashboardUseCase
import invoicing.InvoicingSocketConnector
import invoicing.InvoicingSocketDisconnector
import invoicing.InvoicingSocketSubscriber
import invoicing.InvoicingSocketUnsubscriber
import analytics2.DashboardNotebookAnalytics
import notebookdashboard.GetNotebookDashboardUseCase
import notebookdeliveries.GetJalbeViaDetailByIdUseCase
import notebookquotecart.ConvertToTelneRelOrderCartUseCase
import notebookquotecart.GetRtTelneRelOrderCartUseCase
import notebookquotecart.UpdateTelneRelOrderAfterDeleteProductUseCase
import jalvaza.GetTelneRelDetailUseCase
import jalvaza.GetTelneRelPdfUseCase
import jalvaza.PrintTelneRelUseCase
import jalvaza.SendTelneRelUseCase
import notebook.NotebookSocketConnector
import notebook.NotebookSocketDisconnector
import notebook.NotebookSocketSubscriber
import notebook.NotebookSocketUnsubscriber
import app.invoicing4.OpenInvoicingBoxUseCase

import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorViewModel
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel
import pe.quadeto.gestiona.integrator_authentication.AuthViewModel
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoViewModel
import pe.quadeto.gestiona.integrator_authentication.choosePlan.activate.ActivatePlanViewModel
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsViewModel
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioViewModel
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel
import pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipViewModel
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveViewModel
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourViewModel
import pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneViewModel
import pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixViewModel
import pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeViewModel
import pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoViewModel
import pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroViewModel
import pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel
import pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexViewModel
import pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaViewModel
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterViewModel
import pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoViewModel
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel
import pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorViewModel
import pe.quadeto.gestiona.invoicing_new_quote.TalmeVexViewModel
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel
import pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductViewModel
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel
import pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsViewModel
import pe.quadeto.gestiona.invoicing_quotes.dialog.option.InvoicingQuoteOptionViewModel
import pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterViewModel
import pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoViewModel
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportFiltersViewModel
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportFiltersViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldViewModel
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel
import pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseViewModel
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel
import pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenViewModel
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel
import pe.quadeto.gestiona.notebook_products.information.InformationProductViewModel
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompleteViewModel
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel
import pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexViewModel
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel
import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherViewModel
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsViewModel
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

import preferences.AppPreferences
import printer.GetPairedPrinterUseCase
import products.GetInvoicingProductsByIdsUseCase
import products.GetInvoicingProductsUseCase
import purchasecart.DeletePurchaseOrderCartUseCase
import purchasecart.GetPurchaseOrderCartUseCase
import purchases.CreateNotebookPurchaseUseCase
import purchases.DeleteNotebookPurchaseUseCase
import purchases.GetNotebookPurchaseDetailUseCase
import quotecart.AddProductToInvoicingQuoteOrderCartUseCase
import quotecart.ConvertToInvoicingQuoteOrderCartUseCase
import quotecart.CreateInvoicingQuoteOrderCartUseCase
import quotecart.GetRtInvoicingQuoteOrderCartUseCase
import quotecart.UpdateQuoteOrderAfterDeleteProductUseCase
import quotes.GetInvoicingQuoteDetailUseCase
import quotes.GetInvoicingQuotePdfUseCase
import quotes.PrintInvoicingQuoteUseCase
import quotes.SendInvoicingQuoteUseCase
import registercart.ConvertToRegisterOrderCartUseCase
import registercart.DeleteRegisterOrderCartUseCase
import registercart.GetRtRegisterOrderCartUseCase
import registercart.UpdateRegisterOrderAfterDeleteProductUseCase
import registercart.UpdateRegisterOrderAfterUpdateProductUseCase
import registers.CancelRegisterUseCase
import registers.GetRegisterDebtsUseCase
import registers.GetRegisterDetailUseCase
import registers.GetRegisterPdfUseCase
import registers.PrintRegisterUseCase
import registers.SendRegisterUseCase
import brinovan.AddSolsaRexProductUseCase
import remissionguidecart.AddSelectedVoucherProductsUseCase
import remissionguidecart.ClearSelectedVouchersUseCase
import remissionguidecart.GetSelectedVoucherProductsUseCase
import remissionguidecart.GetSelectedVoucherUseCase
import remissionguidecart.RemoveSelectedVoucherUseCase
import remissionguidecart.UpdateSelectedVoucherUseCase
import brinovan.UpdateTransferDataUseCase
import remissionguides.GetSolsaRexDetailUseCase
import remissionguides.GetSolsaRexPdfUseCase
import remissionguides.PrintSolsaRexUseCase
import remissionguides.SendSolsaRexUseCase
import repositories.AccountRepository
import app.contract.ClientDataSource
import app.contract.CreditNoteRepository
import repositories.DocumentReportRepository
import repositories.IntegratorRepository
import app.contract.InventoryProductRepository
import repositories.InvoicingBoxRepository
import repositories.InvoicingDashboardRepository
import repositories.InvoicingDeliveryCartRepository
import app.contract.InvoicingDeliveryRepository
import app.contract.InvoicingIndicatorRepository
import repositories.InvoicingProductRepository
import app.contract.InvoicingQuoteOrderCartRepository
import repositories.InvoicingQuoteRepository
import repositories.InvoicingSocketRepository
import repositories.NotebookDashboardRepository
import repositories.NotebookDeliveryRepository
import repositories.NotebookExpenseRepository
import repositories.NotebookPurchaseRepository
import app.contract.TelneRelOrderCartRepository
import app.contract.TelneRelRepository
import repositories.NotebookSocketRepository
import repositories.PairedPrinterRepository
import repositories.PurchaseOrderCartRepository
import repositories.RegisterOrderCartRepository
import app.contract.RegisterRepository
import app.contract.SolsaRexCartRepository
import repositories.RemissionGuideRepository
import app.contract.UserRepository
import repositories.VoucherOrderCartRepository
import repositories.VoucherRepository
import user.GetUserUseCase
import vouchercart.AddProductToVoucherOrderCartUseCase
import vouchercart.DeleteVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartUseCase
import vouchers.CancelVoucherUseCase
import vouchers.CheckVoucherStatusUseCase
import vouchers.GetVoucherDebtsUseCase
import vouchers.GetVoucherDetailUseCase
import vouchers.GetVoucherForDeliveryUseCase
import vouchers.GetVoucherPdfUseCase
import vouchers.PrintVoucherUseCase
import vouchers.SendVoucherUseCase
import vouchers.ShareVoucherUseCase

/**
 * Turns one integer tag into one concrete BaseViewModel and wires its constructor from two
 * component objects. The tag is fixed when the factory is built, so a given factory always
 * produces the same view model class. Each create() call builds a new view model together with new
 * use case wrappers around the repositories it pulls.
 */
class ViewModelFactory(
    appComponent: DashboardComponent,
    dagger: AppComponent,
    eventLog: Int
) : DescriptorHolder {

    /**
     * Used as the argument to DashboardComponent.provideNavigator in most branches. Tag 37 also
     * reads integratorRepositoryProvider from it directly.
     */
    val presenter: DashboardComponent = appComponent
    /**
     * Passed to the static AppComponent.provide* functions. Its dashboardComponent holds the
     * repository and analytics providers that the hand-built use cases wrap.
     */
    val settingsHolder: AppComponent = dagger
    /**
     * Valid range is 0 to 99; create() rejects anything else. The numbers follow the alphabetical
     * order of the view model simple names. Callers hold these numbers, so renumbering an existing
     * branch changes which view model every such caller receives.
     */
    val whenTag: Int = eventLog

    // Builds the view model registered under whenTag.
    override fun create(): BaseViewModel {
        // An unmatched tag throws AssertionError with the tag as its detail, so the failing number
        // shows in the stack trace. Every provider cast below is checked only at run time. A
        // provider that yields another type fails here with ClassCastException, not when the
        // factory is constructed. Arguments are positional and follow each constructor's parameter
        // order, which is not uniform across branches.
        return when (whenTag) {
            // The category use cases come from AppComponent and the saved state from
            // provideSavedStateHandle. This step screen needs the list, activate, update and
            // active-category operations together.
            0 -> BravaFenStepOneViewModel(
                AppComponent.provideGetListCategoriesUseCase(settingsHolder),
                AppComponent.provideBravaFenUseCase(settingsHolder),
                AppComponent.provideUpdateCategoriesUseCase(settingsHolder),
                AppComponent.provideGetActiveCategoriesUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Container screen that needs only navigation and the permissions manager. Tags 6, 27,
            // 29, 30, 58, 71, 72, 73, 85, 96 and 98 take the same pair in the same order.
            1 -> BravaFenViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // The saved state comes second. The plan screen reads its arguments from it.
            2 -> ActivatePlanViewModel(
                AppComponent.provideActivatePlanUseCase(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // The DNI lookup and the document lookup each call get() on the client provider
            // separately. Whether they share one data source therefore depends on that provider's
            // scope, not on this code.
            3 -> AddresseeDetailsStepOneViewModel(
                GetInvoicingClientByDniUseCase(
                    settingsHolder.dashboardComponent.clientDataSourceProvider.get() as ClientDataSource
                ),
                GetInvoicingClientByDocumentUseCase(
                    settingsHolder.dashboardComponent.clientDataSourceProvider.get() as ClientDataSource
                ),
                AppComponent.provideGetSolsaRexCartByIdUseCase(settingsHolder),
                AppComponent.provideUpdateSolsaRexCartUseCase(settingsHolder),
                AppComponent.provideSolsaRexCreationAnalytics(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // UpdateTransferDataUseCase is built here over the remission guide cart repository,
            // while the cart lookup comes from AppComponent. Both must address the same cart store
            // for the step to read back what it wrote.
            4 -> AddresseeDetailsStepThreeViewModel(
                AppComponent.provideGetSolsaRexCartByIdUseCase(settingsHolder),
                UpdateTransferDataUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                AppComponent.provideGetDriversUseCase(settingsHolder),
                AppComponent.provideSolsaRexCreationAnalytics(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Same wiring as tag 4 without the drivers lookup. Step two does not take a driver
            // list.
            5 -> AddresseeDetailsStepTwoViewModel(
                AppComponent.provideGetSolsaRexCartByIdUseCase(settingsHolder),
                UpdateTransferDataUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                AppComponent.provideSolsaRexCreationAnalytics(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Container for the addressee steps; only navigation and permissions.
            6 -> AddresseeDetailsViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Four serial operations come first, then navigator and saved state. The view model
            // receives them in this order.
            7 -> AssignNewSerialViewModel(
                AppComponent.provideGetDocumentTypesUseCase(settingsHolder),
                AppComponent.provideGetAvailableSeriesUseCase(settingsHolder),
                AppComponent.provideAssignSerialUseCase(settingsHolder),
                AppComponent.provideValidateSerialUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Reads and updates correlatives; saved state carries the screen arguments.
            8 -> FenteLioViewModel(
                AppComponent.provideGetFenteLioUseCase(settingsHolder),
                AppComponent.provideUpdateAssignedCorrelativeUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Only navigation and saved state; no use case is injected.
            9 -> AuthViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Receives both invoicing and store config alongside the customers-per-product lookup.
            // Neither config is built here.
            10 -> BalanceCustomersForProductSoldViewModel(
                AppComponent.provideGetCustomersForProductSoldUseCase(settingsHolder),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // List and delete bank accounts. Any add flow is not wired into this view model.
            11 -> BankAccountsViewModel(
                AppComponent.provideGetBankAccountsUseCase(settingsHolder),
                AppComponent.provideDeleteBankAccountUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Autocomplete is the only use case; saved state supplies the initial arguments.
            12 -> CategoriesAutocompleteViewModel(
                AppComponent.provideAutocompleteCategoriesUseCase(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Change password takes no saved state, only the use case and the navigator.
            13 -> ChangePasswordStepTwoViewModel(
                AppComponent.provideChangePasswordUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // The four cart getters are followed by the four matching transaction updaters in the
            // same order: voucher, register, invoicing quote, notebook quote. Tags 19 and 57
            // repeat this group, so a change to one cart kind touches all three branches.
            14 -> CompanyDataViewModel(
                AppComponent.provideGetCompanyDataUseCase(settingsHolder),
                AppComponent.provideUpdateCompanyDataUseCase(settingsHolder),
                AppComponent.provideSaveCompanySessionUseCase(settingsHolder),
                GetInvoicingClientByDocumentUseCase(
                    settingsHolder.dashboardComponent.clientDataSourceProvider.get() as ClientDataSource
                ),
                AppComponent.provideGetVoucherOrderCartsByCompanyAndStoreUseCase(settingsHolder),
                AppComponent.provideGetRegisterOrderCartsUseCase(settingsHolder),
                AppComponent.provideGetInvoicingQuoteOrderCartsUseCase(settingsHolder),
                AppComponent.provideGetTelneRelOrderCartsUseCase(settingsHolder),
                AppComponent.provideUpdateVoucherOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateRegisterOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateInvoicingQuoteOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateTelneRelOrderCartTransactionUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Four quote operations each wrap their own get() on the invoicing quote provider.
            // Order is detail, send, pdf, print, matching the constructor.
            15 -> MeltaViaViewModel(
                GetInvoicingQuoteDetailUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                SendInvoicingQuoteUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                GetInvoicingQuotePdfUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                PrintInvoicingQuoteUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                AppComponent.provideInvoicingQuoteCreationAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Only analytics is injected; the confirmation data reaches the view model through
            // other means.
            16 -> ConfirmNotebookExpenseViewModel(
                AppComponent.provideNotebookExpenseCreationAnalytics(settingsHolder)
            )

            // No constructor arguments.
            17 -> ConfirmGarvoNexViewModel()

            // Notebook counterpart of tag 15 with the same four-use-case order over the notebook
            // quote provider.
            18 -> ConfirmTelneRelViewModel(
                GetTelneRelDetailUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                SendTelneRelUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                GetTelneRelPdfUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                PrintTelneRelUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                AppComponent.provideTelneRelCreationAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Session setup takes device token, company session, printer pairing, account, terms
            // and category clearing. It also takes the eight cart getter and updater use cases
            // listed under tag 14. Permissions and saved state come last.
            19 -> ConfirmPlanViewModel(
                AppComponent.provideRegisterDeviceTokenUseCase(settingsHolder),
                AppComponent.provideSaveCompanySessionUseCase(settingsHolder),
                GetPairedPrinterUseCase(
                    settingsHolder.dashboardComponent.gartaTorRepositoryProvider.get() as PairedPrinterRepository
                ),
                AppComponent.provideUpdateGartaTorUseCase(settingsHolder),
                AppComponent.provideAddGartaTorUseCase(settingsHolder),
                GetAccountUseCase(
                    settingsHolder.dashboardComponent.accountRepositoryProvider.get() as AccountRepository
                ),
                AppComponent.provideGetTermsUseCase(settingsHolder),
                AppComponent.provideClearCategoriesUseCase(settingsHolder),
                AppComponent.provideGetVoucherOrderCartsByCompanyAndStoreUseCase(settingsHolder),
                AppComponent.provideGetRegisterOrderCartsUseCase(settingsHolder),
                AppComponent.provideGetInvoicingQuoteOrderCartsUseCase(settingsHolder),
                AppComponent.provideGetTelneRelOrderCartsUseCase(settingsHolder),
                AppComponent.provideUpdateVoucherOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateRegisterOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateInvoicingQuoteOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateTelneRelOrderCartTransactionUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // The delivery-cart delete sits between the pdf and print use cases. The order here
            // follows the constructor, not the grouping by repository.
            20 -> ConfirmRegisterViewModel(
                GetRegisterDetailUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                SendRegisterUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                GetRegisterPdfUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                AppComponent.provideDeleteJalbeViaCartsUseCase(settingsHolder),
                PrintRegisterUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                AppComponent.provideRegisterCreationAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Remission guide confirmation; the four use cases share the remission guide provider.
            21 -> ConfirmSolsaRexViewModel(
                GetSolsaRexDetailUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                SendSolsaRexUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                GetSolsaRexPdfUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                PrintSolsaRexUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                AppComponent.provideSolsaRexCreationAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // The invoicing delivery-cart delete comes after the four voucher use cases and before
            // analytics.
            22 -> ConfirmVoucherViewModel(
                GetVoucherDetailUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                GetVoucherPdfUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                SendVoucherUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                PrintVoucherUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                AppComponent.provideDeleteInvoicingDeliveryCartsUseCase(settingsHolder),
                AppComponent.provideVoucherCreationAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Converting a quote needs the open box and voucher settings plus a full set of
            // voucher cart operations. Store config and the quote analytics precede navigator and
            // saved state.
            23 -> ConvertInvoicingQuoteToVoucherViewModel(
                AppComponent.provideGetInvoicingBoxUseCase(settingsHolder),
                AppComponent.provideGetVoucherSettingsUseCase(settingsHolder),
                AppComponent.provideGetRtVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideGetVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideUpdateOrderAfterUpdateOrderProductUseCase(settingsHolder),
                AppComponent.provideUpdateOrderAfterDeleteOrderProductUseCase(settingsHolder),
                AppComponent.provideAddVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideConvertToVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideInvoicingQuoteAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // The register cart use cases are mixed. GetRt, update-after-update,
            // update-after-delete and convert are built here over
            // registerOrderCartRepositoryProvider. Get and add come from AppComponent. The
            // navigator comes before the analytics in this branch.
            24 -> ConvertTelneRelToRegisterViewModel(
                AppComponent.provideGetQuavoZaUseCase(settingsHolder),
                AppComponent.provideGetRegisterSettingsUseCase(settingsHolder),
                GetRtRegisterOrderCartUseCase(
                    settingsHolder.dashboardComponent.registerOrderCartRepositoryProvider.get() as RegisterOrderCartRepository
                ),
                AppComponent.provideGetRegisterOrderCartUseCase(settingsHolder),
                UpdateRegisterOrderAfterUpdateProductUseCase(
                    settingsHolder.dashboardComponent.registerOrderCartRepositoryProvider.get() as RegisterOrderCartRepository
                ),
                UpdateRegisterOrderAfterDeleteProductUseCase(
                    settingsHolder.dashboardComponent.registerOrderCartRepositoryProvider.get() as RegisterOrderCartRepository
                ),
                AppComponent.provideAddRegisterOrderCartUseCase(settingsHolder),
                ConvertToRegisterOrderCartUseCase(
                    settingsHolder.dashboardComponent.registerOrderCartRepositoryProvider.get() as RegisterOrderCartRepository
                ),
                AppComponent.provideStoreConfig(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideTelneRelAnalytics(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // The saved state precedes the voucher analytics here, unlike tag 23.
            25 -> ConvertRegisterToVoucherViewModel(
                AppComponent.provideGetInvoicingBoxUseCase(settingsHolder),
                AppComponent.provideGetVoucherSettingsUseCase(settingsHolder),
                AppComponent.provideGetRtVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideConvertToVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder),
                AppComponent.provideVoucherAnalytics(settingsHolder)
            )

            // Validates stock through the inventory repository before a voucher cart is added. The
            // old voucher cart delete uses the voucher order cart provider.
            26 -> ConvertingRegisterToVoucherViewModel(
                GetRegisterDetailUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                DeleteVoucherOrderCartUseCase(
                    settingsHolder.dashboardComponent.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository
                ),
                AppComponent.provideAddVoucherOrderCartUseCase(settingsHolder),
                ValidateProductsStockUseCase(
                    settingsHolder.dashboardComponent.inventoryProductRepositoryProvider.get() as InventoryProductRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Container for remission guide creation; only navigation and permissions.
            27 -> CreationSolsaRexViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Cancellation, per-item return (34) and per-total return (35) take identical
            // arguments. A change to one credit note type usually applies to all three.
            28 -> CreditNoteCancellationViewModel(
                GetCreditNoteTypesUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                AppComponent.provideGetInvoicingBoxUseCase(settingsHolder),
                AppComponent.provideGetVoucherSettingsUseCase(settingsHolder),
                AppComponent.provideSaveCreditNoteDraftUseCase(settingsHolder),
                AppComponent.provideVoucherAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Filter screen; no use case injected.
            29 -> ZendeRexViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Info container; no use case injected.
            30 -> ZenlaViaViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // The credit note is created from the preview screen. Saved state carries the draft
            // reference and comes last.
            31 -> CreditNotePreviewViewModel(
                CreateCreditNoteUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideVoucherAnalytics(settingsHolder),
                AppComponent.provideSavedStateHandle(settingsHolder)
            )

            // Permissions come before the navigator here, the reverse of tag 29.
            32 -> CreditNoteReportFiltersViewModel(
                AppComponent.providePermissionsManager(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Only GetDocumentReportUseCase is built over the document report provider. The other
            // report operations are the credit note variants from AppComponent.
            33 -> CreditNoteReportsViewModel(
                AppComponent.provideExportCreditNoteReportUseCase(settingsHolder),
                AppComponent.provideUpdateCreditNoteReportUseCase(settingsHolder),
                GetDocumentReportUseCase(
                    settingsHolder.dashboardComponent.documentReportRepositoryProvider.get() as DocumentReportRepository
                ),
                AppComponent.provideDeleteCreditNoteReportUseCase(settingsHolder),
                AppComponent.provideAddCreditNoteReportsUseCase(settingsHolder),
                AppComponent.provideListCreditNoteReportsUseCase(settingsHolder),
                AppComponent.provideGetCreditNoteReportsUseCase(settingsHolder),
                AppComponent.provideAddArchiveUseCase(settingsHolder),
                AppComponent.provideGetArchiveUseCase(settingsHolder),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideBraraRaAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Same argument list as tag 28.
            34 -> CreditNoteReturnPerItemViewModel(
                GetCreditNoteTypesUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                AppComponent.provideGetInvoicingBoxUseCase(settingsHolder),
                AppComponent.provideGetVoucherSettingsUseCase(settingsHolder),
                AppComponent.provideSaveCreditNoteDraftUseCase(settingsHolder),
                AppComponent.provideVoucherAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Same argument list as tag 28.
            35 -> CreditNoteReturnPerTotalViewModel(
                GetCreditNoteTypesUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                AppComponent.provideGetInvoicingBoxUseCase(settingsHolder),
                AppComponent.provideGetVoucherSettingsUseCase(settingsHolder),
                AppComponent.provideSaveCreditNoteDraftUseCase(settingsHolder),
                AppComponent.provideVoucherAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // List screen; pending reports come from AppComponent, the credit note list from the
            // repository.
            36 -> CreditNoteViewModel(
                GetCreditNotesUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                AppComponent.provideGetPendingReportsUseCase(settingsHolder),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideCreditNoteAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Receives the integrator repository itself, not a use case wrapping it. The
            // repository is read from presenter rather than from
            // settingsHolder.dashboardComponent.
            37 -> DashboardIntegratorViewModel(
                presenter.integratorRepositoryProvider.get() as IntegratorRepository,
                AppComponent.provideGetPendingReportsUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // The analytics object is built here from preferences and the analytics service. The
            // four socket operations (connect, disconnect, subscribe, unsubscribe) each wrap their
            // own get() on the invoicing socket provider.
            38 -> DashboardInvoicingViewModel(
                GetInvoicingDashboardUseCase(
                    settingsHolder.dashboardComponent.invoicingDashboardRepositoryProvider.get() as InvoicingDashboardRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                DashboardInvoicingAnalytics(
                    settingsHolder.dashboardComponent.preferencesProvider.get() as AppPreferences,
                    settingsHolder.dashboardComponent.serviceAnalyticsProvider.get() as ServiceAnalytics
                ),
                AppComponent.providePermissionsManager(settingsHolder),
                InvoicingSocketConnector(
                    settingsHolder.dashboardComponent.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository
                ),
                InvoicingSocketDisconnector(
                    settingsHolder.dashboardComponent.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository
                ),
                InvoicingSocketSubscriber(
                    settingsHolder.dashboardComponent.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository
                ),
                InvoicingSocketUnsubscriber(
                    settingsHolder.dashboardComponent.invoicingSocketRepositoryProvider.get() as InvoicingSocketRepository
                ),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideGetUnreadNotificationsUseCase(settingsHolder)
            )

            // Notebook counterpart of tag 38. It takes store config in the place where tag 38
            // takes invoicing config.
            39 -> DashboardNotebookViewModel(
                GetNotebookDashboardUseCase(
                    settingsHolder.dashboardComponent.notebookDashboardRepositoryProvider.get() as NotebookDashboardRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                DashboardNotebookAnalytics(
                    settingsHolder.dashboardComponent.preferencesProvider.get() as AppPreferences,
                    settingsHolder.dashboardComponent.serviceAnalyticsProvider.get() as ServiceAnalytics
                ),
                AppComponent.providePermissionsManager(settingsHolder),
                NotebookSocketConnector(
                    settingsHolder.dashboardComponent.notebookSocketRepositoryProvider.get() as NotebookSocketRepository
                ),
                NotebookSocketDisconnector(
                    settingsHolder.dashboardComponent.notebookSocketRepositoryProvider.get() as NotebookSocketRepository
                ),
                NotebookSocketSubscriber(
                    settingsHolder.dashboardComponent.notebookSocketRepositoryProvider.get() as NotebookSocketRepository
                ),
                NotebookSocketUnsubscriber(
                    settingsHolder.dashboardComponent.notebookSocketRepositoryProvider.get() as NotebookSocketRepository
                ),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideGetUnreadNotificationsUseCase(settingsHolder)
            )

            // Five credit note use cases over the same provider, then archive add/get and two
            // analytics objects. Saved state is read straight from the property rather than
            // through provideSavedStateHandle.
            40 -> DetailCreditNoteViewModel(
                GetCreditNoteDetailUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                SendCreditNoteEmailUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                GetCreditNotePdfUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                PrintCreditNoteUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                DownloadCreditNotePdfUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideAddArchiveUseCase(settingsHolder),
                AppComponent.provideGetArchiveUseCase(settingsHolder),
                AppComponent.providePermissionsManager(settingsHolder),
                AppComponent.provideCreditNoteAnalytics(settingsHolder),
                AppComponent.provideBraraRaAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Delete is wrapped here over the inventory provider; the product lookup comes from
            // AppComponent.
            41 -> DetailInventoryProductViewModel(
                AppComponent.provideGetNotebookProductUseCase(settingsHolder),
                DeleteNotebookProductUseCase(
                    settingsHolder.dashboardComponent.inventoryProductRepositoryProvider.get() as InventoryProductRepository
                ),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideProductAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // The saved state precedes the navigator in this constructor.
            42 -> DetailInvoicingDeliveryViewModel(
                GetInvoicingDeliveryDetailByIdUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryRepositoryProvider.get() as InvoicingDeliveryRepository
                ),
                AppComponent.provideDeleteInvoicingDeliveryCartsUseCase(settingsHolder),
                settingsHolder.savedStateHandle,
                DashboardComponent.provideNavigator(presenter)
            )

            // Besides the quote operations, it pulls product lookup by ids and the voucher cart
            // delete and add use cases, in order to turn a quote into a new voucher cart. Print is
            // placed after those.
            43 -> DetailInvoicingQuoteViewModel(
                GetInvoicingQuoteDetailUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                SendInvoicingQuoteUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                GetInvoicingQuotePdfUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                AppComponent.provideAddInvoicingQuoteOrderCartUseCase(settingsHolder),
                GetInvoicingProductsByIdsUseCase(
                    settingsHolder.dashboardComponent.invoicingProductRepositoryProvider.get() as InvoicingProductRepository
                ),
                DeleteVoucherOrderCartUseCase(
                    settingsHolder.dashboardComponent.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository
                ),
                AppComponent.provideAddVoucherOrderCartUseCase(settingsHolder),
                PrintInvoicingQuoteUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteRepositoryProvider.get() as InvoicingQuoteRepository
                ),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideAddArchiveUseCase(settingsHolder),
                AppComponent.provideGetArchiveUseCase(settingsHolder),
                AppComponent.providePermissionsManager(settingsHolder),
                AppComponent.provideInvoicingQuoteAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Same shape as tag 42 over the notebook delivery provider.
            44 -> DetailJalbeViaViewModel(
                GetJalbeViaDetailByIdUseCase(
                    settingsHolder.dashboardComponent.jalbeViaRepositoryProvider.get() as NotebookDeliveryRepository
                ),
                AppComponent.provideDeleteJalbeViaCartsUseCase(settingsHolder),
                settingsHolder.savedStateHandle,
                DashboardComponent.provideNavigator(presenter)
            )

            // Detail and delete share the notebook expense provider; no navigator is injected.
            45 -> DetailNotebookExpenseViewModel(
                GetNotebookExpenseDetailUseCase(
                    settingsHolder.dashboardComponent.notebookExpenseRepositoryProvider.get() as NotebookExpenseRepository
                ),
                DeleteNotebookExpenseUseCase(
                    settingsHolder.dashboardComponent.notebookExpenseRepositoryProvider.get() as NotebookExpenseRepository
                ),
                AppComponent.provideNotebookExpenseAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Detail and delete share the notebook purchase provider; no navigator is injected.
            46 -> DetailGarvoNexViewModel(
                GetNotebookPurchaseDetailUseCase(
                    settingsHolder.dashboardComponent.garvoNexRepositoryProvider.get() as NotebookPurchaseRepository
                ),
                DeleteNotebookPurchaseUseCase(
                    settingsHolder.dashboardComponent.garvoNexRepositoryProvider.get() as NotebookPurchaseRepository
                ),
                AppComponent.provideGarvoNexAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Stock validation over the inventory provider is injected next to the register cart
            // add and delete use cases. Carrying a quote into a register therefore goes through a
            // stock check.
            47 -> DetailTelneRelViewModel(
                GetTelneRelDetailUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                SendTelneRelUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                ValidateProductsStockUseCase(
                    settingsHolder.dashboardComponent.inventoryProductRepositoryProvider.get() as InventoryProductRepository
                ),
                AppComponent.provideAddTelneRelOrderCartUseCase(settingsHolder),
                GetTelneRelPdfUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                AppComponent.provideAddRegisterOrderCartUseCase(settingsHolder),
                DeleteRegisterOrderCartUseCase(
                    settingsHolder.dashboardComponent.registerOrderCartRepositoryProvider.get() as RegisterOrderCartRepository
                ),
                PrintTelneRelUseCase(
                    settingsHolder.dashboardComponent.telneRelRepositoryProvider.get() as TelneRelRepository
                ),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideAddArchiveUseCase(settingsHolder),
                AppComponent.provideGetArchiveUseCase(settingsHolder),
                AppComponent.providePermissionsManager(settingsHolder),
                AppComponent.provideTelneRelAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Register detail takes cancel as well as send and pdf. It also needs the notebook box
            // lookup and two analytics objects, register and register document.
            48 -> DetailRegisterViewModel(
                GetRegisterDetailUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                SendRegisterUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                GetRegisterPdfUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                CancelRegisterUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                AppComponent.provideGetQuavoZaUseCase(settingsHolder),
                AppComponent.provideDeleteJalbeViaCartsUseCase(settingsHolder),
                PrintRegisterUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideAddArchiveUseCase(settingsHolder),
                AppComponent.provideGetArchiveUseCase(settingsHolder),
                AppComponent.providePermissionsManager(settingsHolder),
                AppComponent.provideRegisterAnalytics(settingsHolder),
                AppComponent.provideRegisterDocumentAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // The saved state precedes the navigator, as in tags 42 and 44.
            49 -> DetailSolsaRexViewModel(
                GetSolsaRexDetailUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                SendSolsaRexUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                GetSolsaRexPdfUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                PrintSolsaRexUseCase(
                    settingsHolder.dashboardComponent.solsaRexRepositoryProvider.get() as RemissionGuideRepository
                ),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideSolsaRexAnalytics(settingsHolder),
                settingsHolder.savedStateHandle,
                DashboardComponent.provideNavigator(presenter)
            )

            // Like tag 41 with an update use case added after delete.
            50 -> DetailSummaryProductViewModel(
                AppComponent.provideGetNotebookProductUseCase(settingsHolder),
                DeleteNotebookProductUseCase(
                    settingsHolder.dashboardComponent.inventoryProductRepositoryProvider.get() as InventoryProductRepository
                ),
                UpdateNotebookProductUseCase(
                    settingsHolder.dashboardComponent.inventoryProductRepositoryProvider.get() as InventoryProductRepository
                ),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideProductAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Five selected-voucher use cases are each built over their own get() on the remission
            // guide cart provider. The remission guide product lookups and updates come from
            // AppComponent.
            51 -> DetailVoucherSelectedViewModel(
                GetSelectedVoucherUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                GetSelectedVoucherProductsUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                AppComponent.provideGetSolsaRexProductsUseCase(settingsHolder),
                AppComponent.provideGetSolsaRexCartByIdUseCase(settingsHolder),
                UpdateSelectedVoucherUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                RemoveSelectedVoucherUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                ClearSelectedVouchersUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                AddSelectedVoucherProductsUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                AppComponent.provideUpdateSolsaRexProductsUseCase(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // The largest wiring. It has six voucher use cases, plus credit note creation, the
            // open box, product lookup by ids, and voucher cart delete and add. The saved state
            // precedes the navigator.
            52 -> DetailVoucherViewModel(
                GetVoucherDetailUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                ShareVoucherUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                CheckVoucherStatusUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                GetVoucherPdfUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                CancelVoucherUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                SendVoucherUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                AppComponent.provideDeleteInvoicingDeliveryCartsUseCase(settingsHolder),
                CreateCreditNoteUseCase(
                    settingsHolder.dashboardComponent.creditNoteRepositoryProvider.get() as CreditNoteRepository
                ),
                AppComponent.provideGetInvoicingBoxUseCase(settingsHolder),
                GetInvoicingProductsByIdsUseCase(
                    settingsHolder.dashboardComponent.invoicingProductRepositoryProvider.get() as InvoicingProductRepository
                ),
                DeleteVoucherOrderCartUseCase(
                    settingsHolder.dashboardComponent.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository
                ),
                AppComponent.provideAddVoucherOrderCartUseCase(settingsHolder),
                PrintVoucherUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.provideAddArchiveUseCase(settingsHolder),
                AppComponent.provideGetArchiveUseCase(settingsHolder),
                AppComponent.providePermissionsManager(settingsHolder),
                AppComponent.provideVoucherAnalytics(settingsHolder),
                AppComponent.provideBraraRaAnalytics(settingsHolder),
                settingsHolder.savedStateHandle,
                DashboardComponent.provideNavigator(presenter)
            )

            // GetRt, update-after-delete and convert are built here over the invoicing quote cart
            // provider. Get, update-after-update and add come from AppComponent.
            53 -> EditInvoicingQuoteViewModel(
                AppComponent.provideGetInvoicingBoxUseCase(settingsHolder),
                AppComponent.provideGetVoucherSettingsUseCase(settingsHolder),
                GetRtInvoicingQuoteOrderCartUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                AppComponent.provideGetInvoicingQuoteOrderCartUseCase(settingsHolder),
                AppComponent.provideUpdateQuoteOrderAfterUpdateProductUseCase(settingsHolder),
                UpdateQuoteOrderAfterDeleteProductUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                AppComponent.provideAddInvoicingQuoteOrderCartUseCase(settingsHolder),
                ConvertToInvoicingQuoteOrderCartUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                AppComponent.provideStoreConfig(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Notebook counterpart of tag 53 over the notebook quote cart provider.
            54 -> EditTelneRelViewModel(
                AppComponent.provideGetQuavoZaUseCase(settingsHolder),
                AppComponent.provideGetRegisterSettingsUseCase(settingsHolder),
                GetRtTelneRelOrderCartUseCase(
                    settingsHolder.dashboardComponent.telneRelOrderCartRepositoryProvider.get() as TelneRelOrderCartRepository
                ),
                AppComponent.provideGetTelneRelOrderCartUseCase(settingsHolder),
                AppComponent.provideUpdateTelneRelOrderAfterUpdateProductUseCase(settingsHolder),
                UpdateTelneRelOrderAfterDeleteProductUseCase(
                    settingsHolder.dashboardComponent.telneRelOrderCartRepositoryProvider.get() as TelneRelOrderCartRepository
                ),
                AppComponent.provideAddTelneRelOrderCartUseCase(settingsHolder),
                ConvertToTelneRelOrderCartUseCase(
                    settingsHolder.dashboardComponent.telneRelOrderCartRepositoryProvider.get() as TelneRelOrderCartRepository
                ),
                AppComponent.provideStoreConfig(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // The add-product use case is built over the remission guide cart provider; the rest
            // come from AppComponent.
            55 -> FreeProductViewModel(
                AppComponent.provideGetSolsaRexProductsUseCase(settingsHolder),
                AddSolsaRexProductUseCase(
                    settingsHolder.dashboardComponent.solsaRexCartRepositoryProvider.get() as SolsaRexCartRepository
                ),
                AppComponent.provideGetSolsaRexCartByIdUseCase(settingsHolder),
                AppComponent.provideUpdateSolsaRexProductsUseCase(settingsHolder),
                AppComponent.provideSolsaRexCreationAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // The purchase cart get and delete share the purchase cart provider. Creating the
            // purchase uses the notebook purchase provider. Analytics comes after the navigator.
            56 -> FrequentGarvoNexViewModel(
                GetPurchaseOrderCartUseCase(
                    settingsHolder.dashboardComponent.purchaseOrderCartRepositoryProvider.get() as PurchaseOrderCartRepository
                ),
                AppComponent.provideUpdatePurchaseOrderCartUseCase(settingsHolder),
                DeletePurchaseOrderCartUseCase(
                    settingsHolder.dashboardComponent.purchaseOrderCartRepositoryProvider.get() as PurchaseOrderCartRepository
                ),
                CreateNotebookPurchaseUseCase(
                    settingsHolder.dashboardComponent.garvoNexRepositoryProvider.get() as NotebookPurchaseRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideGarvoNexAnalytics(settingsHolder)
            )

            // Same session group as tag 19, but with the user lookup in place of the account
            // lookup and no saved state.
            57 -> HomeSessionViewModel(
                GetUserUseCase(
                    settingsHolder.dashboardComponent.userRepositoryProvider.get() as UserRepository
                ),
                AppComponent.provideRegisterDeviceTokenUseCase(settingsHolder),
                AppComponent.provideSaveCompanySessionUseCase(settingsHolder),
                AppComponent.provideGetTermsUseCase(settingsHolder),
                GetPairedPrinterUseCase(
                    settingsHolder.dashboardComponent.gartaTorRepositoryProvider.get() as PairedPrinterRepository
                ),
                AppComponent.provideUpdateGartaTorUseCase(settingsHolder),
                AppComponent.provideAddGartaTorUseCase(settingsHolder),
                AppComponent.provideClearCategoriesUseCase(settingsHolder),
                AppComponent.provideGetVoucherOrderCartsByCompanyAndStoreUseCase(settingsHolder),
                AppComponent.provideGetRegisterOrderCartsUseCase(settingsHolder),
                AppComponent.provideGetInvoicingQuoteOrderCartsUseCase(settingsHolder),
                AppComponent.provideGetTelneRelOrderCartsUseCase(settingsHolder),
                AppComponent.provideUpdateVoucherOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateRegisterOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateInvoicingQuoteOrderCartTransactionUseCase(settingsHolder),
                AppComponent.provideUpdateTelneRelOrderCartTransactionUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Container; only navigation and permissions.
            58 -> InformationProductViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Debts lookup and saved state only; no navigator.
            59 -> InformationRegisterDebtsViewModel(
                GetRegisterDebtsUseCase(
                    settingsHolder.dashboardComponent.registerRepositoryProvider.get() as RegisterRepository
                ),
                settingsHolder.savedStateHandle
            )

            // Voucher counterpart of tag 59.
            60 -> InformationVoucherDebtsViewModel(
                GetVoucherDebtsUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                settingsHolder.savedStateHandle
            )

            // Tooltip steps 61 to 67 take only the navigator.
            61 -> IntegratorTooltipStepFiveViewModel(
                DashboardComponent.provideNavigator(presenter)
            )

            62 -> IntegratorTooltipStepFourViewModel(
                DashboardComponent.provideNavigator(presenter)
            )

            63 -> IntegratorTooltipStepOneViewModel(
                DashboardComponent.provideNavigator(presenter)
            )

            64 -> IntegratorTooltipStepSixViewModel(
                DashboardComponent.provideNavigator(presenter)
            )

            65 -> IntegratorTooltipStepThreeViewModel(
                DashboardComponent.provideNavigator(presenter)
            )

            66 -> IntegratorTooltipStepTwoViewModel(
                DashboardComponent.provideNavigator(presenter)
            )

            67 -> IntegratorTooltipStepZeroViewModel(
                DashboardComponent.provideNavigator(presenter)
            )

            // No constructor arguments.
            68 -> IntegratorTooltipViewModel()

            // Takes only the deliveries list use case; no navigator or saved state.
            69 -> InvoicingDeliveriesViewModel(
                GetInvoicingDeliveriesUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryRepositoryProvider.get() as InvoicingDeliveryRepository
                )
            )

            // Detail, print and pdf download each wrap their own get() on the invoicing delivery
            // provider.
            70 -> InvoicingDeliveryConfirmViewModel(
                GetInvoicingDeliveryDetailByIdUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryRepositoryProvider.get() as InvoicingDeliveryRepository
                ),
                PrintInvoicingDeliveryUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryRepositoryProvider.get() as InvoicingDeliveryRepository
                ),
                DownloadInvoicingPdfDeliveryUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryRepositoryProvider.get() as InvoicingDeliveryRepository
                ),
                DashboardComponent.provideNavigator(presenter)
            )

            // Container; only navigation and permissions.
            71 -> InvoicingDeliveryCreationViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Filter screen; only navigation and permissions.
            72 -> InvoicingDeliveryFilterViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Info container; only navigation and permissions.
            73 -> PribeVoViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // The cart get comes from AppComponent; the cart update is built over the delivery
            // cart provider. There is no navigator.
            74 -> InvoicingDeliveryNowViewModel(
                AppComponent.provideGetInvoicingDeliveryCartUseCase(settingsHolder),
                UpdateInvoicingDeliveryCartUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryCartRepositoryProvider.get() as InvoicingDeliveryCartRepository
                ),
                settingsHolder.savedStateHandle
            )

            // Sends the delivery and then has the delete-carts use case available to clear the
            // delivery carts.
            75 -> InvoicingDeliveryScheduledViewModel(
                SendInvoicingDeliveryUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryRepositoryProvider.get() as InvoicingDeliveryRepository
                ),
                AppComponent.provideGetInvoicingDeliveryCartUseCase(settingsHolder),
                UpdateInvoicingDeliveryCartUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryCartRepositoryProvider.get() as InvoicingDeliveryCartRepository
                ),
                AppComponent.provideDeleteInvoicingDeliveryCartsUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Product get and update share the delivery cart provider; the cart itself comes from
            // AppComponent.
            76 -> InvoicingDeliverySelectProductsViewModel(
                GetDeliveryProductsUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryCartRepositoryProvider.get() as InvoicingDeliveryCartRepository
                ),
                UpdateDeliveryProductUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryCartRepositoryProvider.get() as InvoicingDeliveryCartRepository
                ),
                AppComponent.provideGetInvoicingDeliveryCartUseCase(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Creating the delivery cart, adding products and updating it share the delivery cart
            // provider. The voucher lookup uses the voucher provider. The saved state precedes the
            // navigator.
            77 -> InvoicingDeliverySelectTypeViewModel(
                GetVoucherForDeliveryUseCase(
                    settingsHolder.dashboardComponent.voucherRepositoryProvider.get() as VoucherRepository
                ),
                CreateInvoicingDeliveryCartUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryCartRepositoryProvider.get() as InvoicingDeliveryCartRepository
                ),
                AppComponent.provideDeleteInvoicingDeliveryCartsUseCase(settingsHolder),
                AddDeliveryProductsUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryCartRepositoryProvider.get() as InvoicingDeliveryCartRepository
                ),
                AppComponent.provideGetInvoicingDeliveryCartUseCase(settingsHolder),
                UpdateInvoicingDeliveryCartUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryCartRepositoryProvider.get() as InvoicingDeliveryCartRepository
                ),
                settingsHolder.savedStateHandle,
                DashboardComponent.provideNavigator(presenter)
            )

            // Summary screen: send, cart read and carts delete, then navigator and saved state.
            78 -> InvoicingDeliverySummaryViewModel(
                SendInvoicingDeliveryUseCase(
                    settingsHolder.dashboardComponent.invoicingDeliveryRepositoryProvider.get() as InvoicingDeliveryRepository
                ),
                AppComponent.provideGetInvoicingDeliveryCartUseCase(settingsHolder),
                AppComponent.provideDeleteInvoicingDeliveryCartsUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // The voucher cart read and the update-after-update and update-after-delete use cases
            // all come from AppComponent. Analytics sits between the navigator and the saved
            // state.
            79 -> InvoicingDetailProductViewModel(
                AppComponent.provideGetVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideUpdateOrderAfterUpdateOrderProductUseCase(settingsHolder),
                AppComponent.provideUpdateOrderAfterDeleteOrderProductUseCase(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideVoucherCreationAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // The cart update is built over the voucher order cart provider. Tag 94 takes the same
            // four arguments.
            80 -> InvoicingDirectViewModel(
                AppComponent.provideGetVoucherOrderCartUseCase(settingsHolder),
                UpdateVoucherOrderCartUseCase(
                    settingsHolder.dashboardComponent.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Permissions before navigator, as in tag 32.
            81 -> InvoicingDocumentReportFiltersViewModel(
                AppComponent.providePermissionsManager(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Six document report use cases each wrap their own get() on the document report
            // provider. This is unlike tag 33, which takes most of them from AppComponent.
            82 -> InvoicingDocumentReportsViewModel(
                ExportDocumentReportUseCase(
                    settingsHolder.dashboardComponent.documentReportRepositoryProvider.get() as DocumentReportRepository
                ),
                UpdateDocumentReportUseCase(
                    settingsHolder.dashboardComponent.documentReportRepositoryProvider.get() as DocumentReportRepository
                ),
                AddDocumentReportsUseCase(
                    settingsHolder.dashboardComponent.documentReportRepositoryProvider.get() as DocumentReportRepository
                ),
                ListDocumentReportsUseCase(
                    settingsHolder.dashboardComponent.documentReportRepositoryProvider.get() as DocumentReportRepository
                ),
                DeleteDocumentReportUseCase(
                    settingsHolder.dashboardComponent.documentReportRepositoryProvider.get() as DocumentReportRepository
                ),
                GetDocumentReportUseCase(
                    settingsHolder.dashboardComponent.documentReportRepositoryProvider.get() as DocumentReportRepository
                ),
                AppComponent.provideAddArchiveUseCase(settingsHolder),
                AppComponent.provideGetArchiveUseCase(settingsHolder),
                AppComponent.provideGetPendingReportsUseCase(settingsHolder),
                AppComponent.provideInvoicingConfig(settingsHolder),
                AppComponent.provideBraraRaAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // Only saved state is injected.
            83 -> InvoicingEditQuoteViewModel(
                settingsHolder.savedStateHandle
            )

            // The product add is built over the voucher order cart provider; cart get and cart add
            // come from AppComponent.
            84 -> InvoicingFreeProductViewModel(
                AppComponent.provideGetVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideAddVoucherOrderCartUseCase(settingsHolder),
                AddProductToVoucherOrderCartUseCase(
                    settingsHolder.dashboardComponent.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideVoucherCreationAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Filter screen; only navigation and permissions.
            85 -> IxvoLorViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Indicator list and detail share the indicator provider. The analytics object is
            // built here from preferences and the analytics service.
            86 -> InvoicingIndicatorViewModel(
                GetInvoicingIndicatorsUseCase(
                    settingsHolder.dashboardComponent.invoicingIndicatorRepositoryProvider.get() as InvoicingIndicatorRepository
                ),
                GetInvoicingIndicatorDetailUseCase(
                    settingsHolder.dashboardComponent.invoicingIndicatorRepositoryProvider.get() as InvoicingIndicatorRepository
                ),
                InvoicingIndicatorAnalytics(
                    settingsHolder.dashboardComponent.preferencesProvider.get() as AppPreferences,
                    settingsHolder.dashboardComponent.serviceAnalyticsProvider.get() as ServiceAnalytics
                ),
                DashboardComponent.provideNavigator(presenter)
            )

            // The quote cart product add is built over the invoicing quote cart provider; the
            // product list uses the invoicing product provider.
            87 -> InvoicingListProductToQuotesViewModel(
                GetInvoicingProductsUseCase(
                    settingsHolder.dashboardComponent.invoicingProductRepositoryProvider.get() as InvoicingProductRepository
                ),
                AppComponent.provideAddInvoicingQuoteOrderCartUseCase(settingsHolder),
                AppComponent.provideGetInvoicingQuoteOrderCartUseCase(settingsHolder),
                AddProductToInvoicingQuoteOrderCartUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                AppComponent.provideUpdateQuoteOrderAfterUpdateProductUseCase(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideInvoicingQuoteCreationAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Voucher counterpart of tag 87. It adds store config and uses the voucher order cart
            // provider.
            88 -> IxdaLioViewModel(
                GetInvoicingProductsUseCase(
                    settingsHolder.dashboardComponent.invoicingProductRepositoryProvider.get() as InvoicingProductRepository
                ),
                AppComponent.provideGetVoucherOrderCartUseCase(settingsHolder),
                AppComponent.provideAddVoucherOrderCartUseCase(settingsHolder),
                AddProductToVoucherOrderCartUseCase(
                    settingsHolder.dashboardComponent.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository
                ),
                AppComponent.provideStoreConfig(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideVoucherCreationAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Quote cart screen; permissions are injected here, which tag 53 does not take.
            89 -> TalmeVexCartViewModel(
                AppComponent.provideGetVoucherSettingsUseCase(settingsHolder),
                GetRtInvoicingQuoteOrderCartUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                AppComponent.provideGetInvoicingQuoteOrderCartUseCase(settingsHolder),
                AppComponent.provideUpdateQuoteOrderAfterUpdateProductUseCase(settingsHolder),
                UpdateQuoteOrderAfterDeleteProductUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                AppComponent.provideAddInvoicingQuoteOrderCartUseCase(settingsHolder),
                AppComponent.provideStoreConfig(settingsHolder),
                AppComponent.providePermissionsManager(settingsHolder),
                AppComponent.provideInvoicingQuoteCreationAnalytics(settingsHolder),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Only cart creation and navigation are injected.
            90 -> TalmeVexViewModel(
                CreateInvoicingQuoteOrderCartUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                DashboardComponent.provideNavigator(presenter)
            )

            // Fully qualified because the simple name TalmeVexViewModel is already
            // imported from another package for tag 90. Tags 90 and 91 are two different classes.
            91 -> pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Permissions before navigator.
            92 -> InvoicingNotificationsViewModel(
                AppComponent.providePermissionsManager(settingsHolder),
                DashboardComponent.provideNavigator(presenter)
            )

            // The open-box use case and its analytics are both built here; no navigator is
            // injected.
            93 -> InvoicingOpenBoxViewModel(
                OpenInvoicingBoxUseCase(
                    settingsHolder.dashboardComponent.invoicingBoxRepositoryProvider.get() as InvoicingBoxRepository
                ),
                OpenBoxAnalytics(
                    settingsHolder.dashboardComponent.preferencesProvider.get() as AppPreferences,
                    settingsHolder.dashboardComponent.serviceAnalyticsProvider.get() as ServiceAnalytics
                )
            )

            // Same arguments as tag 80.
            94 -> InvoicingPaymentTypeViewModel(
                AppComponent.provideGetVoucherOrderCartUseCase(settingsHolder),
                UpdateVoucherOrderCartUseCase(
                    settingsHolder.dashboardComponent.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                settingsHolder.savedStateHandle
            )

            // Quote counterpart of tag 79. Update-after-delete is built over the invoicing quote
            // cart provider.
            95 -> InvoicingQuoteDetailProductViewModel(
                AppComponent.provideGetInvoicingQuoteOrderCartUseCase(settingsHolder),
                AppComponent.provideUpdateQuoteOrderAfterUpdateProductUseCase(settingsHolder),
                UpdateQuoteOrderAfterDeleteProductUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideInvoicingQuoteCreationAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Filter screen; only navigation and permissions.
            96 -> InvoicingQuoteFilterViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Quote counterpart of tag 84 over the invoicing quote cart provider.
            97 -> InvoicingQuoteFreeProductViewModel(
                AppComponent.provideGetInvoicingQuoteOrderCartUseCase(settingsHolder),
                AppComponent.provideAddInvoicingQuoteOrderCartUseCase(settingsHolder),
                AddProductToInvoicingQuoteOrderCartUseCase(
                    settingsHolder.dashboardComponent.invoicingQuoteOrderCartRepositoryProvider.get() as InvoicingQuoteOrderCartRepository
                ),
                DashboardComponent.provideNavigator(presenter),
                AppComponent.provideInvoicingQuoteCreationAnalytics(settingsHolder),
                settingsHolder.savedStateHandle
            )

            // Info container; only navigation and permissions.
            98 -> InvoicingQuoteInfoViewModel(
                DashboardComponent.provideNavigator(presenter),
                AppComponent.providePermissionsManager(settingsHolder)
            )

            // Only invoicing config is injected.
            99 -> InvoicingQuoteOptionViewModel(
                AppComponent.provideInvoicingConfig(settingsHolder)
            )

            else -> throw AssertionError(whenTag)
        }
    }

}
