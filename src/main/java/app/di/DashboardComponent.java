/*
 * Builds one provider object per binding index and keeps each in a public final field that other
 * code reads. The constructor assigns every field once, choosing per field between
 * BundleUtils.create, a hand-built ScopedProvider over a SwitchingProvider, or LazyProvider.of
 * over a fresh SwitchingProvider. The create call or SwitchingProvider behind each field is handed
 * the component itself while construction is still running. The builder methods pass the same
 * component to ParentComponent.Builder and ServiceComponent.Builder. createNavigator shows the
 * read path end to end: it calls get on sessionStoreProvider and casts the result to SessionStore.
 */
package app.di;

import app.permissions.update.ServiceComponent;
import app.preferences.PreferenceEditor;
import contract.DescriptorHolder;
import contract.LazyProvider;
import contract.ScopedProvider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Collections;
import java.util.Set;
import security.root.RootDetector;
import session.SessionStore;

// Component holding one provider per binding; each field is named after the binding its readers
// ask for, and the constructor below pairs it with the binding index.
public final class DashboardComponent extends DashboardComponentBase {
    /**
     * Stored exactly as the constructor receives it; no check rejects null.
     */
    public final RootDetector host;
    /**
     * Set by its initializer before the constructor body runs, so it already refers to this when
     * any provider is built; the builder methods pass it where they could pass this.
     */
    public final DashboardComponent self = this;
    /**
     * Each field holds the provider of one binding, named as SwitchingProvider and the other
     * components read it; the constructor must pass that binding's index or the field serves
     * another binding. The 208 fields cover indices 0 through 207, each once. Declaration order carries no
     * meaning for these final fields.
     */
    public final DescriptorHolder unSecurePreferencesProvider;
    /**
     * Index 3. Together with unSecurePreferencesProvider (1), securePreferencesProvider (2),
     * sessionStoreProvider (0) and serviceAnalyticsProvider (4), it fills indices 0 to 4, all
     * built by BundleUtils.create with no wrapper.
     */
    public final DescriptorHolder masterKeyProvider;
    public final DescriptorHolder securePreferencesProvider;
    /**
     * Index 0. createNavigator casts whatever get() returns here to SessionStore, so pairing this
     * field with another index would make that cast throw ClassCastException on the first call.
     */
    public final DescriptorHolder sessionStoreProvider;
    public final DescriptorHolder serviceAnalyticsProvider;
    /**
     * Besides updateCurrentDateWorkerProvider, the only field that holds a ScopedProvider; it is
     * built by hand around the SwitchingProvider for index 5 rather than by a factory call.
     */
    public final DescriptorHolder fileWorkerProvider;
    /**
     * Index 6, wrapped like fileWorkerProvider but around its own SwitchingProvider; the two
     * wrappers share the starting marker object and nothing else.
     */
    public final DescriptorHolder updateCurrentDateWorkerProvider;
    public final DescriptorHolder headerInterceptorProvider;
    public final DescriptorHolder retrofitIntegratorV1Provider;
    public final DescriptorHolder userApiProvider;
    public final DescriptorHolder connectionUtilsProvider;
    public final DescriptorHolder networkHandlerProvider;
    public final DescriptorHolder remoteUserDataSourceProvider;
    public final DescriptorHolder mockHandlerProvider;
    public final DescriptorHolder mockDataSourceProvider;
    /**
     * Index 7, the smallest of the block 7 to 15. That block also holds the user api, both user
     * data sources, the network and mock handlers, connection utils, the header interceptor and
     * the V1 retrofit field. In most blocks, the repository field takes the block's smallest
     * index.
     */
    public final DescriptorHolder userRepositoryProvider;
    /**
     * Index 20. The three pop-up blocks take 16 to 20, 21 to 25 and 26 to 29. The first two each
     * carry a token interceptor, and all three carry a retrofit field.
     */
    public final DescriptorHolder tokenInterceptorV3Provider;
    public final DescriptorHolder retrofitIntegratorV3Provider;
    public final DescriptorHolder integratorPopUpApiProvider;
    public final DescriptorHolder remoteIntegratorPopUpDataSourceProvider;
    public final DescriptorHolder integratorPopUpRepositoryProvider;
    public final DescriptorHolder tokenInterceptorV2Provider;
    public final DescriptorHolder retrofitInvoicingProvider;
    public final DescriptorHolder invoicingPopUpApiProvider;
    public final DescriptorHolder remoteInvoicingPopUpDataSourceProvider;
    public final DescriptorHolder invoicingPopUpRepositoryProvider;
    public final DescriptorHolder retrofitNotebookV1Provider;
    public final DescriptorHolder notebookPopUpApiProvider;
    public final DescriptorHolder remoteNotebookPopUpDataSourceProvider;
    public final DescriptorHolder notebookPopUpRepositoryProvider;
    /**
     * Index 32, the largest of the integrator socket block 30 to 32. The invoicing (33 to 35) and
     * notebook (36 to 38) socket blocks follow the same socket, manager, repository layout.
     */
    public final DescriptorHolder integratorSocketProvider;
    public final DescriptorHolder socketIntegratorManagerProvider;
    public final DescriptorHolder integratorSocketRepositoryProvider;
    public final DescriptorHolder invoicingSocketProvider;
    public final DescriptorHolder socketInvoicingManagerProvider;
    public final DescriptorHolder invoicingSocketRepositoryProvider;
    public final DescriptorHolder notebookSocketProvider;
    public final DescriptorHolder socketNotebookManagerProvider;
    public final DescriptorHolder notebookSocketRepositoryProvider;
    public final DescriptorHolder notebookCategoryApiProvider;
    public final DescriptorHolder remoteNotebookCategoryDataSourceProvider;
    public final DescriptorHolder notebookCategoryRepositoryProvider;
    public final DescriptorHolder notebookInventoryProductApiProvider;
    public final DescriptorHolder remoteNotebookInventoryProductDataSourceProvider;
    /**
     * Index 47, the largest of the block 42 to 47. It shares that block with the notebook
     * inventory product api (44), its remote data source (43), the by-group dao (46), its local
     * data source (45) and the product group repository (42).
     */
    public final DescriptorHolder gestionaDatabaseProvider;
    public final DescriptorHolder notebookInventoryProductByGroupDaoProvider;
    public final DescriptorHolder localNotebookInventoryProductByGroupDataSourceProvider;
    public final DescriptorHolder notebookProductGroupRepositoryProvider;
    public final DescriptorHolder subscriptionApiProvider;
    public final DescriptorHolder remoteIntegratorSubscriptionDataSourceProvider;
    /**
     * Fields from here on are mostly filled by LazyProvider.of around a new SwitchingProvider; the
     * constructor's groups show which. Every field shares one type, so only the constructor tells
     * the wrappers apart.
     */
    public final DescriptorHolder integratorSubscriptionRepositoryProvider;
    public final DescriptorHolder invoicingClientCacheApiProvider;
    public final DescriptorHolder remoteInvoicingClientCacheDataSourceProvider;
    public final DescriptorHolder clientRepositoryProvider;
    /**
     * Index 56. Every cart block puts the dao highest, then the local data source, then the
     * repository: here 56, 55 and 54.
     */
    public final DescriptorHolder solsaRexCartDaoProvider;
    public final DescriptorHolder localSolsaRexCartDataSourceProvider;
    public final DescriptorHolder solsaRexCartRepositoryProvider;
    public final DescriptorHolder invoicingDriverCacheApiProvider;
    public final DescriptorHolder remoteInvoicingDriverCacheDataSourceProvider;
    public final DescriptorHolder invoicingDriverCacheRepositoryProvider;
    public final DescriptorHolder fenteLioApiProvider;
    public final DescriptorHolder remoteIntegratorFenteLioDataSourceProvider;
    public final DescriptorHolder fenteLioRepositoryProvider;
    public final DescriptorHolder solnoZoApiProvider;
    public final DescriptorHolder remoteSolnoZoDataSourceProvider;
    public final DescriptorHolder solnoZoRepositoryProvider;
    public final DescriptorHolder bankAccountApiProvider;
    public final DescriptorHolder remoteBankAccountDataSourceProvider;
    public final DescriptorHolder bankAccountRepositoryProvider;
    public final DescriptorHolder changePasswordApiProvider;
    public final DescriptorHolder remoteIntegratorChangePasswordDataSourceProvider;
    /**
     * Index 69, the smallest of the change-password block 69 to 71, the position other blocks give
     * their repository field; all three fields are lazy.
     */
    public final DescriptorHolder presenterProvider;
    /**
     * Index 75, and the only retrofit field built through LazyProvider.of; the other five, at
     * indices 10, 19, 24, 29 and 97, use BundleUtils.create.
     */
    public final DescriptorHolder retrofitIntegratorV2Provider;
    public final DescriptorHolder settingsApiProvider;
    public final DescriptorHolder remoteSettingsDataSourceProvider;
    public final DescriptorHolder settingsRepositoryProvider;
    public final DescriptorHolder invoicingVoucherOrderCartDaoProvider;
    public final DescriptorHolder localInvoicingVoucherOrderCartDataSourceProvider;
    public final DescriptorHolder voucherOrderCartRepositoryProvider;
    public final DescriptorHolder valvoBexOrderCartDaoProvider;
    public final DescriptorHolder localValvoBexOrderCartDataSourceProvider;
    public final DescriptorHolder valvoBexOrderCartRepositoryProvider;
    public final DescriptorHolder invoicingQuoteOrderCartDaoProvider;
    public final DescriptorHolder localInvoicingQuoteOrderCartDataSourceProvider;
    public final DescriptorHolder invoicingQuoteOrderCartRepositoryProvider;
    public final DescriptorHolder telneRelOrderCartDaoProvider;
    public final DescriptorHolder localTelneRelOrderCartDataSourceProvider;
    public final DescriptorHolder telneRelOrderCartRepositoryProvider;
    public final DescriptorHolder invoicingQuoteApiProvider;
    public final DescriptorHolder remoteInvoicingQuoteDataSourceProvider;
    public final DescriptorHolder invoicingQuoteRepositoryProvider;
    public final DescriptorHolder telneRelApiProvider;
    public final DescriptorHolder remoteTelneRelDataSourceProvider;
    public final DescriptorHolder telneRelRepositoryProvider;
    /**
     * Index 97, the largest of the device-token block 94 to 97, so it is assigned first in that
     * block and the device-token repository at 94 last.
     */
    public final DescriptorHolder retrofitNotebookV2Provider;
    public final DescriptorHolder deviceTokenApiProvider;
    public final DescriptorHolder remoteDeviceTokenDataSourceProvider;
    public final DescriptorHolder deviceTokenRepositoryProvider;
    public final DescriptorHolder gartaTorDaoProvider;
    public final DescriptorHolder localGartaTorDataSourceProvider;
    public final DescriptorHolder gartaTorRepositoryProvider;
    public final DescriptorHolder termsAndConditionsApiProvider;
    public final DescriptorHolder remoteTermsAndConditionsDataSourceProvider;
    /**
     * Index 101, the smallest of the block 101 to 103, whose other two fields are the
     * terms-and-conditions api and remote data source.
     */
    public final DescriptorHolder prireRioRepositoryProvider;
    public final DescriptorHolder registerApiProvider;
    public final DescriptorHolder remoteRegisterDataSourceProvider;
    public final DescriptorHolder registerRepositoryProvider;
    public final DescriptorHolder jalbeViaCartDaoProvider;
    public final DescriptorHolder localJalbeViaCartDataSourceProvider;
    public final DescriptorHolder jalbeViaCartRepositoryProvider;
    public final DescriptorHolder invoicingSolsaRexApiProvider;
    public final DescriptorHolder remoteSolsaRexDataSourceProvider;
    /**
     * Index 114, above the remote data source's 111 although declared after it. The solsaRex block
     * spans 110 to 114: repository 110, remote 111, api 112, local data source 113 and this dao
     * 114.
     */
    public final DescriptorHolder solsaRexDaoProvider;
    public final DescriptorHolder localSolsaRexDataSourceProvider;
    public final DescriptorHolder solsaRexRepositoryProvider;
    public final DescriptorHolder voucherApiProvider;
    public final DescriptorHolder remoteVoucherDataSourceProvider;
    public final DescriptorHolder voucherRepositoryProvider;
    public final DescriptorHolder invoicingDeliveryCartDaoProvider;
    public final DescriptorHolder localInvoicingDeliveryCartDataSourceProvider;
    public final DescriptorHolder invoicingDeliveryCartRepositoryProvider;
    public final DescriptorHolder invoicingBoxApiProvider;
    public final DescriptorHolder remoteInvoicingBoxDataSourceProvider;
    public final DescriptorHolder invoicingBoxRepositoryProvider;
    public final DescriptorHolder quavoZaApiProvider;
    public final DescriptorHolder remoteQuavoZaDataSourceProvider;
    public final DescriptorHolder quavoZaRepositoryProvider;
    /**
     * Index 127, a block of one: no api, dao or data source field shares its index range.
     */
    public final DescriptorHolder notebookProductRepositoryProvider;
    public final DescriptorHolder creditNoteApiProvider;
    public final DescriptorHolder remoteCreditNoteDataSourceProvider;
    public final DescriptorHolder creditNoteRepositoryProvider;
    public final DescriptorHolder invoicingSubscriptionApiProvider;
    public final DescriptorHolder remoteInvoicingSubscriptionDataSourceProvider;
    public final DescriptorHolder invoicingSubscriptionRepositoryProvider;
    public final DescriptorHolder creditNoteReportApiProvider;
    public final DescriptorHolder remoteCreditNoteReportDataSourceProvider;
    /**
     * Index 138. The credit-note report block spans five indices: repository 134, remote data
     * source 135, api 136, local data source 137 and this dao 138.
     */
    public final DescriptorHolder creditNoteReportDaoProvider;
    public final DescriptorHolder localCreditNoteReportDataSourceProvider;
    public final DescriptorHolder creditNoteReportRepositoryProvider;
    public final DescriptorHolder invoicingDocumentReportApiProvider;
    public final DescriptorHolder remoteInvoicingDocumentReportDataSourceProvider;
    public final DescriptorHolder invoicingDocumentReportDaoProvider;
    public final DescriptorHolder localInvoicingDocumentReportDataSourceProvider;
    public final DescriptorHolder invoicingDocumentReportRepositoryProvider;
    public final DescriptorHolder invoicingSireApiProvider;
    public final DescriptorHolder remoteInvoicingSireDataSourceProvider;
    /**
     * Index 148, the largest of the sire block 144 to 148; it and
     * localInvoicingArchiveDataSourceProvider (147) carry archive names inside a block otherwise
     * named for sire.
     */
    public final DescriptorHolder archiveDaoProvider;
    public final DescriptorHolder localInvoicingArchiveDataSourceProvider;
    public final DescriptorHolder invoicingSireRepositoryProvider;
    public final DescriptorHolder invoicingNotificationsApiProvider;
    public final DescriptorHolder remoteInvoicingNotificationDataSourceProvider;
    /**
     * Index 149, the smallest of the notification block 149 to 151, the place other blocks give a
     * repository field.
     */
    public final DescriptorHolder invoicingNotificationDataSourceProvider;
    public final DescriptorHolder notebookNotificationsApiProvider;
    public final DescriptorHolder remoteNotebookNotificationDataSourceProvider;
    public final DescriptorHolder notebookNotificationRepositoryProvider;
    public final DescriptorHolder invoicingDeliveryApiProvider;
    public final DescriptorHolder remoteInvoicingDeliveryDataSourceProvider;
    public final DescriptorHolder invoicingDeliveryRepositoryProvider;
    public final DescriptorHolder invoicingInventoryProductApiProvider;
    public final DescriptorHolder remoteInvoicingInventoryProductDataSourceProvider;
    public final DescriptorHolder inventoryProductRepositoryProvider;
    public final DescriptorHolder jalbeViaApiProvider;
    public final DescriptorHolder remoteJalbeViaDataSourceProvider;
    public final DescriptorHolder jalbeViaRepositoryProvider;
    public final DescriptorHolder notebookExpenseApiProvider;
    public final DescriptorHolder remoteNotebookExpenseDataSourceProvider;
    public final DescriptorHolder notebookExpenseRepositoryProvider;
    public final DescriptorHolder garvoNexApiProvider;
    public final DescriptorHolder remoteGarvoNexDataSourceProvider;
    public final DescriptorHolder garvoNexRepositoryProvider;
    public final DescriptorHolder garvoNexOrderCartDaoProvider;
    public final DescriptorHolder localGarvoNexOrderCartDataSourceProvider;
    public final DescriptorHolder garvoNexOrderCartRepositoryProvider;
    public final DescriptorHolder invoicingIndicatorApiProvider;
    public final DescriptorHolder remoteInvoicingIndicatorDataSourceProvider;
    public final DescriptorHolder invoicingIndicatorRepositoryProvider;
    public final DescriptorHolder notebookDocumentReportApiProvider;
    public final DescriptorHolder remoteNotebookDocumentReportDataSourceProvider;
    /**
     * Index 180. The notebook document report block, 176 to 180, repeats the credit-note report
     * layout: repository lowest, then remote, api, local data source and dao.
     */
    public final DescriptorHolder notebookDocumentReportDaoProvider;
    public final DescriptorHolder localNotebookDocumentReportDataSourceProvider;
    public final DescriptorHolder notebookDocumentReportRepositoryProvider;
    public final DescriptorHolder notebookClientCacheApiProvider;
    public final DescriptorHolder remoteNotebookClientCacheDataSourceProvider;
    public final DescriptorHolder notebookClientCacheRepositoryProvider;
    public final DescriptorHolder notebookSubscriptionApiProvider;
    public final DescriptorHolder remoteNotebookSubscriptionDataSourceProvider;
    public final DescriptorHolder notebookSubscriptionRepositoryProvider;
    public final DescriptorHolder storesApiProvider;
    public final DescriptorHolder remoteStoresDataSourceProvider;
    public final DescriptorHolder storeRepositoryProvider;
    public final DescriptorHolder integratorPrinterApiProvider;
    public final DescriptorHolder remoteIntegratorPrinterDataSourceProvider;
    public final DescriptorHolder printerRepositoryProvider;
    public final DescriptorHolder profileApiProvider;
    public final DescriptorHolder remoteProfileDataSourceProvider;
    public final DescriptorHolder profileRepositoryProvider;
    public final DescriptorHolder sessionApiProvider;
    public final DescriptorHolder remoteIntegratorSessionDataSourceProvider;
    /**
     * Index 196, the smallest of the block 196 to 198, which also holds the session api and the
     * remote session data source; all three use BundleUtils.create.
     */
    public final DescriptorHolder melneLiaRepositoryProvider;
    public final DescriptorHolder resourcesApiProvider;
    public final DescriptorHolder remoteResourcesDataSourceProvider;
    public final DescriptorHolder resourceRepositoryProvider;
    public final DescriptorHolder ubigeoApiProvider;
    public final DescriptorHolder remoteUbigeoDataSourceProvider;
    public final DescriptorHolder ubigeoRepositoryProvider;
    public final DescriptorHolder notebookUnitMeasurementApiProvider;
    public final DescriptorHolder remoteNotebookUnitMeasurementDataSourceProvider;
    /**
     * Index 205, the last field declared. Because every field is final, a new field compiles only
     * once the constructor assigns it exactly once.
     */
    public final DescriptorHolder unitMeasurementRepositoryProvider;

    /**
     * Builds every provider field in one pass and never calls get on any of them, so the
     * constructor itself asks no binding for its object.
     */
    public DashboardComponent(final RootDetector host) {
        // Runs before any create call or SwitchingProvider sees this, so a provider that reads
        // host from the component during construction finds it set; placed lower, such a read
        // would get null.
        this.host = host;
        // The index passed to BundleUtils.create must be the binding the target field is named for.
        // Assignment order is not numeric. Moving a line only matters if a create call reads a
        // field that is assigned after it.
        this.unSecurePreferencesProvider = BundleUtils.create(this, 1);
        // Index 3 is created before 2; the first five lines run indices in the order 1, 3, 2, 0,
        // 4.
        this.masterKeyProvider = BundleUtils.create(this, 3);
        this.securePreferencesProvider = BundleUtils.create(this, 2);
        this.sessionStoreProvider = BundleUtils.create(this, 0);
        this.serviceAnalyticsProvider = BundleUtils.create(this, 4);
        // Bindings 5 and 6 are wrapped in scoped providers that start uninitialized.
        final SwitchingProvider switchingProvider5 = new SwitchingProvider(this, 5);
        // Read once and stored in the instance field of both scoped wrappers, so both start
        // holding the same marker object.
        final Object uninitialized = ScopedProvider.UNINITIALIZED;
        // instance and delegate are set one by one after the no-argument constructor, so they hold
        // defaults until these lines run. The wrapper is stored in this.fileWorkerProvider only after
        // both are set, so the field never points at a half-filled wrapper.
        final ScopedProvider fileWorkerProvider = new ScopedProvider();
        fileWorkerProvider.instance = uninitialized;
        // switchingProvider5 carries index 5, which is what makes this wrapper serve binding 5.
        fileWorkerProvider.delegate = switchingProvider5;
        this.fileWorkerProvider = fileWorkerProvider;
        // A second SwitchingProvider, for index 6; reusing switchingProvider5 as this delegate
        // would make updateCurrentDateWorkerProvider serve binding 5.
        final SwitchingProvider switchingProvider6 = new SwitchingProvider(this, 6);
        final ScopedProvider updateCurrentDateWorkerProvider = new ScopedProvider();
        updateCurrentDateWorkerProvider.instance = uninitialized;
        updateCurrentDateWorkerProvider.delegate = switchingProvider6;
        this.updateCurrentDateWorkerProvider = updateCurrentDateWorkerProvider;
        // The block 7 to 15 runs in the order 11, 10, 9, 13, 12, 8, 15, 14, 7.
        this.headerInterceptorProvider = BundleUtils.create(this, 11);
        this.retrofitIntegratorV1Provider = BundleUtils.create(this, 10);
        this.userApiProvider = BundleUtils.create(this, 9);
        this.connectionUtilsProvider = BundleUtils.create(this, 13);
        this.networkHandlerProvider = BundleUtils.create(this, 12);
        this.remoteUserDataSourceProvider = BundleUtils.create(this, 8);
        this.mockHandlerProvider = BundleUtils.create(this, 15);
        this.mockDataSourceProvider = BundleUtils.create(this, 14);
        // Index 7 closes its block. From here on, every block is assigned ending with its smallest
        // index, for example 20, 19, 18, 17, 16 for the integrator pop-up block next.
        this.userRepositoryProvider = BundleUtils.create(this, 7);
        this.tokenInterceptorV3Provider = BundleUtils.create(this, 20);
        this.retrofitIntegratorV3Provider = BundleUtils.create(this, 19);
        this.integratorPopUpApiProvider = BundleUtils.create(this, 18);
        this.remoteIntegratorPopUpDataSourceProvider = BundleUtils.create(this, 17);
        this.integratorPopUpRepositoryProvider = BundleUtils.create(this, 16);
        this.tokenInterceptorV2Provider = BundleUtils.create(this, 25);
        this.retrofitInvoicingProvider = BundleUtils.create(this, 24);
        this.invoicingPopUpApiProvider = BundleUtils.create(this, 23);
        this.remoteInvoicingPopUpDataSourceProvider = BundleUtils.create(this, 22);
        this.invoicingPopUpRepositoryProvider = BundleUtils.create(this, 21);
        this.retrofitNotebookV1Provider = BundleUtils.create(this, 29);
        this.notebookPopUpApiProvider = BundleUtils.create(this, 28);
        this.remoteNotebookPopUpDataSourceProvider = BundleUtils.create(this, 27);
        this.notebookPopUpRepositoryProvider = BundleUtils.create(this, 26);
        this.integratorSocketProvider = BundleUtils.create(this, 32);
        this.socketIntegratorManagerProvider = BundleUtils.create(this, 31);
        this.integratorSocketRepositoryProvider = BundleUtils.create(this, 30);
        this.invoicingSocketProvider = BundleUtils.create(this, 35);
        this.socketInvoicingManagerProvider = BundleUtils.create(this, 34);
        this.invoicingSocketRepositoryProvider = BundleUtils.create(this, 33);
        this.notebookSocketProvider = BundleUtils.create(this, 38);
        this.socketNotebookManagerProvider = BundleUtils.create(this, 37);
        this.notebookSocketRepositoryProvider = BundleUtils.create(this, 36);
        this.notebookCategoryApiProvider = BundleUtils.create(this, 41);
        this.remoteNotebookCategoryDataSourceProvider = BundleUtils.create(this, 40);
        this.notebookCategoryRepositoryProvider = BundleUtils.create(this, 39);
        this.notebookInventoryProductApiProvider = BundleUtils.create(this, 44);
        this.remoteNotebookInventoryProductDataSourceProvider = BundleUtils.create(this, 43);
        this.gestionaDatabaseProvider = BundleUtils.create(this, 47);
        this.notebookInventoryProductByGroupDaoProvider = BundleUtils.create(this, 46);
        this.localNotebookInventoryProductByGroupDataSourceProvider = BundleUtils.create(this, 45);
        this.notebookProductGroupRepositoryProvider = BundleUtils.create(this, 42);
        this.subscriptionApiProvider = BundleUtils.create(this, 50);
        this.remoteIntegratorSubscriptionDataSourceProvider = BundleUtils.create(this, 49);
        // This group is lazy: 48, 51 to 71 and 73 to 75, each wrapping a fresh SwitchingProvider
        // that is never shared. Moving a binding between lazy and plain means changing the call.
        this.integratorSubscriptionRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 48));
        this.invoicingClientCacheApiProvider = LazyProvider.of(new SwitchingProvider(this, 53));
        this.remoteInvoicingClientCacheDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 52));
        this.clientRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 51));
        this.solsaRexCartDaoProvider = LazyProvider.of(new SwitchingProvider(this, 56));
        this.localSolsaRexCartDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 55));
        this.solsaRexCartRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 54));
        this.invoicingDriverCacheApiProvider = LazyProvider.of(new SwitchingProvider(this, 59));
        this.remoteInvoicingDriverCacheDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 58));
        this.invoicingDriverCacheRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 57));
        this.fenteLioApiProvider = LazyProvider.of(new SwitchingProvider(this, 62));
        this.remoteIntegratorFenteLioDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 61));
        this.fenteLioRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 60));
        this.solnoZoApiProvider = LazyProvider.of(new SwitchingProvider(this, 65));
        this.remoteSolnoZoDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 64));
        this.solnoZoRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 63));
        this.bankAccountApiProvider = LazyProvider.of(new SwitchingProvider(this, 68));
        this.remoteBankAccountDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 67));
        this.bankAccountRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 66));
        this.changePasswordApiProvider = LazyProvider.of(new SwitchingProvider(this, 71));
        this.remoteIntegratorChangePasswordDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 70));
        this.presenterProvider = LazyProvider.of(new SwitchingProvider(this, 69));
        this.retrofitIntegratorV2Provider = LazyProvider.of(new SwitchingProvider(this, 75));
        this.settingsApiProvider = LazyProvider.of(new SwitchingProvider(this, 74));
        this.remoteSettingsDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 73));
        // Index 72 uses BundleUtils.create although 73 to 75 of its block are lazy; it is the one
        // index the lazy list above leaves out between 51 and 75.
        this.settingsRepositoryProvider = BundleUtils.create(this, 72);
        // Indices 76 to 97 all use BundleUtils.create, as do 99 and 100 at the start of the next
        // block.
        this.invoicingVoucherOrderCartDaoProvider = BundleUtils.create(this, 78);
        this.localInvoicingVoucherOrderCartDataSourceProvider = BundleUtils.create(this, 77);
        this.voucherOrderCartRepositoryProvider = BundleUtils.create(this, 76);
        this.valvoBexOrderCartDaoProvider = BundleUtils.create(this, 81);
        this.localValvoBexOrderCartDataSourceProvider = BundleUtils.create(this, 80);
        this.valvoBexOrderCartRepositoryProvider = BundleUtils.create(this, 79);
        this.invoicingQuoteOrderCartDaoProvider = BundleUtils.create(this, 84);
        this.localInvoicingQuoteOrderCartDataSourceProvider = BundleUtils.create(this, 83);
        this.invoicingQuoteOrderCartRepositoryProvider = BundleUtils.create(this, 82);
        this.telneRelOrderCartDaoProvider = BundleUtils.create(this, 87);
        this.localTelneRelOrderCartDataSourceProvider = BundleUtils.create(this, 86);
        this.telneRelOrderCartRepositoryProvider = BundleUtils.create(this, 85);
        this.invoicingQuoteApiProvider = BundleUtils.create(this, 90);
        this.remoteInvoicingQuoteDataSourceProvider = BundleUtils.create(this, 89);
        this.invoicingQuoteRepositoryProvider = BundleUtils.create(this, 88);
        this.telneRelApiProvider = BundleUtils.create(this, 93);
        this.remoteTelneRelDataSourceProvider = BundleUtils.create(this, 92);
        this.telneRelRepositoryProvider = BundleUtils.create(this, 91);
        this.retrofitNotebookV2Provider = BundleUtils.create(this, 97);
        this.deviceTokenApiProvider = BundleUtils.create(this, 96);
        this.remoteDeviceTokenDataSourceProvider = BundleUtils.create(this, 95);
        this.deviceTokenRepositoryProvider = BundleUtils.create(this, 94);
        this.gartaTorDaoProvider = BundleUtils.create(this, 100);
        this.localGartaTorDataSourceProvider = BundleUtils.create(this, 99);
        // Index 98 is lazy while 100 and 99 above it are plain. Lazy wrapping then runs through
        // 123, skips 124 and 125, and ends at 126.
        this.gartaTorRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 98));
        this.termsAndConditionsApiProvider = LazyProvider.of(new SwitchingProvider(this, 103));
        this.remoteTermsAndConditionsDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 102));
        this.prireRioRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 101));
        this.registerApiProvider = LazyProvider.of(new SwitchingProvider(this, 106));
        this.remoteRegisterDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 105));
        this.registerRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 104));
        this.jalbeViaCartDaoProvider = LazyProvider.of(new SwitchingProvider(this, 109));
        this.localJalbeViaCartDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 108));
        this.jalbeViaCartRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 107));
        this.invoicingSolsaRexApiProvider = LazyProvider.of(new SwitchingProvider(this, 112));
        this.remoteSolsaRexDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 111));
        this.solsaRexDaoProvider = LazyProvider.of(new SwitchingProvider(this, 114));
        this.localSolsaRexDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 113));
        this.solsaRexRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 110));
        this.voucherApiProvider = LazyProvider.of(new SwitchingProvider(this, 117));
        this.remoteVoucherDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 116));
        this.voucherRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 115));
        this.invoicingDeliveryCartDaoProvider = LazyProvider.of(new SwitchingProvider(this, 120));
        this.localInvoicingDeliveryCartDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 119));
        this.invoicingDeliveryCartRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 118));
        this.invoicingBoxApiProvider = LazyProvider.of(new SwitchingProvider(this, 123));
        this.remoteInvoicingBoxDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 122));
        this.invoicingBoxRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 121));
        this.quavoZaApiProvider = LazyProvider.of(new SwitchingProvider(this, 126));
        // Index 125 returns to BundleUtils.create right after its api at 126 was made lazy.
        this.remoteQuavoZaDataSourceProvider = BundleUtils.create(this, 125);
        this.quavoZaRepositoryProvider = BundleUtils.create(this, 124);
        // Index 127 is assigned on its own, between the quavoZa block and the credit-note block
        // 128 to 130.
        this.notebookProductRepositoryProvider = BundleUtils.create(this, 127);
        this.creditNoteApiProvider = BundleUtils.create(this, 130);
        this.remoteCreditNoteDataSourceProvider = BundleUtils.create(this, 129);
        this.creditNoteRepositoryProvider = BundleUtils.create(this, 128);
        this.invoicingSubscriptionApiProvider = BundleUtils.create(this, 133);
        this.remoteInvoicingSubscriptionDataSourceProvider = BundleUtils.create(this, 132);
        this.invoicingSubscriptionRepositoryProvider = BundleUtils.create(this, 131);
        this.creditNoteReportApiProvider = BundleUtils.create(this, 136);
        this.remoteCreditNoteReportDataSourceProvider = BundleUtils.create(this, 135);
        this.creditNoteReportDaoProvider = BundleUtils.create(this, 138);
        this.localCreditNoteReportDataSourceProvider = BundleUtils.create(this, 137);
        this.creditNoteReportRepositoryProvider = BundleUtils.create(this, 134);
        this.invoicingDocumentReportApiProvider = BundleUtils.create(this, 141);
        this.remoteInvoicingDocumentReportDataSourceProvider = BundleUtils.create(this, 140);
        this.invoicingDocumentReportDaoProvider = BundleUtils.create(this, 143);
        this.localInvoicingDocumentReportDataSourceProvider = BundleUtils.create(this, 142);
        this.invoicingDocumentReportRepositoryProvider = BundleUtils.create(this, 139);
        this.invoicingSireApiProvider = BundleUtils.create(this, 146);
        this.remoteInvoicingSireDataSourceProvider = BundleUtils.create(this, 145);
        this.archiveDaoProvider = BundleUtils.create(this, 148);
        this.localInvoicingArchiveDataSourceProvider = BundleUtils.create(this, 147);
        this.invoicingSireRepositoryProvider = BundleUtils.create(this, 144);
        // Index 151 is plain while 150 and 149, which follow, are lazy. The third lazy run covers
        // 149 to 172 and then 174 and 175.
        this.invoicingNotificationsApiProvider = BundleUtils.create(this, 151);
        this.remoteInvoicingNotificationDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 150));
        this.invoicingNotificationDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 149));
        this.notebookNotificationsApiProvider = LazyProvider.of(new SwitchingProvider(this, 154));
        this.remoteNotebookNotificationDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 153));
        this.notebookNotificationRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 152));
        this.invoicingDeliveryApiProvider = LazyProvider.of(new SwitchingProvider(this, 157));
        this.remoteInvoicingDeliveryDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 156));
        this.invoicingDeliveryRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 155));
        this.invoicingInventoryProductApiProvider = LazyProvider.of(new SwitchingProvider(this, 160));
        this.remoteInvoicingInventoryProductDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 159));
        this.inventoryProductRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 158));
        this.jalbeViaApiProvider = LazyProvider.of(new SwitchingProvider(this, 163));
        this.remoteJalbeViaDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 162));
        this.jalbeViaRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 161));
        this.notebookExpenseApiProvider = LazyProvider.of(new SwitchingProvider(this, 166));
        this.remoteNotebookExpenseDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 165));
        this.notebookExpenseRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 164));
        this.garvoNexApiProvider = LazyProvider.of(new SwitchingProvider(this, 169));
        this.remoteGarvoNexDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 168));
        this.garvoNexRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 167));
        this.garvoNexOrderCartDaoProvider = LazyProvider.of(new SwitchingProvider(this, 172));
        this.localGarvoNexOrderCartDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 171));
        this.garvoNexOrderCartRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 170));
        this.invoicingIndicatorApiProvider = LazyProvider.of(new SwitchingProvider(this, 175));
        this.remoteInvoicingIndicatorDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 174));
        // Index 173 is plain inside a block whose api (175) and remote data source (174) are lazy;
        // from here through index 201, every line uses BundleUtils.create.
        this.invoicingIndicatorRepositoryProvider = BundleUtils.create(this, 173);
        this.notebookDocumentReportApiProvider = BundleUtils.create(this, 178);
        this.remoteNotebookDocumentReportDataSourceProvider = BundleUtils.create(this, 177);
        this.notebookDocumentReportDaoProvider = BundleUtils.create(this, 180);
        this.localNotebookDocumentReportDataSourceProvider = BundleUtils.create(this, 179);
        this.notebookDocumentReportRepositoryProvider = BundleUtils.create(this, 176);
        this.notebookClientCacheApiProvider = BundleUtils.create(this, 183);
        this.remoteNotebookClientCacheDataSourceProvider = BundleUtils.create(this, 182);
        this.notebookClientCacheRepositoryProvider = BundleUtils.create(this, 181);
        this.notebookSubscriptionApiProvider = BundleUtils.create(this, 186);
        this.remoteNotebookSubscriptionDataSourceProvider = BundleUtils.create(this, 185);
        this.notebookSubscriptionRepositoryProvider = BundleUtils.create(this, 184);
        this.storesApiProvider = BundleUtils.create(this, 189);
        this.remoteStoresDataSourceProvider = BundleUtils.create(this, 188);
        this.storeRepositoryProvider = BundleUtils.create(this, 187);
        this.integratorPrinterApiProvider = BundleUtils.create(this, 192);
        this.remoteIntegratorPrinterDataSourceProvider = BundleUtils.create(this, 191);
        this.printerRepositoryProvider = BundleUtils.create(this, 190);
        this.profileApiProvider = BundleUtils.create(this, 195);
        this.remoteProfileDataSourceProvider = BundleUtils.create(this, 194);
        this.profileRepositoryProvider = BundleUtils.create(this, 193);
        this.sessionApiProvider = BundleUtils.create(this, 198);
        this.remoteIntegratorSessionDataSourceProvider = BundleUtils.create(this, 197);
        this.melneLiaRepositoryProvider = BundleUtils.create(this, 196);
        this.resourcesApiProvider = BundleUtils.create(this, 201);
        // Index 200 opens the last lazy run: 200, 199 and 202 to 207. resourcesApiProvider at 201,
        // just above, stays plain.
        this.remoteResourcesDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 200));
        this.resourceRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 199));
        this.ubigeoApiProvider = LazyProvider.of(new SwitchingProvider(this, 204));
        this.remoteUbigeoDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 203));
        this.ubigeoRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 202));
        this.notebookUnitMeasurementApiProvider = LazyProvider.of(new SwitchingProvider(this, 207));
        this.remoteNotebookUnitMeasurementDataSourceProvider = LazyProvider.of(new SwitchingProvider(this, 206));
        // Last assignment, so only after this line are all 208 fields set; code that reads a field
        // through this before the constructor returns may find it null.
        this.unitMeasurementRepositoryProvider = LazyProvider.of(new SwitchingProvider(this, 205));
    }

    // Nothing binds @DisableFragmentGetContextFix, so the set Hilt's fragments ask for is empty.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet returns an immutable set, so a caller that tries to add to it gets
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    /**
     * Returns a new ParentComponent.Builder on every call, each handed self, which is this same
     * component, so every builder starts from the same component object.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ParentComponent.Builder(self);
    }

    /**
     * Like retainedComponentBuilder, creates a new ServiceComponent.Builder per call, each given
     * this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponent.Builder(self);
    }

    /**
     * A static helper that takes the component explicitly; a null argument throws
     * NullPointerException on the field read. Each call builds a new PreferenceEditor. Whether the
     * SessionStore inside is shared across calls depends on what sessionStoreProvider returns.
     */
    public static PreferenceEditor createNavigator(final DashboardComponent dashboardComponent) {
        // The get() result is cast, not checked. A wrong binding behind sessionStoreProvider
        // throws ClassCastException here, while a null result passes the cast and reaches the
        // PreferenceEditor constructor as null.
        return new PreferenceEditor((SessionStore)dashboardComponent.sessionStoreProvider.get());
    }
}
