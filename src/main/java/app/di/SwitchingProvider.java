/*
 * Builds the app's dependency objects on demand: a SwitchingProvider holds a DashboardComponent
 * and an integer id, and each get() call routes that id to one branch that calls a module factory
 * with values read from the component's provider fields. Ids are split into blocks of one hundred
 * and handled by get0 (0 to 99), get1 (100 to 199) and get2 (200 to 207); any other id ends in an
 * AssertionError. The branches form chains only through those fields: a repository pulls remote or
 * local data sources, a remote source pulls an API and the NetworkHandler, an API pulls a Retrofit
 * instance, and Retrofit pulls an interceptor. Interceptors, two of the sockets and many
 * repositories also pull the SessionStore, and local sources pull DAOs taken from the database
 * built from the host context. This class keeps no built object of its own, so any reuse of built
 * objects depends on what the component places behind each provider field.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideCreditNoteReportDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideGestionaDatabaseFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideInvoicingArchiveDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideInvoicingDeliveryCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideInvoicingDocumentReportDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideInvoicingQuoteOrderCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideInvoicingVoucherOrderCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideJalbeViaCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideNotebookDocumentReportDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideNotebookInventoryProductByGroupDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideGarvoNexOrderCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideTelneRelOrderCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideValvoBexOrderCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideGartaTorDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideSolsaRexCartDaoFactory;
import pe.quadeto.gestiona.data.di.DatabaseModule_ProvideSolsaRexDaoFactory;
import pe.quadeto.gestiona.data.di.MobileServiceModule_ProvideServiceAnalyticsFactory;
import pe.quadeto.gestiona.data.di.MockModule_ProvideMockHandlerFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalCreditNoteReportDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalInvoicingArchiveDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalInvoicingQuoteOrderCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalInvoicingReportDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalInvoicingVoucherOrderCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalJalbeViaCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalNotebookInventoryProductManualDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalGarvoNexOrderCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalTelneRelOrderCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalValvoBexOrderCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalGartaTorDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalSolsaRexCartDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideLocalSolsaRexDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.LocalDataSourceModule_ProvideMockDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideDeviceTokenRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteBankAccountDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteCreditNoteDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteCreditNoteReportDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteIntegratorFenteLioDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteIntegratorChangePasswordDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteIntegratorPopUpDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteIntegratorSessionDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteIntegratorSubscriptionDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingBoxDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingDeliveryDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingDriverCacheDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingInventoryProductDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteSolnoZoDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookInventoryProductDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookNotificationDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteGarvoNexDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteTelneRelDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookSubscriptionDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteRegisterDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteSolsaRexDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteResourcesDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteSettingsDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteStoreDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteTermsAndConditionsDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteUbigeoDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteUserDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.datasource.RemoteDataSourceModule_ProvideRemoteVoucherDataSourceImplFactory;
import pe.quadeto.gestiona.data.di.network.NetworkCommonModule_ProvideConnectionUtilsFactory;
import pe.quadeto.gestiona.data.di.network.NetworkCommonModule_ProvideHeaderInterceptorFactory;
import pe.quadeto.gestiona.data.di.network.NetworkCommonModule_ProvideNetworkHandlerFactory;
import pe.quadeto.gestiona.data.di.network.NetworkCommonModule_ProvideTokenInterceptorV2Factory;
import pe.quadeto.gestiona.data.di.network.NetworkCommonModule_ProvideTokenInterceptorV3Factory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideAssignedCorrelativeApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideBankAccountApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideIntegratorChangePasswordApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideIntegratorPopUpApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideIntegratorPrinterApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideProfileApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideResourcesApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV1Factory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV2Factory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV3Factory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideSessionApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideSettingsApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideStoresApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideSubscriptionApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkIntegratorModule_ProvideUserApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideCreditNoteApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideCreditNoteReportApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingBoxApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingClientCacheApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingDocumentReportApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingDriverCacheApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingIndicatorApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingInventoryProductApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingNotificationsApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingPopUpApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingSolsaRexApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingSireApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideInvoicingSubscriptionApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideRetrofitUrlInvoicingFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideTermsApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideUbigeoApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkInvoicingModule_ProvideVoucherApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideDeviceTokenV2ApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideSolnoZoApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideQuavoZaApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookCategoryApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookClientCacheApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideJalbeViaApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookExpenseApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookInventoryProductApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookNotificationsApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookPopUpApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideGarvoNexApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideTelneRelApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookSubscriptionApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideNotebookUnitMeasurementApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideRegisterApiFactory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideRetrofitUrlNotebookV1Factory;
import pe.quadeto.gestiona.data.di.network.NetworkNotebookModule_ProvideRetrofitUrlNotebookV2Factory;
import pe.quadeto.gestiona.data.di.preference.PreferencesModule_ProvideMasterKeyFactory;
import pe.quadeto.gestiona.data.di.preference.PreferencesModule_ProvideSecurePreferenceFactory;
import pe.quadeto.gestiona.data.di.preference.PreferencesModule_ProvideUnSecurePreferenceFactory;
import pe.quadeto.gestiona.data.di.preference.PreferencesModule_ProvideUserPreferencesImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideBankAccountRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideCreditNoteReportRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideCreditNoteRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideDeviceTokenRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideIntegratorFenteLioRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideIntegratorChangePasswordRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideIntegratorPopUpRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideIntegratorPrinterRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideIntegratorSessionRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideIntegratorSocketRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideIntegratorSubscriptionRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingBoxRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingClientCacheRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingDeliveryCartRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingDeliveryRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingDocumentReportRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingDriverCacheRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingIndicatorRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingInventoryProductRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingNotificationRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingPopUpRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingQuoteOrderCartRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingQuoteRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingSireRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingSocketRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideInvoicingVoucherOrderCartRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideSolnoZoRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideQuavoZaRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookCategoryRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookClientCacheRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideJalbeViaCartRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideJalbeViaRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookDocumentReportRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookExpenseRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookInventoryProductByGroupRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookInventoryProductRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookNotificationRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookPopUpRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideGarvoNexOrderCartRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideGarvoNexRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideTelneRelRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideValvoBexOrderCartRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookSocketRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookSubscriptionRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideGartaTorRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideProfileRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideRegisterRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideSolsaRexCartRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideSolsaRexRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideResourcesRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideSettingsRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideStoresRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideTermsAndConditionsRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideUbigeoRepositoryFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideUserRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.repository.RepositoryModule_ProvideVoucherRepositoryImplFactory;
import pe.quadeto.gestiona.data.di.socket.SocketModule_ProvideIntegratorSocketFactory;
import pe.quadeto.gestiona.data.di.socket.SocketModule_ProvideInvoicingSocketFactory;
import pe.quadeto.gestiona.data.di.socket.SocketModule_ProvideNotebookSocketFactory;
import pe.quadeto.gestiona.data.di.socket.SocketModule_ProvideSocketIntegratorManagerImplFactory;
import pe.quadeto.gestiona.data.di.socket.SocketModule_ProvideSocketInvoicingManagerImplFactory;
import pe.quadeto.gestiona.data.di.socket.SocketModule_ProvideSocketNotebookManagerImplFactory;
import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.ArchiveDao;
import pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao;
import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao;
import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao;
import pe.quadeto.gestiona.data.local.dao.InvoicingQuoteOrderCartDao;
import pe.quadeto.gestiona.data.local.dao.InvoicingVoucherOrderCartDao;
import pe.quadeto.gestiona.data.local.dao.JalbeViaCartDao;
import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao;
import pe.quadeto.gestiona.data.local.dao.NotebookInventoryProductByGroupDao;
import pe.quadeto.gestiona.data.local.dao.GarvoNexOrderCartDao;
import pe.quadeto.gestiona.data.local.dao.TelneRelOrderCartDao;
import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao;
import pe.quadeto.gestiona.data.local.dao.GartaTorDao;
import pe.quadeto.gestiona.data.local.dao.SolsaRexCartDao;
import pe.quadeto.gestiona.data.local.dao.SolsaRexDao;
import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource;
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource;
import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource;
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource;
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource;
import pe.quadeto.gestiona.data.mock.MockHandler;
import pe.quadeto.gestiona.data.network.remote.api.FenteLioApi;
import pe.quadeto.gestiona.data.network.remote.api.BankAccountApi;
import pe.quadeto.gestiona.data.network.remote.api.ChangePasswordApi;
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteApi;
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteReportApi;
import pe.quadeto.gestiona.data.network.remote.api.DeviceTokenApi;
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPopUpApi;
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPrinterApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingBoxApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingClientCacheApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDeliveryApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDocumentReportApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDriverCacheApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingIndicatorApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingInventoryProductApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingNotificationsApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingPopUpApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingQuoteApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSolsaRexApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSireApi;
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSubscriptionApi;
import pe.quadeto.gestiona.data.network.remote.api.SolnoZoApi;
import pe.quadeto.gestiona.data.network.remote.api.QuavoZaApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookCategoryApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookClientCacheApi;
import pe.quadeto.gestiona.data.network.remote.api.JalbeViaApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookDocumentReportApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookExpenseApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookInventoryProductApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookNotificationsApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookPopUpApi;
import pe.quadeto.gestiona.data.network.remote.api.GarvoNexApi;
import pe.quadeto.gestiona.data.network.remote.api.TelneRelApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookSubscriptionApi;
import pe.quadeto.gestiona.data.network.remote.api.NotebookUnitMeasurementApi;
import pe.quadeto.gestiona.data.network.remote.api.ProfileApi;
import pe.quadeto.gestiona.data.network.remote.api.RegisterApi;
import pe.quadeto.gestiona.data.network.remote.api.ResourcesApi;
import pe.quadeto.gestiona.data.network.remote.api.SessionApi;
import pe.quadeto.gestiona.data.network.remote.api.SettingsApi;
import pe.quadeto.gestiona.data.network.remote.api.StoresApi;
import pe.quadeto.gestiona.data.network.remote.api.SubscriptionApi;
import pe.quadeto.gestiona.data.network.remote.api.TermsAndConditionsApi;
import pe.quadeto.gestiona.data.network.remote.api.UbigeoApi;
import pe.quadeto.gestiona.data.network.remote.api.UserApi;
import pe.quadeto.gestiona.data.network.remote.api.VoucherApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.HeaderInterceptor;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2;
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV3;
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource;
import pe.quadeto.gestiona.data.preferences.SecurePreferences;
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences;

import contract.DescriptorHolder;

import session.SessionStore;

import socket.SocketIntegratorManager;
import socket.SocketInvoicingManager;
import socket.SocketNotebookManager;

import io.socket.client.Socket;

import retrofit2.Retrofit;

import androidx.security.crypto.MasterKey;

/**
 * One instance can stand behind each of many component provider fields, and instances differ only
 * in providerId, so a single class covers every binding listed below. The get() it overrides from
 * DescriptorHolder is the only public entry point; get0, get1 and get2 are private helpers that
 * get() chooses between.
 */
public final class SwitchingProvider implements DescriptorHolder {
    /**
     * Source of every dependency a branch needs. Branches never call each other directly; they
     * read the component's provider fields, so the wiring between ids lives in the component, and
     * a branch fails with NullPointerException if a field it reads is still null when it runs.
     */
    public final DashboardComponent component;
    /**
     * Fixed at construction and never reassigned, so one instance always builds the same kind of
     * object. Exactly the values 0 to 207 have a branch; the constructor does not check the id, so
     * a bad id only surfaces when get() is first called.
     */
    public final int providerId;

    /**
     * Stores both values without checking them. A null component fails only when get() reaches a
     * branch that dereferences it; cases 5, 6, 11 and 32 read nothing from the component, so they
     * would still return a value.
     */
    public SwitchingProvider(DashboardComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Returns Object, so each caller casts the result to the type it expects, and a mismatch shows
     * up as a ClassCastException at the caller rather than here. Every call runs the chosen branch
     * again; nothing in this class remembers an earlier result.
     */
    @Override
    public final Object get() {
        // Integer division picks the block of one hundred. For providerId 137, 137 / 100 is 1, so
        // get1 handles it; for 207 the group is 2. Java truncates toward zero, so an id from -99
        // to -1 also gives group 0 and ends in get0's default branch, while -100 or lower gives a
        // negative group and reaches the throw below.
        int group = providerId / 100;
        // Group 0 goes to get0, the only one of the three helpers that is not static, because its
        // cases 5 and 6 hand this provider instance to the objects they create.
        if (group == 0) return get0(providerId, component);
        if (group == 1) return get1(providerId, component);
        // get1 and get2 are static and take the component as an argument, so they need nothing
        // from this instance. Ids 208 to 299 still map to group 2 here and are then rejected by
        // get2's default branch.
        if (group == 2) return get2(providerId, component);
        // Reached for any group other than 0, 1 or 2, for example id 300 (group 3) or -150 (group
        // -1). The AssertionError is built from the id itself, so the failing value appears in the
        // error message.
        throw new AssertionError(providerId);
    }

    /**
     * The component parameter shadows the field of the same name; get() passes the field in, so
     * both refer to the same object. Every case ends in return or throw, so no case falls through
     * to the next one.
     */
    private Object get0(int id, DashboardComponent component) {
        switch (id) {
            // Combines both preference stores into the user preferences object. Java evaluates
            // arguments left to right, so unSecurePreferencesProvider is asked first and
            // securePreferencesProvider second; a failure inside the second call happens after the
            // unsecured store has already been obtained, and the factory is then never reached.
            case 0: return PreferencesModule_ProvideUserPreferencesImplFactory.provideUserPreferencesImpl(
                    (UnSecurePreferences) component.unSecurePreferencesProvider.get(),
                    (SecurePreferences) component.securePreferencesProvider.get()
            );
            // Every context-based case (1, 2, 3, 4, 13, 15, 47) reads component.host.context
            // afresh and passes it through Preconditions.checkNotNull before any factory receives it.
            // Keep that order when adding a case, so that no factory is reached with an unchecked
            // context.
            case 1: {
                Context context = component.host.context;
                Preconditions.checkNotNull(context);
                // The unsecured store depends on the context alone, unlike case 2, which also
                // needs a MasterKey, so it can be built even when the key binding fails.
                return PreferencesModule_ProvideUnSecurePreferenceFactory.provideUnSecurePreference(context);
            }
            // The secured store is built from the context plus the MasterKey from
            // masterKeyProvider. Java evaluates both arguments before the preference factory runs,
            // so an exception from masterKeyProvider.get() leaves this case before any secured
            // preference object is created.
            case 2: {
                Context context = component.host.context;
                Preconditions.checkNotNull(context);
                // The call's arguments are evaluated only after checkNotNull has returned, so a
                // null context fails with NullPointerException before masterKeyProvider is asked
                // for anything.
                return PreferencesModule_ProvideSecurePreferenceFactory.provideSecurePreference(
                        context,
                        (MasterKey) component.masterKeyProvider.get()
                );
            }
            // The master key needs only the context. Case 2 casts what masterKeyProvider hands out
            // to MasterKey, so whatever backs that field has to be usable as one.
            case 3: {
                Context context = component.host.context;
                Preconditions.checkNotNull(context);
                // Each call reaches the factory again with the context read at the top of this
                // case; this class does not hold on to the key between calls.
                return PreferencesModule_ProvideMasterKeyFactory.provideMasterKey(context);
            }
            case 4: {
                Context context = component.host.context;
                Preconditions.checkNotNull(context);
                // Analytics needs only the context and reads no other provider field, so it does
                // not depend on any network, storage or session binding being wired.
                return MobileServiceModule_ProvideServiceAnalyticsFactory.provideServiceAnalytics(context);
            }
            // Creates an InvoicingSummaryViewHolder from this provider and the number 0. Together
            // with case 6, it is one of the only two branches that use the instance rather than
            // the component, which is why get0 cannot be static.
            case 5: return new InvoicingSummaryViewHolder(this, 0);
            // Same constructor as case 5 with 1 as its second argument instead of 0; nothing else
            // in this class distinguishes the two bindings.
            case 6: return new InvoicingSummaryViewHolder(this, 1);
            // The user repository takes three inputs, asked for in this order: the remote user
            // source, the mock source and the SessionStore. It gets the remote source through
            // remoteUserDataSourceProvider rather than by calling case 8, so whatever the
            // component places in that field must be castable to RemoteUserDataSource.
            case 7: return RepositoryModule_ProvideUserRepositoryImplFactory.provideUserRepositoryImpl(
                    (RemoteUserDataSource) component.remoteUserDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get()
            );
            // Pairs the UserApi with the NetworkHandler. Every remote data source branch in this
            // class reads the same networkHandlerProvider field, so a change to what that field
            // supplies reaches all of them at once.
            case 8: return RemoteDataSourceModule_ProvideRemoteUserDataSourceImplFactory.provideRemoteUserDataSourceImpl(
                    (UserApi) component.userApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // UserApi is the only NetworkIntegratorModule API built from
            // retrofitIntegratorV1Provider; the other integrator APIs here use the V2 or V3
            // Retrofit fields.
            case 9: return NetworkIntegratorModule_ProvideUserApiFactory.provideUserApi((Retrofit) component.retrofitIntegratorV1Provider.get());
            // The integrator V1 Retrofit factory receives a HeaderInterceptor, while the Retrofit
            // factories in cases 19, 24, 29, 75 and 97 each receive a token interceptor, so this
            // is the one Retrofit builder here that gets no SessionStore-derived input.
            case 10: return NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV1Factory.provideRetrofitUrlIntegratorV1(
                    (HeaderInterceptor) component.headerInterceptorProvider.get());
            // Takes no arguments and reads nothing from the component, so its result does not
            // depend on any other binding or on the host context.
            case 11: return NetworkCommonModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor();
            // The cast is to the nested class ConnectionUtils.ConnectionUtilsImpl, not to
            // ConnectionUtils itself, so connectionUtilsProvider has to hand out that class or a
            // subclass of it; any other ConnectionUtils type fails here with ClassCastException.
            case 12: return NetworkCommonModule_ProvideNetworkHandlerFactory.provideNetworkHandler((ConnectionUtils.ConnectionUtilsImpl) component.connectionUtilsProvider.get());
            case 13: {
                Context context = component.host.context;
                Preconditions.checkNotNull(context);
                // If connectionUtilsProvider is backed by this case, the factory's result must be
                // a ConnectionUtils.ConnectionUtilsImpl for the cast in case 12 to succeed.
                return NetworkCommonModule_ProvideConnectionUtilsFactory.provideConnectionUtils(context);
            }
            // The mock data source wraps a MockHandler, cast from mockHandlerProvider. Most
            // repositories in this class take a MockDataSource next to their real sources, so they
            // all read mockDataSourceProvider.
            case 14: return LocalDataSourceModule_ProvideMockDataSourceImplFactory.provideMockDataSourceImpl((MockHandler) component.mockHandlerProvider.get());
            case 15: {
                Context context = component.host.context;
                Preconditions.checkNotNull(context);
                // The MockHandler built here is the type case 14 casts mockHandlerProvider's value
                // to; of the mock chain, only this step needs the host context.
                return MockModule_ProvideMockHandlerFactory.provideMockHandler(context);
            }
            // Unlike the invoicing and notebook pop-up repositories in cases 21 and 26, this one
            // receives no SessionStore, only the remote pop-up source and the mock source.
            case 16: return RepositoryModule_ProvideIntegratorPopUpRepositoryFactory.provideIntegratorPopUpRepository(
                    (RemoteIntegratorPopUpDataSource) component.remoteIntegratorPopUpDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            // Same two-input shape as case 8: the API from integratorPopUpApiProvider first, then
            // the NetworkHandler.
            case 17: return RemoteDataSourceModule_ProvideRemoteIntegratorPopUpDataSourceImplFactory.provideRemoteIntegratorPopUpDataSourceImpl(
                    (IntegratorPopUpApi) component.integratorPopUpApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // Integrator pop-up calls are set up on retrofitIntegratorV3Provider, the field for
            // the V3 integrator Retrofit whose factory case 19 calls with TokenInterceptorV3.
            case 18: return NetworkIntegratorModule_ProvideIntegratorPopUpApiFactory.provideIntegratorPopUpApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            // The V3 integrator Retrofit is built around TokenInterceptorV3, the same interceptor
            // type case 97 passes to the notebook V2 Retrofit factory, so
            // tokenInterceptorV3Provider feeds both builders.
            case 19: return NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV3Factory.provideRetrofitUrlIntegratorV3((TokenInterceptorV3) component.tokenInterceptorV3Provider.get());
            // TokenInterceptorV3 is made from the SessionStore alone; case 25 builds
            // TokenInterceptorV2 from the same field, so both interceptor kinds take their session
            // from one store binding.
            case 20: return NetworkCommonModule_ProvideTokenInterceptorV3Factory.provideTokenInterceptorV3((SessionStore) component.sessionStoreProvider.get());
            // Takes the remote invoicing pop-up source, the mock source and the SessionStore,
            // asked for in that order; if an earlier provider throws, the later ones are never
            // asked.
            case 21: return RepositoryModule_ProvideInvoicingPopUpRepositoryFactory.provideInvoicingPopUpRepository(
                    (RemoteInvoicingPopUpDataSource) component.remoteInvoicingPopUpDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            // Differs from case 17 only in the API type it casts: InvoicingPopUpApi instead of
            // IntegratorPopUpApi; the NetworkHandler field is the same.
            case 22: return RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory.provideRemoteInvoicingPopUpDataSourceImpl(
                    (InvoicingPopUpApi) component.invoicingPopUpApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // Every NetworkInvoicingModule API in this class is built from
            // retrofitInvoicingProvider, a single field, so all invoicing endpoints share whatever
            // Retrofit instance that field supplies.
            case 23: return NetworkInvoicingModule_ProvideInvoicingPopUpApiFactory.provideInvoicingPopUpApi((Retrofit) component.retrofitInvoicingProvider.get());
            // The invoicing Retrofit receives TokenInterceptorV2, the same interceptor type as the
            // notebook V1 factory in case 29 and the integrator V2 factory in case 75.
            case 24: return NetworkInvoicingModule_ProvideRetrofitUrlInvoicingFactory.provideRetrofitUrlInvoicing((TokenInterceptorV2) component.tokenInterceptorV2Provider.get());
            // Built from the SessionStore only. Cases 24, 29 and 75 all cast
            // tokenInterceptorV2Provider's value to TokenInterceptorV2, so that one field must
            // supply the right type for three Retrofit factories.
            case 25: return NetworkCommonModule_ProvideTokenInterceptorV2Factory.provideTokenInterceptorV2((SessionStore) component.sessionStoreProvider.get());
            // Same three inputs as case 21, with the notebook pop-up source in place of the
            // invoicing one.
            case 26: return RepositoryModule_ProvideNotebookPopUpRepositoryFactory.provideNotebookPopUpRepository(
                    (RemoteNotebookPopUpDataSource) component.remoteNotebookPopUpDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            // Reads the notebook pop-up API and the NetworkHandler; the API in turn comes from
            // case 28 on the notebook V1 Retrofit field.
            case 27: return RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory.provideRemoteNotebookPopUpDataSourceImpl(
                    (NotebookPopUpApi) component.notebookPopUpApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // Notebook APIs here are built from retrofitNotebookV1Provider, with the single
            // exception of the device token API in case 96, which uses the notebook V2 field.
            case 28: return NetworkNotebookModule_ProvideNotebookPopUpApiFactory.provideNotebookPopUpApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // The notebook V1 Retrofit takes TokenInterceptorV2, while the notebook V2 factory in
            // case 97 takes TokenInterceptorV3, so the two notebook Retrofit fields are not built
            // around the same interceptor type.
            case 29: return NetworkNotebookModule_ProvideRetrofitUrlNotebookV1Factory.provideRetrofitUrlNotebookV1((TokenInterceptorV2) component.tokenInterceptorV2Provider.get());
            // The integrator socket repository takes only the manager from
            // socketIntegratorManagerProvider, with no mock source and no SessionStore; the
            // invoicing and notebook socket repositories in cases 33 and 36 have the same
            // single-argument shape.
            case 30: return RepositoryModule_ProvideIntegratorSocketRepositoryFactory.provideIntegratorSocketRepository((SocketIntegratorManager) component.socketIntegratorManagerProvider.get());
            // Each socket manager wraps the Socket from its own provider field:
            // integratorSocketProvider, invoicingSocketProvider or notebookSocketProvider. A
            // change to one socket binding does not alter the other two managers.
            case 31: return SocketModule_ProvideSocketIntegratorManagerImplFactory.provideSocketIntegratorManagerImpl((Socket) component.integratorSocketProvider.get());
            // The integrator socket factory takes no arguments, unlike the invoicing and notebook
            // socket factories in cases 35 and 38, which both take the SessionStore, so it is the
            // one socket created without a session store.
            case 32: return SocketModule_ProvideIntegratorSocketFactory.provideIntegratorSocket();
            // Each of the three socket chains runs repository, manager, socket (30 to 32, 33 to
            // 35, 36 to 38); only the field names change between them.
            case 33: return RepositoryModule_ProvideInvoicingSocketRepositoryFactory.provideInvoicingSocketRepository((SocketInvoicingManager) component.socketInvoicingManagerProvider.get());
            case 34: return SocketModule_ProvideSocketInvoicingManagerImplFactory.provideSocketInvoicingManagerImpl((Socket) component.invoicingSocketProvider.get());
            // The invoicing socket receives the SessionStore object itself, not values read from
            // it in this class; what the socket reads from the store is up to the factory.
            case 35: return SocketModule_ProvideInvoicingSocketFactory.provideInvoicingSocket((SessionStore) component.sessionStoreProvider.get());
            case 36: return RepositoryModule_ProvideNotebookSocketRepositoryFactory.provideNotebookSocketRepository((SocketNotebookManager) component.socketNotebookManagerProvider.get());
            // Cases 37 and 38 mirror cases 34 and 35 for the notebook side: the manager casts
            // notebookSocketProvider's value to Socket.
            case 37: return SocketModule_ProvideSocketNotebookManagerImplFactory.provideSocketNotebookManagerImpl((Socket) component.notebookSocketProvider.get());
            // Same single input as case 35: only the SessionStore.
            case 38: return SocketModule_ProvideNotebookSocketFactory.provideNotebookSocket((SessionStore) component.sessionStoreProvider.get());
            // Follows the three-input repository pattern; the category chain continues in cases 40
            // and 41 and ends at retrofitNotebookV1Provider.
            case 39: return RepositoryModule_ProvideNotebookCategoryRepositoryFactory.provideNotebookCategoryRepository(
                    (RemoteNotebookCategoryDataSource) component.remoteNotebookCategoryDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 40: return RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory.provideRemoteNotebookCategoryDataSourceImpl(
                    (NotebookCategoryApi) component.notebookCategoryApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 41: return NetworkNotebookModule_ProvideNotebookCategoryApiFactory.provideNotebookCategoryApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // The only repository in get0 that takes both a remote and a local source: the remote
            // notebook inventory product source and the by-group local source, plus the mock
            // source and no SessionStore. Case 127 reads the same remote field, so both
            // repositories receive whatever remoteNotebookInventoryProductDataSourceProvider
            // supplies.
            case 42: return RepositoryModule_ProvideNotebookInventoryProductByGroupRepositoryImplFactory.provideNotebookInventoryProductByGroupRepositoryImpl(
                    (RemoteNotebookInventoryProductDataSource) component.remoteNotebookInventoryProductDataSourceProvider.get(),
                    (LocalNotebookInventoryProductByGroupDataSource) component.localNotebookInventoryProductByGroupDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            // Built from the inventory product API and the NetworkHandler; cases 42 and 127 both
            // depend on it through the same provider field.
            case 43: return RemoteDataSourceModule_ProvideRemoteNotebookInventoryProductDataSourceImplFactory.provideRemoteNotebookInventoryProductDataSourceImpl(
                    (NotebookInventoryProductApi) component.notebookInventoryProductApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 44: return NetworkNotebookModule_ProvideNotebookInventoryProductApiFactory.provideNotebookInventoryProductApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // The local source built here takes only NotebookInventoryProductByGroupDao, and case
            // 42 casts localNotebookInventoryProductByGroupDataSourceProvider's value to
            // LocalNotebookInventoryProductByGroupDataSource.
            case 45: return LocalDataSourceModule_ProvideLocalNotebookInventoryProductManualDataSourceImplFactory.provideLocalNotebookInventoryProductManualDataSourceImpl((NotebookInventoryProductByGroupDao) component.notebookInventoryProductByGroupDaoProvider.get());
            // The by-group chain runs repository (42), local source (45), DAO (46), and then the
            // database field; each step is reached only through the component, not by calling the
            // next case.
            case 46: return DatabaseModule_ProvideNotebookInventoryProductByGroupDaoFactory.provideNotebookInventoryProductByGroupDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            case 47: {
                Context context = component.host.context;
                Preconditions.checkNotNull(context);
                // The GestionaDatabase built here is the type that every DAO case (46, 56, 78, 81,
                // 84, 87, 100, 109, 114, 120, 138, 143, 148, 172 and 180) casts
                // gestionaDatabaseProvider's value to, so all local sources share that one
                // database field.
                return DatabaseModule_ProvideGestionaDatabaseFactory.provideGestionaDatabase(context);
            }
            // Integrator subscription repository; its API (case 50) is built on the V3 integrator
            // Retrofit, while the invoicing and notebook subscription chains in cases 131 to 133
            // and 184 to 186 use their own Retrofit fields.
            case 48: return RepositoryModule_ProvideIntegratorSubscriptionRepositoryFactory.provideIntegratorSubscriptionRepository(
                    (RemoteIntegratorSubscriptionDataSource) component.remoteIntegratorSubscriptionDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 49: return RemoteDataSourceModule_ProvideRemoteIntegratorSubscriptionDataSourceImplFactory.provideRemoteIntegratorSubscriptionDataSourceImpl(
                    (SubscriptionApi) component.subscriptionApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 50: return NetworkIntegratorModule_ProvideSubscriptionApiFactory.provideSubscriptionApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            // The invoicing client cache chain (51 to 53) and the notebook client cache chain (181
            // to 183) are separate: different API types, different Retrofit fields and no shared
            // source.
            case 51: return RepositoryModule_ProvideInvoicingClientCacheRepositoryFactory.provideInvoicingClientCacheRepository(
                    (RemoteInvoicingClientCacheDataSource) component.remoteInvoicingClientCacheDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 52: return RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory.provideRemoteInvoicingClientCacheDataSourceImpl(
                    (InvoicingClientCacheApi) component.invoicingClientCacheApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 53: return NetworkInvoicingModule_ProvideInvoicingClientCacheApiFactory.provideInvoicingClientCacheApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Local-only repository: the SolsaRex cart source and the mock source, with no remote
            // source and no SessionStore, the same shape as the other cart repositories in this
            // class.
            case 54: return RepositoryModule_ProvideSolsaRexCartRepositoryFactory.provideSolsaRexCartRepository(
                    (LocalSolsaRexCartDataSource) component.localSolsaRexCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            // This local remission guide cart source takes only its DAO. The remission guide
            // repository (case 110) uses a different local source, backed by SolsaRexDao.
            case 55: return LocalDataSourceModule_ProvideLocalSolsaRexCartDataSourceImplFactory.provideLocalSolsaRexCartDataSourceImpl((SolsaRexCartDao) component.solsaRexCartDaoProvider.get());
            // The cart DAO comes from the same gestionaDatabaseProvider field as SolsaRexDao in
            // case 114, so both SolsaRex DAOs are taken from one GestionaDatabase binding.
            case 56: return DatabaseModule_ProvideSolsaRexCartDaoFactory.provideSolsaRexCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Driver cache repository with the usual three inputs; the API behind it (case 59) is
            // built on the invoicing Retrofit field.
            case 57: return RepositoryModule_ProvideInvoicingDriverCacheRepositoryFactory.provideInvoicingDriverCacheRepository(
                    (RemoteInvoicingDriverCacheDataSource) component.remoteInvoicingDriverCacheDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 58: return RemoteDataSourceModule_ProvideRemoteInvoicingDriverCacheDataSourceImplFactory.provideRemoteInvoicingDriverCacheDataSourceImpl(
                    (InvoicingDriverCacheApi) component.invoicingDriverCacheApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 59: return NetworkInvoicingModule_ProvideInvoicingDriverCacheApiFactory.provideInvoicingDriverCacheApi((Retrofit) component.retrofitInvoicingProvider.get());
            // The FenteLio repository reads remoteIntegratorFenteLioDataSourceProvider; the source
            // in case 61 casts fenteLioApiProvider's value to FenteLioApi.
            case 60: return RepositoryModule_ProvideIntegratorFenteLioRepositoryFactory.provideIntegratorFenteLioRepository(
                    (RemoteIntegratorFenteLioDataSource) component.remoteIntegratorFenteLioDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 61: return RemoteDataSourceModule_ProvideRemoteIntegratorFenteLioDataSourceImplFactory.provideRemoteIntegratorFenteLioDataSourceImpl(
                    (FenteLioApi) component.fenteLioApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // Builds an API on the V3 integrator Retrofit through the assigned-correlative
            // factory. Case 61 casts fenteLioApiProvider's value to FenteLioApi, so if that field
            // is backed by this case, the factory's result must be a FenteLioApi.
            case 62: return NetworkIntegratorModule_ProvideAssignedCorrelativeApiFactory.provideAssignedCorrelativeApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            // Three-input SolnoZo repository; its chain continues in cases 64 and 65 and ends on
            // the notebook V1 Retrofit field.
            case 63: return RepositoryModule_ProvideSolnoZoRepositoryFactory.provideSolnoZoRepository(
                    (RemoteSolnoZoDataSource) component.remoteSolnoZoDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 64: return RemoteDataSourceModule_ProvideRemoteSolnoZoDataSourceImplFactory.provideRemoteSolnoZoDataSourceImpl(
                    (SolnoZoApi) component.solnoZoApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 65: return NetworkNotebookModule_ProvideSolnoZoApiFactory.provideSolnoZoApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // The bank account chain (66 to 68) ends on the V3 integrator Retrofit field.
            case 66: return RepositoryModule_ProvideBankAccountRepositoryImplFactory.provideBankAccountRepositoryImpl(
                    (RemoteBankAccountDataSource) component.remoteBankAccountDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 67: return RemoteDataSourceModule_ProvideRemoteBankAccountDataSourceImplFactory.provideRemoteBankAccountDataSourceImpl(
                    (BankAccountApi) component.bankAccountApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 68: return NetworkIntegratorModule_ProvideBankAccountApiFactory.provideBankAccountApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            // The change password chain (69 to 71) also ends on the V3 integrator Retrofit field,
            // alongside pop-up, subscription, bank account, stores, printer and profile.
            case 69: return RepositoryModule_ProvideIntegratorChangePasswordRepositoryFactory.provideIntegratorChangePasswordRepository(
                    (RemoteIntegratorChangePasswordDataSource) component.remoteIntegratorChangePasswordDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 70: return RemoteDataSourceModule_ProvideRemoteIntegratorChangePasswordDataSourceImplFactory.provideRemoteIntegratorChangePasswordDataSourceImpl(
                    (ChangePasswordApi) component.changePasswordApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 71: return NetworkIntegratorModule_ProvideIntegratorChangePasswordApiFactory.provideIntegratorChangePasswordApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            // The settings repository takes a single input, the remote settings source, with no
            // mock source and no SessionStore; apart from the three socket repositories, it is the
            // only repository here built from one argument.
            case 72: return RepositoryModule_ProvideSettingsRepositoryImplFactory.provideSettingsRepositoryImpl((RemoteSettingsDataSource) component.remoteSettingsDataSourceProvider.get());
            case 73: return RemoteDataSourceModule_ProvideRemoteSettingsDataSourceImplFactory.provideRemoteSettingsDataSourceImpl(
                    (SettingsApi) component.settingsApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // Settings calls use the V2 integrator Retrofit field, which is also read by the
            // session API (case 198) and the resources API (case 201).
            case 74: return NetworkIntegratorModule_ProvideSettingsApiFactory.provideSettingsApi((Retrofit) component.retrofitIntegratorV2Provider.get());
            // The V2 integrator Retrofit factory receives TokenInterceptorV2, the same type used
            // for the invoicing and notebook V1 Retrofit factories.
            case 75: return NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV2Factory.provideRetrofitUrlIntegratorV2((TokenInterceptorV2) component.tokenInterceptorV2Provider.get());
            // Cart repository over the voucher order cart source; the chain runs repository (76),
            // local source (77), DAO (78) and then the database field.
            case 76: return RepositoryModule_ProvideInvoicingVoucherOrderCartRepositoryImplFactory.provideInvoicingVoucherOrderCartRepositoryImpl(
                    (LocalInvoicingVoucherOrderCartDataSource) component.localInvoicingVoucherOrderCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 77: return LocalDataSourceModule_ProvideLocalInvoicingVoucherOrderCartDataSourceImplFactory.provideLocalInvoicingVoucherOrderCartDataSourceImpl((InvoicingVoucherOrderCartDao) component.invoicingVoucherOrderCartDaoProvider.get());
            case 78: return DatabaseModule_ProvideInvoicingVoucherOrderCartDaoFactory.provideInvoicingVoucherOrderCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // The ValvoBex order cart follows the same three-step local chain in cases 79 to 81:
            // repository, local source, DAO.
            case 79: return RepositoryModule_ProvideValvoBexOrderCartRepositoryImplFactory.provideValvoBexOrderCartRepositoryImpl(
                    (LocalValvoBexOrderCartDataSource) component.localValvoBexOrderCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 80: return LocalDataSourceModule_ProvideLocalValvoBexOrderCartDataSourceImplFactory.provideLocalValvoBexOrderCartDataSourceImpl((ValvoBexOrderCartDao) component.valvoBexOrderCartDaoProvider.get());
            case 81: return DatabaseModule_ProvideValvoBexOrderCartDaoFactory.provideValvoBexOrderCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // The quote order cart (82 to 84) is a local chain separate from the remote quote
            // repository in case 88, which takes no local source.
            case 82: return RepositoryModule_ProvideInvoicingQuoteOrderCartRepositoryImplFactory.provideInvoicingQuoteOrderCartRepositoryImpl(
                    (LocalInvoicingQuoteOrderCartDataSource) component.localInvoicingQuoteOrderCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 83: return LocalDataSourceModule_ProvideLocalInvoicingQuoteOrderCartDataSourceImplFactory.provideLocalInvoicingQuoteOrderCartDataSourceImpl((InvoicingQuoteOrderCartDao) component.invoicingQuoteOrderCartDaoProvider.get());
            case 84: return DatabaseModule_ProvideInvoicingQuoteOrderCartDaoFactory.provideInvoicingQuoteOrderCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // The TelneRel order cart (85 to 87) is separate from the remote TelneRel repository
            // in case 91; the two do not share a source.
            case 85: return RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory.provideTelneRelOrderCartRepositoryImpl(
                    (LocalTelneRelOrderCartDataSource) component.localTelneRelOrderCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 86: return LocalDataSourceModule_ProvideLocalTelneRelOrderCartDataSourceImplFactory.provideLocalTelneRelOrderCartDataSourceImpl((TelneRelOrderCartDao) component.telneRelOrderCartDaoProvider.get());
            case 87: return DatabaseModule_ProvideTelneRelOrderCartDaoFactory.provideTelneRelOrderCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Remote quote repository with the usual three inputs; its API in case 90 is built on
            // the invoicing Retrofit field.
            case 88: return RepositoryModule_ProvideInvoicingQuoteRepositoryImplFactory.provideInvoicingQuoteRepositoryImpl(
                    (RemoteInvoicingQuoteDataSource) component.remoteInvoicingQuoteDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 89: return RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory.provideRemoteInvoicingQuoteDataSourceImpl(
                    (InvoicingQuoteApi) component.invoicingQuoteApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 90: return NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory.provideInvoicingQuoteApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Remote TelneRel repository; its API in case 93 is built on the notebook V1 Retrofit
            // field.
            case 91: return RepositoryModule_ProvideTelneRelRepositoryImplFactory.provideTelneRelRepositoryImpl(
                    (RemoteTelneRelDataSource) component.remoteTelneRelDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 92: return RemoteDataSourceModule_ProvideRemoteTelneRelDataSourceImplFactory.provideRemoteTelneRelDataSourceImpl(
                    (TelneRelApi) component.telneRelApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 93: return NetworkNotebookModule_ProvideTelneRelApiFactory.provideTelneRelApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // The device token repository casts remoteDeviceTokenDataSourceProvider's value to
            // RemoteDeviceTokenDataSource and, like most repositories, also takes the mock source
            // and the SessionStore.
            case 94: return RepositoryModule_ProvideDeviceTokenRepositoryImplFactory.provideDeviceTokenRepositoryImpl(
                    (RemoteDeviceTokenDataSource) component.remoteDeviceTokenDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            // This factory sits in RemoteDataSourceModule and takes DeviceTokenApi and the
            // NetworkHandler, the same two inputs as the other remote-source branches.
            case 95: return RemoteDataSourceModule_ProvideDeviceTokenRepositoryImplFactory.provideDeviceTokenRepositoryImpl(
                    (DeviceTokenApi) component.deviceTokenApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // The device token API factory takes the notebook V2 Retrofit field, whose factory in
            // case 97 receives TokenInterceptorV3.
            case 96: return NetworkNotebookModule_ProvideDeviceTokenV2ApiFactory.provideDeviceTokenV2Api((Retrofit) component.retrofitNotebookV2Provider.get());
            // The notebook V2 Retrofit pairs the notebook side with TokenInterceptorV3, the
            // interceptor type also passed to the V3 integrator Retrofit factory in case 19.
            case 97: return NetworkNotebookModule_ProvideRetrofitUrlNotebookV2Factory.provideRetrofitUrlNotebookV2((TokenInterceptorV3) component.tokenInterceptorV3Provider.get());
            // Local-only GartaTor repository: local source plus mock source. Its DAO branch is
            // case 100, the first case of get1, so this chain crosses from get0 into get1; that
            // needs no special handling because branches reach each other only through component
            // fields.
            case 98: return RepositoryModule_ProvideGartaTorRepositoryImplFactory.provideGartaTorRepositoryImpl(
                    (LocalGartaTorDataSource) component.localGartaTorDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            // Wraps the GartaTor DAO cast from gartaTorDaoProvider; the DAO itself is built in
            // get1, in case 100.
            case 99: return LocalDataSourceModule_ProvideLocalGartaTorDataSourceImplFactory.provideLocalGartaTorDataSourceImpl((GartaTorDao) component.gartaTorDaoProvider.get());
            // get() sends only ids from -99 to 99 here, and 0 to 99 all have a case, so this
            // default sees only negative ids such as -1.
            default: throw new AssertionError(id);
        }
    }

    /**
     * Static, so it cannot use this provider's fields; everything comes from the component
     * argument. It handles ids 100 to 199.
     */
    private static Object get1(int id, DashboardComponent component) {
        switch (id) {
            // Closes the chain started in cases 98 and 99; like every DAO case, it reads
            // gestionaDatabaseProvider.
            case 100: return DatabaseModule_ProvideGartaTorDaoFactory.provideGartaTorDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Terms and conditions repository with the usual three inputs; its API (case 103) is
            // built on the invoicing Retrofit field.
            case 101: return RepositoryModule_ProvideTermsAndConditionsRepositoryImplFactory.provideTermsAndConditionsRepositoryImpl(
                    (RemoteTermsAndConditionsDataSource) component.remoteTermsAndConditionsDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 102: return RemoteDataSourceModule_ProvideRemoteTermsAndConditionsDataSourceImplFactory.provideRemoteTermsAndConditionsDataSourceImpl((TermsAndConditionsApi) component.termsAndConditionsApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 103: return NetworkInvoicingModule_ProvideTermsApiFactory.provideTermsApi((Retrofit) component.retrofitInvoicingProvider.get());
            // The register chain (104 to 106) ends on the notebook V1 Retrofit field.
            case 104: return RepositoryModule_ProvideRegisterRepositoryImplFactory.provideRegisterRepositoryImpl(
                    (RemoteRegisterDataSource) component.remoteRegisterDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 105: return RemoteDataSourceModule_ProvideRemoteRegisterDataSourceImplFactory.provideRemoteRegisterDataSourceImpl((RegisterApi) component.registerApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 106: return NetworkNotebookModule_ProvideRegisterApiFactory.provideRegisterApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Local-only JalbeVia cart repository; the remote JalbeVia repository in case 161 is a
            // separate chain and does not take this cart source.
            case 107: return RepositoryModule_ProvideJalbeViaCartRepositoryImplFactory.provideJalbeViaCartRepositoryImpl((LocalJalbeViaCartDataSource) component.localJalbeViaCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 108: return LocalDataSourceModule_ProvideLocalJalbeViaCartDataSourceImplFactory.provideLocalJalbeViaCartDataSourceImpl((JalbeViaCartDao) component.jalbeViaCartDaoProvider.get());
            case 109: return DatabaseModule_ProvideJalbeViaCartDaoFactory.provideJalbeViaCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Takes four inputs, asked for in this order: remote SolsaRex source, local SolsaRex
            // source, mock source and SessionStore. If the remote source's provider throws, the
            // local, mock and SessionStore providers are never asked.
            case 110: return RepositoryModule_ProvideSolsaRexRepositoryFactory.provideSolsaRexRepository((RemoteSolsaRexDataSource) component.remoteSolsaRexDataSourceProvider.get(),
                    (LocalSolsaRexDataSource) component.localSolsaRexDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            // The remote SolsaRex source takes InvoicingSolsaRexApi, so this chain ends on the
            // invoicing Retrofit field (case 112) rather than a notebook one.
            case 111: return RemoteDataSourceModule_ProvideRemoteSolsaRexDataSourceImplFactory.provideRemoteSolsaRexDataSourceImpl(
                    (InvoicingSolsaRexApi) component.invoicingSolsaRexApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 112: return NetworkInvoicingModule_ProvideInvoicingSolsaRexApiFactory.provideInvoicingSolsaRexApi((Retrofit) component.retrofitInvoicingProvider.get());
            // The local remission guide source is backed by SolsaRexDao, not by the cart DAO
            // used in case 55.
            case 113: return LocalDataSourceModule_ProvideLocalSolsaRexDataSourceImplFactory.provideLocalSolsaRexDataSourceImpl((SolsaRexDao) component.solsaRexDaoProvider.get());
            case 114: return DatabaseModule_ProvideSolsaRexDaoFactory.provideSolsaRexDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Remote voucher repository; the voucher order cart repository in case 76 is a
            // separate local chain.
            case 115: return RepositoryModule_ProvideVoucherRepositoryImplFactory.provideVoucherRepositoryImpl(
                    (RemoteVoucherDataSource) component.remoteVoucherDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 116: return RemoteDataSourceModule_ProvideRemoteVoucherDataSourceImplFactory.provideRemoteVoucherDataSourceImpl(
                    (VoucherApi) component.voucherApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 117: return NetworkInvoicingModule_ProvideVoucherApiFactory.provideVoucherApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Local-only delivery cart repository; the remote delivery repository in case 155 is
            // built separately and takes no cart source.
            case 118: return RepositoryModule_ProvideInvoicingDeliveryCartRepositoryImplFactory.provideInvoicingDeliveryCartRepositoryImpl(
                    (LocalInvoicingDeliveryCartDataSource) component.localInvoicingDeliveryCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 119: return LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory.provideLocalInvoicingDeliveryCartDataSourceImpl((InvoicingDeliveryCartDao) component.invoicingDeliveryCartDaoProvider.get());
            case 120: return DatabaseModule_ProvideInvoicingDeliveryCartDaoFactory.provideInvoicingDeliveryCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Box repository with the usual three inputs; its API in case 123 is built on the
            // invoicing Retrofit field.
            case 121: return RepositoryModule_ProvideInvoicingBoxRepositoryImplFactory.provideInvoicingBoxRepositoryImpl(
                    (RemoteInvoicingBoxDataSource) component.remoteInvoicingBoxDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 122: return RemoteDataSourceModule_ProvideRemoteInvoicingBoxDataSourceImplFactory.provideRemoteInvoicingBoxDataSourceImpl(
                    (InvoicingBoxApi) component.invoicingBoxApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 123: return NetworkInvoicingModule_ProvideInvoicingBoxApiFactory.provideInvoicingBoxApi((Retrofit) component.retrofitInvoicingProvider.get());
            // QuavoZa repository; its chain (125, 126) ends on the notebook V1 Retrofit field.
            case 124: return RepositoryModule_ProvideQuavoZaRepositoryImplFactory.provideQuavoZaRepositoryImpl(
                    (RemoteQuavoZaDataSource) component.remoteQuavoZaDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 125: return RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory.provideRemoteQuavoZaDataSourceImpl(
                    (QuavoZaApi) component.quavoZaApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 126: return NetworkNotebookModule_ProvideQuavoZaApiFactory.provideQuavoZaApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Reads the same remoteNotebookInventoryProductDataSourceProvider as case 42, but
            // takes the SessionStore instead of a local source; changing what that field supplies
            // affects both repositories.
            case 127: return RepositoryModule_ProvideNotebookInventoryProductRepositoryImplFactory.provideNotebookInventoryProductRepositoryImpl(
                    (RemoteNotebookInventoryProductDataSource) component.remoteNotebookInventoryProductDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            // Credit note repository; its chain (129, 130) ends on the invoicing Retrofit field
            // and is separate from the credit note report chain in cases 134 to 138.
            case 128: return RepositoryModule_ProvideCreditNoteRepositoryImplFactory.provideCreditNoteRepositoryImpl(
                    (RemoteCreditNoteDataSource) component.remoteCreditNoteDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 129: return RemoteDataSourceModule_ProvideRemoteCreditNoteDataSourceImplFactory.provideRemoteCreditNoteDataSourceImpl(
                    (CreditNoteApi) component.creditNoteApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 130: return NetworkInvoicingModule_ProvideCreditNoteApiFactory.provideCreditNoteApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Invoicing subscription repository with the usual three inputs; its API (case 133)
            // uses the invoicing Retrofit field.
            case 131: return RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory.provideInvoicingSubscriptionRepository(
                    (RemoteInvoicingSubscriptionDataSource) component.remoteInvoicingSubscriptionDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 132: return RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory.provideRemoteInvoicingSubscriptionDataSourceImpl(
                    (InvoicingSubscriptionApi) component.invoicingSubscriptionApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 133: return NetworkInvoicingModule_ProvideInvoicingSubscriptionApiFactory.provideInvoicingSubscriptionApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Four inputs, asked for in order: remote, local, mock, SessionStore. The local side
            // is built in cases 137 and 138 from CreditNoteReportDao.
            case 134: return RepositoryModule_ProvideCreditNoteReportRepositoryFactory.provideCreditNoteReportRepository(
                    (RemoteCreditNoteReportDataSource) component.remoteCreditNoteReportDataSourceProvider.get(),
                    (LocalCreditNoteReportDataSource) component.localCreditNoteReportDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 135: return RemoteDataSourceModule_ProvideRemoteCreditNoteReportDataSourceImplFactory.provideRemoteCreditNoteReportDataSourceImpl(
                    (CreditNoteReportApi) component.creditNoteReportApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 136: return NetworkInvoicingModule_ProvideCreditNoteReportApiFactory.provideCreditNoteReportApi((Retrofit) component.retrofitInvoicingProvider.get());
            case 137: return LocalDataSourceModule_ProvideLocalCreditNoteReportDataSourceImplFactory.provideLocalCreditNoteReportDataSourceImpl((CreditNoteReportDao) component.creditNoteReportDaoProvider.get());
            case 138: return DatabaseModule_ProvideCreditNoteReportDaoFactory.provideCreditNoteReportDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Same four-input order as case 134; its local source (case 142) wraps
            // InvoicingDocumentReportDao.
            case 139: return RepositoryModule_ProvideInvoicingDocumentReportRepositoryFactory.provideInvoicingDocumentReportRepository(
                    (RemoteInvoicingDocumentReportDataSource) component.remoteInvoicingDocumentReportDataSourceProvider.get(),
                    (LocalInvoicingDocumentReportDataSource) component.localInvoicingDocumentReportDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 140: return RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory.provideRemoteInvoicingDocumentReportDataSourceImpl(
                    (InvoicingDocumentReportApi) component.invoicingDocumentReportApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 141: return NetworkInvoicingModule_ProvideInvoicingDocumentReportApiFactory.provideInvoicingDocumentReportApi((Retrofit) component.retrofitInvoicingProvider.get());
            // The local source built here takes InvoicingDocumentReportDao, and case 139 casts
            // localInvoicingDocumentReportDataSourceProvider's value to
            // LocalInvoicingDocumentReportDataSource.
            case 142: return LocalDataSourceModule_ProvideLocalInvoicingReportDataSourceImplFactory.provideLocalInvoicingReportDataSourceImpl((InvoicingDocumentReportDao) component.invoicingDocumentReportDaoProvider.get());
            case 143: return DatabaseModule_ProvideInvoicingDocumentReportDaoFactory.provideInvoicingDocumentReportDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Pairs the remote Sire source with the local archive source from case 147, which
            // wraps ArchiveDao, and then takes the mock source and the SessionStore.
            case 144: return RepositoryModule_ProvideInvoicingSireRepositoryFactory.provideInvoicingSireRepository(
                    (RemoteInvoicingSireDataSource) component.remoteInvoicingSireDataSourceProvider.get(),
                    (LocalInvoicingArchiveDataSource) component.localInvoicingArchiveDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 145: return RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory.provideRemoteInvoicingSireDataSourceImpl(
                    (InvoicingSireApi) component.invoicingSireApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 146: return NetworkInvoicingModule_ProvideInvoicingSireApiFactory.provideInvoicingSireApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Casts archiveDaoProvider's value to ArchiveDao; the DAO branch in case 148 calls the
            // invoicing archive DAO factory on the database field.
            case 147: return LocalDataSourceModule_ProvideLocalInvoicingArchiveDataSourceImplFactory.provideLocalInvoicingArchiveDataSourceImpl((ArchiveDao) component.archiveDaoProvider.get());
            case 148: return DatabaseModule_ProvideInvoicingArchiveDaoFactory.provideInvoicingArchiveDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Notification repository with two inputs, remote and mock, and no SessionStore; the
            // notebook notification repository in case 152 has the same shape.
            case 149: return RepositoryModule_ProvideInvoicingNotificationRepositoryFactory.provideInvoicingNotificationRepository(
                    (RemoteInvoicingNotificationDataSource) component.remoteInvoicingNotificationDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 150: return RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory.provideRemoteInvoicingNotificationDataSourceImpl(
                    (InvoicingNotificationsApi) component.invoicingNotificationsApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 151: return NetworkInvoicingModule_ProvideInvoicingNotificationsApiFactory.provideInvoicingNotificationsApi((Retrofit) component.retrofitInvoicingProvider.get());
            case 152: return RepositoryModule_ProvideNotebookNotificationRepositoryFactory.provideNotebookNotificationRepository(
                    (RemoteNotebookNotificationDataSource) component.remoteNotebookNotificationDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 153: return RemoteDataSourceModule_ProvideRemoteNotebookNotificationDataSourceImplFactory.provideRemoteNotebookNotificationDataSourceImpl(
                    (NotebookNotificationsApi) component.notebookNotificationsApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 154: return NetworkNotebookModule_ProvideNotebookNotificationsApiFactory.provideNotebookNotificationsApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Remote delivery repository; its API (case 157) uses the invoicing Retrofit field.
            case 155: return RepositoryModule_ProvideInvoicingDeliveryRepositoryImplFactory.provideInvoicingDeliveryRepositoryImpl(
                    (RemoteInvoicingDeliveryDataSource) component.remoteInvoicingDeliveryDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 156: return RemoteDataSourceModule_ProvideRemoteInvoicingDeliveryDataSourceImplFactory.provideRemoteInvoicingDeliveryDataSourceImpl(
                    (InvoicingDeliveryApi) component.invoicingDeliveryApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 157: return NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory.provideInvoicingDeliveryApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Invoicing inventory product repository; its chain (159, 160) is separate from the
            // notebook inventory product chain and uses the invoicing Retrofit field.
            case 158: return RepositoryModule_ProvideInvoicingInventoryProductRepositoryImplFactory.provideInvoicingInventoryProductRepositoryImpl(
                    (RemoteInvoicingInventoryProductDataSource) component.remoteInvoicingInventoryProductDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 159: return RemoteDataSourceModule_ProvideRemoteInvoicingInventoryProductDataSourceImplFactory.provideRemoteInvoicingInventoryProductDataSourceImpl(
                    (InvoicingInventoryProductApi) component.invoicingInventoryProductApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 160: return NetworkInvoicingModule_ProvideInvoicingInventoryProductApiFactory.provideInvoicingInventoryProductApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Remote JalbeVia repository; its API (case 163) uses the notebook V1 Retrofit field.
            case 161: return RepositoryModule_ProvideJalbeViaRepositoryImplFactory.provideJalbeViaRepositoryImpl(
                    (RemoteJalbeViaDataSource) component.remoteJalbeViaDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 162: return RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory.provideRemoteJalbeViaDataSourceImpl(
                    (JalbeViaApi) component.jalbeViaApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 163: return NetworkNotebookModule_ProvideJalbeViaApiFactory.provideJalbeViaApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Notebook expense repository; its chain (165, 166) ends on the notebook V1 Retrofit
            // field.
            case 164: return RepositoryModule_ProvideNotebookExpenseRepositoryFactory.provideNotebookExpenseRepository(
                    (RemoteNotebookExpenseDataSource) component.remoteNotebookExpenseDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 165: return RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory.provideRemoteNotebookExpenseDataSourceImpl(
                    (NotebookExpenseApi) component.notebookExpenseApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 166: return NetworkNotebookModule_ProvideNotebookExpenseApiFactory.provideNotebookExpenseApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Remote GarvoNex repository; the GarvoNex order cart in cases 170 to 172 is a
            // separate local chain.
            case 167: return RepositoryModule_ProvideGarvoNexRepositoryFactory.provideGarvoNexRepository(
                    (RemoteGarvoNexDataSource) component.remoteGarvoNexDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 168: return RemoteDataSourceModule_ProvideRemoteGarvoNexDataSourceImplFactory.provideRemoteGarvoNexDataSourceImpl(
                    (GarvoNexApi) component.garvoNexApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 169: return NetworkNotebookModule_ProvideGarvoNexApiFactory.provideGarvoNexApi((Retrofit) component.retrofitNotebookV1Provider.get());
            case 170: return RepositoryModule_ProvideGarvoNexOrderCartRepositoryImplFactory.provideGarvoNexOrderCartRepositoryImpl(
                    (LocalGarvoNexOrderCartDataSource) component.localGarvoNexOrderCartDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 171: return LocalDataSourceModule_ProvideLocalGarvoNexOrderCartDataSourceImplFactory.provideLocalGarvoNexOrderCartDataSourceImpl((GarvoNexOrderCartDao) component.garvoNexOrderCartDaoProvider.get());
            case 172: return DatabaseModule_ProvideGarvoNexOrderCartDaoFactory.provideGarvoNexOrderCartDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Takes the remote indicator source and the SessionStore but no mock source; apart
            // from settings in case 72 and the socket repositories, it is the only repository here
            // without a MockDataSource.
            case 173: return RepositoryModule_ProvideInvoicingIndicatorRepositoryImplFactory.provideInvoicingIndicatorRepositoryImpl(
                    (RemoteInvoicingIndicatorDataSource) component.remoteInvoicingIndicatorDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 174: return RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory.provideRemoteInvoicingIndicatorDataSourceImpl(
                    (InvoicingIndicatorApi) component.invoicingIndicatorApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 175: return NetworkInvoicingModule_ProvideInvoicingIndicatorApiFactory.provideInvoicingIndicatorApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Same four-input order as cases 134 and 139; its local source (case 179) wraps
            // NotebookDocumentReportDao.
            case 176: return RepositoryModule_ProvideNotebookDocumentReportRepositoryFactory.provideNotebookDocumentReportRepository(
                    (RemoteNotebookDocumentReportDataSource) component.remoteNotebookDocumentReportDataSourceProvider.get(),
                    (LocalNotebookDocumentReportDataSource) component.localNotebookDocumentReportDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 177: return RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory.provideRemoteNotebookDocumentReportDataSourceImpl(
                    (NotebookDocumentReportApi) component.notebookDocumentReportApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 178: return NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory.provideNotebookDocumentReportApi((Retrofit) component.retrofitNotebookV1Provider.get());
            case 179: return LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory.provideLocalNotebookDocumentReportDataSourceImpl((NotebookDocumentReportDao) component.notebookDocumentReportDaoProvider.get());
            case 180: return DatabaseModule_ProvideNotebookDocumentReportDaoFactory.provideNotebookDocumentReportDao((GestionaDatabase) component.gestionaDatabaseProvider.get());
            // Notebook client cache repository; its API (case 183) uses the notebook V1 Retrofit
            // field.
            case 181: return RepositoryModule_ProvideNotebookClientCacheRepositoryFactory.provideNotebookClientCacheRepository(
                    (RemoteNotebookClientCacheDataSource) component.remoteNotebookClientCacheDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 182: return RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory.provideRemoteNotebookClientCacheDataSourceImpl(
                    (NotebookClientCacheApi) component.notebookClientCacheApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 183: return NetworkNotebookModule_ProvideNotebookClientCacheApiFactory.provideNotebookClientCacheApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Notebook subscription repository; its API (case 186) uses the notebook V1 Retrofit
            // field.
            case 184: return RepositoryModule_ProvideNotebookSubscriptionRepositoryFactory.provideNotebookSubscriptionRepository(
                    (RemoteNotebookSubscriptionDataSource) component.remoteNotebookSubscriptionDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 185: return RemoteDataSourceModule_ProvideRemoteNotebookSubscriptionDataSourceImplFactory.provideRemoteNotebookSubscriptionDataSourceImpl(
                    (NotebookSubscriptionApi) component.notebookSubscriptionApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 186: return NetworkNotebookModule_ProvideNotebookSubscriptionApiFactory.provideNotebookSubscriptionApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Stores repository with the usual three inputs; its API (case 189) is built on the V3
            // integrator Retrofit field.
            case 187: return RepositoryModule_ProvideStoresRepositoryImplFactory.provideStoresRepositoryImpl(
                    (RemoteStoresDataSource) component.remoteStoresDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 188: return RemoteDataSourceModule_ProvideRemoteStoreDataSourceImplFactory.provideRemoteStoreDataSourceImpl(
                    (StoresApi) component.storesApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 189: return NetworkIntegratorModule_ProvideStoresApiFactory.provideStoresApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            // Printer repository; its API (case 192) is built on the V3 integrator Retrofit field.
            case 190: return RepositoryModule_ProvideIntegratorPrinterRepositoryFactory.provideIntegratorPrinterRepository(
                    (RemoteIntegratorPrinterDataSource) component.remoteIntegratorPrinterDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get());
            case 191: return RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory.provideRemoteIntegratorPrinterDataSourceImpl(
                    (IntegratorPrinterApi) component.integratorPrinterApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 192: return NetworkIntegratorModule_ProvideIntegratorPrinterApiFactory.provideIntegratorPrinterApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            // Profile repository with remote source and mock source only, no SessionStore, the
            // same shape as the session (196) and resources (199) repositories.
            case 193: return RepositoryModule_ProvideProfileRepositoryImplFactory.provideProfileRepositoryImpl(
                    (RemoteProfileDataSource) component.remoteProfileDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 194: return RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory.provideRemoteProfileDataSourceImpl(
                    (ProfileApi) component.profileApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 195: return NetworkIntegratorModule_ProvideProfileApiFactory.provideProfileApi((Retrofit) component.retrofitIntegratorV3Provider.get());
            case 196: return RepositoryModule_ProvideIntegratorSessionRepositoryImplFactory.provideIntegratorSessionRepositoryImpl(
                    (RemoteIntegratorSessionDataSource) component.remoteIntegratorSessionDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            case 197: return RemoteDataSourceModule_ProvideRemoteIntegratorSessionDataSourceImplFactory.provideRemoteIntegratorSessionDataSourceImpl(
                    (SessionApi) component.sessionApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // The session API is built on the V2 integrator Retrofit field, whose factory (case
            // 75) receives TokenInterceptorV2.
            case 198: return NetworkIntegratorModule_ProvideSessionApiFactory.provideSessionApi((Retrofit) component.retrofitIntegratorV2Provider.get());
            // The last case of get1, while its remote source (200) and API (201) are in get2; the
            // split into two methods changes nothing, since branches reach each other only through
            // component fields.
            case 199: return RepositoryModule_ProvideResourcesRepositoryImplFactory.provideResourcesRepositoryImpl(
                    (RemoteResourcesDataSource) component.remoteResourcesDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get());
            default: throw new AssertionError(id);
        }
    }

    /**
     * Handles ids 200 to 207; ids 208 to 299 also arrive here because they share group 2, and fall
     * to the default branch.
     */
    private static Object get2(int id, DashboardComponent component) {
        switch (id) {
            case 200: return RemoteDataSourceModule_ProvideRemoteResourcesDataSourceImplFactory.provideRemoteResourcesDataSourceImpl(
                    (ResourcesApi) component.resourcesApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // The resources API joins settings and session on the V2 integrator Retrofit field.
            case 201: return NetworkIntegratorModule_ProvideResourcesApiFactory.provideResourcesApi((Retrofit) component.retrofitIntegratorV2Provider.get());
            // Ubigeo repository with the usual three inputs; its API (case 204) uses the invoicing
            // Retrofit field.
            case 202: return RepositoryModule_ProvideUbigeoRepositoryFactory.provideUbigeoRepository(
                    (RemoteUbigeoDataSource) component.remoteUbigeoDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get()
            );
            case 203: return RemoteDataSourceModule_ProvideRemoteUbigeoDataSourceImplFactory.provideRemoteUbigeoDataSourceImpl(
                    (UbigeoApi) component.ubigeoApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            case 204: return NetworkInvoicingModule_ProvideUbigeoApiFactory.provideUbigeoApi((Retrofit) component.retrofitInvoicingProvider.get());
            // Notebook unit measurement repository; its chain (206, 207) ends on the notebook V1
            // Retrofit field.
            case 205: return RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory.provideNotebookUnitMeasurementRepository(
                    (RemoteNotebookUnitMeasurementDataSource) component.remoteNotebookUnitMeasurementDataSourceProvider.get(),
                    (MockDataSource) component.mockDataSourceProvider.get(),
                    (SessionStore) component.sessionStoreProvider.get()
            );
            case 206: return RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory.provideRemoteNotebookUnitMeasurementDataSourceImpl(
                    (NotebookUnitMeasurementApi) component.notebookUnitMeasurementApiProvider.get(),
                    (NetworkHandler) component.networkHandlerProvider.get()
            );
            // Highest id, 207. A new binding numbered 208 would go into this switch, and get()
            // would route it here unchanged, since 208 / 100 is 2; an id of 300 or more would also
            // need a new group check in get().
            case 207: return NetworkNotebookModule_ProvideNotebookUnitMeasurementApiFactory.provideNotebookUnitMeasurementApi((Retrofit) component.retrofitNotebookV1Provider.get());
            // Reached for ids 208 to 299, which get() sends here because their group is 2; for
            // example, 250 / 100 is 2, so 250 ends in this AssertionError.
            default: throw new AssertionError(id);
        }
    }
}
