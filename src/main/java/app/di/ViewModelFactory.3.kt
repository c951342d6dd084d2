package app.di

import clients.VoucherTypeDataSourceHolder
import app.notebook4.NotebookExpenseRepositoryBinder
import contract.DescriptorHolder
import melnelia.MelneLiaHolder
import inventoryproducts.InventoryProductsLoader
import app.fetch.InvoicingPopUpFactory
import invoicing.quoteordercart.InvoicingQuoteOrderCartHolder
import invoicing.quoteordercart.InvoicingQuoteOrderCartLink
import app.invoicing2.InvoicingSubscriptionRepositoryHolder
import prirerio.PrireRioHolder
import app.save.NotebookPopUpFactory
import app.notebook5.NotebookProductArchive
import app.notebook5.NotebookProductCount
import app.notebook5.NotebookProductDelete
import app.notebook5.NotebookProductLookup
import app.notebook5.NotebookProductPrice
import app.notebook5.NotebookProductReport
import app.notebook5.NotebookProductUpdate
import notebookquotecart.TelneRelOrderCartLoader
import notebookquotecart.TelneRelOrderCartSource
import app.notebook.NotebookSubscriptionRepositoryHolder
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel
import pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsViewModel
import pe.quadeto.gestiona.integrator_authentication.dialog.planDetail.PlanDetailDialogViewModel
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsViewModel
import pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaViewModel
import pe.quadeto.gestiona.integrator_printers.PrintersViewModel
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel
import pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceViewModel
import pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel
import pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationViewModel
import pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel
import pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel
import pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel
import pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore.ProfileSelectSingleStoreViewModel
import pe.quadeto.gestiona.integrator_profiles.edit.ProfileEditPersonalDataViewModel
import pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel
import pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel
import pe.quadeto.gestiona.drarotra.StoresViewModel
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel
import pe.quadeto.gestiona.fenmevel.SubscriptionViewModel
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryViewModel
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel
import pe.quadeto.gestiona.fenmevel.plans.PlansViewModel
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanViewModel
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel
import pe.quadeto.gestiona.integrator_terms.TermsViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoViewModel
import pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel
import pe.quadeto.gestiona.invoicing_vouchers.dialog.option.VoucherOptionViewModel
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoViewModel
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseViewModel
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeViewModel
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel
import pe.quadeto.gestiona.notebook_products.register.RegisterProductViewModel
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductViewModel
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductViewModel
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoViewModel
import pe.quadeto.gestiona.jalrovo.PurchasesViewModel
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel
import pe.quadeto.gestiona.notebook_registers.RegistersViewModel
import pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterViewModel
import pe.quadeto.gestiona.notebook_registers.info.RegisterInfoViewModel
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven.GalbeTraStepElevenViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepFive.GalbeTraStepFiveViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepFour.GalbeTraStepFourViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepNine.GalbeTraStepNineViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven.GalbeTraStepSevenViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepSix.GalbeTraStepSixViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTwo.GalbeTraStepTwoViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroViewModel
import app.coroutine.PopUpRepositoryHolder
import app.printer.PrinterRepositoryHolder
import app.printer.PrinterRepositoryProvider
import app.printer.PrinterRepositoryWrapper
import printers.GartaTorLoader
import printers.GartaTorRemover
import printers.GartaTorSaver
import productgroups.ProductGroupsActivator
import productgroups.ProductGroupsLoader
import productgroups.ProductGroupsUpdater
import profiles.CreateProfileRepositoryHolder
import profiles.EditProfileUseCase
import profiles.GetProfilesUseCase
import profiles.GetRolesUseCase
import profiles.GetSellersUseCase
import profiles.ProfilePersonalDataUseCase
import profiles.ProfileSettingsUseCase
import notebook.purchasecart.GarvoNexOrderCartBinder
import purchases.NotebookPurchaseCreator
import purchases.NotebookPurchaseUpdater
import purchases.NotebookPurchasesLoader
import app.notebook.cart.CartRepositoryContainer
import app.notebook.cart.CartRepositoryKeeper
import app.notebook.cart.CartRepositoryLink
import app.notebook.cart.CartRepositorySource
import registers.NotebookRegisterCreator
import registers.NotebookRegisterRecorder
import registers.NotebookRegistersLoader
import brinovan.AddSolsaRexProductUseCase
import remissioncart.SolsaRexCartCleaner
import remissioncart.SolsaRexCartCreator
import remissioncart.SolsaRexCartFinisher
import remissioncart.SolsaRexCartLoader
import remissioncart.SolsaRexCartProductsLoader
import remissioncart.SolsaRexCartProductsSaver
import remissioncart.SolsaRexCartRemover
import remissioncart.SolsaRexCartStockSource
import remissioncart.SolsaRexProductRemover
import remissioncart.SolsaRexProductUpdater
import remissionguides.SolsaRexCreator
import remissionguides.RemissionGuidesLoader
import app.resources2.ResourcesRepositoryHolder
import app.settings.SettingsBinder
import stores.GetStoresUseCase
import stores.StoreDataCreator
import stores.StoreDataLoader
import stores.StoreDataUpdater
import stores.StoreFunctionalitiesUseCase
import stores.StorePermissionsLoader
import stores.StorePermissionsUpdater
import stores.StoreTaxTypesUseCase
import integrator.subscription.SubscriptionRepoBinder
import integrator.subscription.SubscriptionRepoBox
import integrator.subscription.SubscriptionRepoCache
import integrator.subscription.SubscriptionRepoCarrier
import integrator.subscription.SubscriptionRepoGuard
import integrator.subscription.SubscriptionRepoHandle
import integrator.subscription.SubscriptionRepoHolder
import integrator.subscription.SubscriptionRepoKeeper
import integrator.subscription.SubscriptionRepoOwner
import integrator.subscription.SubscriptionRepoProvider
import integrator.subscription.SubscriptionRepoSource
import integrator.subscription.SubscriptionRepoSupplier
import app.invoicing3.InvoicingUbigeoHolder
import cylaro.NotebookUnitMeasurementHolder
import voucherorder.UpdateVoucherOrderCartUseCase
import voucherordercart.VoucherOrderCartContainer
import voucherordercart.VoucherOrderCartCreator
import voucherordercart.VoucherOrderCartSource
import voucher.factory.VoucherExportFactory
import voucher.factory.VoucherPrintFactory
import voucher.factory.VoucherReportFactory
import voucher.factory.VoucherStatusFactory

/**
 * Builds one view model per instance, chosen by id. appComponent is typed DashboardComponent and
 * activityComponent is typed AppComponent, so each static helper must get the component of its own
 * type: DashboardComponent.createNavigator takes appComponent, and every AppComponent.provide*
 * call takes activityComponent. The constructor does not check id; an unknown id only fails when
 * get() is called.
 */
class ViewModelFactory(val appComponent: DashboardComponent, val activityComponent: AppComponent, val id: Int) : DescriptorHolder {
    /**
     * Returns the view model for id or throws AssertionError. For ids 200 to 282 every call runs a
     * constructor, so two calls give two distinct objects; nothing in this method keeps or reuses
     * one. Example: id 245 gives 245 / 100 = 2, passes the first when, and builds
     * SearchInventoryProductViewModel in the second.
     */
    private fun createViewModel(): BaseViewModel {
        // Ids are grouped by hundreds; the first two groups are built by the other factory methods of this class.
        when (id / 100) {
            // Kotlin Int division truncates toward zero, so every id from -99 to 99 gives group 0
            // and is handled here. Ids of -100 and below give a negative group and reach the else
            // branch.
            0 -> {
                return createFirstRangeViewModel();
            }
            // Ids 100 to 199 give group 1. Both range methods return directly, so the second when
            // below is reached only for group 2.
            1 -> {
                return createSecondRangeViewModel();
            }
            // An empty branch: for group 2, control leaves this when and goes on to the id switch
            // below. Without this branch, ids 200 to 299 would reach else and throw.
            2 -> {
            }
            else -> {
                // Groups 3 and above, and negative groups, stop here. AssertionError is an Error,
                // not an Exception, so a catch (e: Exception) around get() does not catch it. Its
                // message is the id as text, e.g. "300".
                throw AssertionError(id)
            }
        }
        // Ids 200 to 282 follow the case-sensitive sorted order of the view-model class names. For
        // example, PaySubscriptionViewModel at 212 sorts before PaymentDetailViewModel at 213
        // because 'S' precedes 'm'. The number is the only link between a requested id and the
        // class built. An existing case must keep its number, and inserting a class in sorted
        // position with renumbering shifts every id after it.
        when (id) {
            // Tooltip steps 200 to 209 take only a navigator. Their ids follow the step names
            // alphabetically, not the step order, so 204 is step one and 209 is step two.
            200 -> {
                return GalbeTraStepElevenViewModel(DashboardComponent.createNavigator(appComponent));
            }
            201 -> {
                return GalbeTraStepFiveViewModel(DashboardComponent.createNavigator(appComponent));
            }
            202 -> {
                return GalbeTraStepFourViewModel(DashboardComponent.createNavigator(appComponent));
            }
            203 -> {
                // Unlike 200 to 209, step zero also takes the session and tooltip-state use cases,
                // in that order, before the navigator.
                return GalbeTraStepNineViewModel(DashboardComponent.createNavigator(appComponent));
            }
            // Takes Carrier, Guard and Source wrappers over the subscription repository.
            // SubscriptionViewModel at 262 takes the same Carrier and Guard pair, and
            // PlansViewModel at 218 takes the Carrier. A change to those wrapper types reaches all
            // three view models.
            204 -> {
                // Shares the document and document-download use cases with PurchasesViewModel at
                // 233. Here savedStateHandle comes before the navigator, the reverse of most cases
                // below. Arguments are positional, so the order must match each constructor.
                return GalbeTraStepOneViewModel(DashboardComponent.createNavigator(appComponent));
            }
            205 -> {
                // The dialog here and PlanDetailViewModel at 217 both read through
                // SubscriptionRepoOwner. Only 217 adds SubscriptionRepoSupplier and a navigator.
                return GalbeTraStepSevenViewModel(DashboardComponent.createNavigator(appComponent));
            }
            206 -> {
                // The three pop-up sources wrap three different repositories: the general,
                // invoicing and notebook pop-up providers.
                return GalbeTraStepSixViewModel(DashboardComponent.createNavigator(appComponent));
            }
            207 -> {
                // The loader, saver and remover all wrap gartaTorRepositoryProvider. The
                // search use case from AppComponent sits between the loader and the saver in the
                // argument list.
                return GalbeTraStepTenViewModel(DashboardComponent.createNavigator(appComponent));
            }
            208 -> {
                // The count and delete wrappers here, and the four wrappers at 254, are all built
                // over notebookProductRepositoryProvider.
                return GalbeTraStepThreeViewModel(DashboardComponent.createNavigator(appComponent));
            }
            209 -> {
                return GalbeTraStepTwoViewModel(DashboardComponent.createNavigator(appComponent));
            }
            210 -> {
                return GalbeTraStepZeroViewModel(AppComponent.provideSessionUseCase(activityComponent), AppComponent.provideTooltipStateUseCase(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            211 -> {
                return NotebookUpdateStockViewModel(InvoicingQuoteOrderCartLink(activityComponent.appComponent.invoicingQuoteOrderCartRepositoryProvider.get()), VoucherOrderCartContainer(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()), VoucherOrderCartSource(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()), SolsaRexCartStockSource(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), ProductGroupsUpdater(activityComponent.appComponent.productGroupRepositoryProvider.get()), NotebookProductReport(activityComponent.appComponent.notebookProductRepositoryProvider.get()), TelneRelOrderCartSource(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()), CartRepositoryContainer(activityComponent.appComponent.registerOrderCartRepositoryProvider.get()), CartRepositorySource(activityComponent.appComponent.registerOrderCartRepositoryProvider.get()));
            }
            212 -> {
                // The register order cart is reached twice: through
                // AppComponent.provideRegisterOrderCartUseCase and through CartRepositoryLink over
                // registerOrderCartRepositoryProvider. SummaryRegisterViewModel at 267 does the
                // same with CartRepositoryKeeper.
                return PaySubscriptionViewModel(SubscriptionRepoCarrier(activityComponent.appComponent.subscriptionRepositoryProvider.get()), SubscriptionRepoGuard(activityComponent.appComponent.subscriptionRepositoryProvider.get()), SubscriptionRepoSource(activityComponent.appComponent.subscriptionRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            213 -> {
                // Mixes two wrappers built here, the inventory loader and
                // AddSolsaRexProductUseCase, with cart use cases, the updater and analytics
                // taken from AppComponent. It ends with savedStateHandle and takes no navigator.
                return PaymentDetailViewModel(SubscriptionRepoProvider(activityComponent.appComponent.subscriptionRepositoryProvider.get()), AppComponent.provideDocumentUseCase(activityComponent), AppComponent.provideDocumentDownloadUseCase(activityComponent), activityComponent.savedStateHandle, DashboardComponent.createNavigator(appComponent));
            }
            214 -> {
                // Five wrappers are built here over solsaRexCartRepositoryProvider: cart
                // loader, products loader, product remover, product updater and cart cleaner. The
                // other arguments are AppComponent use cases, the session and the navigator.
                return PaymentHistoryViewModel(SubscriptionRepoBox(activityComponent.appComponent.subscriptionRepositoryProvider.get()));
            }
            215 -> {
                // savedStateHandle is not last here. It comes before the two analytics arguments
                // and the navigator.
                return PermissionsUserViewModel(StorePermissionsLoader(activityComponent.appComponent.storeRepositoryProvider.get()), StorePermissionsUpdater(activityComponent.appComponent.storeRepositoryProvider.get()), AppComponent.provideUserSettingsUseCase(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            216 -> {
                return PlanDetailDialogViewModel(SubscriptionRepoOwner(activityComponent.appComponent.subscriptionRepositoryProvider.get()), activityComponent.savedStateHandle);
            }
            // Of the three change-plan steps, only two and three (255, 253) reach the subscription
            // repository, through SubscriptionRepoHandle and SubscriptionRepoSupplier. Step one
            // gets only a navigator and savedStateHandle.
            217 -> {
                return PlanDetailViewModel(SubscriptionRepoOwner(activityComponent.appComponent.subscriptionRepositoryProvider.get()), SubscriptionRepoSupplier(activityComponent.appComponent.subscriptionRepositoryProvider.get()), activityComponent.savedStateHandle, DashboardComponent.createNavigator(appComponent));
            }
            218 -> {
                return PlansViewModel(SubscriptionRepoCache(activityComponent.appComponent.subscriptionRepositoryProvider.get()), SubscriptionRepoCarrier(activityComponent.appComponent.subscriptionRepositoryProvider.get()));
            }
            219 -> {
                // StoreFunctionalities, TaxTypes at 270 and UserData at 276 each take the same
                // eight cart helpers in the same order. The four cleaners come first and the four
                // updaters follow, each covering the voucher, register, invoicing quote and
                // notebook quote carts in that order.
                return PredictionPopUpDialogViewModel(PopUpRepositoryHolder(activityComponent.appComponent.popUpRepositoryProvider.get()), InvoicingPopUpFactory(activityComponent.appComponent.invoicingPopUpRepositoryProvider.get()), NotebookPopUpFactory(activityComponent.appComponent.notebookPopUpRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            220 -> {
                return PrinterConfigurationV1ViewModel(AppComponent.providePrinterSettingsUseCase(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            // The activator, loader and updater all wrap productGroupRepositoryProvider.
            // ProductGroupsUpdater is also built at 211.
            221 -> {
                return PrinterConfigurationV2ViewModel(PrinterRepositoryWrapper(activityComponent.appComponent.printerRepositoryProvider.get()), PrinterRepositoryHolder(activityComponent.appComponent.printerRepositoryProvider.get()), PrinterRepositoryProvider(activityComponent.appComponent.printerRepositoryProvider.get()), AppComponent.providePrinterSettingsUseCase(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            222 -> {
                // Takes eleven arguments that span the register repository, the notebook
                // subscription, the notebook quote cart and the register order cart. It ends with
                // two analytics and then savedStateHandle.
                return PrintersByBluetoothViewModel(GartaTorLoader(activityComponent.appComponent.gartaTorRepositoryProvider.get()), AppComponent.providePrinterSearchUseCase(activityComponent), GartaTorSaver(activityComponent.appComponent.gartaTorRepositoryProvider.get()), GartaTorRemover(activityComponent.appComponent.gartaTorRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            // Besides the voucher repository, it wraps the register repository through
            // NotebookRegisterRecorder and the invoicing quote cart repository through
            // InvoicingQuoteOrderCartHolder.
            223 -> {
                return PrintersByServiceViewModel(AppComponent.providePrinterSearchUseCase(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            224 -> {
                return PrintersViewModel(DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            225 -> {
                return ProductHistoryViewModel(NotebookProductCount(activityComponent.appComponent.notebookProductRepositoryProvider.get()), AppComponent.provideNotebookProductUseCase(activityComponent), NotebookProductDelete(activityComponent.appComponent.notebookProductRepositoryProvider.get()), AppComponent.provideProductAnalytics(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            226 -> {
                return ProfileConfirmationViewModel();
            }
            // Takes no navigator and no savedStateHandle. The same holds for RegistersViewModel at
            // 238 and RemissionGuidesViewModel at 242.
            227 -> {
                return ProfileCreatePersonalDataViewModel(ProfilePersonalDataUseCase(activityComponent.appComponent.profileRepositoryProvider.get()), CreateProfileRepositoryHolder(activityComponent.appComponent.profileRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            228 -> {
                return ProfileEditPersonalDataViewModel(EditProfileUseCase(activityComponent.appComponent.profileRepositoryProvider.get()), AppComponent.provideUserSettingsUseCase(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            229 -> {
                return ProfileSelectMultipleStoresViewModel(GetStoresUseCase(activityComponent.appComponent.storeRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            230 -> {
                return ProfileSelectRoleViewModel(GetRolesUseCase(activityComponent.appComponent.profileRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            231 -> {
                return ProfileSelectSingleStoreViewModel(GetStoresUseCase(activityComponent.appComponent.storeRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            232 -> {
                return ProfilesViewModel(AppComponent.provideUserAccountUseCase(activityComponent), SubscriptionRepoKeeper(activityComponent.appComponent.subscriptionRepositoryProvider.get()), ProfileSettingsUseCase(activityComponent.appComponent.profileRepositoryProvider.get()), GetProfilesUseCase(activityComponent.appComponent.profileRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            233 -> {
                return PurchasesViewModel(NotebookPurchasesLoader(activityComponent.appComponent.purchaseRepositoryProvider.get()), NotebookPurchaseUpdater(activityComponent.appComponent.purchaseRepositoryProvider.get()), AppComponent.provideDocumentUseCase(activityComponent), AppComponent.provideDocumentDownloadUseCase(activityComponent), AppComponent.provideSessionUseCase(activityComponent), DashboardComponent.createNavigator(appComponent), AppComponent.providePurchaseAnalytics(activityComponent));
            }
            234 -> {
                return RegisterFilterViewModel(AppComponent.provideGeneralAnalytics(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            235 -> {
                return RegisterInfoViewModel(DashboardComponent.createNavigator(appComponent), AppComponent.provideGeneralAnalytics(activityComponent));
            }
            236 -> {
                return RegisterProductViewModel(DashboardComponent.createNavigator(appComponent), AppComponent.provideGeneralAnalytics(activityComponent));
            }
            237 -> {
                return RegisterTypeViewModel(AppComponent.provideRegisterOrderCartUseCase(activityComponent), CartRepositoryLink(activityComponent.appComponent.registerOrderCartRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            238 -> {
                return RegistersViewModel(NotebookRegistersLoader(activityComponent.appComponent.registerRepositoryProvider.get()), AppComponent.provideSessionUseCase(activityComponent), AppComponent.provideRegisterAnalytics(activityComponent));
            }
            239 -> {
                return SolsaRexInfoViewModel(DashboardComponent.createNavigator(appComponent), AppComponent.provideGeneralAnalytics(activityComponent));
            }
            240 -> {
                return SolsaRexSearchProductViewModel(AppComponent.provideSolsaRexCartUseCase(activityComponent), InventoryProductsLoader(activityComponent.appComponent.inventoryProductRepositoryProvider.get()), AddSolsaRexProductUseCase(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), AppComponent.provideSolsaRexCartProductsUseCase(activityComponent), AppComponent.provideSolsaRexCartUpdater(activityComponent), AppComponent.provideSolsaRexAnalytics(activityComponent), activityComponent.savedStateHandle);
            }
            241 -> {
                return RemissionGuidesFilterViewModel(AppComponent.provideSolsaRexFilterAnalytics(activityComponent));
            }
            242 -> {
                return RemissionGuidesViewModel(RemissionGuidesLoader(activityComponent.appComponent.solsaRexRepositoryProvider.get()), AppComponent.provideVoucherUseCase(activityComponent), AppComponent.provideVoucherFilterUseCase(activityComponent), AppComponent.provideVoucherOptionUseCase(activityComponent), AppComponent.provideSolsaRexFilterAnalytics(activityComponent), AppComponent.provideSolsaRexAnalytics(activityComponent));
            }
            243 -> {
                return RemissionProductsViewModel(SolsaRexCartLoader(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), SolsaRexCartProductsLoader(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), AppComponent.provideSolsaRexCartUseCase(activityComponent), SolsaRexProductRemover(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), SolsaRexProductUpdater(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), SolsaRexCartCleaner(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), AppComponent.provideSolsaRexCartProductsUseCase(activityComponent), AppComponent.provideSolsaRexCartUpdater(activityComponent), AppComponent.provideSessionUseCase(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            244 -> {
                return ResendAsNewVoucherViewModel(AppComponent.provideVoucherClientUseCase(activityComponent), AppComponent.provideVoucherUseCase(activityComponent), AppComponent.provideVoucherOrderCartLoader(activityComponent), AppComponent.provideVoucherOrderCartUseCase(activityComponent), AppComponent.provideVoucherOrderCartUpdater(activityComponent), AppComponent.provideVoucherOrderCartTransactionUseCase(activityComponent), AppComponent.provideVoucherOrderCartAdder(activityComponent), AppComponent.provideVoucherOrderCartRemover(activityComponent), AppComponent.provideSessionUseCase(activityComponent), AppComponent.provideGeneralAnalytics(activityComponent), AppComponent.provideVoucherAnalytics(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            245 -> {
                return SearchInventoryProductViewModel(AppComponent.provideNotebookProductSearchUseCase(activityComponent), DashboardComponent.createNavigator(appComponent), AppComponent.provideProductAnalytics(activityComponent), activityComponent.savedStateHandle);
            }
            246 -> {
                return SelectProductVoucherViewModel(VoucherStatusFactory(activityComponent.appComponent.voucherRepositoryProvider.get()), SolsaRexCartCreator(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), SolsaRexCartProductsSaver(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), AppComponent.provideSolsaRexCartProductsUseCase(activityComponent), SolsaRexProductRemover(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), AppComponent.provideSolsaRexCartUpdater(activityComponent), SolsaRexCartRemover(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), activityComponent.savedStateHandle, AppComponent.provideSolsaRexAnalytics(activityComponent), AppComponent.provideGeneralAnalytics(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            247 -> {
                return SelectReasonViewModel(AppComponent.provideSolsaRexAnalytics(activityComponent));
            }
            248 -> {
                return SelectVouchersFilterViewModel(AppComponent.provideSolsaRexAnalytics(activityComponent));
            }
            249 -> {
                return SellersViewModel(GetSellersUseCase(activityComponent.appComponent.profileRepositoryProvider.get()), GetProfilesUseCase(activityComponent.appComponent.profileRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            250 -> {
                return PriveLiaViewModel(DashboardComponent.createNavigator(appComponent));
            }
            251 -> {
                return StepOneChangePlanViewModel(DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            252 -> {
                return StepOneRegisterProductViewModel(AppComponent.provideNotebookProductUseCase(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            253 -> {
                return StepThreeChangePlanViewModel(SubscriptionRepoSupplier(activityComponent.appComponent.subscriptionRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            254 -> {
                return StepThreeRegisterProductViewModel(NotebookProductLookup(activityComponent.appComponent.notebookProductRepositoryProvider.get()), NotebookProductPrice(activityComponent.appComponent.notebookProductRepositoryProvider.get()), NotebookProductArchive(activityComponent.appComponent.notebookProductRepositoryProvider.get()), NotebookProductUpdate(activityComponent.appComponent.notebookProductRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            255 -> {
                return StepTwoChangePlanViewModel(SubscriptionRepoHandle(activityComponent.appComponent.subscriptionRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            256 -> {
                return StepTwoRegisterProductViewModel(DashboardComponent.createNavigator(appComponent));
            }
            257 -> {
                return StoreDataViewModel(AppComponent.provideUserAccountUseCase(activityComponent), StoreDataLoader(activityComponent.appComponent.storeRepositoryProvider.get()), StoreDataUpdater(activityComponent.appComponent.storeRepositoryProvider.get()), StoreDataCreator(activityComponent.appComponent.storeRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            258 -> {
                return StoreFunctionalitiesViewModel(StoreFunctionalitiesUseCase(activityComponent.appComponent.storeRepositoryProvider.get()), AppComponent.provideUserSettingsUseCase(activityComponent), AppComponent.provideStoreFunctionalitiesUseCase(activityComponent), AppComponent.provideVoucherOrderCartsCleaner(activityComponent), AppComponent.provideRegisterOrderCartsCleaner(activityComponent), AppComponent.provideInvoicingQuoteOrderCartsCleaner(activityComponent), AppComponent.provideTelneRelOrderCartsCleaner(activityComponent), AppComponent.provideVoucherOrderCartsUpdater(activityComponent), AppComponent.provideRegisterOrderCartsUpdater(activityComponent), AppComponent.provideInvoicingQuoteOrderCartsUpdater(activityComponent), AppComponent.provideTelneRelOrderCartsUpdater(activityComponent), AppComponent.provideUserAccountUseCase(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            259 -> {
                return StoresViewModel(GetStoresUseCase(activityComponent.appComponent.storeRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            260 -> {
                return SubscriptionOptionDialogViewModel(InvoicingSubscriptionRepositoryHolder(activityComponent.appComponent.invoicingSubscriptionRepositoryProvider.get()));
            }
            261 -> {
                return SubscriptionTermsAndConditionsViewModel(SubscriptionRepoBinder(activityComponent.appComponent.subscriptionRepositoryProvider.get()), SubscriptionRepoHolder(activityComponent.appComponent.subscriptionRepositoryProvider.get()), activityComponent.savedStateHandle);
            }
            262 -> {
                return SubscriptionViewModel(AppComponent.provideUserAccountUseCase(activityComponent), SubscriptionRepoCarrier(activityComponent.appComponent.subscriptionRepositoryProvider.get()), SubscriptionRepoGuard(activityComponent.appComponent.subscriptionRepositoryProvider.get()));
            }
            263 -> {
                return SummaryBravaFenViewModel(ProductGroupsActivator(activityComponent.appComponent.productGroupRepositoryProvider.get()), AppComponent.provideProductCategoriesUseCase(activityComponent), ProductGroupsLoader(activityComponent.appComponent.productGroupRepositoryProvider.get()), ProductGroupsUpdater(activityComponent.appComponent.productGroupRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent));
            }
            264 -> {
                return SummaryNotebookExpenseViewModel(NotebookExpenseRepositoryBinder(activityComponent.appComponent.expenseRepositoryProvider.get()), AppComponent.provideQuavoZaUseCase(activityComponent), AppComponent.provideExpenseAnalytics(activityComponent));
            }
            265 -> {
                return SummaryGarvoNexViewModel(AppComponent.providePurchaseOrderCartUseCase(activityComponent), AppComponent.providePurchaseOrderCartAdder(activityComponent), GarvoNexOrderCartBinder(activityComponent.appComponent.purchaseOrderCartRepositoryProvider.get()), NotebookPurchaseCreator(activityComponent.appComponent.purchaseRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), AppComponent.providePurchaseAnalytics(activityComponent), activityComponent.savedStateHandle);
            }
            266 -> {
                return SummaryProductViewModel(DashboardComponent.createNavigator(appComponent), AppComponent.provideGeneralAnalytics(activityComponent));
            }
            267 -> {
                return SummaryRegisterViewModel(NotebookRegisterCreator(activityComponent.appComponent.registerRepositoryProvider.get()), AppComponent.provideQuavoZaUseCase(activityComponent), AppComponent.provideRegisterUseCase(activityComponent), NotebookSubscriptionRepositoryHolder(activityComponent.appComponent.notebookSubscriptionRepositoryProvider.get()), TelneRelOrderCartLoader(activityComponent.appComponent.telneRelOrderCartRepositoryProvider.get()), AppComponent.provideRegisterOrderCartUseCase(activityComponent), CartRepositoryKeeper(activityComponent.appComponent.registerOrderCartRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), AppComponent.provideGeneralAnalytics(activityComponent), AppComponent.provideNewRegisterAnalytics(activityComponent), activityComponent.savedStateHandle);
            }
            268 -> {
                return SummarySolsaRexViewModel(VoucherPrintFactory(activityComponent.appComponent.voucherRepositoryProvider.get()), AppComponent.provideVoucherUseCase(activityComponent), AppComponent.provideInvoicingSubscriptionUseCase(activityComponent), AppComponent.provideSolsaRexCartProductsUseCase(activityComponent), SolsaRexCartFinisher(activityComponent.appComponent.solsaRexCartRepositoryProvider.get()), SolsaRexCreator(activityComponent.appComponent.solsaRexRepositoryProvider.get()), AppComponent.provideSolsaRexAnalytics(activityComponent), activityComponent.savedStateHandle);
            }
            269 -> {
                return SummaryVoucherViewModel(VoucherReportFactory(activityComponent.appComponent.voucherRepositoryProvider.get()), NotebookRegisterRecorder(activityComponent.appComponent.registerRepositoryProvider.get()), InvoicingQuoteOrderCartHolder(activityComponent.appComponent.invoicingQuoteOrderCartRepositoryProvider.get()), AppComponent.provideVoucherClientUseCase(activityComponent), AppComponent.provideVoucherUseCase(activityComponent), AppComponent.provideInvoicingSubscriptionUseCase(activityComponent), AppComponent.provideVoucherOrderCartUseCase(activityComponent), AppComponent.provideVoucherOrderCartRemover(activityComponent), AppComponent.provideGeneralAnalytics(activityComponent), AppComponent.provideVoucherAnalytics(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            270 -> {
                return TaxTypesViewModel(StoreTaxTypesUseCase(activityComponent.appComponent.storeRepositoryProvider.get()), AppComponent.provideVoucherOrderCartsCleaner(activityComponent), AppComponent.provideRegisterOrderCartsCleaner(activityComponent), AppComponent.provideInvoicingQuoteOrderCartsCleaner(activityComponent), AppComponent.provideTelneRelOrderCartsCleaner(activityComponent), AppComponent.provideVoucherOrderCartsUpdater(activityComponent), AppComponent.provideRegisterOrderCartsUpdater(activityComponent), AppComponent.provideInvoicingQuoteOrderCartsUpdater(activityComponent), AppComponent.provideTelneRelOrderCartsUpdater(activityComponent), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            271 -> {
                return TermsAndConditionsViewModel(AppComponent.provideTermsAcceptanceUseCase(activityComponent), PrireRioHolder(activityComponent.appComponent.prireRioRepositoryProvider.get()));
            }
            272 -> {
                return TermsViewModel(MelneLiaHolder(activityComponent.appComponent.melneLiaRepositoryProvider.get()));
            }
            273 -> {
                return TutorialsViewModel(ResourcesRepositoryHolder(activityComponent.appComponent.resourceRepositoryProvider.get()));
            }
            274 -> {
                return ZenriLiaViewModel(InvoicingUbigeoHolder(activityComponent.appComponent.ubigeoRepositoryProvider.get()), activityComponent.savedStateHandle);
            }
            275 -> {
                return JaldeRixAutocompleteViewModel(NotebookUnitMeasurementHolder(activityComponent.appComponent.unitMeasurementRepositoryProvider.get()), activityComponent.savedStateHandle);
            }
            276 -> {
                return UserDataViewModel(SettingsBinder(activityComponent.appComponent.settingsRepositoryProvider.get()), AppComponent.provideUserSettingsUseCase(activityComponent), AppComponent.provideVoucherOrderCartsCleaner(activityComponent), AppComponent.provideRegisterOrderCartsCleaner(activityComponent), AppComponent.provideInvoicingQuoteOrderCartsCleaner(activityComponent), AppComponent.provideTelneRelOrderCartsCleaner(activityComponent), AppComponent.provideVoucherOrderCartsUpdater(activityComponent), AppComponent.provideRegisterOrderCartsUpdater(activityComponent), AppComponent.provideInvoicingQuoteOrderCartsUpdater(activityComponent), AppComponent.provideTelneRelOrderCartsUpdater(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            277 -> {
                return VoucherInfoViewModel(DashboardComponent.createNavigator(appComponent), AppComponent.provideGeneralAnalytics(activityComponent));
            }
            278 -> {
                return VoucherOptionViewModel(AppComponent.provideVoucherOptionUseCase(activityComponent));
            }
            279 -> {
                return VoucherTypeViewModel(AppComponent.provideVoucherOrderCartUseCase(activityComponent), VoucherTypeDataSourceHolder(activityComponent.appComponent.clientRepositoryProvider.get()), VoucherOrderCartCreator(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()), UpdateVoucherOrderCartUseCase(activityComponent.appComponent.voucherOrderCartRepositoryProvider.get()), DashboardComponent.createNavigator(appComponent), activityComponent.savedStateHandle);
            }
            280 -> {
                return VouchersFilterViewModel(DashboardComponent.createNavigator(appComponent), AppComponent.provideGeneralAnalytics(activityComponent));
            }
            281 -> {
                return VouchersViewModel(VoucherExportFactory(activityComponent.appComponent.voucherRepositoryProvider.get()), AppComponent.provideVoucherFilterUseCase(activityComponent), AppComponent.provideVoucherOptionUseCase(activityComponent), AppComponent.provideVoucherListAnalytics(activityComponent));
            }
            282 -> {
                return WelcomeGalleRoViewModel(AppComponent.provideProductCategoriesUseCase(activityComponent), DashboardComponent.createNavigator(appComponent));
            }
            else -> {
                // Reached by ids 283 to 299. They pass the group check above but have no case
                // here, so they throw AssertionError carrying the id, e.g. "283".
                throw AssertionError(id)
            }
        }
    }

    /**
     * The result is typed Any, so a cast to a concrete view model is correct only when this
     * factory's id names that class. Each call runs createViewModel again.
     */
    override fun get(): Any {
        return createViewModel()
    }
}
