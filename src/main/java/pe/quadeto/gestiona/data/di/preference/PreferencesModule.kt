/*
 * Registers singletons for preference storage in the app-wide component: one master key, an
 * encrypted store opened with it, a plain private store, and a manager that takes both stores.
 * Each is created on first need and then reused, so every injection site shares the same store
 * objects.
 */
package pe.quadeto.gestiona.data.di.preference

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences

/**
 * The two preference stores (plain and encrypted) and the manager built on both.
 */
@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {

    /**
     * The key uses the AES256_GCM scheme, and it is the key the encrypted store below is opened
     * with.
     */
    @Singleton
    @Provides
    fun provideMasterKey(
        @ApplicationContext context: Context
    ): MasterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    /**
     * Preference names are encrypted with the deterministic AES256_SIV scheme, so the same key
     * always maps to the same stored name and can be looked up; values use AES256_GCM.
     */
    @Singleton
    @Provides
    fun provideSecurePreference(
        @ApplicationContext context: Context,
        masterKey: MasterKey
    ): SecurePreferences =
        SecurePreferences(
            EncryptedSharedPreferences.create(
                context,
                ENCRYPTED_SHARE_PREFERENCES,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        )

    /**
     * MODE_PRIVATE restricts the file to this app's user ID; its contents are not encrypted.
     */
    @Singleton
    @Provides
    fun provideUnSecurePreference(
        @ApplicationContext context: Context
    ): UnSecurePreferences =
        UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE))

    /**
     * The manager gets the two singleton stores above, so it reads and writes the same files as
     * any other holder of those stores.
     */
    @Singleton
    @Provides
    fun provideUserPreferencesImpl(
        unSecurePreferences: UnSecurePreferences,
        securePreferences: SecurePreferences
    ): PreferenceManagerImpl =
        PreferenceManagerImpl(unSecurePreferences, securePreferences)
}
