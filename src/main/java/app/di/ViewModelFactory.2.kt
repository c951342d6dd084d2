package app.di

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansViewModel
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel
import pe.quadeto.gestiona.integrator_learn.LearnViewModel
import pe.quadeto.gestiona.integrator_main.MainViewModel
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinViewModel
import pe.quadeto.gestiona.integrator_settings.MyAccountViewModel
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountViewModel
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel
import pe.quadeto.gestiona.invoicing_reports.BraraRaViewModel
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel
import pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEight.InvoicingTooltipStepEightViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepEleven.InvoicingTooltipStepElevenViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne.InvoicingTooltipStepOneViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSeven.InvoicingTooltipStepSevenViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTen.InvoicingTooltipStepTenViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroViewModel
import pe.quadeto.gestiona.launcher.LauncherViewModel
import pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoViewModel
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterViewModel
import pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoViewModel
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel
import pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterViewModel
import pe.quadeto.gestiona.notebook_deliveries.info.ObriNexViewModel
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel
import pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseViewModel
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterViewModel
import pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoViewModel
import pe.quadeto.gestiona.notebook_new_quote.SolraZoViewModel
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel
import pe.quadeto.gestiona.notebook_new_register.NewRegisterViewModel
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientViewModel
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductViewModel
import pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeViewModel
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditViewModel
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectViewModel
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel
import pe.quadeto.gestiona.synotro.NotebookNotificationsViewModel
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel
import pe.quadeto.gestiona.notebook_products.MainGalleRoViewModel
import pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterViewModel
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel
import pe.quadeto.gestiona.notebook_products.summary.changeStock.NotebookChangeStockViewModel
import pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseViewModel
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductViewModel
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterViewModel
import pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoViewModel
import pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel
import pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel
import pe.quadeto.gestiona.notebook_quotes.JalvaZaViewModel
import pe.quadeto.gestiona.notebook_quotes.dialog.option.TelneRelOptionViewModel
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterViewModel
import pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoViewModel
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel
import pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFiltersViewModel
import pe.quadeto.gestiona.notebook_tooltips.GalbeTraMainViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepEight.GalbeTraStepEightViewModel

import contract.DescriptorHolder
import app.analytics2.AnalyticsReceiver
import app.analytics.notebook.OpenBoxAnalytics
import app.notification.PreferenceNotificationData
import app.notification.IntegratorNotificationAnalytics
import app.notification.InvoicingNotificationAnalytics
import app.notification.NotebookNotificationAnalytics
import analytics.PreferencesAnalytics
import invoicing.quoteordercart.InvoicingQuoteOrderCartRetainer
import invoicing.quoteordercart.InvoicingQuoteOrderCartHolder
import invoicing.quoteordercart.InvoicingQuoteOrderCartLink
import app.invoicing.client.GetInvoicingClientByDocumentUseCase
import app.invoicing.client.GetInvoicingClientByDniUseCase
import app.invoicing.client.GetInvoicingClientsUseCase
import app.invoicing.quote.InvoicingQuoteSaver
import app.invoicing.quote.InvoicingQuoteSender
import app.invoicing.quote.InvoicingQuoteLoader
import app.invoicing5.InvoicingDriverCacheSource
import app.invoicing.inventory.InvoicingProductStockUpdater
import voucherorder.UpdateVoucherOrderCartTransactionUseCase
import voucherorder.VoucherOrderCartStockUpdater
import voucherorder.VoucherOrderCartStockRemover
import voucherorder.AddVoucherOrderCartUseCase
import voucher.factory.VoucherSummaryFactory
import invoicing.sire.SireRepositoryWrapper
import invoicing.sire.SireRepositoryHolder
import solsarex.SolsaRexCartStockUpdater
import app.productgroup.NotebookProductGroupStockUpdater
import notebook.quoteordercart.NotebookQuoteOrderCartStockUpdater
import notebook.quoteordercart.NotebookQuoteOrderCartProductSaver
import notebook.quoteordercart.NotebookQuoteOrderCartDeleter
import syrevan.UpdateOrderAfterDeleteProductUseCase
import syrevan.AddTelneRelOrderCartUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import notebook.quoteordercart.NotebookQuoteOrderCartFinisher
import app.notebook.cart.CartRepositorySource
import app.notebook.cart.CartRepositoryContainer
import app.notebook.cart.CartRepositoryBinding
import app.notebook.cart.CartRepositoryHandle
import app.notebook.cart.CartRepositoryBridge
import app.notebook.cart.CartRepositoryReference
import app.notebook.cart.RegisterOrderCartProductUpdater
import app.notebook.cart.RegisterOrderCartDeleteUpdater
import session.SessionStore
import invoicing.InvoicingSocketConnector
import invoicing.InvoicingSocketDisconnector
import invoicing.InvoicingSocketSubscriber
import invoicing.InvoicingSocketUnsubscriber
import invoicing.notification.InvoicingNotificationSource
import invoicing.notification.InvoicingNotificationReader
import invoicing.notification.InvoicingNotificationCleaner
import invoicing.notification.InvoicingNotificationSender
import invoicing.notification.InvoicingNotificationSyncer
import notebook.NotebookSocketConnector
import notebook.NotebookSocketDisconnector
import notebook.NotebookSocketSubscriber
import notebook.NotebookSocketUnsubscriber
import notebook.notification.NotebookNotificationSource
import notebook.notification.NotebookNotificationReader
import notebook.notification.NotebookNotificationCleaner
import notebook.notification.NotebookNotificationSender
import notebook.notification.NotebookNotificationSyncer
import integrator.subscription.SubscriptionRepoCache
import integrator.authentication.LogInUseCase
import app.printer.GartaTorList
import app.printer.GartaTorCleaner
import app.notebook5.NotebookProductSync
import app.notebook5.NotebookProductReport
import app.notebook5.NotebookProductSave
import app.notebook5.NotebookProductExport
import app.notebook5.NotebookProductImport
import app.notebook5.NotebookProductStock
import bank.account.BankAccountRepositoryWrapper
import bank.account.BankAccountRepositoryProvider
import notebook.balance.SolnoZoHolder
import notebook.balance.SolnoZoWrapper
import notebook.balance.SolnoZoOwner
import notebook.balance.SolnoZoCarrier
import notebook.balance.SolnoZoBox
import notebook.balance.SolnoZoGuard
import notebook.balance.SolnoZoCache
import notebook.balance.SolnoZoProvider
import notebook.balance.SolnoZoSupplier
import notebook.balance.SolnoZoSource
import app.notebook2.CreateJalbeViaUseCase
import app.notebook2.GetJalbeViaUseCase
import app.notebook2.UpdateJalbeViaUseCase
import app.notebook2.DeleteJalbeViaUseCase
import app.notebook2.ListNotebookDeliveriesUseCase
import notebook.delivery.NotebookDeliveryCartWrapper
import notebook.delivery.NotebookDeliveryProductsHolder
import notebook.delivery.NotebookDeliveryCartLookup
import notebook.delivery.NotebookDeliveryTypeHolder
import notebook.delivery.NotebookDeliveryTypeSource
import register.RegisterDeliveryLookup
import app.notebook.report.NotebookDocumentReportAdder
import app.notebook.report.NotebookDocumentReportLoader
import app.notebook.report.NotebookDocumentReportPager
import app.notebook.report.NotebookDocumentReportRemover
import app.notebook.report.NotebookDocumentReportSender
import app.notebook.report.NotebookDocumentReportDownloader
import app.notebook4.NotebookExpenseRepositoryWrapper
import app.notebook4.NotebookExpenseRepositoryProvider
import quavoza.OpenQuavoZaUseCase
import notebook.purchasecart.GarvoNexOrderCartHolder
import notebook.purchasecart.GarvoNexOrderCartSource
import notebook.purchasecart.GarvoNexOrderCartBinder
import notebook.purchasecart.GarvoNexOrderCartLink
import notebook.purchasecart.GarvoNexOrderCartStore
import notebook.purchasecart.GarvoNexOrderCartCache
import notebook.purchasecart.GarvoNexOrderCartProductUpdate
import app.notebook.purchase.GarvoNexEditor
import app.notebook.purchase.GarvoNexCreator
import notebook.client.NotebookClientByDocumentQuery
import notebook.client.NotebookClientListQuery
import telnerel.TelneRelSaver
import telnerel.TelneRelSender
import telnerel.TelneRelLoader
import app.notebook.NotebookSubscriptionRepositoryHolder

/**
 * Builds one screen's view model from the number it was created with. The parameter named
 * appComponent holds a DashboardComponent and is only used to fetch navigators. The parameter
 * named activityComponent holds an AppComponent and supplies every repository, use case, analytics
 * object and lifecycle owner. Keep the two apart when adding a branch, because the names suggest
 * the opposite.
 */
class ViewModelFactory(
    val appComponent: DashboardComponent,
    val activityComponent: AppComponent,
    val id: Int
) : DescriptorHolder {

    /**
     * Returns a new view model on every call; nothing is cached here. Two calls with the same id
     * give two independent instances, each with freshly built wrappers. Any id outside 100 to 199
     * reaches the else branch and throws an AssertionError that carries the id.
     */
    fun createViewModel(): BaseViewModel {
        // The number is the only link between a caller and a class, so renumbering a branch
        // silently gives that caller a different screen. The numbers run from 100 to 199 with no
        // gaps and follow the alphabetical order of the class names, so the next unused number is
        // 200. Kotlin accepts a repeated branch value with only a warning and takes the first
        // match, which would leave the later branch unreachable.
        return when (id) {
            // Step one looks clients up both by document and by DNI, each use case wrapping the
            // invoicing client repository. The cart comes through a by-id query and a retainer on
            // the invoicing quote cart repository.
            100 -> InvoicingQuoteStepOneViewModel(
                AppComponent.invoicingQuoteOrderCartByIdQuery(activityComponent),
                InvoicingQuoteOrderCartRetainer(activityComponent.appComponent.invoicingQuoteOrderCartRepositoryProvider.get()),
                GetInvoicingClientByDocumentUseCase(activityComponent.appComponent.invoicingClientRepositoryProvider.get()),
                GetInvoicingClientByDniUseCase(activityComponent.appComponent.invoicingClientRepositoryProvider.get()),
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // Saver and sender each wrap their own get() on the invoicing quote repository
            // provider. Unlike step one, this step also gets the voucher loader factory, invoice
            // permissions and the quote creation analytics.
            101 -> InvoicingQuoteStepTwoViewModel(
                AppComponent.invoicingQuoteOrderCartByIdQuery(activityComponent),
                InvoicingQuoteOrderCartHolder(activityComponent.appComponent.invoicingQuoteOrderCartRepositoryProvider.get()),
                InvoicingQuoteSaver(activityComponent.appComponent.invoicingQuoteRepositoryProvider.get()),
                InvoicingQuoteSender(activityComponent.appComponent.invoicingQuoteRepositoryProvider.get()),
                AppComponent.voucherLoaderFactory(activityComponent),
                AppComponent.invoicePermissions(activityComponent),
                AppComponent.eventAnalytics(activityComponent),
                AppComponent.invoicingQuoteCreationAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // Despite the quote name, both collaborators work on voucher order carts. The cart
            // comes from getVoucherOrderCartUseCase, and changes go through a transaction use case
            // on the voucher order cart repository.
            102 -> InvoicingQuoteViewModel(
                AppComponent.getVoucherOrderCartUseCase(activityComponent),
                UpdateVoucherOrderCartTransactionUseCase(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // The quote list gets no lifecycle owner, unlike the quote step screens at 100 and
            // 101.
            103 -> InvoicingQuotesViewModel(
                AppComponent.getInvoicingDocumentsUseCase(activityComponent),
                InvoicingQuoteLoader(activityComponent.appComponent.invoicingQuoteRepositoryProvider.get()),
                AppComponent.subscriptionRulesProvider(activityComponent),
                AppComponent.invoicingQuotesAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // Reports need only subscription rules, analytics and the navigator; no repository
            // wrapper is built for this screen.
            104 -> BraraRaViewModel(
                AppComponent.subscriptionRulesProvider(activityComponent),
                AppComponent.braraRaAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // The client picker gets only the client list use case and the lifecycle owner, with
            // no navigator. Id 197 is the notebook counterpart, built on the notebook client
            // cache.
            105 -> InvoicingSearchListClientViewModel(
                GetInvoicingClientsUseCase(activityComponent.appComponent.invoicingClientRepositoryProvider.get()),
                activityComponent.lifecycleOwner
            )

            // Drivers are read through the invoicing driver cache repository; no navigator is
            // passed.
            106 -> InvoicingSearchListDriverViewModel(
                InvoicingDriverCacheSource(activityComponent.appComponent.invoicingDriverCacheRepositoryProvider.get()),
                activityComponent.lifecycleOwner
            )

            // The SIRE wrapper and holder each get their own get() on the SIRE repository
            // provider.
            107 -> InvoicingSireViewModel(
                SireRepositoryWrapper(activityComponent.appComponent.invoicingSireRepositoryProvider.get()),
                SireRepositoryHolder(activityComponent.appComponent.invoicingSireRepositoryProvider.get()),
                AppComponent.invoicingSireArchiveAdder(activityComponent),
                AppComponent.invoicingSireArchiveQuery(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // No constructor arguments; the same holds for 123 and 198.
            108 -> InvoicingTooltipMainViewModel()

            // Tooltip ids follow the alphabetical order of the step names, not the step sequence:
            // Eight is 109, Eleven 110, Five 111, and Zero is 120. Steps one to eleven take only
            // the navigator.
            109 -> InvoicingTooltipStepEightViewModel(
                DashboardComponent.navigator(appComponent)
            )

            110 -> InvoicingTooltipStepElevenViewModel(
                DashboardComponent.navigator(appComponent)
            )

            111 -> InvoicingTooltipStepFiveViewModel(
                DashboardComponent.navigator(appComponent)
            )

            112 -> InvoicingTooltipStepFourViewModel(
                DashboardComponent.navigator(appComponent)
            )

            113 -> InvoicingTooltipStepNineViewModel(
                DashboardComponent.navigator(appComponent)
            )

            114 -> InvoicingTooltipStepOneViewModel(
                DashboardComponent.navigator(appComponent)
            )

            115 -> InvoicingTooltipStepSevenViewModel(
                DashboardComponent.navigator(appComponent)
            )

            116 -> InvoicingTooltipStepSixViewModel(
                DashboardComponent.navigator(appComponent)
            )

            117 -> InvoicingTooltipStepTenViewModel(
                DashboardComponent.navigator(appComponent)
            )

            118 -> InvoicingTooltipStepThreeViewModel(
                DashboardComponent.navigator(appComponent)
            )

            119 -> InvoicingTooltipStepTwoViewModel(
                DashboardComponent.navigator(appComponent)
            )

            // Step zero is the only invoicing tooltip step that also reads subscription rules and
            // user settings.
            120 -> InvoicingTooltipStepZeroViewModel(
                AppComponent.subscriptionRulesProvider(activityComponent),
                AppComponent.userSettingsUseCase(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // The stock update touches seven repositories with nine positional arguments. They are
            // the invoicing quote cart, the voucher order cart (updater and remover), the
            // inventory product, the remission guide cart and the notebook product group. The
            // notebook quote cart and the notebook register cart (source and container) complete
            // the set. No navigator or lifecycle owner is passed.
            121 -> InvoicingUpdateStockViewModel(
                InvoicingQuoteOrderCartLink(activityComponent.appComponent.invoicingQuoteOrderCartRepositoryProvider.get()),
                VoucherOrderCartStockUpdater(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()),
                VoucherOrderCartStockRemover(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()),
                InvoicingProductStockUpdater(activityComponent.appComponent.inventoryProductRepositoryProvider.get()),
                SolsaRexCartStockUpdater(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()),
                NotebookProductGroupStockUpdater(activityComponent.appComponent.notebookProductGroupRepositoryProvider.get()),
                NotebookQuoteOrderCartStockUpdater(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                CartRepositorySource(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                CartRepositoryContainer(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get())
            )

            // The eight order-cart lookups and updaters here, from
            // getVoucherOrderCartsByCompanyAndStoreUseCase through telneRelOrderCartUpdate,
            // are the same ones, in the same order, that the login branch at 129 passes.
            // PreferenceNotificationData gets its navigator from activityComponent.appComponent,
            // not from the appComponent parameter used for the navigator just above. Each of the
            // three notification analytics wraps its own PreferencesAnalytics built from the same
            // two providers. The third argument, 2, 3 or 4, is the only thing telling those three
            // apart.
            122 -> LauncherViewModel(
                AppComponent.settingsLoader(activityComponent),
                SessionStore(activityComponent.appComponent.userRepositoryProvider.get()),
                AppComponent.permissionsProvider(activityComponent),
                AppComponent.getVoucherOrderCartsByCompanyAndStoreUseCase(activityComponent),
                AppComponent.registerOrderCartFinder(activityComponent),
                AppComponent.invoicingQuoteOrderCartListQuery(activityComponent),
                AppComponent.getTelneRelOrderCartsUseCase(activityComponent),
                AppComponent.updateVoucherOrderCartsUseCase(activityComponent),
                AppComponent.registerOrderCartUpdater(activityComponent),
                AppComponent.invoicingQuoteOrderCartUpdate(activityComponent),
                AppComponent.telneRelOrderCartUpdate(activityComponent),
                DashboardComponent.navigator(appComponent),
                PreferenceNotificationData(DashboardComponent.navigator(activityComponent.appComponent)),
                IntegratorNotificationAnalytics(
                    PreferencesAnalytics(
                        activityComponent.appComponent.preferencesProvider.get(),
                        activityComponent.appComponent.serviceAnalyticsProvider.get(),
                        2
                    )
                ),
                InvoicingNotificationAnalytics(
                    PreferencesAnalytics(
                        activityComponent.appComponent.preferencesProvider.get(),
                        activityComponent.appComponent.serviceAnalyticsProvider.get(),
                        3
                    )
                ),
                NotebookNotificationAnalytics(
                    PreferencesAnalytics(
                        activityComponent.appComponent.preferencesProvider.get(),
                        activityComponent.appComponent.serviceAnalyticsProvider.get(),
                        4
                    )
                ),
                AnalyticsReceiver(
                    activityComponent.appComponent.preferencesProvider.get(),
                    activityComponent.appComponent.serviceAnalyticsProvider.get()
                )
            )

            123 -> LearnViewModel()

            // Each of the five notification wrappers gets its own get() on the invoicing
            // notification data source provider, and each of the four socket wrappers its own
            // get() on the socket provider. They act on one shared object only if those providers
            // return a single instance.
            124 -> ListInvoicingNotificationsViewModel(
                DashboardComponent.navigator(appComponent),
                InvoicingNotificationCleaner(activityComponent.appComponent.invoicingNotificationDataSourceProvider.get()),
                InvoicingNotificationSender(activityComponent.appComponent.invoicingNotificationDataSourceProvider.get()),
                InvoicingNotificationSource(activityComponent.appComponent.invoicingNotificationDataSourceProvider.get()),
                InvoicingNotificationSyncer(activityComponent.appComponent.invoicingNotificationDataSourceProvider.get()),
                InvoicingNotificationReader(activityComponent.appComponent.invoicingNotificationDataSourceProvider.get()),
                InvoicingSocketConnector(activityComponent.appComponent.invoicingSocketRepositoryProvider.get()),
                InvoicingSocketDisconnector(activityComponent.appComponent.invoicingSocketRepositoryProvider.get()),
                InvoicingSocketSubscriber(activityComponent.appComponent.invoicingSocketRepositoryProvider.get()),
                InvoicingSocketUnsubscriber(activityComponent.appComponent.invoicingSocketRepositoryProvider.get())
            )

            // Same ten-argument shape as 124, but built on the notebook notification and notebook
            // socket providers instead of the invoicing ones.
            125 -> ListNotebookNotificationsViewModel(
                DashboardComponent.navigator(appComponent),
                NotebookNotificationCleaner(activityComponent.appComponent.notebookNotificationRepositoryProvider.get()),
                NotebookNotificationSender(activityComponent.appComponent.notebookNotificationRepositoryProvider.get()),
                NotebookNotificationSource(activityComponent.appComponent.notebookNotificationRepositoryProvider.get()),
                NotebookNotificationSyncer(activityComponent.appComponent.notebookNotificationRepositoryProvider.get()),
                NotebookNotificationReader(activityComponent.appComponent.notebookNotificationRepositoryProvider.get()),
                NotebookSocketConnector(activityComponent.appComponent.notebookSocketRepositoryProvider.get()),
                NotebookSocketDisconnector(activityComponent.appComponent.notebookSocketRepositoryProvider.get()),
                NotebookSocketSubscriber(activityComponent.appComponent.notebookSocketRepositoryProvider.get()),
                NotebookSocketUnsubscriber(activityComponent.appComponent.notebookSocketRepositoryProvider.get())
            )

            // Plans are read through SubscriptionRepoCache on the integrator subscription
            // repository.
            126 -> ListPlansViewModel(
                SubscriptionRepoCache(activityComponent.appComponent.integratorSubscriptionRepositoryProvider.get()),
                activityComponent.lifecycleOwner
            )

            // Only the paired-printer list is built here; clearing paired printers is handed to
            // the login branch at 129.
            127 -> DrasaLinViewModel(
                GartaTorList(activityComponent.appComponent.gartaTorRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // Voucher summaries come from the voucher repository. Documents come from the same
            // getInvoicingDocumentsUseCase call that the quote list at 103 uses. Events go to
            // remission guide analytics.
            128 -> ListVouchersViewModel(
                VoucherSummaryFactory(activityComponent.appComponent.voucherRepositoryProvider.get()),
                AppComponent.getInvoicingDocumentsUseCase(activityComponent),
                AppComponent.solsaRexAnalytics(activityComponent)
            )

            // Login receives the same cart lookups and updaters as the launcher at 122. It also
            // gets LogInUseCase on the authentication repository, the paired-printer cleaner,
            // selection and defaults, the product-group sync and event analytics, none of which
            // the launcher branch receives.
            129 -> LogInViewModel(
                LogInUseCase(activityComponent.appComponent.authenticationRepositoryProvider.get()),
                AppComponent.deviceInfoProvider(activityComponent),
                AppComponent.settingsLoader(activityComponent),
                GartaTorCleaner(activityComponent.appComponent.gartaTorRepositoryProvider.get()),
                AppComponent.gartaTorSelection(activityComponent),
                AppComponent.gartaTorDefaults(activityComponent),
                SessionStore(activityComponent.appComponent.userRepositoryProvider.get()),
                AppComponent.permissionsProvider(activityComponent),
                AppComponent.notebookProductGroupSync(activityComponent),
                AppComponent.getVoucherOrderCartsByCompanyAndStoreUseCase(activityComponent),
                AppComponent.registerOrderCartFinder(activityComponent),
                AppComponent.invoicingQuoteOrderCartListQuery(activityComponent),
                AppComponent.getTelneRelOrderCartsUseCase(activityComponent),
                AppComponent.updateVoucherOrderCartsUseCase(activityComponent),
                AppComponent.registerOrderCartUpdater(activityComponent),
                AppComponent.invoicingQuoteOrderCartUpdate(activityComponent),
                AppComponent.telneRelOrderCartUpdate(activityComponent),
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            // The product hub syncs through NotebookProductSync. The list at 178 builds its own
            // save, export, import and stock wrappers on the same provider.
            130 -> MainGalleRoViewModel(
                NotebookProductSync(activityComponent.appComponent.notebookProductRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // MainViewModel and MyAccountViewModel at 132 both take the user profile use case;
            // only Main also gets user settings and the navigator.
            131 -> MainViewModel(
                AppComponent.userProfileUseCase(activityComponent),
                AppComponent.userSettingsUseCase(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            132 -> MyAccountViewModel(
                AppComponent.userProfileUseCase(activityComponent)
            )

            // BankAccountRepositoryProvider here is a class from bank.account that is constructed
            // with a repository. It is not the bankAccountRepositoryProvider property it is fed
            // from.
            133 -> NewBankAccountViewModel(
                BankAccountRepositoryWrapper(activityComponent.appComponent.bankAccountRepositoryProvider.get()),
                BankAccountRepositoryProvider(activityComponent.appComponent.bankAccountRepositoryProvider.get()),
                activityComponent.lifecycleOwner
            )

            // The register cart mixes wrappers built here with lookups and adders from
            // AppComponent. The binding, product updater and delete updater all sit on the
            // notebook register cart repository. registerExecutor is also given to the quote cart
            // at 171 and quote step two at 195.
            134 -> NewRegisterCartViewModel(
                AppComponent.getQuavoZaUseCase(activityComponent),
                AppComponent.registerExecutor(activityComponent),
                CartRepositoryBinding(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                AppComponent.registerOrderCartLookup(activityComponent),
                RegisterOrderCartProductUpdater(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                RegisterOrderCartDeleteUpdater(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                AppComponent.registerOrderCartAdder(activityComponent),
                AppComponent.notebookPermissions(activityComponent),
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent),
                AppComponent.registerCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            // Starts a register flow with only a cart handle and the navigator. Ids 138 and 172
            // follow the same two-argument shape for vouchers and notebook quotes, with add use
            // cases.
            135 -> NewRegisterViewModel(
                CartRepositoryHandle(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent)
            )

            // Written with its full package because the simple name NewRegisterViewModel is
            // already imported for id 135 from notebook_new_register. This class lives in
            // notebook_new_register.generate.
            136 -> pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            // Every collaborator except the navigator comes from an AppComponent call; nothing is
            // constructed inline here.
            137 -> NewVoucherCartViewModel(
                AppComponent.voucherCartConfig(activityComponent),
                AppComponent.voucherLoaderFactory(activityComponent),
                AppComponent.getRtVoucherOrderCartUseCase(activityComponent),
                AppComponent.getVoucherOrderCartUseCase(activityComponent),
                AppComponent.updateOrderAfterUpdateOrderProductUseCase(activityComponent),
                AppComponent.updateOrderAfterDeleteOrderProductUseCase(activityComponent),
                AppComponent.addVoucherOrderCartProductUseCase(activityComponent),
                AppComponent.notebookPermissions(activityComponent),
                AppComponent.eventAnalytics(activityComponent),
                AppComponent.voucherCreationAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            138 -> NewVoucherViewModel(
                AddVoucherOrderCartUseCase(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent)
            )

            // Fully qualified because NewVoucherViewModel is already imported for id 138. This one
            // is the class in invoicing_new_voucher.generate.
            139 -> pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            // Screens with the same two dependencies do not share an argument order. The filter
            // screens take analytics first, while the info and creation screens at 142, 151 and
            // 164 take the navigator first. Arguments are positional, so check the target
            // constructor before copying a branch.
            140 -> MelteNoViewModel(
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // Income and outflows at 143 share SolnoZoWrapper, subscription rules,
            // permissions and balance analytics. They differ in the other wrappers: income takes
            // Source, Supplier and Owner, while outflows takes Provider and Carrier.
            141 -> SolnoZoIncomeViewModel(
                SolnoZoWrapper(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoSource(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoSupplier(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoOwner(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                AppComponent.subscriptionRulesProvider(activityComponent),
                AppComponent.notebookPermissions(activityComponent),
                AppComponent.balanceAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            142 -> SolnoZoInfoViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            143 -> SolnoZoOutflowsViewModel(
                SolnoZoWrapper(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoProvider(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoCarrier(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                AppComponent.subscriptionRulesProvider(activityComponent),
                AppComponent.notebookPermissions(activityComponent),
                AppComponent.balanceAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            // Profits gets only SolnoZoBox and the lifecycle owner, with no analytics or
            // permissions.
            144 -> SolnoZoProfitsViewModel(
                SolnoZoBox(
                    activityComponent.appComponent.solnoZoRepositoryProvider.get()
                ),
                activityComponent.lifecycleOwner
            )

            145 -> SolnoZoTypeFilterViewModel(
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // The balance overview takes five wrappers on the balance repository: Wrapper, Guard,
            // Cache, Source and Holder. It also gets the box use case and the SIRE archive pair,
            // but no lifecycle owner.
            146 -> SolnoZoViewModel(
                SolnoZoWrapper(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoGuard(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoCache(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoSource(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                SolnoZoHolder(activityComponent.appComponent.solnoZoRepositoryProvider.get()),
                AppComponent.getQuavoZaUseCase(activityComponent),
                AppComponent.invoicingSireArchiveAdder(activityComponent),
                AppComponent.invoicingSireArchiveQuery(activityComponent),
                AppComponent.balanceAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // Stock changes are built on NotebookProductReport over the notebook product
            // repository, the only argument.
            147 -> NotebookChangeStockViewModel(
                NotebookProductReport(
                    activityComponent.appComponent
                        .notebookProductRepositoryProvider.get()
                )
            )

            // Credit and direct payment at 160 take the same four arguments. Both read the
            // register cart through the lookup and write through CartRepositoryBridge.
            148 -> NotebookCreditViewModel(
                AppComponent.registerOrderCartLookup(activityComponent),
                CartRepositoryBridge(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // The delivery list gets only GetJalbeViaUseCase, with no navigator or
            // lifecycle owner.
            149 -> NotebookDeliveriesViewModel(
                GetJalbeViaUseCase(activityComponent.appComponent.jalbeViaRepositoryProvider.get())
            )

            // Confirm receives the update, delete and create use cases in that order, all on the
            // notebook delivery repository.
            150 -> JalbeViaConfirmViewModel(
                UpdateJalbeViaUseCase(activityComponent.appComponent.jalbeViaRepositoryProvider.get()),
                DeleteJalbeViaUseCase(activityComponent.appComponent.jalbeViaRepositoryProvider.get()),
                CreateJalbeViaUseCase(activityComponent.appComponent.jalbeViaRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent)
            )

            151 -> JalbeViaCreationViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            152 -> JalbeViaFilterViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            153 -> ObriNexViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            // Screens 154 to 158 all take jalbeViaCartSource. The now and scheduled
            // screens also get NotebookDeliveryCartWrapper on the delivery cart repository.
            154 -> JalbeViaNowViewModel(
                AppComponent.jalbeViaCartSource(activityComponent),
                NotebookDeliveryCartWrapper(activityComponent.appComponent.jalbeViaCartRepositoryProvider.get()),
                activityComponent.lifecycleOwner
            )

            // Scheduled delivery gets deleteAllUsersJalbeViaCartsUseCase and
            // ListNotebookDeliveriesUseCase, the same pair the summary at 158 receives.
            155 -> JalbeViaScheduledViewModel(
                AppComponent.jalbeViaCartSource(activityComponent),
                NotebookDeliveryCartWrapper(activityComponent.appComponent.jalbeViaCartRepositoryProvider.get()),
                AppComponent.deleteAllUsersJalbeViaCartsUseCase(activityComponent),
                ListNotebookDeliveriesUseCase(activityComponent.appComponent.jalbeViaRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // Product selection reads and writes the delivery cart through a holder and a lookup,
            // each with its own get() on the delivery cart repository.
            156 -> JalbeViaSelectProductsViewModel(
                NotebookDeliveryProductsHolder(activityComponent.appComponent.jalbeViaCartRepositoryProvider.get()),
                NotebookDeliveryCartLookup(activityComponent.appComponent.jalbeViaCartRepositoryProvider.get()),
                AppComponent.jalbeViaCartSource(activityComponent),
                activityComponent.lifecycleOwner
            )

            // Type selection is the only delivery screen that reads the register repository,
            // through RegisterDeliveryLookup. Its three delivery-cart wrappers each get their own
            // get() call.
            157 -> JalbeViaSelectTypeViewModel(
                RegisterDeliveryLookup(activityComponent.appComponent.registerRepositoryProvider.get()),
                NotebookDeliveryTypeSource(activityComponent.appComponent.jalbeViaCartRepositoryProvider.get()),
                AppComponent.deleteAllUsersJalbeViaCartsUseCase(activityComponent),
                NotebookDeliveryTypeHolder(activityComponent.appComponent.jalbeViaCartRepositoryProvider.get()),
                AppComponent.jalbeViaCartSource(activityComponent),
                NotebookDeliveryCartWrapper(activityComponent.appComponent.jalbeViaCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            158 -> JalbeViaSummaryViewModel(
                AppComponent.jalbeViaCartSource(activityComponent),
                AppComponent.deleteAllUsersJalbeViaCartsUseCase(activityComponent),
                ListNotebookDeliveriesUseCase(activityComponent.appComponent.jalbeViaRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // The register detail screen takes the same product and delete updaters as the
            // register cart at 134, but no adder.
            159 -> NotebookDetailProductViewModel(
                AppComponent.registerOrderCartLookup(activityComponent),
                RegisterOrderCartProductUpdater(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                RegisterOrderCartDeleteUpdater(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                AppComponent.notebookPermissions(activityComponent),
                DashboardComponent.navigator(appComponent),
                AppComponent.registerCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            160 -> NotebookDirectViewModel(
                AppComponent.registerOrderCartLookup(activityComponent),
                CartRepositoryBridge(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            161 -> NotebookDocumentReportFiltersViewModel(
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // Six report wrappers each get their own get() on the document report repository. They
            // are followed by permissions, analytics, the navigator and the lifecycle owner.
            162 -> NotebookDocumentReportsViewModel(
                NotebookDocumentReportLoader(activityComponent.appComponent.notebookDocumentReportRepositoryProvider.get()),
                NotebookDocumentReportPager(activityComponent.appComponent.notebookDocumentReportRepositoryProvider.get()),
                NotebookDocumentReportAdder(activityComponent.appComponent.notebookDocumentReportRepositoryProvider.get()),
                NotebookDocumentReportRemover(activityComponent.appComponent.notebookDocumentReportRepositoryProvider.get()),
                NotebookDocumentReportSender(activityComponent.appComponent.notebookDocumentReportRepositoryProvider.get()),
                NotebookDocumentReportDownloader(activityComponent.appComponent.notebookDocumentReportRepositoryProvider.get()),
                AppComponent.notebookPermissions(activityComponent),
                AppComponent.documentReportsAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            163 -> NotebookExpenseFilterViewModel(
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            164 -> NotebookExpenseInfoViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            // NotebookExpenseRepositoryProvider is the app.notebook4 class built around the
            // repository, distinct from the notebookExpenseRepositoryProvider property. The SIRE
            // archive adder and query come from the same AppComponent calls used at 107, 146 and
            // 178.
            165 -> NotebookExpenseViewModel(
                NotebookExpenseRepositoryWrapper(activityComponent.appComponent.notebookExpenseRepositoryProvider.get()),
                NotebookExpenseRepositoryProvider(activityComponent.appComponent.notebookExpenseRepositoryProvider.get()),
                AppComponent.invoicingSireArchiveAdder(activityComponent),
                AppComponent.invoicingSireArchiveQuery(activityComponent),
                AppComponent.notebookPermissions(activityComponent),
                AppComponent.expenseListAnalytics(activityComponent),
                AppComponent.expenseActionAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // The free-product screen adds to the register cart through registerOrderCartAdder and
            // reads it through CartRepositoryReference.
            166 -> NotebookFreeProductViewModel(
                AppComponent.registerOrderCartLookup(activityComponent),
                AppComponent.registerOrderCartAdder(activityComponent),
                CartRepositoryReference(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                AppComponent.registerCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            // The quote product list saves into the quote cart with
            // NotebookQuoteOrderCartProductSaver. The register list at 168 adds with
            // registerOrderCartAdder instead.
            167 -> NotebookListProductToQuotesViewModel(
                AppComponent.notebookProductFilter(activityComponent),
                AppComponent.updateOrderAfterUpdateProductUseCase(activityComponent),
                NotebookQuoteOrderCartProductSaver(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                AppComponent.telneRelOrderCartProductsUseCase(activityComponent),
                AppComponent.getTelneRelOrderCartByIdUseCase(activityComponent),
                DashboardComponent.navigator(appComponent),
                AppComponent.quoteCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            168 -> NotebookListProductToRegistersViewModel(
                AppComponent.notebookProductFilter(activityComponent),
                CartRepositoryReference(activityComponent.appComponent.valvoBexOrderCartRepositoryProvider.get()),
                AppComponent.registerOrderCartAdder(activityComponent),
                AppComponent.registerOrderCartLookup(activityComponent),
                AppComponent.notebookPermissions(activityComponent),
                DashboardComponent.navigator(appComponent),
                AppComponent.registerCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            169 -> NotebookNewExpenseViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            170 -> NotebookNewPurchaseViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            // The delete-side update is built here on the quote cart repository, while the
            // update-side one comes from AppComponent. Ids 189 repeats the same split.
            171 -> SolraZoCartViewModel(
                AppComponent.registerExecutor(activityComponent),
                NotebookQuoteOrderCartDeleter(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                AppComponent.getTelneRelOrderCartByIdUseCase(activityComponent),
                AppComponent.updateOrderAfterUpdateProductUseCase(activityComponent),
                UpdateOrderAfterDeleteProductUseCase(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                AppComponent.telneRelOrderCartProductsUseCase(activityComponent),
                AppComponent.notebookPermissions(activityComponent),
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent),
                AppComponent.quoteCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            172 -> SolraZoViewModel(
                AddTelneRelOrderCartUseCase(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent)
            )

            // Fully qualified because SolraZoViewModel is already imported for id 172.
            // This one is the class in notebook_new_quote.quote.
            173 -> pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            174 -> NotebookNotificationsViewModel(
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // OpenBoxAnalytics is built here from the preferences and service-analytics providers,
            // the same pair the launcher at 122 passes to AnalyticsReceiver.
            175 -> NotebookOpenBoxViewModel(
                OpenQuavoZaUseCase(activityComponent.appComponent.quavoZaRepositoryProvider.get()),
                OpenBoxAnalytics(
                    activityComponent.appComponent.preferencesProvider.get(),
                    activityComponent.appComponent.serviceAnalyticsProvider.get()
                )
            )

            // Payment type only reads the register cart and navigates; the credit and direct
            // screens are the ones that write.
            176 -> WeldaDexTypeViewModel(
                AppComponent.registerOrderCartLookup(activityComponent),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            177 -> GalleRoFilterViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent),
                AppComponent.productsAnalytics(activityComponent)
            )

            // Products share notebookProductFilter with the quote, register and purchase search
            // lists at 167, 168 and 188.
            178 -> GalleRoViewModel(
                AppComponent.notebookProductFilter(activityComponent),
                NotebookProductSave(activityComponent.appComponent.notebookProductRepositoryProvider.get()),
                NotebookProductExport(activityComponent.appComponent.notebookProductRepositoryProvider.get()),
                NotebookProductImport(activityComponent.appComponent.notebookProductRepositoryProvider.get()),
                NotebookProductStock(activityComponent.appComponent.notebookProductRepositoryProvider.get()),
                AppComponent.notebookPermissions(activityComponent),
                AppComponent.invoicingSireArchiveAdder(activityComponent),
                AppComponent.invoicingSireArchiveQuery(activityComponent),
                AppComponent.productsAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // Purchase data step one also gets the selected-client cache. Step two at 180 takes
            // the same cart query and add use case without it.
            179 -> GarvoNexDataStepOneViewModel(
                AppComponent.garvoNexOrderCartByIdQuery(activityComponent),
                AppComponent.garvoNexOrderCartAddUseCase(activityComponent),
                AppComponent.notebookSelectedClientCache(activityComponent),
                activityComponent.lifecycleOwner
            )

            180 -> GarvoNexDataStepTwoViewModel(
                AppComponent.garvoNexOrderCartByIdQuery(activityComponent),
                AppComponent.garvoNexOrderCartAddUseCase(activityComponent),
                activityComponent.lifecycleOwner
            )

            // The purchase detail product screen gets neither a navigator nor a lifecycle owner.
            181 -> GarvoNexDetailProductViewModel(
                GarvoNexOrderCartCache(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                GarvoNexOrderCartProductUpdate(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                GarvoNexOrderCartLink(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                AppComponent.purchaseCreationAnalytics(activityComponent)
            )

            // The two edit steps share notebookSelectedClientCache. Only step two gets
            // GarvoNexEditor on the purchase repository.
            182 -> GarvoNexEditGenericStepOneViewModel(
                AppComponent.notebookSelectedClientCache(activityComponent)
            )

            183 -> GarvoNexEditGenericStepTwoViewModel(
                AppComponent.notebookSelectedClientCache(activityComponent),
                GarvoNexEditor(activityComponent.appComponent.purchaseRepositoryProvider.get())
            )

            184 -> GarvoNexFilterViewModel(
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // The free purchase product gets only a cart holder and purchase creation analytics.
            185 -> GarvoNexFreeProductViewModel(
                GarvoNexOrderCartHolder(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                AppComponent.purchaseCreationAnalytics(activityComponent)
            )

            186 -> GarvoNexInfoViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            // Purchase products takes six cart wrappers on the purchase order cart repository and
            // GarvoNexCreator on the purchase repository, ten positional arguments in all.
            187 -> GarvoNexProductsViewModel(
                GarvoNexOrderCartStore(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                AppComponent.garvoNexOrderCartAddUseCase(activityComponent),
                GarvoNexOrderCartBinder(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                GarvoNexOrderCartLink(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                GarvoNexOrderCartSource(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                GarvoNexOrderCartProductUpdate(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                GarvoNexCreator(activityComponent.appComponent.purchaseRepositoryProvider.get()),
                AppComponent.getQuavoZaUseCase(activityComponent),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // The search screen updates products and holds the cart through two wrappers, each
            // with its own get() on the purchase order cart repository.
            188 -> GarvoNexSearchProductViewModel(
                AppComponent.notebookProductFilter(activityComponent),
                AppComponent.garvoNexOrderCartByIdQuery(activityComponent),
                GarvoNexOrderCartProductUpdate(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                GarvoNexOrderCartHolder(activityComponent.appComponent.garvoNexOrderCartRepositoryProvider.get()),
                AppComponent.purchaseCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            189 -> TelneRelDetailProductViewModel(
                AppComponent.getTelneRelOrderCartByIdUseCase(activityComponent),
                AppComponent.updateOrderAfterUpdateProductUseCase(activityComponent),
                UpdateOrderAfterDeleteProductUseCase(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                AppComponent.quoteCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            190 -> TelneRelFilterViewModel(
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            // The free quote product saves through NotebookQuoteOrderCartProductSaver, the same
            // wrapper the product list at 167 uses.
            191 -> TelneRelFreeProductViewModel(
                AppComponent.getTelneRelOrderCartByIdUseCase(activityComponent),
                AppComponent.telneRelOrderCartProductsUseCase(activityComponent),
                NotebookQuoteOrderCartProductSaver(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                AppComponent.quoteCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            192 -> TelneRelInfoViewModel(
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent)
            )

            // The quote option dialog needs only notebook permissions.
            193 -> TelneRelOptionViewModel(
                AppComponent.notebookPermissions(activityComponent)
            )

            // Quote step one resolves clients by document through the notebook client cache. It
            // updates the quote cart with UpdateTelneRelOrderCartUseCase.
            194 -> TelneRelStepOneViewModel(
                AppComponent.getTelneRelOrderCartByIdUseCase(activityComponent),
                UpdateTelneRelOrderCartUseCase(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                AppComponent.notebookSelectedClientCache(activityComponent),
                NotebookClientByDocumentQuery(activityComponent.appComponent.notebookClientCacheRepositoryProvider.get()),
                AppComponent.eventAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent),
                activityComponent.lifecycleOwner
            )

            // Step two finishes the cart, then has the saver and sender on the notebook quote
            // repository. It also gets the subscription holder on the notebook subscription
            // repository.
            195 -> TelneRelStepTwoViewModel(
                AppComponent.getTelneRelOrderCartByIdUseCase(activityComponent),
                NotebookQuoteOrderCartFinisher(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()),
                TelneRelSaver(activityComponent.appComponent.telneRelRepositoryProvider.get()),
                TelneRelSender(activityComponent.appComponent.telneRelRepositoryProvider.get()),
                AppComponent.registerExecutor(activityComponent),
                NotebookSubscriptionRepositoryHolder(activityComponent.appComponent.notebookSubscriptionRepositoryProvider.get()),
                DashboardComponent.navigator(appComponent),
                AppComponent.eventAnalytics(activityComponent),
                AppComponent.quoteCreationAnalytics(activityComponent),
                activityComponent.lifecycleOwner
            )

            // The notebook quote list gets no lifecycle owner, like its invoicing counterpart at
            // 103.
            196 -> JalvaZaViewModel(
                TelneRelLoader(activityComponent.appComponent.telneRelRepositoryProvider.get()),
                AppComponent.notebookPermissions(activityComponent),
                AppComponent.jalvaZaAnalytics(activityComponent),
                DashboardComponent.navigator(appComponent)
            )

            197 -> NotebookSearchListClientViewModel(
                NotebookClientListQuery(activityComponent.appComponent.notebookClientCacheRepositoryProvider.get()),
                activityComponent.lifecycleOwner
            )

            198 -> GalbeTraMainViewModel()

            // The only notebook tooltip step with a view model here; like the invoicing steps, it
            // takes just the navigator.
            199 -> GalbeTraStepEightViewModel(
                DashboardComponent.navigator(appComponent)
            )

            else -> throw AssertionError(id)
        }
    }
}
