/*
 * Supplies the shared networking pieces other modules consume: a header interceptor, two token
 * interceptors built from the same SessionStore, and a NetworkHandler built on a connectivity
 * helper tied to the application context. Each provider is @Singleton, so one instance serves the
 * whole application.
 */
package pe.quadeto.gestiona.data.di.network

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import pe.quadeto.gestiona.data.network.remote.retrofit.HeaderInterceptor
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2
import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV3
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils

import session.SessionStore

@Module
@InstallIn(SingletonComponent::class)
object NetworkCommonModule {
    @Singleton
    @Provides
    fun provideHeaderInterceptor(): HeaderInterceptor {
        return HeaderInterceptor()
    }

    @Singleton
    @Provides
    fun provideTokenInterceptorV2(preferences: SessionStore): TokenInterceptorV2 {
        return TokenInterceptorV2(preferences)
    }

    @Singleton
    @Provides
    fun provideTokenInterceptorV3(preferences: SessionStore): TokenInterceptorV3 {
        return TokenInterceptorV3(preferences)
    }

    /**
     * The concrete ConnectionUtilsImpl type is both returned here and required by
     * provideNetworkHandler. Injecting the outer ConnectionUtils type would therefore not match
     * this binding.
     */
    @Singleton
    @Provides
    fun provideConnectionUtils(@ApplicationContext context: Context):
            ConnectionUtils.ConnectionUtilsImpl {
        return ConnectionUtils.ConnectionUtilsImpl(context)
    }

    @Singleton
    @Provides
    fun provideNetworkHandler(networkUtils: ConnectionUtils.ConnectionUtilsImpl): NetworkHandler {
        return NetworkHandler(networkUtils)
    }
}
