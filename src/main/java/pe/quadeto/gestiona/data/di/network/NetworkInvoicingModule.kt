/*
 * Registers Hilt bindings that build a Retrofit client for the invoicing host and turn it into
 * implementations of the invoicing API interfaces. The client provider pairs a fixed base URL with
 * the injected TokenInterceptorV2 and tags the result with the RetrofitBaseUrlInvoicing qualifier.
 * Every API provider asks for that qualified Retrofit. Dagger therefore runs the client provider
 * first and passes its result to retrofit.create for the requested interface. No provider carries
 * a scope annotation, so these steps repeat for each injection that needs them.
 */
package pe.quadeto.gestiona.data.di.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pe.quadeto.gestiona.data.di.RetrofitBaseUrlInvoicing
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteApi
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteReportApi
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
import pe.quadeto.gestiona.data.network.remote.api.TermsAndConditionsApi
import pe.quadeto.gestiona.data.network.remote.api.UbigeoApi
import pe.quadeto.gestiona.data.network.remote.api.VoucherApi
import pe.quadeto.gestiona.data.network.remote.retrofit.ApiClient
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2

import retrofit2.Retrofit

/**
 * Installing in SingletonComponent makes these bindings visible to the application component and
 * every component below it. It does not by itself make the provided objects singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkInvoicingModule {

    /**
     * The API providers below match on this method's qualifier. A parameter without the qualifier
     * would look for an unqualified Retrofit binding instead. Dagger supplies the interceptor
     * argument. The URL and interceptor go to ApiClient.create, and the Retrofit it returns
     * becomes the qualified binding.
     */
    @Provides
    @RetrofitBaseUrlInvoicing
    fun provideRetrofitUrlInvoicing(tokenInterceptorV2: TokenInterceptorV2): Retrofit =
        ApiClient.create("https://billing.example/", tokenInterceptorV2)

    /**
     * Retrofit.create returns a runtime proxy that implements the interface by turning each
     * annotated method into an HTTP call on the qualified client. If the type passed is not an
     * interface, create throws here, when the binding is first requested.
     */
    @Provides
    fun provideCreditNoteApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): CreditNoteApi = retrofit.create(CreditNoteApi::class.java)

    @Provides
    fun provideCreditNoteReportApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): CreditNoteReportApi = retrofit.create(CreditNoteReportApi::class.java)

    @Provides
    fun provideInvoicingBoxApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingBoxApi = retrofit.create(InvoicingBoxApi::class.java)

    @Provides
    fun provideInvoicingClientCacheApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingClientCacheApi = retrofit.create(InvoicingClientCacheApi::class.java)

    @Provides
    fun provideInvoicingDeliveryApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingDeliveryApi = retrofit.create(InvoicingDeliveryApi::class.java)

    @Provides
    fun provideInvoicingDocumentReportApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingDocumentReportApi = retrofit.create(InvoicingDocumentReportApi::class.java)

    @Provides
    fun provideInvoicingDriverCacheApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingDriverCacheApi = retrofit.create(InvoicingDriverCacheApi::class.java)

    @Provides
    fun provideInvoicingIndicatorApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingIndicatorApi = retrofit.create(InvoicingIndicatorApi::class.java)

    @Provides
    fun provideInvoicingInventoryProductApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingInventoryProductApi = retrofit.create(InvoicingInventoryProductApi::class.java)

    @Provides
    fun provideInvoicingNotificationsApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingNotificationsApi = retrofit.create(InvoicingNotificationsApi::class.java)

    @Provides
    fun provideInvoicingPopUpApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingPopUpApi = retrofit.create(InvoicingPopUpApi::class.java)

    @Provides
    fun provideInvoicingQuoteApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingQuoteApi = retrofit.create(InvoicingQuoteApi::class.java)

    @Provides
    fun provideInvoicingSolsaRexApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingSolsaRexApi = retrofit.create(InvoicingSolsaRexApi::class.java)

    @Provides
    fun provideInvoicingSireApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingSireApi = retrofit.create(InvoicingSireApi::class.java)

    @Provides
    fun provideInvoicingSubscriptionApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): InvoicingSubscriptionApi = retrofit.create(InvoicingSubscriptionApi::class.java)

    /**
     * Dagger keys this binding on the return type TermsAndConditionsApi with no qualifier, so the
     * method name, which differs from the type, has no effect on injection.
     */
    @Provides
    fun provideTermsApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): TermsAndConditionsApi = retrofit.create(TermsAndConditionsApi::class.java)

    @Provides
    fun provideUbigeoApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): UbigeoApi = retrofit.create(UbigeoApi::class.java)

    /**
     * This provider is unscoped, so each injection of VoucherApi yields a new proxy built on a
     * newly provided Retrofit. The same holds for every provider in this module.
     */
    @Provides
    fun provideVoucherApi(
        @RetrofitBaseUrlInvoicing retrofit: Retrofit
    ): VoucherApi = retrofit.create(VoucherApi::class.java)

}
