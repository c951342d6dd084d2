/*
 * Gives the whole app one MockHandler, built from the application context and cached by the
 * @Singleton scope.
 */
package pe.quadeto.gestiona.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pe.quadeto.gestiona.data.mock.MockHandler

@Module
@InstallIn(SingletonComponent::class)
object MockModule {

    @Singleton
    @Provides
    fun provideMockHandler(
        @ApplicationContext context: Context
    ): MockHandler =
        MockHandler(context)
}
