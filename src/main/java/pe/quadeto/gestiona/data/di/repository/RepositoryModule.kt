/*
 * Builds the app's repository objects by passing data sources, a MockDataSource and a SessionStore
 * into repository constructors and returning the result. Each provider is a plain pass-through: it
 * receives every dependency as a parameter, constructs one repository and returns it. Lifetimes,
 * sharing and the creation of the sources themselves are left to whoever calls these functions.
 * Many providers pair a remote source with the mock source and the session store, and cart-style
 * ones take a local source plus the mock. A few mix remote and local sources, and three wrap a
 * socket manager instead of any data source. No provider calls another, so they can be invoked in
 * any order.
 */
package pe.quadeto.gestiona.data.di.repository

import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource
import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource
import pe.quadeto.gestiona.data.network.source.RemoteExternalIpAddressDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorUbigeoDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSignUpDataSource
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource

import app.repository.BankAccountRepositoryImpl
import app.repository.IntegratorFenteLioRepository
import app.repository.InvoicingQuoteRepositoryImpl
import app.repository.QuavoZaRepositoryImpl
import app.repository.SolsaRexRepositoryImpl
import app.repository.SubscriptionRepositoryImpl
import app.repository.SaleIndicatorRepositoryImpl
import app.repository.UbigeoRepositoryImpl
import app.repository.ResourcesRepositoryImpl
import app.repository.ChangePasswordRepositoryImpl
import app.repository.SireRepositoryImpl
import app.repository.NotebookCategoryRepositoryImpl
import app.repository.ClientRepository
import app.repository.InvoicingRepositoryImpl
import app.repository.InvoiceBoxRepositoryImpl
import app.repository.InventoryProductRepositoryImpl
import app.repository.PopUpRepositoryImpl
import app.repository.ProfileRepositoryImpl
import app.repository.CreditNoteReportRepositoryImpl
import app.repository.UbigeoRepositoryImpl2
import app.repository.InvoicingSubscriptionRepositoryImpl
import app.repository.SettingsRepositoryImpl
import app.repository.NotebookClientRepositoryImpl
import app.repository.JalbeViaCartRepositoryImpl
import app.repository.GarvoNexRepository
import app.repository.RemoteSignUpRepository
import app.repository.TelneRelOrderCartRepository
import app.repository.VoucherRepositoryImpl
import app.repository.PrinterRepository
import app.repository.TermsAndConditionsRepository
import app.repository.LocalDeliveryCartRepository
import app.repository.LocalVoucherOrderCartRepository
import app.repository.SessionTermsRepository
import app.repository.SocketIntegratorRepository
import app.repository.InvoicingNotificationRepositoryImpl
import app.repository.JalbeViaRepositoryImpl
import app.repository.InventoryProductRepositoryImpl2
import app.repository.CreditNoteRepositoryImpl
import app.repository.InvoicingDeliveryRepositoryImpl
import app.repository.InvoicingPopUpRepositoryImpl
import app.repository.NotebookDocumentReportRepositoryImpl
import app.repository.TelneRelRepositoryImpl
import app.repository.StoreRepositoryImpl
import app.repository.DeviceTokenRepositoryImpl
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import app.repository.ValvoBexOrderCartRepositoryImpl
import app.repository.RegisterRepositoryImpl
import app.repository.ExternalIpRepositoryImpl
import app.repository.NotebookSocketRepositoryImpl
import app.repository.SolsaRexCartRepositoryImpl
import app.repository.UserRepositoryImpl
import app.repository.InvoicingDocumentReportRepositoryImpl
import app.repository.NotebookNotificationRepositoryImpl
import app.repository.NotebookSubscriptionRepositoryImpl
import app.repository.SolnoZoRepositoryImpl
import app.repository.NotebookExpenseRepositoryImpl
import app.repository.NotebookUnitMeasurementRepositoryImpl
import app.repository.InvoicingDriverRepositoryImpl
import app.repository.NotebookInventoryProductRepositoryImpl
import app.repository.NotebookPopUpRepositoryImpl
import app.repository.GartaTorRepositoryImpl
import app.repository.GarvoNexOrderCartRepositoryImpl

import socket.SocketIntegratorManager
import socket.SocketInvoicingManager
import socket.SocketNotebookManager

import session.SessionStore

/**
 * Holds no fields, so the object carries no state of its own. Each provider calls a constructor,
 * so every call yields a new repository, and a caller that wants one shared instance must keep and
 * reuse the returned object.
 */
object RepositoryModule {

    /**
     * Arguments map positionally onto the constructor: remote source, mock source, then the
     * session store named preferenceManager. The three types differ, so a swapped argument fails
     * to compile rather than wiring the wrong dependency.
     */
    fun provideBankAccountRepositoryImpl(
        remoteSource: RemoteBankAccountDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): BankAccountRepositoryImpl {
        return BankAccountRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * One of the providers that hands a repository both a remote and a local source. The
     * LocalCreditNoteReportDataSource goes second, between the remote source and the mock.
     */
    fun provideCreditNoteReportRepository(
        remoteSource: RemoteCreditNoteReportDataSource,
        localSource: LocalCreditNoteReportDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): CreditNoteReportRepositoryImpl {
        return CreditNoteReportRepositoryImpl(
            remoteSource,
            localSource,
            mockDataSource,
            preferenceManager
        )
    }

    /**
     * Credit notes and credit note reports are built separately. This repository gets no local
     * source, while provideCreditNoteReportRepository adds LocalCreditNoteReportDataSource.
     */
    fun provideCreditNoteRepositoryImpl(
        remoteSource: RemoteCreditNoteDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): CreditNoteRepositoryImpl {
        return CreditNoteRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Same remote, mock and session store shape as the bank account provider. The SessionStore
     * comes in as a parameter; nothing here creates one.
     */
    fun provideDeviceTokenRepositoryImpl(
        remoteSource: RemoteDeviceTokenDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): DeviceTokenRepositoryImpl {
        return DeviceTokenRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Takes only the remote source. ExternalIpRepositoryImpl is given neither the mock source nor
     * the session store, so nothing it does can draw on either of them.
     */
    fun provideExternalIpAddressRepository(
        remoteSource: RemoteExternalIpAddressDataSource
    ): ExternalIpRepositoryImpl {
        return ExternalIpRepositoryImpl(remoteSource)
    }

    /**
     * Returns IntegratorFenteLioRepository, the exact class constructed here, with the integrator
     * remote source, the mock source and the session store in that order.
     */
    fun provideIntegratorFenteLioRepository(
        remoteSource: RemoteIntegratorFenteLioDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): IntegratorFenteLioRepository {
        return IntegratorFenteLioRepository(
            remoteSource,
            mockDataSource,
            preferenceManager
        )
    }

    /**
     * The declared return type is the concrete ChangePasswordRepositoryImpl. Any caller typed
     * against that class gets this instance, which is built over the integrator change-password
     * source.
     */
    fun provideIntegratorChangePasswordRepository(
        remoteSource: RemoteIntegratorChangePasswordDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): ChangePasswordRepositoryImpl {
        return ChangePasswordRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * PopUpRepositoryImpl is built from the integrator pop-up source and the mock only, with no
     * session store. The invoicing and notebook pop-up providers below do pass one.
     */
    fun provideIntegratorPopUpRepository(
        remoteSource: RemoteIntegratorPopUpDataSource,
        mockDataSource: MockDataSource
    ): PopUpRepositoryImpl {
        return PopUpRepositoryImpl(remoteSource, mockDataSource)
    }

    /**
     * Remote printer repository with the session store. Paired devices are handled by
     * provideGartaTorRepositoryImpl instead.
     */
    fun provideIntegratorPrinterRepository(
        remoteSource: RemoteIntegratorPrinterDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): PrinterRepository {
        // Passes remote, mock, then session store, the same order every three-dependency remote
        // provider in this object uses.
        return PrinterRepository(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * SessionTermsRepository gets the integrator session source and the mock source, but no
     * SessionStore, despite the session-related naming.
     */
    fun provideIntegratorSessionRepositoryImpl(
        remoteSource: RemoteIntegratorSessionDataSource,
        mockDataSource: MockDataSource
    ): SessionTermsRepository {
        return SessionTermsRepository(remoteSource, mockDataSource)
    }

    /**
     * Wraps the SocketIntegratorManager directly, with no data source, mock or session store
     * involved. The repository's behaviour rests on whatever manager instance the caller supplies.
     */
    fun provideIntegratorSocketRepository(
        socketIntegratorManager: SocketIntegratorManager
    ): SocketIntegratorRepository {
        return SocketIntegratorRepository(socketIntegratorManager)
    }

    /**
     * The integrator subscription repository is SubscriptionRepositoryImpl, built from
     * RemoteIntegratorSubscriptionDataSource. Its constructor takes that source, the mock and the
     * session store.
     */
    fun provideIntegratorSubscriptionRepository(
        remoteSource: RemoteIntegratorSubscriptionDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): SubscriptionRepositoryImpl {
        return SubscriptionRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * UbigeoRepositoryImpl receives exactly two dependencies, the integrator ubigeo source and the
     * mock, in that positional order.
     */
    fun provideIntegratorUbigeoRepository(
        remoteSource: RemoteIntegratorUbigeoDataSource,
        mockDataSource: MockDataSource
    ): UbigeoRepositoryImpl {
        return UbigeoRepositoryImpl(remoteSource, mockDataSource)
    }

    /**
     * The provider name says InvoicingBox while the constructed class is InvoiceBoxRepositoryImpl.
     * Search by the class name when tracing where this repository is used.
     */
    fun provideInvoicingBoxRepositoryImpl(
        remoteSource: RemoteInvoicingBoxDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InvoiceBoxRepositoryImpl {
        return InvoiceBoxRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Returns ClientRepository built over the invoicing client cache source. The notebook client
     * cache source goes to NotebookClientRepositoryImpl instead, so within this object the two
     * client repositories never receive the same remote source type.
     */
    fun provideInvoicingClientCacheRepository(
        remoteSource: RemoteInvoicingClientCacheDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): ClientRepository {
        return ClientRepository(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Cart repository built only from the local delivery cart source and the mock. It is given no
     * remote source and no session store.
     */
    fun provideInvoicingDeliveryCartRepositoryImpl(
        localSource: LocalInvoicingDeliveryCartDataSource,
        mockDataSource: MockDataSource
    ): LocalDeliveryCartRepository {
        return LocalDeliveryCartRepository(localSource, mockDataSource)
    }

    /**
     * Built from the remote delivery source, unlike the local delivery cart provider above. It
     * also gets the session store, which the cart repository does not.
     */
    fun provideInvoicingDeliveryRepositoryImpl(
        remoteSource: RemoteInvoicingDeliveryDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InvoicingDeliveryRepositoryImpl {
        return InvoicingDeliveryRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Takes four dependencies in the order remote, local, mock, session store. The credit note
     * report, notebook document report and SolsaRex providers use the same order, and the SIRE
     * provider likewise passes its local archive source second.
     */
    fun provideInvoicingDocumentReportRepository(
        remoteSource: RemoteInvoicingDocumentReportDataSource,
        localSource: LocalInvoicingDocumentReportDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InvoicingDocumentReportRepositoryImpl {
        return InvoicingDocumentReportRepositoryImpl(
            remoteSource,
            localSource,
            mockDataSource,
            preferenceManager
        )
    }

    /**
     * The driver cache repository is wired like the client cache one: invoicing remote source,
     * mock, then session store.
     */
    fun provideInvoicingDriverCacheRepository(
        remoteSource: RemoteInvoicingDriverCacheDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InvoicingDriverRepositoryImpl {
        return InvoicingDriverRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Gets no MockDataSource, unlike most providers here. SaleIndicatorRepositoryImpl receives
     * just the indicator remote source and the session store, in that order.
     */
    fun provideInvoicingIndicatorRepositoryImpl(
        remoteSource: RemoteInvoicingIndicatorDataSource,
        preferenceManager: SessionStore
    ): SaleIndicatorRepositoryImpl {
        return SaleIndicatorRepositoryImpl(remoteSource, preferenceManager)
    }

    /**
     * Invoicing inventory products use InventoryProductRepositoryImpl. The notebook side has two
     * separate classes, InventoryProductRepositoryImpl2 and
     * NotebookInventoryProductRepositoryImpl, so pick the provider by the class the caller needs.
     */
    fun provideInvoicingInventoryProductRepositoryImpl(
        remoteSource: RemoteInvoicingInventoryProductDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InventoryProductRepositoryImpl {
        return InventoryProductRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Notification repository with no session store. The notebook notification provider has the
     * same two-dependency shape.
     */
    fun provideInvoicingNotificationRepository(
        remoteSource: RemoteInvoicingNotificationDataSource,
        mockDataSource: MockDataSource
    ): InvoicingNotificationRepositoryImpl {
        return InvoicingNotificationRepositoryImpl(remoteSource, mockDataSource)
    }

    /**
     * Unlike the integrator pop-up provider, this one forwards the session store as the third
     * constructor argument.
     */
    fun provideInvoicingPopUpRepository(
        remoteSource: RemoteInvoicingPopUpDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InvoicingPopUpRepositoryImpl {
        return InvoicingPopUpRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * The quote order cart is built from its local cart source and the mock only. The quote
     * repository in the next provider is remote-backed and also gets the session store.
     */
    fun provideInvoicingQuoteOrderCartRepositoryImpl(
        localSource: LocalInvoicingQuoteOrderCartDataSource,
        mockDataSource: MockDataSource
    ): InvoicingQuoteOrderCartRepositoryImpl {
        return InvoicingQuoteOrderCartRepositoryImpl(localSource, mockDataSource)
    }

    /**
     * InvoicingQuoteRepositoryImpl and InvoicingQuoteOrderCartRepositoryImpl are constructed
     * independently. Building one neither builds nor links the other.
     */
    fun provideInvoicingQuoteRepositoryImpl(
        remoteSource: RemoteInvoicingQuoteDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InvoicingQuoteRepositoryImpl {
        return InvoicingQuoteRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * The local source here is LocalInvoicingArchiveDataSource, under the parameter name
     * localDataSource. It is passed second, between the remote SIRE source and the mock.
     */
    fun provideInvoicingSireRepository(
        remoteSource: RemoteInvoicingSireDataSource,
        localDataSource: LocalInvoicingArchiveDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): SireRepositoryImpl {
        return SireRepositoryImpl(remoteSource, localDataSource, mockDataSource, preferenceManager)
    }

    /**
     * InvoicingRepositoryImpl's only dependency is SocketInvoicingManager. Despite the general
     * class name, it is built from the socket manager alone, with no remote or local source.
     */
    fun provideInvoicingSocketRepository(
        socketInvoicingManager: SocketInvoicingManager
    ): InvoicingRepositoryImpl {
        return InvoicingRepositoryImpl(socketInvoicingManager)
    }

    /**
     * Returns InvoicingSubscriptionRepositoryImpl. Integrator and notebook
     * subscriptions are built by their own providers.
     */
    fun provideInvoicingSubscriptionRepository(
        remoteSource: RemoteInvoicingSubscriptionDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InvoicingSubscriptionRepositoryImpl {
        // Uses RemoteInvoicingSubscriptionDataSource, a different type from the integrator and
        // notebook subscription sources. The three subscription repositories therefore each hold a
        // different kind of remote source.
        return InvoicingSubscriptionRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * The voucher order cart is built from its local cart source and the mock.
     * VoucherRepositoryImpl, near the end of this object, is constructed separately from
     * RemoteVoucherDataSource and the session store.
     */
    fun provideInvoicingVoucherOrderCartRepositoryImpl(
        localSource: LocalInvoicingVoucherOrderCartDataSource,
        mockDataSource: MockDataSource
    ): LocalVoucherOrderCartRepository {
        return LocalVoucherOrderCartRepository(localSource, mockDataSource)
    }

    /**
     * SolnoZoRepositoryImpl takes the remote source, the mock and the session store. The provider
     * name lacks the Impl suffix that the return type carries.
     */
    fun provideSolnoZoRepository(
        remoteSource: RemoteSolnoZoDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): SolnoZoRepositoryImpl {
        return SolnoZoRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Same three-dependency wiring as the SolnoZo provider, over RemoteQuavoZaDataSource.
     */
    fun provideQuavoZaRepositoryImpl(
        remoteSource: RemoteQuavoZaDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): QuavoZaRepositoryImpl {
        return QuavoZaRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Notebook category repository built from the remote source, the mock and the session store,
     * with no local source.
     */
    fun provideNotebookCategoryRepository(
        remoteSource: RemoteNotebookCategoryDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): NotebookCategoryRepositoryImpl {
        return NotebookCategoryRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Builds NotebookClientRepositoryImpl from the notebook client cache source. The invoicing
     * client cache source goes to ClientRepository instead.
     */
    fun provideNotebookClientCacheRepository(
        remoteSource: RemoteNotebookClientCacheDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): NotebookClientRepositoryImpl {
        return NotebookClientRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * JalbeVia has this local-only cart repository and a remote one in the next provider. The two
     * are constructed independently, and the only dependency type they have in common is
     * MockDataSource.
     */
    fun provideJalbeViaCartRepositoryImpl(
        localSource: LocalJalbeViaCartDataSource,
        mockDataSource: MockDataSource
    ): JalbeViaCartRepositoryImpl {
        return JalbeViaCartRepositoryImpl(localSource, mockDataSource)
    }

    /**
     * Remote JalbeVia repository. It receives the session store, which the cart version does not.
     */
    fun provideJalbeViaRepositoryImpl(
        remoteSource: RemoteJalbeViaDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): JalbeViaRepositoryImpl {
        return JalbeViaRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Takes the same four dependency types, in the same order, as the invoicing document report
     * provider, but with notebook-specific remote and local sources.
     */
    fun provideNotebookDocumentReportRepository(
        remoteSource: RemoteNotebookDocumentReportDataSource,
        localSource: LocalNotebookDocumentReportDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): NotebookDocumentReportRepositoryImpl {
        return NotebookDocumentReportRepositoryImpl(
            remoteSource,
            localSource,
            mockDataSource,
            preferenceManager
        )
    }

    /**
     * Expense repository built from the remote source, the mock and the session store; it has no
     * local source.
     */
    fun provideNotebookExpenseRepository(
        remoteSource: RemoteNotebookExpenseDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): NotebookExpenseRepositoryImpl {
        return NotebookExpenseRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Returns NotebookInventoryProductRepositoryImpl from a remote source, the local by-group
     * source and the mock, with no session store. The same
     * RemoteNotebookInventoryProductDataSource type also feeds InventoryProductRepositoryImpl2 in
     * the next provider.
     */
    fun provideNotebookInventoryProductByGroupRepositoryImpl(
        remoteSource: RemoteNotebookInventoryProductDataSource,
        localSource: LocalNotebookInventoryProductByGroupDataSource,
        mockDataSource: MockDataSource
    ): NotebookInventoryProductRepositoryImpl {
        return NotebookInventoryProductRepositoryImpl(remoteSource, localSource, mockDataSource)
    }

    /**
     * Returns InventoryProductRepositoryImpl2, not the NotebookInventoryProductRepositoryImpl built
     * by the ByGroup provider above. It gets the session store but no local source.
     */
    fun provideNotebookInventoryProductRepositoryImpl(
        remoteSource: RemoteNotebookInventoryProductDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): InventoryProductRepositoryImpl2 {
        // If the caller passes one RemoteNotebookInventoryProductDataSource object to both
        // notebook inventory providers, the two repositories receive that same remote source
        // object.
        return InventoryProductRepositoryImpl2(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Same two-dependency shape as the invoicing notification provider: the notebook notification
     * remote source and the mock, with no session store.
     */
    fun provideNotebookNotificationRepository(
        remoteSource: RemoteNotebookNotificationDataSource,
        mockDataSource: MockDataSource
    ): NotebookNotificationRepositoryImpl {
        return NotebookNotificationRepositoryImpl(remoteSource, mockDataSource)
    }

    /**
     * Notebook pop-ups get the session store, like invoicing pop-ups and unlike the integrator
     * PopUpRepositoryImpl.
     */
    fun provideNotebookPopUpRepository(
        remoteSource: RemoteNotebookPopUpDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): NotebookPopUpRepositoryImpl {
        return NotebookPopUpRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * GarvoNex order cart built from its local cart source and the mock only.
     */
    fun provideGarvoNexOrderCartRepositoryImpl(
        localSource: LocalGarvoNexOrderCartDataSource,
        mockDataSource: MockDataSource
    ): GarvoNexOrderCartRepositoryImpl {
        return GarvoNexOrderCartRepositoryImpl(localSource, mockDataSource)
    }

    /**
     * Remote GarvoNex repository. The declared return type GarvoNexRepository has no Impl suffix
     * and matches the class constructed.
     */
    fun provideGarvoNexRepository(
        remoteSource: RemoteGarvoNexDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): GarvoNexRepository {
        return GarvoNexRepository(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Returns TelneRelOrderCartRepository, built over the local
     * quote-order cart source and the mock source.
     */
    fun provideTelneRelOrderCartRepositoryImpl(
        localSource: LocalTelneRelOrderCartDataSource,
        mockDataSource: MockDataSource
    ): TelneRelOrderCartRepository {
        // The local source passed here is the LocalTelneRelOrderCartDataSource parameter.
        // LocalInvoicingQuoteOrderCartDataSource is passed only by
        // provideInvoicingQuoteOrderCartRepositoryImpl.
        return TelneRelOrderCartRepository(localSource, mockDataSource)
    }

    /**
     * Remote TelneRel repository with the session store, built independently of the TelneRel order
     * cart above.
     */
    fun provideTelneRelRepositoryImpl(
        remoteSource: RemoteTelneRelDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): TelneRelRepositoryImpl {
        return TelneRelRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * ValvoBex has only this local order cart provider in this object; no remote ValvoBex source
     * is imported or wired here.
     */
    fun provideValvoBexOrderCartRepositoryImpl(
        localSource: LocalValvoBexOrderCartDataSource,
        mockDataSource: MockDataSource
    ): ValvoBexOrderCartRepositoryImpl {
        return ValvoBexOrderCartRepositoryImpl(localSource, mockDataSource)
    }

    /**
     * Takes only its socket manager, like the invoicing and integrator socket providers. Each of
     * the three socket-backed repositories receives a different manager type.
     */
    fun provideNotebookSocketRepository(
        socketNotebookManager: SocketNotebookManager
    ): NotebookSocketRepositoryImpl {
        return NotebookSocketRepositoryImpl(socketNotebookManager)
    }

    /**
     * Notebook subscription repository, the third subscription provider, with its own notebook
     * remote source plus the mock and the session store.
     */
    fun provideNotebookSubscriptionRepository(
        remoteSource: RemoteNotebookSubscriptionDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): NotebookSubscriptionRepositoryImpl {
        return NotebookSubscriptionRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Unit measurement repository built from the remote source, the mock and the session store, in
     * the usual order.
     */
    fun provideNotebookUnitMeasurementRepository(
        remoteSource: RemoteNotebookUnitMeasurementDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): NotebookUnitMeasurementRepositoryImpl {
        return NotebookUnitMeasurementRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * GartaTorRepositoryImpl gets the local GartaTor source and the mock, with no remote source
     * and no session store.
     */
    fun provideGartaTorRepositoryImpl(
        localSource: LocalGartaTorDataSource,
        mockDataSource: MockDataSource
    ): GartaTorRepositoryImpl {
        return GartaTorRepositoryImpl(localSource, mockDataSource)
    }

    /**
     * ProfileRepositoryImpl takes the remote source and the mock, but no session store.
     * UserRepositoryImpl, further down, does receive one.
     */
    fun provideProfileRepositoryImpl(
        remoteSource: RemoteProfileDataSource,
        mockDataSource: MockDataSource
    ): ProfileRepositoryImpl {
        return ProfileRepositoryImpl(remoteSource, mockDataSource)
    }

    /**
     * Register repository built from the remote source, the mock and the session store. It is
     * separate from the sign-up repository, which gets no session store.
     */
    fun provideRegisterRepositoryImpl(
        remoteSource: RemoteRegisterDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): RegisterRepositoryImpl {
        return RegisterRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Local-only cart counterpart of provideSolsaRexRepository.
     */
    fun provideSolsaRexCartRepository(
        localSource: LocalSolsaRexCartDataSource,
        mockDataSource: MockDataSource
    ): SolsaRexCartRepositoryImpl {
        // Built from LocalSolsaRexCartDataSource and the mock. It shares no data source type with
        // SolsaRexRepositoryImpl.
        return SolsaRexCartRepositoryImpl(localSource, mockDataSource)
    }

    /**
     * Constructor order is remote, local, mock, session store, the same as the credit note and
     * document report providers.
     */
    fun provideSolsaRexRepository(
        remoteSource: RemoteSolsaRexDataSource,
        localSource: LocalSolsaRexDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): SolsaRexRepositoryImpl {
        // Takes the remission guide's remote and local sources. It is separate from
        // provideSolsaRexCartRepository, which is built on the cart's local source only.
        return SolsaRexRepositoryImpl(
            remoteSource,
            localSource,
            mockDataSource,
            preferenceManager
        )
    }

    /**
     * Resources repository built from the remote source and the mock, with no session store.
     */
    fun provideResourcesRepositoryImpl(
        remoteSource: RemoteResourcesDataSource,
        mockDataSource: MockDataSource
    ): ResourcesRepositoryImpl {
        return ResourcesRepositoryImpl(remoteSource, mockDataSource)
    }

    /**
     * Takes only the remote source. No MockDataSource or SessionStore reaches SettingsRepositoryImpl,
     * so whatever the other repositories draw from those two is not available here.
     */
    fun provideSettingsRepositoryImpl(
        remoteSource: RemoteSettingsDataSource
    ): SettingsRepositoryImpl {
        // provideExternalIpAddressRepository is the only other provider that takes a single remote
        // source and nothing else.
        return SettingsRepositoryImpl(remoteSource)
    }

    /**
     * The provider name ends in Impl but returns RemoteSignUpRepository. It gets the remote source
     * and the mock, without the session store.
     */
    fun provideSignUpRepositoryImpl(
        remoteSource: RemoteSignUpDataSource,
        mockDataSource: MockDataSource
    ): RemoteSignUpRepository {
        return RemoteSignUpRepository(remoteSource, mockDataSource)
    }

    /**
     * Store repository built from the remote source, the mock and the session store, in the order
     * used throughout this object.
     */
    fun provideStoresRepositoryImpl(
        remoteSource: RemoteStoresDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): StoreRepositoryImpl {
        return StoreRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * The terms and conditions repository gets the session store. SessionTermsRepository, from the
     * integrator session provider, does not.
     */
    fun provideTermsAndConditionsRepositoryImpl(
        remoteSource: RemoteTermsAndConditionsDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): TermsAndConditionsRepository {
        return TermsAndConditionsRepository(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * Two ubigeo repositories exist side by side. This one returns
     * UbigeoRepositoryImpl2 over RemoteUbigeoDataSource and takes a SessionStore.
     * provideIntegratorUbigeoRepository builds UbigeoRepositoryImpl over the integrator source
     * without one.
     */
    fun provideUbigeoRepository(
        remoteSource: RemoteUbigeoDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): UbigeoRepositoryImpl2 {
        // The two ubigeo repositories are returned under distinct concrete types, so a caller
        // asking for UbigeoRepositoryImpl never receives this instance.
        return UbigeoRepositoryImpl2(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * User repository built from the remote source, the mock and the session store.
     */
    fun provideUserRepositoryImpl(
        remoteSource: RemoteUserDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): UserRepositoryImpl {
        return UserRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }

    /**
     * VoucherRepositoryImpl is remote-backed and gets the session store. It is constructed apart
     * from the local voucher order cart repository.
     */
    fun provideVoucherRepositoryImpl(
        remoteSource: RemoteVoucherDataSource,
        mockDataSource: MockDataSource,
        preferenceManager: SessionStore
    ): VoucherRepositoryImpl {
        return VoucherRepositoryImpl(remoteSource, mockDataSource, preferenceManager)
    }
}
