/*
 * Tells Hilt which data-layer class to hand out whenever a domain contract type is injected
 * anywhere in the application-wide singleton component. Each abstract @Binds method maps one
 * implementation type, its parameter, to one contract type, its return type, and Dagger generates
 * the delegation from those signatures. Every implementation class must be constructible by Dagger
 * itself. Because @Binds adds no scope, whether a contract yields one shared instance or a new one
 * per injection depends only on annotations on the implementation class. Bindings are grouped
 * under integrator, invoice, notebook and invoicing pro headings.
 */
package pe.quadeto.gestiona.data.di.interfaces

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import app.repository.BankAccountRepositoryImpl
import app.repository.CreditNoteReportRepositoryImpl
import app.repository.CreditNoteRepositoryImpl
import app.repository.DeviceTokenRepositoryImpl
import app.repository.ExternalIpRepositoryImpl
import app.repository.IntegratorFenteLioRepository
import app.repository.ChangePasswordRepositoryImpl
import app.repository.PopUpRepositoryImpl
import app.repository.PrinterRepository
import app.repository.SessionTermsRepository
import app.repository.SocketIntegratorRepository
import app.repository.SubscriptionRepositoryImpl
import app.repository.UbigeoRepositoryImpl
import app.repository.InvoiceBoxRepositoryImpl
import app.repository.ClientRepository
import app.repository.LocalDeliveryCartRepository
import app.repository.InvoicingDeliveryRepositoryImpl
import app.repository.InvoicingDocumentReportRepositoryImpl
import app.repository.InvoicingDriverRepositoryImpl
import app.repository.SaleIndicatorRepositoryImpl
import app.repository.InventoryProductRepositoryImpl
import app.repository.InvoicingNotificationRepositoryImpl
import app.repository.InvoicingPopUpRepositoryImpl
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import app.repository.InvoicingQuoteRepositoryImpl
import app.repository.SireRepositoryImpl
import app.repository.InvoicingRepositoryImpl
import app.repository.InvoicingSubscriptionRepositoryImpl
import app.repository.SettingsRepositoryImpl
import app.repository.TermsAndConditionsRepository
import app.repository.UbigeoRepositoryImpl2
import app.repository.LocalVoucherOrderCartRepository
import app.repository.SolnoZoRepositoryImpl
import app.repository.NotebookCategoryRepositoryImpl
import app.repository.NotebookClientRepository
import app.repository.JalbeViaCartRepository
import app.repository.JalbeViaRepositoryImpl
import app.repository.NotebookDocumentReportRepositoryImpl
import app.repository.NotebookExpenseRepositoryImpl
import app.repository.NotebookInventoryProductRepositoryImpl
import app.repository.NotebookNotificationRepositoryImpl
import app.repository.NotebookPopUpRepositoryImpl
import app.repository.GarvoNexOrderCartRepositoryImpl
import app.repository.GarvoNexRepository
import app.repository.TelneRelRepositoryImpl
import app.repository.ValvoBexOrderCartRepositoryImpl
import app.repository.NotebookSocketRepositoryImpl
import app.repository.NotebookSubscriptionRepositoryImpl
import app.repository.NotebookUnitMeasurementRepositoryImpl
import app.repository.GartaTorRepositoryImpl
import app.repository.ProfileRepositoryImpl
import app.repository.RegisterRepositoryImpl
import app.repository.SolsaRexCartRepositoryImpl
import app.repository.SolsaRexRepositoryImpl
import app.repository.QuavoZaRepositoryImpl
import app.repository.ResourcesRepositoryImpl
import app.repository.RemoteSignUpRepository
import app.repository.StoreRepositoryImpl
import app.repository.UserRepositoryImpl
import app.repository.VoucherRepositoryImpl

import app.contract.BankAccountRepository
import app.contract.CreditNoteReportRepository
import app.contract.CreditNoteRepository
import app.contract.DeviceTokenRepository
import app.contract.ExternalIpRepository
import app.contract.FenteLioRepository
import contract.IntegratorChangePasswordRepository
import app.contract.PopUpRepository
import app.contract.PrinterDataSource
import app.contract.MelneLiaRepository
import app.contract.SocketIntegratorDataSource
import app.contract.IntegratorSubscriptionRepository
import app.contract.UbigeoRepository
import app.contract.InvoicingBoxRepository
import app.contract.ClientDataSource
import app.contract.LocalDeliveryCartDataSource
import app.contract.InvoicingDeliveryRepository
import app.contract.InvoicingDocumentReportRepository
import app.contract.InvoicingDriverRepository
import app.contract.InvoicingIndicatorRepository
import app.contract.InventoryProductRepository
import app.contract.InvoicingNotificationDataSource
import app.contract.InvoicingPopUpRepository
import app.contract.InvoicingQuoteOrderCartRepository
import app.contract.InvoicingQuoteRepository
import app.contract.InvoicingSireRepository
import app.contract.InvoicingRepository
import app.contract.InvoicingSubscriptionRepository
import app.contract.PrireRioRepository
import app.contract.InvoicingUbigeoRepository
import contract.InvoicingVoucherOrderCartRepository
import app.contract.SolnoZoRepository
import app.contract.NotebookCategoryRepository
import app.contract.QuavoZaRepository
import contract.SignUpRepository
import app.contract.StoreRepository
import app.contract.UserRepository
import app.contract.VoucherRepository
import app.contract.NotebookClientCacheRepository
import contract.JalbeViaCartDataSource
import contract.JalbeViaRepository
import app.contract.NotebookDocumentReportRepository
import app.contract.NotebookExpenseRepository
import app.contract.NotebookInventoryProductByGroupRepository
import app.contract.NotebookInventoryProductRepository
import app.contract.NotebookNotificationRepository
import app.contract.NotebookPopUpRepository
import app.contract.GarvoNexOrderCartRepository
import app.contract.PurchaseRepository
import contract.TelneRelOrderCartRepository
import app.contract.TelneRelRepository
import app.contract.ValvoBexOrderCartRepository
import contract.NotebookSocketRepository
import app.contract.NotebookSubscriptionRepository
import app.contract.NotebookUnitMeasurementRepository
import app.contract.GartaTorRepository
import app.contract.ProfileRepository
import app.contract.RegisterRepository
import app.contract.SolsaRexCartRepository
import contract.SolsaRexRepository
import app.contract.ResourcesRepository
import app.contract.SettingsRepository

/** Módulo abstracto para el binding de las interfaces del dominio a sus implementaciones del data.  */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryInterfacesModule {
    /* ############################# INTEGRATOR ############################# */
    @Binds
    abstract fun bindIntegratorUbigeoRepository(integratorUbigeoRepositoryImpl: UbigeoRepositoryImpl): UbigeoRepository

    @Binds
    abstract fun bindIntegratorFenteLioRepository(integratorFenteLioRepositoryImpl: IntegratorFenteLioRepository): FenteLioRepository

    @Binds
    abstract fun bindBankAccountRepository(bankAccountRepositoryImpl: BankAccountRepositoryImpl): BankAccountRepository

    /**
     * The implementation is a concrete class, so its own constructor dependencies are resolved
     * from this component as well. A dependency with no binding fails the build, not the running
     * app.
     */
    @Binds
    abstract fun bindExternalIpAddressRepository(externalIpAddressRepositoryImpl: ExternalIpRepositoryImpl): ExternalIpRepository

    /**
     * Here the contract is PrinterDataSource and the implementation is PrinterRepository, a class
     * without the Impl suffix. Callers must request the return type, whatever the naming pattern
     * suggests.
     */
    @Binds
    abstract fun bindIntegratorPrinterRepository(integratorPrinterRepositoryImpl: PrinterRepository): PrinterDataSource

    /**
     * IntegratorChangePasswordRepository comes from the package contract rather than app.contract,
     * as do several other contracts imported above. The import must name the exact package, since
     * types with the same simple name in different packages are separate keys.
     */
    @Binds
    abstract fun bindIntegratorChangePasswordRepository(integratorChangePasswordRepositoryImpl: ChangePasswordRepositoryImpl): IntegratorChangePasswordRepository

    @Binds
    abstract fun bindProfileRepository(profileRepositoryImpl: ProfileRepositoryImpl): ProfileRepository

    /**
     * The method name says Stores while the types say Store. Only StoreRepository, the return
     * type, matters to anyone injecting it.
     */
    @Binds
    abstract fun bindStoresRepository(storesRepositoryImpl: StoreRepositoryImpl): StoreRepository

    /**
     * SessionTermsRepository fulfils MelneLiaRepository. The invoice section binds the
     * separate PrireRioRepository to TermsAndConditionsRepository, so the two terms
     * contracts resolve to different classes.
     */
    @Binds
    abstract fun bindIntegratorSessionRepository(melneLiaAndConditionsRepositoryImpl: SessionTermsRepository): MelneLiaRepository

    /**
     * Because this binding lives in SingletonComponent, ResourcesRepository can be injected into
     * any Hilt component below it, such as activity or view-model components.
     */
    @Binds
    abstract fun bindResourcesRepository(resourcesRepositoryImpl: ResourcesRepositoryImpl): ResourcesRepository

    /**
     * SignUpRepository, from the contract package, is fulfilled by RemoteSignUpRepository, a class
     * named without the Impl suffix.
     */
    @Binds
    abstract fun bindSignUpRepository(signUpRepositoryImpl: RemoteSignUpRepository): SignUpRepository

    /**
     * IntegratorSubscriptionRepository goes to SubscriptionRepositoryImpl. The invoice and
     * notebook sections bind their own subscription contracts to separate classes, so each area's
     * subscription source can be swapped on its own.
     */
    @Binds
    abstract fun bindIntegratorSubscriptionRepository(
        integratorSubscriptionRepositoryImpl: SubscriptionRepositoryImpl
    ): IntegratorSubscriptionRepository

    @Binds
    abstract fun bindUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindRegisterRepository(registerRepositoryImpl: RegisterRepositoryImpl): RegisterRepository

    /**
     * PopUpRepository is a different contract from InvoicingPopUpRepository and
     * NotebookPopUpRepository below, and each of the three has its own implementation class.
     */
    @Binds
    abstract fun bindIntegratorPopUpRepository(integratorPopUpRepositoryImpl: PopUpRepositoryImpl): PopUpRepository

    @Binds
    abstract fun bindIntegratorSocketRepository(notebookSocketRepositoryImpl: SocketIntegratorRepository): SocketIntegratorDataSource

    /* ############################# INVOICE ############################# */
    @Binds
    abstract fun bindInvoicingBoxRepository(invoicingBoxRepositoryImpl: InvoiceBoxRepositoryImpl): InvoicingBoxRepository

    /**
     * ClientDataSource is fulfilled by ClientRepository. The notebook section binds the separate
     * NotebookClientCacheRepository contract to NotebookClientRepository, so invoice and notebook
     * clients do not share a class through these bindings.
     */
    @Binds
    abstract fun bindInvoicingClientCacheRepository(invoicingClientCacheRepositoryImpl: ClientRepository): ClientDataSource

    @Binds
    abstract fun bindInvoicingDeliveryCartRepository(invoicingDeliveryCartRepositoryImpl: LocalDeliveryCartRepository): LocalDeliveryCartDataSource

    @Binds
    abstract fun bindInvoicingDeliveryRepository(invoicingDeliveryRepositoryImpl: InvoicingDeliveryRepositoryImpl): InvoicingDeliveryRepository

    /**
     * The method name mentions a cache, but the binding simply maps InvoicingDriverRepository to
     * InvoicingDriverRepositoryImpl.
     */
    @Binds
    abstract fun bindInvoicingDriverCacheRepository(invoicingDriverCacheRepositoryImpl: InvoicingDriverRepositoryImpl): InvoicingDriverRepository

    /**
     * InvoicingIndicatorRepository is served by SaleIndicatorRepositoryImpl, whose name differs
     * from the contract's, so searching by the contract name alone will not find the
     * implementation.
     */
    @Binds
    abstract fun bindInvoicingIndicatorRepository(invoicingIndicatorRepositoryImpl: SaleIndicatorRepositoryImpl): InvoicingIndicatorRepository

    @Binds
    abstract fun bindInvoicingInventoryProductRepository(invoicingInventoryProductRepositoryImpl: InventoryProductRepositoryImpl): InventoryProductRepository

    @Binds
    abstract fun bindInvoicingNotificationRepository(invoicingNotificationRepositoryImpl: InvoicingNotificationRepositoryImpl): InvoicingNotificationDataSource

    @Binds
    abstract fun bindInvoicingPopUpRepository(invoicingPopUpRepositoryImpl: InvoicingPopUpRepositoryImpl): InvoicingPopUpRepository

    @Binds
    abstract fun bindInvoicingQuoteOrderCartRepository(invoicingQuoteOrderCartRepositoryImpl: InvoicingQuoteOrderCartRepositoryImpl): InvoicingQuoteOrderCartRepository

    @Binds
    abstract fun bindInvoicingQuoteRepository(invoicingQuoteRepositoryImpl: InvoicingQuoteRepositoryImpl): InvoicingQuoteRepository

    @Binds
    abstract fun bindInvoicingSireRepository(invoicingSireRepositoryImpl: SireRepositoryImpl): InvoicingSireRepository

    /**
     * Although the method name says socket, this maps InvoicingRepository to
     * InvoicingRepositoryImpl. The invoicing socket manager is bound in SocketInterfacesModule
     * instead.
     */
    @Binds
    abstract fun bindInvoicingSocketRepository(invoicingSocketRepositoryImpl: InvoicingRepositoryImpl): InvoicingRepository

    @Binds
    abstract fun bindInvoicingSubscriptionRepository(
        invoicingSubscriptionRepositoryImpl: InvoicingSubscriptionRepositoryImpl
    ): InvoicingSubscriptionRepository

    @Binds
    abstract fun bindPrireRioAndConditionsRepository(
        prireRioAndConditionsRepositoryImpl: TermsAndConditionsRepository
    ): PrireRioRepository

    /**
     * InvoicingUbigeoRepository uses UbigeoRepositoryImpl2, a different class from the
     * UbigeoRepositoryImpl bound to UbigeoRepository at the top. The two ubigeo contracts
     * therefore never share an instance through these bindings.
     */
    @Binds
    abstract fun bindInvoicingUbigeoRepository(invoicingUbigeoRepositoryImpl: UbigeoRepositoryImpl2): InvoicingUbigeoRepository

    @Binds
    abstract fun bindInvoicingDocumentReportRepository(invoicingDocumentReportRepositoryImpl: InvoicingDocumentReportRepositoryImpl): InvoicingDocumentReportRepository

    /**
     * CreditNoteReportRepository gets CreditNoteReportRepositoryImpl. The parameter name reuses
     * the document-report wording but has no effect on the binding.
     */
    @Binds
    abstract fun bindCreditNoteReportRepository(invoicingDocumentReportRepositoryImpl: CreditNoteReportRepositoryImpl): CreditNoteReportRepository

    /* ############################# NOTEBOOK ############################# */
    @Binds
    abstract fun bindNotebookUnitMeasurementRepository(notebookUnitMeasurementRepositoryImpl: NotebookUnitMeasurementRepositoryImpl): NotebookUnitMeasurementRepository

    @Binds
    abstract fun bindNotebookInventoryProductByGroupRepository(
        notebookInventoryProductByGroupRepositoryImpl: NotebookInventoryProductRepositoryImpl
    ): NotebookInventoryProductByGroupRepository

    @Binds
    abstract fun bindNotebookInventoryProductRepository(notebookInventoryProductRepositoryImpl: NotebookInventoryProductRepositoryImpl): NotebookInventoryProductRepository

    /**
     * NotebookSocketRepository is imported from the contract package, not app.contract, and maps
     * to NotebookSocketRepositoryImpl.
     */
    @Binds
    abstract fun bindNotebookSocketRepository(notebookSocketRepositoryImpl: NotebookSocketRepositoryImpl): NotebookSocketRepository

    @Binds
    abstract fun bindNotebookClientCacheRepository(
        invoicingClientCacheRepositoryImpl: NotebookClientRepository
    ): NotebookClientCacheRepository

    /**
     * The implementation is written with its full package because the simple name
     * TelneRelOrderCartRepository already refers to the imported contract from the contract
     * package. Dropping the prefix would point the binding at the contract itself instead of the
     * implementation.
     */
    @Binds
    abstract fun bindTelneRelOrderCartProductRepository(
        telneRelOrderCartRepositoryImpl: app.repository.TelneRelOrderCartRepository
    ): TelneRelOrderCartRepository

    @Binds
    abstract fun bindTelneRelRepository(telneRelRepositoryImpl: TelneRelRepositoryImpl): TelneRelRepository

    /**
     * JalbeViaCartDataSource maps to JalbeViaCartRepository. Both contracts for this feature, the
     * cart and the repository below, come from the contract package.
     */
    @Binds
    abstract fun bindJalbeViaCartRepository(
        jalbeViaCartRepositoryImpl: JalbeViaCartRepository
    ): JalbeViaCartDataSource

    @Binds
    abstract fun bindJalbeViaRepository(jalbeViaRepositoryImpl: JalbeViaRepositoryImpl): JalbeViaRepository

    @Binds
    abstract fun bindNotebookPopUpRepository(notebookPopUpRepositoryImpl: NotebookPopUpRepositoryImpl): NotebookPopUpRepository

    @Binds
    abstract fun bindNotebookCategoryRepository(notebookCategoryRepositoryImpl: NotebookCategoryRepositoryImpl): NotebookCategoryRepository

    @Binds
    abstract fun bindNotebookExpenseRepository(invoicingExpenseRepositoryImpl: NotebookExpenseRepositoryImpl): NotebookExpenseRepository

    @Binds
    abstract fun bindSolnoZoRepository(solnoZoRepositoryImpl: SolnoZoRepositoryImpl): SolnoZoRepository

    /**
     * GarvoNexRepository fulfils the unprefixed PurchaseRepository contract. It is the
     * only binding for that type in this module.
     */
    @Binds
    abstract fun bindGarvoNexRepository(invoicingPurchaseRepositoryImpl: GarvoNexRepository): PurchaseRepository

    /**
     * ValvoBexOrderCartRepository here and GarvoNexOrderCartRepository below each get their own
     * implementation class, so nothing in these bindings makes order carts of different features
     * share state.
     */
    @Binds
    abstract fun bindValvoBexOrderCartProductRepository(
        valvoBexOrderCartRepositoryImpl: ValvoBexOrderCartRepositoryImpl
    ): ValvoBexOrderCartRepository

    @Binds
    abstract fun bindGarvoNexOrderCartRepository(
        garvoNexOrderCartRepositoryImpl: GarvoNexOrderCartRepositoryImpl
    ): GarvoNexOrderCartRepository

    /**
     * SettingsRepository is listed under the notebook heading, but like every binding here it is
     * available to all consumers of the singleton component.
     */
    @Binds
    abstract fun bindSettingsRepository(tutorialsRepositoryImpl: SettingsRepositoryImpl): SettingsRepository

    /**
     * The notebook notification and document report contracts bound here are separate from their
     * invoicing counterparts, each backed by its own class.
     */
    @Binds
    abstract fun bindNotebookNotificationRepository(invoicingNotificationRepositoryImpl: NotebookNotificationRepositoryImpl): NotebookNotificationRepository

    @Binds
    abstract fun bindNotebookDocumentReportRepository(invoicingDocumentReportRepositoryImpl: NotebookDocumentReportRepositoryImpl): NotebookDocumentReportRepository

    @Binds
    abstract fun bindRemoteQuavoZaRepository(quavoZaRepositoryImpl: QuavoZaRepositoryImpl): QuavoZaRepository

    @Binds
    abstract fun bindGartaTorRepository(gartaTorRepositoryImpl: GartaTorRepositoryImpl): GartaTorRepository

    @Binds
    abstract fun bindNotebookSubscriptionRepository(
        notebookSubscriptionRepositoryImpl: NotebookSubscriptionRepositoryImpl
    ): NotebookSubscriptionRepository

    /* ############################# INVOICING_PRO ############################# */
    @Binds
    abstract fun bindVoucherRepository(voucherRepositoryImpl: VoucherRepositoryImpl): VoucherRepository

    /**
     * CreditNoteRepository is a different contract from the CreditNoteReportRepository bound in
     * the invoice section.
     */
    @Binds
    abstract fun bindCreditNoteRepository(creditNoteRepositoryImpl: CreditNoteRepositoryImpl): CreditNoteRepository

    @Binds
    abstract fun bindSolsaRexRepository(solsaRexRepositoryImpl: SolsaRexRepositoryImpl): SolsaRexRepository

    @Binds
    abstract fun bindSolsaRexCartRepository(solsaRexCartRepositoryImpl: SolsaRexCartRepositoryImpl): SolsaRexCartRepository

    /**
     * InvoicingVoucherOrderCartRepository, from the contract package, sits in the invoicing pro
     * section and is fulfilled by LocalVoucherOrderCartRepository.
     */
    @Binds
    abstract fun bindInvoicingVoucherOrderCartRepository(invoicingVoucherOrderCartRepositoryImpl: LocalVoucherOrderCartRepository): InvoicingVoucherOrderCartRepository

    @Binds
    abstract fun bindDeviceTokenRepository(deviceTokenRepositoryImpl: DeviceTokenRepositoryImpl): DeviceTokenRepository
}
