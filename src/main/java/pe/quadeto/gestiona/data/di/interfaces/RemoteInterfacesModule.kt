/*
 * Maps every remote data-source type, and the ConnectionUtils helper, to its nested implementation
 * class, so Hilt injects the implementation wherever the abstract type is requested. Each @Binds
 * method pairs an implementation (the parameter) with the type it is exposed as (the return type).
 * The annotation processor checks at build time that the first is a subtype of the second and that
 * each type is bound only once. LocalInterfacesModule is installed in the same SingletonComponent,
 * and together the two form the application-wide data-source graph. Remote and local types are
 * separate keys, so a consumer can inject both, and the order of the methods carries no meaning.
 */
package pe.quadeto.gestiona.data.di.interfaces

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils.ConnectionUtilsImpl
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource.RemoteBankAccountDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource.RemoteCreditNoteDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource.RemoteCreditNoteReportDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource.RemoteDeviceTokenDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteExternalIpAddressDataSource
import pe.quadeto.gestiona.data.network.source.RemoteExternalIpAddressDataSource.RemoteExternalIpAddressDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource.RemoteIntegratorFenteLioDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource.RemoteIntegratorChangePasswordDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource.RemoteIntegratorPopUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource.RemoteIntegratorPrinterDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource.RemoteIntegratorSessionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource.RemoteIntegratorSubscriptionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorUbigeoDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorUbigeoDataSource.RemoteIntegratorUbigeoDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource.RemoteInvoicingBoxDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource.RemoteInvoicingClientCacheDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource.RemoteInvoicingDeliveryDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource.RemoteInvoicingDocumentReportDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource.RemoteInvoicingDriverCacheDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource.RemoteInvoicingIndicatorDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource.RemoteInvoicingInventoryProductDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource.RemoteInvoicingNotificationDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource.RemoteInvoicingPopUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource.RemoteInvoicingQuoteDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource.RemoteInvoicingSireDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource.RemoteInvoicingSubscriptionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource.RemoteSolnoZoDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource.RemoteQuavoZaDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource.RemoteNotebookCategoryDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource.RemoteNotebookClientCacheDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource.RemoteJalbeViaDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource.RemoteNotebookDocumentReportDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource.RemoteNotebookExpenseDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource.RemoteNotebookInventoryProductDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource.RemoteNotebookNotificationDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource.RemoteNotebookPopUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource.RemoteGarvoNexDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource.RemoteTelneRelDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource.RemoteNotebookSubscriptionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource.RemoteNotebookUnitMeasurementDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource.RemoteProfileDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource.RemoteRegisterDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource.RemoteSolsaRexDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource.RemoteResourcesDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource.RemoteSettingsDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSignUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSignUpDataSource.RemoteSignUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource.RemoteStoresDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource.RemoteTermsAndConditionsDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource.RemoteUbigeoDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource.RemoteUserDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource.RemoteVoucherDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteInterfacesModule {

    /**
     * ConnectionUtils comes from network.remote.utils rather than network.source, but it is bound
     * the same way; any class injecting ConnectionUtils gets ConnectionUtilsImpl.
     */
    @Binds
    abstract fun bindConnectionUtils(connectionUtilsImpl: ConnectionUtilsImpl): ConnectionUtils

    /**
     * Removing a line such as this one does not break this module. Instead, every injection site
     * of RemoteBankAccountDataSource fails the build with a missing-binding error.
     */
    @Binds
    abstract fun bindRemoteBankAccountDataSource(remoteBankAccountDataSourceImpl: RemoteBankAccountDataSourceImpl): RemoteBankAccountDataSource

    @Binds
    abstract fun bindRemoteCreditNoteDataSource(remoteCreditNoteDataSourceImpl: RemoteCreditNoteDataSourceImpl): RemoteCreditNoteDataSource

    /**
     * RemoteCreditNoteReportDataSource is a different key from LocalCreditNoteReportDataSource. A
     * constructor taking both receives RemoteCreditNoteReportDataSourceImpl and
     * LocalCreditNoteReportDataSourceImpl respectively.
     */
    @Binds
    abstract fun bindRemoteCreditNoteReportDataSource(remoteCreditNoteReportDataSourceImpl: RemoteCreditNoteReportDataSourceImpl): RemoteCreditNoteReportDataSource

    @Binds
    abstract fun bindRemoteDeviceTokenDataSource(remoteDeviceTokenDataSourceImpl: RemoteDeviceTokenDataSourceImpl): RemoteDeviceTokenDataSource

    /**
     * Example: a ViewModel constructor asking for RemoteExternalIpAddressDataSource receives
     * RemoteExternalIpAddressDataSourceImpl, since SingletonComponent bindings are visible to
     * ViewModelComponent.
     */
    @Binds
    abstract fun bindRemoteExternalIpAddressDataSource(remoteExternalIpAddressDataSourceImpl: RemoteExternalIpAddressDataSourceImpl): RemoteExternalIpAddressDataSource

    /**
     * The Integrator-prefixed types, from here through RemoteIntegratorUbigeoDataSource, are seven
     * separate keys; sharing a prefix gives them no relation in the graph.
     */
    @Binds
    abstract fun bindRemoteIntegratorFenteLioDataSource(remoteIntegratorFenteLioDataSourceImpl: RemoteIntegratorFenteLioDataSourceImpl): RemoteIntegratorFenteLioDataSource

    /**
     * Dagger creates RemoteIntegratorChangePasswordDataSourceImpl through its injectable
     * constructor, and that constructor's dependencies must themselves be bound at singleton
     * level.
     */
    @Binds
    abstract fun bindRemoteIntegratorChangePasswordDataSource(remoteIntegratorChangePasswordDataSourceImpl: RemoteIntegratorChangePasswordDataSourceImpl): RemoteIntegratorChangePasswordDataSource

    /**
     * This module binds three PopUp types (Integrator, Invoicing and Notebook), each to its own
     * implementation; injecting one never yields another.
     */
    @Binds
    abstract fun bindRemoteIntegratorPopUpDataSource(remoteIntegratorPopUpDataSourceImpl: RemoteIntegratorPopUpDataSourceImpl): RemoteIntegratorPopUpDataSource

    /**
     * If two implementations require each other's types in their constructors, the build fails
     * with a dependency cycle unless one side takes a Provider or Lazy.
     */
    @Binds
    abstract fun bindRemoteIntegratorPrinterDataSource(remoteIntegratorPrinterDataSourceImpl: RemoteIntegratorPrinterDataSourceImpl): RemoteIntegratorPrinterDataSource

    @Binds
    abstract fun bindRemoteIntegratorSessionDataSource(remoteIntegratorSessionDataSourceImpl: RemoteIntegratorSessionDataSourceImpl): RemoteIntegratorSessionDataSource

    /**
     * Subscription is also bound under three distinct types: this one,
     * RemoteInvoicingSubscriptionDataSource and RemoteNotebookSubscriptionDataSource.
     */
    @Binds
    abstract fun bindRemoteIntegratorSubscriptionDataSource(remoteIntegratorSubscriptionDataSourceImpl: RemoteIntegratorSubscriptionDataSourceImpl): RemoteIntegratorSubscriptionDataSource

    /**
     * RemoteIntegratorUbigeoDataSource and RemoteUbigeoDataSource, bound further down, are
     * unrelated keys with separate implementations.
     */
    @Binds
    abstract fun bindRemoteIntegratorUbigeoDataSource(remoteIntegratorUbigeoDataSourceImpl: RemoteIntegratorUbigeoDataSourceImpl): RemoteIntegratorUbigeoDataSource

    /**
     * The twelve Invoicing-prefixed bindings run from here through
     * RemoteInvoicingSubscriptionDataSource, each bound on its own.
     */
    @Binds
    abstract fun bindRemoteInvoicingBoxDataSource(remoteInvoicingBoxDataSourceImpl: RemoteInvoicingBoxDataSourceImpl): RemoteInvoicingBoxDataSource

    /**
     * RemoteInvoicingClientCacheDataSource and RemoteNotebookClientCacheDataSource are bound
     * independently, so each can be given a different implementation without affecting the other.
     */
    @Binds
    abstract fun bindRemoteInvoicingClientCacheDataSource(remoteInvoicingClientCacheDataSourceImpl: RemoteInvoicingClientCacheDataSourceImpl): RemoteInvoicingClientCacheDataSource

    /**
     * LocalInvoicingDeliveryCartDataSource is a separate type bound in LocalInterfacesModule;
     * injecting RemoteInvoicingDeliveryDataSource never yields the cart implementation.
     */
    @Binds
    abstract fun bindRemoteInvoicingDeliveryDataSource(remoteInvoicingDeliveryDataSourceImpl: RemoteInvoicingDeliveryDataSourceImpl): RemoteInvoicingDeliveryDataSource

    /**
     * DocumentReport appears under four keys across the two modules: Invoicing and Notebook, in
     * both remote and local forms. Each resolves to its own implementation.
     */
    @Binds
    abstract fun bindRemoteInvoicingDocumentReportDataSource(remoteInvoicingDocumentReportDataSourceImpl: RemoteInvoicingDocumentReportDataSourceImpl): RemoteInvoicingDocumentReportDataSource

    /**
     * Giving RemoteInvoicingDriverCacheDataSource a different implementation only means changing
     * this parameter type; consumers keep depending on the abstract type.
     */
    @Binds
    abstract fun bindRemoteInvoicingDriverCacheDataSource(remoteInvoicingDriverCacheDataSourceImpl: RemoteInvoicingDriverCacheDataSourceImpl): RemoteInvoicingDriverCacheDataSource

    @Binds
    abstract fun bindRemoteInvoicingIndicatorDataSource(remoteInvoicingIndicatorDataSourceImpl: RemoteInvoicingIndicatorDataSourceImpl): RemoteInvoicingIndicatorDataSource

    /**
     * RemoteInvoicingInventoryProductDataSource, RemoteNotebookInventoryProductDataSource and
     * LocalNotebookInventoryProductByGroupDataSource are three distinct keys with distinct
     * implementations.
     */
    @Binds
    abstract fun bindRemoteInvoicingInventoryProductDataSource(remoteInvoicingInventoryProductDataSourceImpl: RemoteInvoicingInventoryProductDataSourceImpl): RemoteInvoicingInventoryProductDataSource

    /**
     * Notification is bound twice, here and as RemoteNotebookNotificationDataSource, and the two
     * never substitute for each other.
     */
    @Binds
    abstract fun bindRemoteInvoicingNotificationDataSource(remoteInvoicingNotificationDataSourceImpl: RemoteInvoicingNotificationDataSourceImpl): RemoteInvoicingNotificationDataSource

    @Binds
    abstract fun bindRemoteInvoicingPopUpDataSource(remoteInvoicingPopUpDataSourceImpl: RemoteInvoicingPopUpDataSourceImpl): RemoteInvoicingPopUpDataSource

    /**
     * RemoteInvoicingQuoteDataSource is separate from LocalInvoicingQuoteOrderCartDataSource, so a
     * class needing both must inject each type explicitly.
     */
    @Binds
    abstract fun bindRemoteInvoicingQuoteDataSource(remoteInvoicingQuoteDataSourceImpl: RemoteInvoicingQuoteDataSourceImpl): RemoteInvoicingQuoteDataSource

    @Binds
    abstract fun bindRemoteInvoicingSireDataSource(remoteInvoicingSireDataSourceImpl: RemoteInvoicingSireDataSourceImpl): RemoteInvoicingSireDataSource

    @Binds
    abstract fun bindRemoteInvoicingSubscriptionDataSource(remoteInvoicingSubscriptionDataSourceImpl: RemoteInvoicingSubscriptionDataSourceImpl): RemoteInvoicingSubscriptionDataSource

    /**
     * RemoteSolnoZoDataSource and RemoteQuavoZaDataSource sit between the Invoicing and Notebook
     * bindings but work exactly like the rest; position in the class has no effect.
     */
    @Binds
    abstract fun bindRemoteSolnoZoDataSource(remoteSolnoZoDataSourceImpl: RemoteSolnoZoDataSourceImpl): RemoteSolnoZoDataSource

    @Binds
    abstract fun bindRemoteQuavoZaDataSource(remoteQuavoZaDataSourceImpl: RemoteQuavoZaDataSourceImpl): RemoteQuavoZaDataSource

    /**
     * The Notebook-prefixed bindings start here and run through
     * RemoteNotebookUnitMeasurementDataSource, mixed in with the JalbeVia, GarvoNex and TelneRel
     * bindings.
     */
    @Binds
    abstract fun bindRemoteNotebookCategoryDataSource(remoteNotebookCategoryDataSourceImpl: RemoteNotebookCategoryDataSourceImpl): RemoteNotebookCategoryDataSource

    @Binds
    abstract fun bindRemoteNotebookClientCacheDataSource(remoteNotebookClientCacheDataSourceImpl: RemoteNotebookClientCacheDataSourceImpl): RemoteNotebookClientCacheDataSource

    /**
     * RemoteJalbeViaDataSource and LocalJalbeViaCartDataSource are different keys; a consumer
     * working with both injects both.
     */
    @Binds
    abstract fun bindRemoteJalbeViaDataSource(remoteJalbeViaDataSourceImpl: RemoteJalbeViaDataSourceImpl): RemoteJalbeViaDataSource

    @Binds
    abstract fun bindRemoteNotebookDocumentReportDataSource(remoteNotebookDocumentReportDataSourceImpl: RemoteNotebookDocumentReportDataSourceImpl): RemoteNotebookDocumentReportDataSource

    @Binds
    abstract fun bindRemoteNotebookExpenseDataSource(remoteNotebookExpenseDataSourceImpl: RemoteNotebookExpenseDataSourceImpl): RemoteNotebookExpenseDataSource

    @Binds
    abstract fun bindRemoteNotebookInventoryProductDataSource(remoteNotebookInventoryProductDataSourceImpl: RemoteNotebookInventoryProductDataSourceImpl): RemoteNotebookInventoryProductDataSource

    @Binds
    abstract fun bindRemoteNotebookNotificationDataSource(remoteNotebookNotificationDataSourceImpl: RemoteNotebookNotificationDataSourceImpl): RemoteNotebookNotificationDataSource

    @Binds
    abstract fun bindRemoteNotebookPopUpDataSource(remoteNotebookPopUpDataSourceImpl: RemoteNotebookPopUpDataSourceImpl): RemoteNotebookPopUpDataSource

    /**
     * RemoteGarvoNexDataSource is distinct from LocalGarvoNexOrderCartDataSource in the local
     * module, and each is backed by its own Impl.
     */
    @Binds
    abstract fun bindRemoteGarvoNexDataSource(remoteGarvoNexDataSourceImpl: RemoteGarvoNexDataSourceImpl): RemoteGarvoNexDataSource

    /**
     * The same split holds for TelneRel: this remote type and LocalTelneRelOrderCartDataSource are
     * bound separately.
     */
    @Binds
    abstract fun bindRemoteTelneRelDataSource(remoteTelneRelDataSourceImpl: RemoteTelneRelDataSourceImpl): RemoteTelneRelDataSource

    @Binds
    abstract fun bindRemoteNotebookSubscriptionDataSource(remoteNotebookSubscriptionDataSourceImpl: RemoteNotebookSubscriptionDataSourceImpl): RemoteNotebookSubscriptionDataSource

    @Binds
    abstract fun bindRemoteNotebookUnitMeasurementDataSource(remoteNotebookUnitMeasurementDataSourceImpl: RemoteNotebookUnitMeasurementDataSourceImpl): RemoteNotebookUnitMeasurementDataSource

    @Binds
    abstract fun bindRemoteProfileDataSource(remoteProfileDataSourceImpl: RemoteProfileDataSourceImpl): RemoteProfileDataSource

    @Binds
    abstract fun bindRemoteRegisterDataSource(remoteRegisterDataSourceImpl: RemoteRegisterDataSourceImpl): RemoteRegisterDataSource

    /**
     * SolsaRex has three keys in the graph: this remote one, plus LocalSolsaRexDataSource and
     * LocalSolsaRexCartDataSource in the local module.
     */
    @Binds
    abstract fun bindRemoteSolsaRexDataSource(remoteSolsaRexDataSourceImpl: RemoteSolsaRexDataSourceImpl): RemoteSolsaRexDataSource

    @Binds
    abstract fun bindRemoteResourcesDataSource(remoteResourcesDataSourceImpl: RemoteResourcesDataSourceImpl): RemoteResourcesDataSource

    @Binds
    abstract fun bindRemoteSettingsDataSource(remoteSettingsDataSourceImpl: RemoteSettingsDataSourceImpl): RemoteSettingsDataSource

    @Binds
    abstract fun bindRemoteSignUpDataSource(remoteSignUpDataSourceImpl: RemoteSignUpDataSourceImpl): RemoteSignUpDataSource

    @Binds
    abstract fun bindRemoteStoresDataSource(remoteStoresDataSourceImpl: RemoteStoresDataSourceImpl): RemoteStoresDataSource

    @Binds
    abstract fun bindRemoteTermsAndConditionsDataSource(remoteTermsAndConditionsDataSourceImpl: RemoteTermsAndConditionsDataSourceImpl): RemoteTermsAndConditionsDataSource

    @Binds
    abstract fun bindRemoteUbigeoDataSource(remoteUbigeoDataSourceImpl: RemoteUbigeoDataSourceImpl): RemoteUbigeoDataSource

    @Binds
    abstract fun bindRemoteUserDataSource(remoteUserDataSourceImpl: RemoteUserDataSourceImpl): RemoteUserDataSource

    @Binds
    abstract fun bindRemoteVoucherDataSource(remoteVoucherDataSourceImpl: RemoteVoucherDataSourceImpl): RemoteVoucherDataSource

}
