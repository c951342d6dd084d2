/*
 * Builds each remote data source of the data layer by hand: every function takes one API type and
 * a NetworkHandler, then hands both to the constructor of the matching RemoteXDataSourceImpl,
 * which is imported as a class nested inside its RemoteXDataSource type. The object holds no
 * fields, so its functions share no state and may be called in any order. Whether sources share
 * one NetworkHandler instance is decided by the caller, not here. Each call constructs a new
 * instance, so reuse depends on the caller keeping the returned object.
 */
package pe.quadeto.gestiona.data.di.datasource

import pe.quadeto.gestiona.data.network.remote.api.FenteLioApi
import pe.quadeto.gestiona.data.network.remote.api.BankAccountApi
import pe.quadeto.gestiona.data.network.remote.api.ChangePasswordApi
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteApi
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteReportApi
import pe.quadeto.gestiona.data.network.remote.api.DeviceTokenApi
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPopUpApi
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPrinterApi
import pe.quadeto.gestiona.data.network.remote.api.IntegratorUbigeoApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingBoxApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingClientCacheApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDeliveryApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDocumentReportApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDriverCacheApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingIndicatorApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingInventoryProductApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingNotificationsApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingPopUpApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingQuoteApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSolsaRexApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSireApi
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSubscriptionApi
import pe.quadeto.gestiona.data.network.remote.api.IpAddressApi
import pe.quadeto.gestiona.data.network.remote.api.SolnoZoApi
import pe.quadeto.gestiona.data.network.remote.api.QuavoZaApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookCategoryApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookClientCacheApi
import pe.quadeto.gestiona.data.network.remote.api.JalbeViaApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookDocumentReportApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookExpenseApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookInventoryProductApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookNotificationsApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookPopUpApi
import pe.quadeto.gestiona.data.network.remote.api.GarvoNexApi
import pe.quadeto.gestiona.data.network.remote.api.TelneRelApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookSubscriptionApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookUnitMeasurementApi
import pe.quadeto.gestiona.data.network.remote.api.ProfileApi
import pe.quadeto.gestiona.data.network.remote.api.RegisterApi
import pe.quadeto.gestiona.data.network.remote.api.ResourcesApi
import pe.quadeto.gestiona.data.network.remote.api.SessionApi
import pe.quadeto.gestiona.data.network.remote.api.SettingsApi
import pe.quadeto.gestiona.data.network.remote.api.SignUpApi
import pe.quadeto.gestiona.data.network.remote.api.StoresApi
import pe.quadeto.gestiona.data.network.remote.api.SubscriptionApi
import pe.quadeto.gestiona.data.network.remote.api.TermsAndConditionsApi
import pe.quadeto.gestiona.data.network.remote.api.UbigeoApi
import pe.quadeto.gestiona.data.network.remote.api.UserApi
import pe.quadeto.gestiona.data.network.remote.api.VoucherApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource.RemoteBankAccountDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource.RemoteCreditNoteDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource.RemoteCreditNoteReportDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource.RemoteDeviceTokenDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteExternalIpAddressDataSource.RemoteExternalIpAddressDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource.RemoteIntegratorFenteLioDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource.RemoteIntegratorChangePasswordDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource.RemoteIntegratorPopUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource.RemoteIntegratorPrinterDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource.RemoteIntegratorSessionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource.RemoteIntegratorSubscriptionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorUbigeoDataSource.RemoteIntegratorUbigeoDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource.RemoteInvoicingBoxDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource.RemoteInvoicingClientCacheDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource.RemoteInvoicingDeliveryDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource.RemoteInvoicingDocumentReportDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource.RemoteInvoicingDriverCacheDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource.RemoteInvoicingIndicatorDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource.RemoteInvoicingInventoryProductDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource.RemoteInvoicingNotificationDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource.RemoteInvoicingPopUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource.RemoteInvoicingQuoteDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource.RemoteInvoicingSireDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource.RemoteInvoicingSubscriptionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource.RemoteSolnoZoDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource.RemoteQuavoZaDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource.RemoteNotebookCategoryDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource.RemoteNotebookClientCacheDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource.RemoteJalbeViaDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource.RemoteNotebookDocumentReportDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource.RemoteNotebookExpenseDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource.RemoteNotebookInventoryProductDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource.RemoteNotebookNotificationDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource.RemoteNotebookPopUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource.RemoteGarvoNexDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource.RemoteTelneRelDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource.RemoteNotebookSubscriptionDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource.RemoteNotebookUnitMeasurementDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource.RemoteProfileDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource.RemoteRegisterDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource.RemoteSolsaRexDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource.RemoteResourcesDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource.RemoteSettingsDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteSignUpDataSource.RemoteSignUpDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource.RemoteStoresDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource.RemoteTermsAndConditionsDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource.RemoteUbigeoDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource.RemoteUserDataSourceImpl
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource.RemoteVoucherDataSourceImpl

/**
 * As a Kotlin object it has exactly one instance and no fields, so calling the same provider twice
 * yields two distinct data sources rather than a cached one.
 */
object RemoteDataSourceModule {

    /**
     * Although its name says Repository and drops the Remote prefix used by the other providers,
     * it returns the device token data source. Anyone looking for where
     * RemoteDeviceTokenDataSourceImpl is built must search for this name.
     */
    fun provideDeviceTokenRepositoryImpl(
        api: DeviceTokenApi,
        networkHandler: NetworkHandler,
    ): RemoteDeviceTokenDataSourceImpl {
        // Arguments are passed by name, so renaming the api or networkHandler constructor
        // parameter of a data source breaks this call at compile time instead of silently swapping
        // values. Every constructor call in this object uses the same two named arguments.
        return RemoteDeviceTokenDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The declared return type is the concrete nested Impl class rather than the type it is nested
     * in, so callers receive the class itself and any widening is up to them.
     */
    fun provideRemoteBankAccountDataSourceImpl(
        api: BankAccountApi,
        networkHandler: NetworkHandler,
    ): RemoteBankAccountDataSourceImpl {
        // Construction has no try/catch or validation around it, so any exception thrown by the
        // data source constructor reaches the caller of this provider directly.
        return RemoteBankAccountDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Both parameters are non-null Kotlin types, so a Kotlin caller cannot pass null. The API
     * object and the handler must already exist before this provider, or any other here, is
     * called.
     */
    fun provideRemoteCreditNoteDataSourceImpl(
        api: CreditNoteApi,
        networkHandler: NetworkHandler,
    ): RemoteCreditNoteDataSourceImpl {
        return RemoteCreditNoteDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The credit note report source is separate from the credit note source above, and each is
     * built from its own API type.
     */
    fun provideRemoteCreditNoteReportDataSourceImpl(
        api: CreditNoteReportApi,
        networkHandler: NetworkHandler,
    ): RemoteCreditNoteReportDataSourceImpl {
        return RemoteCreditNoteReportDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The provider and data source say ExternalIpAddress while the API parameter is IpAddressApi.
     * The pairing comes from the parameter type, not from the name.
     */
    fun provideRemoteExternalIpAddressDataSourceImpl(
        api: IpAddressApi,
        networkHandler: NetworkHandler,
    ): RemoteExternalIpAddressDataSourceImpl {
        return RemoteExternalIpAddressDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The integrator correlatives source takes FenteLioApi, which carries no
     * Integrator prefix in its name.
     */
    fun provideRemoteIntegratorFenteLioDataSourceImpl(
        api: FenteLioApi,
        networkHandler: NetworkHandler,
    ): RemoteIntegratorFenteLioDataSourceImpl {
        // Apart from the API type noted above, this provider matches the rest. It forwards the
        // given API and handler unchanged and adds no wrapping or checks of its own.
        return RemoteIntegratorFenteLioDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The Integrator providers mix API naming. ChangePasswordApi, SessionApi and SubscriptionApi
     * carry no Integrator prefix, while IntegratorPopUpApi, IntegratorPrinterApi and
     * IntegratorUbigeoApi do.
     */
    fun provideRemoteIntegratorChangePasswordDataSourceImpl(
        api: ChangePasswordApi,
        networkHandler: NetworkHandler,
    ): RemoteIntegratorChangePasswordDataSourceImpl {
        return RemoteIntegratorChangePasswordDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * There are three pop-up sources, for Integrator, Invoicing and Notebook, each bound to its
     * own API type, so editing one provider leaves the other two as they are.
     */
    fun provideRemoteIntegratorPopUpDataSourceImpl(
        api: IntegratorPopUpApi,
        networkHandler: NetworkHandler,
    ): RemoteIntegratorPopUpDataSourceImpl {
        return RemoteIntegratorPopUpDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Nothing here depends on another provider's output, so the printer source can be built before
     * or after any other source.
     */
    fun provideRemoteIntegratorPrinterDataSourceImpl(
        api: IntegratorPrinterApi,
        networkHandler: NetworkHandler,
    ): RemoteIntegratorPrinterDataSourceImpl {
        return RemoteIntegratorPrinterDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The session source takes the unprefixed SessionApi even though the data source carries the
     * Integrator prefix.
     */
    fun provideRemoteIntegratorSessionDataSourceImpl(
        api: SessionApi,
        networkHandler: NetworkHandler,
    ): RemoteIntegratorSessionDataSourceImpl {
        return RemoteIntegratorSessionDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Three subscription sources exist. This one takes the unprefixed SubscriptionApi, while the
     * Invoicing and Notebook providers take InvoicingSubscriptionApi and NotebookSubscriptionApi.
     */
    fun provideRemoteIntegratorSubscriptionDataSourceImpl(
        api: SubscriptionApi,
        networkHandler: NetworkHandler,
    ): RemoteIntegratorSubscriptionDataSourceImpl {
        return RemoteIntegratorSubscriptionDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Two ubigeo sources exist. This one takes IntegratorUbigeoApi, and the one near the end takes
     * the plain UbigeoApi, so each ubigeo source must keep the API type it is declared with.
     */
    fun provideRemoteIntegratorUbigeoDataSourceImpl(
        api: IntegratorUbigeoApi,
        networkHandler: NetworkHandler,
    ): RemoteIntegratorUbigeoDataSourceImpl {
        return RemoteIntegratorUbigeoDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * From here through the subscription provider, every Invoicing provider takes an
     * Invoicing-prefixed API type. Client cache, document report, inventory product, notification,
     * pop-up and subscription each have a Notebook twin further down.
     */
    fun provideRemoteInvoicingBoxDataSourceImpl(
        api: InvoicingBoxApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingBoxDataSourceImpl {
        return RemoteInvoicingBoxDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Client cache and driver cache are distinct sources with distinct API types, so changing one
     * provider leaves the other untouched.
     */
    fun provideRemoteInvoicingClientCacheDataSourceImpl(
        api: InvoicingClientCacheApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingClientCacheDataSourceImpl {
        return RemoteInvoicingClientCacheDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteInvoicingDeliveryDataSourceImpl(
        api: InvoicingDeliveryApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingDeliveryDataSourceImpl {
        return RemoteInvoicingDeliveryDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * This document report source is separate both from the credit note report source above and
     * from the Notebook document report source below, and each report provider keeps its own API
     * type.
     */
    fun provideRemoteInvoicingDocumentReportDataSourceImpl(
        api: InvoicingDocumentReportApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingDocumentReportDataSourceImpl {
        return RemoteInvoicingDocumentReportDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteInvoicingDriverCacheDataSourceImpl(
        api: InvoicingDriverCacheApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingDriverCacheDataSourceImpl {
        return RemoteInvoicingDriverCacheDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteInvoicingIndicatorDataSourceImpl(
        api: InvoicingIndicatorApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingIndicatorDataSourceImpl {
        return RemoteInvoicingIndicatorDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The Invoicing and Notebook inventory product providers look identical apart from their API
     * and return types. Each returns its own Impl class, so mixing them up fails at the call site
     * that expects the other.
     */
    fun provideRemoteInvoicingInventoryProductDataSourceImpl(
        api: InvoicingInventoryProductApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingInventoryProductDataSourceImpl {
        return RemoteInvoicingInventoryProductDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The data source name is singular (Notification) while the API type is plural
     * (InvoicingNotificationsApi). The Notebook notification provider below follows the same
     * pattern.
     */
    fun provideRemoteInvoicingNotificationDataSourceImpl(
        api: InvoicingNotificationsApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingNotificationDataSourceImpl {
        return RemoteInvoicingNotificationDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteInvoicingPopUpDataSourceImpl(
        api: InvoicingPopUpApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingPopUpDataSourceImpl {
        return RemoteInvoicingPopUpDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Quote is built the same way as its neighbours, with the given InvoicingQuoteApi passed
     * through unchanged.
     */
    fun provideRemoteInvoicingQuoteDataSourceImpl(
        api: InvoicingQuoteApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingQuoteDataSourceImpl {
        return RemoteInvoicingQuoteDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteInvoicingSireDataSourceImpl(
        api: InvoicingSireApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingSireDataSourceImpl {
        return RemoteInvoicingSireDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteInvoicingSubscriptionDataSourceImpl(
        api: InvoicingSubscriptionApi,
        networkHandler: NetworkHandler,
    ): RemoteInvoicingSubscriptionDataSourceImpl {
        return RemoteInvoicingSubscriptionDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * SolnoZo and QuavoZa sit between the Invoicing and Notebook groups and take API types with
     * neither prefix. Their providers keep the same two-argument shape.
     */
    fun provideRemoteSolnoZoDataSourceImpl(
        api: SolnoZoApi,
        networkHandler: NetworkHandler,
    ): RemoteSolnoZoDataSourceImpl {
        return RemoteSolnoZoDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteQuavoZaDataSourceImpl(
        api: QuavoZaApi,
        networkHandler: NetworkHandler,
    ): RemoteQuavoZaDataSourceImpl {
        return RemoteQuavoZaDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Notebook providers take Notebook-prefixed API types, except JalbeVia, GarvoNex and TelneRel.
     * Those three are interleaved in this group and their API types carry no prefix.
     */
    fun provideRemoteNotebookCategoryDataSourceImpl(
        api: NotebookCategoryApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookCategoryDataSourceImpl {
        return RemoteNotebookCategoryDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * NotebookClientCacheApi and InvoicingClientCacheApi are different types, so each client cache
     * source is wired to its own API even though the two providers read alike.
     */
    fun provideRemoteNotebookClientCacheDataSourceImpl(
        api: NotebookClientCacheApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookClientCacheDataSourceImpl {
        return RemoteNotebookClientCacheDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteJalbeViaDataSourceImpl(
        api: JalbeViaApi,
        networkHandler: NetworkHandler,
    ): RemoteJalbeViaDataSourceImpl {
        return RemoteJalbeViaDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteNotebookDocumentReportDataSourceImpl(
        api: NotebookDocumentReportApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookDocumentReportDataSourceImpl {
        return RemoteNotebookDocumentReportDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Expense has no Invoicing counterpart in this object, so NotebookExpenseApi feeds only this
     * source.
     */
    fun provideRemoteNotebookExpenseDataSourceImpl(
        api: NotebookExpenseApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookExpenseDataSourceImpl {
        return RemoteNotebookExpenseDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteNotebookInventoryProductDataSourceImpl(
        api: NotebookInventoryProductApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookInventoryProductDataSourceImpl {
        return RemoteNotebookInventoryProductDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteNotebookNotificationDataSourceImpl(
        api: NotebookNotificationsApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookNotificationDataSourceImpl {
        return RemoteNotebookNotificationDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteNotebookPopUpDataSourceImpl(
        api: NotebookPopUpApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookPopUpDataSourceImpl {
        return RemoteNotebookPopUpDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteGarvoNexDataSourceImpl(
        api: GarvoNexApi,
        networkHandler: NetworkHandler,
    ): RemoteGarvoNexDataSourceImpl {
        return RemoteGarvoNexDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteTelneRelDataSourceImpl(
        api: TelneRelApi,
        networkHandler: NetworkHandler,
    ): RemoteTelneRelDataSourceImpl {
        return RemoteTelneRelDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteNotebookSubscriptionDataSourceImpl(
        api: NotebookSubscriptionApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookSubscriptionDataSourceImpl {
        return RemoteNotebookSubscriptionDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Unit measurement, like category and expense, has only a Notebook provider here, built from
     * NotebookUnitMeasurementApi.
     */
    fun provideRemoteNotebookUnitMeasurementDataSourceImpl(
        api: NotebookUnitMeasurementApi,
        networkHandler: NetworkHandler,
    ): RemoteNotebookUnitMeasurementDataSourceImpl {
        return RemoteNotebookUnitMeasurementDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Profile and user are separate sources. This one receives only ProfileApi.
     */
    fun provideRemoteProfileDataSourceImpl(
        api: ProfileApi,
        networkHandler: NetworkHandler,
    ): RemoteProfileDataSourceImpl {
        return RemoteProfileDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * Register and sign-up, further down, are two separate sources built from RegisterApi and
     * SignUpApi. This object does not link them, so each must be wired on its own.
     */
    fun provideRemoteRegisterDataSourceImpl(
        api: RegisterApi,
        networkHandler: NetworkHandler,
    ): RemoteRegisterDataSourceImpl {
        return RemoteRegisterDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The data source name has no Invoicing prefix, but it takes InvoicingSolsaRexApi. No
     * notebook remission-guide provider appears here.
     */
    fun provideRemoteSolsaRexDataSourceImpl(
        api: InvoicingSolsaRexApi,
        networkHandler: NetworkHandler,
    ): RemoteSolsaRexDataSourceImpl {
        // The argument is typed InvoicingSolsaRexApi, so only that API type can reach
        // RemoteSolsaRexDataSourceImpl through this provider.
        return RemoteSolsaRexDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteResourcesDataSourceImpl(
        api: ResourcesApi,
        networkHandler: NetworkHandler,
    ): RemoteResourcesDataSourceImpl {
        return RemoteResourcesDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteSettingsDataSourceImpl(
        api: SettingsApi,
        networkHandler: NetworkHandler,
    ): RemoteSettingsDataSourceImpl {
        return RemoteSettingsDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteSignUpDataSourceImpl(
        api: SignUpApi,
        networkHandler: NetworkHandler,
    ): RemoteSignUpDataSourceImpl {
        return RemoteSignUpDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * The provider name is singular (Store), but it returns RemoteStoresDataSourceImpl built from
     * StoresApi, so searching for the plural provider name will not find it.
     */
    fun provideRemoteStoreDataSourceImpl(
        api: StoresApi,
        networkHandler: NetworkHandler,
    ): RemoteStoresDataSourceImpl {
        return RemoteStoresDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    fun provideRemoteTermsAndConditionsDataSourceImpl(
        api: TermsAndConditionsApi,
        networkHandler: NetworkHandler,
    ): RemoteTermsAndConditionsDataSourceImpl {
        return RemoteTermsAndConditionsDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * This is the second ubigeo source. It takes the plain UbigeoApi and is independent of the
     * Integrator ubigeo provider above.
     */
    fun provideRemoteUbigeoDataSourceImpl(
        api: UbigeoApi,
        networkHandler: NetworkHandler,
    ): RemoteUbigeoDataSourceImpl {
        return RemoteUbigeoDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }

    /**
     * UserApi feeds only this source. Profile data goes through the separate profile provider.
     */
    fun provideRemoteUserDataSourceImpl(
        api: UserApi,
        networkHandler: NetworkHandler,
    ): RemoteUserDataSourceImpl {
        return RemoteUserDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }


    /**
     * This is the last provider. A new remote source would take this same shape: import both the
     * API type and the nested Impl class, then pass api and networkHandler to the constructor by
     * name.
     */
    fun provideRemoteVoucherDataSourceImpl(
        api: VoucherApi,
        networkHandler: NetworkHandler,
    ): RemoteVoucherDataSourceImpl {
        return RemoteVoucherDataSourceImpl(
            api = api,
            networkHandler = networkHandler,
        )
    }
}
