/*
 * A PreferenceManagerImpl is built over two SharedPreferences files of the Robolectric
 * application. A demo session is stored, cleared with the service token excluded and the forced
 * subscription not excluded, and the test checks which values return to their defaults and which
 * survive.
 */
package pe.quadeto.gestiona.data.preferences

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The session clear the log-in and log-out flows run (clearSessionPreference).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceManagerImplTest {

    /**
     * Each call makes a new manager, but over the same named files, so a value written by one
     * instance is read back by another.
     */
    private fun manager(): PreferenceManagerImpl {
        val context = ApplicationProvider.getApplicationContext<Application>()
        return PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
    }

    @Test
    fun clearingADemoSessionBringsBackTheFirstSignInAndKeepsAnExcludedServiceToken() {
        val preferences = manager()
        preferences.saveIsUserDemo(true)
        preferences.saveIsFirstSigIn(false)
        preferences.saveServiceToken("token-1")
        preferences.saveUserId("user-1")

        // Traced through the assertions: the token stays "token-1" because it is excluded, forced
        // subscription reads true because it is not excluded, the first-sign-in flag is back to
        // true, demo is back to false, and the user id becomes "".
        preferences.clearSessionPreference(isExcludedTokenService = true, isExcludedForceSubscription = false)

        assertTrue(preferences.getIsFirstSigIn())
        assertFalse(preferences.getIsUserDemo())
        assertEquals("token-1", preferences.getServiceToken())
        assertTrue(preferences.getForceSubscription())
        assertEquals("", preferences.getUserId())
    }
}
