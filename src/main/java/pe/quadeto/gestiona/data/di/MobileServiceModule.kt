/*
 * Wraps the FirebaseAnalytics instance for the application context in one ServiceAnalytics that
 * every injection site shares.
 */
package pe.quadeto.gestiona.data.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pe.quadeto.gestiona.common.ServiceAnalytics

@Module
@InstallIn(SingletonComponent::class)
object MobileServiceModule {

    @Singleton
    @Provides
    fun provideServiceAnalytics(
        @ApplicationContext context: Context
    ): ServiceAnalytics {
        // Because of the @Singleton scope, getInstance runs once and the wrapper is cached.
        return ServiceAnalytics(FirebaseAnalytics.getInstance(context))
    }

}
