/*
 * Builds four Retrofit clients for the integrator back end and creates each API interface from one
 * of them. The clients are told apart only by qualifier annotations. V1 and V4 carry the header
 * interceptor, V2 the second token interceptor and V3 the third. V1 to V3 share one base URL,
 * while V4 targets a separate host used only by IpAddressApi. Each API provider names a qualifier
 * on its Retrofit parameter, and all providers are singletons, so each client and API is built
 * once.
 */
package pe.quadeto.gestiona.data.di.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

import pe.quadeto.gestiona.data.di.RetrofitBaseUrlIntegratorV1
import pe.quadeto.gestiona.data.di.RetrofitBaseUrlIntegratorV2
import pe.quadeto.gestiona.data.di.RetrofitBaseUrlIntegratorV3
import pe.quadeto.gestiona.data.di.RetrofitBaseUrlIntegratorV4
import pe.quadeto.gestiona.data.network.remote.api.FenteLioApi
import pe.quadeto.gestiona.data.network.remote.api.BankAccountApi
import pe.quadeto.gestiona.data.network.remote.api.ChangePasswordApi
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPopUpApi
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPrinterApi
import pe.quadeto.gestiona.data.network.remote.api.IntegratorUbigeoApi
import pe.quadeto.gestiona.data.network.remote.api.IpAddressApi
import pe.quadeto.gestiona.data.network.remote.api.ProfileApi
import pe.quadeto.gestiona.data.network.remote.api.ResourcesApi
import pe.quadeto.gestiona.data.network.remote.api.SessionApi
import pe.quadeto.gestiona.data.network.remote.api.SettingsApi
import pe.quadeto.gestiona.data.network.remote.api.SignUpApi
import pe.quadeto.gestiona.data.network.remote.api.StoresApi
import pe.quadeto.gestiona.data.network.remote.api.SubscriptionApi
import pe.quadeto.gestiona.data.network.remote.api.UserApi
import pe.quadeto.gestiona.data.network.remote.retrofit.ApiClient
import pe.quadeto.gestiona.data.network.remote.retrofit.HeaderInterceptor
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV3

/** clase responsable de proporcionar las instancias de Retrofit para realizar peticiones HTTP */
@Module
@InstallIn(SingletonComponent::class)
object NetworkIntegratorModule {
    /**
     * V1 is built with HeaderInterceptor as its interceptor argument, and UserApi, SignUpApi and
     * IntegratorUbigeoApi below are created from it.
     */
    @RetrofitBaseUrlIntegratorV1
    @Singleton
    @Provides
    fun provideRetrofitUrlIntegratorV1(headerInterceptor: HeaderInterceptor): Retrofit {
        return ApiClient.create("https://portal.example/integrador/", headerInterceptor)
    }

    @Singleton
    @Provides
    fun provideUserApi(@RetrofitBaseUrlIntegratorV1 retrofit: Retrofit): UserApi {
        // Retrofit's reified create extension infers its type argument from the function's return
        // type, so changing the return type alone changes which interface Retrofit implements.
        return retrofit.create()
    }

    @Singleton
    @Provides
    fun provideSignUpApi(@RetrofitBaseUrlIntegratorV1 retrofit: Retrofit): SignUpApi {
        return retrofit.create()
    }

    @Singleton
    @Provides
    fun provideIntegratorUbigeoApi(@RetrofitBaseUrlIntegratorV1 retrofit: Retrofit):
            IntegratorUbigeoApi {
        return retrofit.create()
    }

    /**
     * V2 shares V1's base URL and differs only in the interceptor passed to ApiClient.create. The
     * session, settings and resources APIs below depend on it.
     */
    @RetrofitBaseUrlIntegratorV2
    @Singleton
    @Provides
    fun provideRetrofitUrlIntegratorV2(tokenInterceptorV2: TokenInterceptorV2): Retrofit {
        return ApiClient.create("https://portal.example/integrador/", tokenInterceptorV2)
    }

    @Singleton
    @Provides
    fun provideSessionApi(@RetrofitBaseUrlIntegratorV2 retrofit: Retrofit): SessionApi {
        return retrofit.create()
    }

    @Singleton
    @Provides
    fun provideSettingsApi(@RetrofitBaseUrlIntegratorV2 retrofit: Retrofit): SettingsApi {
        return retrofit.create()
    }

    @Singleton
    @Provides
    fun provideResourcesApi(@RetrofitBaseUrlIntegratorV2 retrofit: Retrofit): ResourcesApi {
        return retrofit.create()
    }

    /**
     * V3 passes TokenInterceptorV3. Eight of the fifteen APIs in this module are built from this
     * client, including several that come after the V4 block.
     */
    @RetrofitBaseUrlIntegratorV3
    @Singleton
    @Provides
    fun provideRetrofitUrlIntegratorV3(tokenInterceptorV3: TokenInterceptorV3): Retrofit {
        return ApiClient.create("https://portal.example/integrador/", tokenInterceptorV3)
    }

    @Singleton
    @Provides
    fun provideProfileApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit): ProfileApi {
        return retrofit.create()
    }

    @Singleton
    @Provides
    fun provideBankAccountApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit): BankAccountApi {
        return retrofit.create()
    }

    /**
     * The method name speaks of an assigned correlative, but the provided type is FenteLioApi,
     * which is what injection sites request.
     */
    @Singleton
    @Provides
    fun provideAssignedCorrelativeApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit):
            FenteLioApi {
        return retrofit.create()
    }

    @Singleton
    @Provides
    fun provideIntegratorPrinterApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit):
            IntegratorPrinterApi {
        return retrofit.create()
    }

    /**
     * V4 points at a different host with no path and reuses HeaderInterceptor. Only IpAddressApi
     * is built from it.
     */
    @RetrofitBaseUrlIntegratorV4
    @Singleton
    @Provides
    fun provideRetrofitUrlIntegratorV4(headerInterceptor: HeaderInterceptor): Retrofit {
        return ApiClient.create("https://api.ipify.org", headerInterceptor)
    }

    @Singleton
    @Provides
    fun provideIpAddressApi(@RetrofitBaseUrlIntegratorV4 retrofit: Retrofit): IpAddressApi {
        return retrofit.create()
    }

    /**
     * ChangePasswordApi sits after the V4 block, but its parameter is qualified V3, so it goes
     * through the third token interceptor like the V3 APIs above.
     */
    @Singleton
    @Provides
    fun provideIntegratorChangePasswordApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit):
            ChangePasswordApi {
        return retrofit.create()
    }

    /* ############################# RECURSOS ############################# */
    @Singleton
    @Provides
    fun provideStoresApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit): StoresApi {
        // The stores, subscription and pop-up APIs all come from the V3 client. The section
        // headings group them by subject, not by client.
        return retrofit.create()
    }

    /* ############################# SUSCRIPCIÓN ############################# */
    @Singleton
    @Provides
    fun provideSubscriptionApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit): SubscriptionApi {
        return retrofit.create()
    }

    /* ############################# NOTIFICACIÓN ############################# */
    @Singleton
    @Provides
    fun provideIntegratorPopUpApi(@RetrofitBaseUrlIntegratorV3 retrofit: Retrofit): IntegratorPopUpApi {
        return retrofit.create()
    }
}
