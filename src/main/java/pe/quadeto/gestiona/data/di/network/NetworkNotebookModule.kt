/*
 * Registers Hilt bindings for the notebook host using two Retrofit clients that share the same
 * base URL but are built with different token interceptors. The client tagged
 * RetrofitBaseUrlNotebookV1 uses TokenInterceptorV2 and backs every API provider except the last.
 * The one tagged RetrofitBaseUrlNotebookV2 uses TokenInterceptorV3 and backs only DeviceTokenApi.
 * Each API provider turns its qualified client into an implementation of one interface with
 * retrofit.create. The qualifier on a provider's parameter therefore decides which interceptor
 * that API's requests pass through.
 */
package pe.quadeto.gestiona.data.di.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pe.quadeto.gestiona.data.di.RetrofitBaseUrlNotebookV1
import pe.quadeto.gestiona.data.di.RetrofitBaseUrlNotebookV2
import pe.quadeto.gestiona.data.network.remote.api.DeviceTokenApi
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
import pe.quadeto.gestiona.data.network.remote.api.RegisterApi
import pe.quadeto.gestiona.data.network.remote.retrofit.ApiClient
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV3

import retrofit2.Retrofit

/**
 * None of the functions in this object is scoped, so each injection reruns the chain from the
 * client provider to the API proxy.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkNotebookModule {

    /**
     * Both client providers in this object return the plain Retrofit type, so the distinct
     * qualifiers are required. Without them Dagger would find two bindings for Retrofit and fail
     * to build the graph.
     */
    @Provides
    @RetrofitBaseUrlNotebookV1
    fun provideRetrofitUrlNotebookV1(tokenInterceptorV2: TokenInterceptorV2): Retrofit =
        ApiClient.create("https://ledger.example/", tokenInterceptorV2)

    /**
     * Like every provider up to RegisterApi, this one takes the V1 client, so its calls go through
     * TokenInterceptorV2.
     */
    @Provides
    fun provideSolnoZoApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): SolnoZoApi = retrofit.create(SolnoZoApi::class.java)

    @Provides
    fun provideQuavoZaApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): QuavoZaApi = retrofit.create(QuavoZaApi::class.java)

    @Provides
    fun provideNotebookCategoryApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookCategoryApi = retrofit.create(NotebookCategoryApi::class.java)

    @Provides
    fun provideNotebookClientCacheApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookClientCacheApi = retrofit.create(NotebookClientCacheApi::class.java)

    @Provides
    fun provideJalbeViaApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): JalbeViaApi = retrofit.create(JalbeViaApi::class.java)

    @Provides
    fun provideNotebookDocumentReportApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookDocumentReportApi =
        retrofit.create(NotebookDocumentReportApi::class.java)

    @Provides
    fun provideNotebookExpenseApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookExpenseApi = retrofit.create(NotebookExpenseApi::class.java)

    @Provides
    fun provideNotebookInventoryProductApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookInventoryProductApi = retrofit.create(NotebookInventoryProductApi::class.java)

    @Provides
    fun provideNotebookNotificationsApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookNotificationsApi = retrofit.create(NotebookNotificationsApi::class.java)

    @Provides
    fun provideNotebookPopUpApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookPopUpApi = retrofit.create(NotebookPopUpApi::class.java)

    @Provides
    fun provideGarvoNexApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): GarvoNexApi = retrofit.create(GarvoNexApi::class.java)

    @Provides
    fun provideTelneRelApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): TelneRelApi = retrofit.create(TelneRelApi::class.java)

    @Provides
    fun provideNotebookSubscriptionApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookSubscriptionApi = retrofit.create(NotebookSubscriptionApi::class.java)

    @Provides
    fun provideNotebookUnitMeasurementApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): NotebookUnitMeasurementApi =
        retrofit.create(NotebookUnitMeasurementApi::class.java)

    /**
     * This is the last binding on the V1 client. An API added after it gets the V1 client only if
     * its parameter carries the V1 qualifier; with the V2 qualifier it gets the TokenInterceptorV3
     * client.
     */
    @Provides
    fun provideRegisterApi(
        @RetrofitBaseUrlNotebookV1 retrofit: Retrofit
    ): RegisterApi = retrofit.create(RegisterApi::class.java)

    /**
     * This uses the same host string as the V1 client, and only the interceptor differs. Moving an
     * API between the two qualifiers therefore changes which interceptor handles its requests, not
     * where they are sent.
     */
    @Provides
    @RetrofitBaseUrlNotebookV2
    fun provideRetrofitUrlNotebookV2(tokenInterceptorV3: TokenInterceptorV3): Retrofit =
        ApiClient.create("https://ledger.example/", tokenInterceptorV3)

    /**
     * The method name mentions V2 while the type is DeviceTokenApi. Dagger binds on the type, and
     * the RetrofitBaseUrlNotebookV2 qualifier routes this API through the TokenInterceptorV3
     * client.
     */
    @Provides
    fun provideDeviceTokenV2Api(
        @RetrofitBaseUrlNotebookV2 retrofit: Retrofit
    ): DeviceTokenApi = retrofit.create(DeviceTokenApi::class.java)

}
