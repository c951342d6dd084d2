package pe.quadeto.gestiona.integrator_authentication.changePassword

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepOne.ChangePasswordStepOneFragment
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.integrator_authentication.login.LogInScreenTest
import stubs.keystore.AndroidKeyStoreStandIn

// An account whose password is weak: the log-in leads into the change-password steps, step two lists the
// password's conditions, the new password is stored by the backend stand-in and a log-in with it goes on.
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        const val EMAIL = "weak@shop.example"
        const val NEW_PASSWORD = "Tienda-Segura-2025!"
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun aWeakPasswordIsChangedInTheStepsAndTheNewOneLogsIn() {
        val backend = AppSession.startBackend(mapOf(EMAIL to "clave123"))
        try {
            val (host, form) = LogInScreenTest.logInScreen(app)
            fun logIn(screen: LogInFragment, password: String) {
                AppSession.type(screen.binding.genericBox, EMAIL)
                AppSession.type(screen.binding.passwordBox, password)
                AppSession.click(screen.binding.submitButton)
            }
            logIn(form, "clave123")

            AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.changePasswordStepOneFragment }
            val stepOne = host.childFragmentManager.primaryNavigationFragment as ChangePasswordStepOneFragment
            AppSession.click(stepOne.binding.changePasswordEmailButton)
            assertEquals(R.id.changePasswordStepTwoFragment, host.navController.currentDestination!!.id)
            val stepTwo = host.childFragmentManager.primaryNavigationFragment as ChangePasswordStepTwoFragment
            stepTwo.binding.itemList.measure(0, 0)
            stepTwo.binding.itemList.layout(0, 0, 1080, 1920)
            val firstCondition = stepTwo.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(5, stepTwo.binding.itemList.adapter!!.itemCount)
            assertEquals(true, firstCondition.findViewById<AppCompatTextView>(R.id.tvConditions).text.isNotBlank())

            // A new password that misses the conditions is refused on the screen: no submit, the conditions' message.
            AppSession.type(stepTwo.binding.passwordBox, "clave1234")
            AppSession.type(stepTwo.binding.confirmPasswordBox, "clave1234")
            assertEquals(false, stepTwo.binding.submitButton.isEnabled)
            assertEquals(app.getString(R.string.txt_enter_valid_a_password), stepTwo.binding.statusText.text.toString())
            // The conditions list follows the typed password: a lower-case letter met, no upper-case one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            stepTwo.binding.itemList.layout(0, 0, 1080, 1920)
            fun conditionColor(position: Int) = stepTwo.binding.itemList.findViewHolderForAdapterPosition(position)!!
                .itemView.findViewById<AppCompatTextView>(R.id.tvConditions).currentTextColor
            assertEquals(app.getColor(R.color.green_one), conditionColor(0))
            assertEquals(app.getColor(R.color.white), conditionColor(1))

            AppSession.type(stepTwo.binding.passwordBox, NEW_PASSWORD)
            AppSession.type(stepTwo.binding.confirmPasswordBox, NEW_PASSWORD)
            // The success message: a snackbar over the screens (the activity's content), seen while it stands there or
            // taken off shown (visible, laid out) when its time is up.
            val message = app.getString(R.string.txt_password_has_been_changed_successfully)
            val content = stepTwo.requireActivity().findViewById<ViewGroup>(android.R.id.content)
            var messageShown = false
            fun shows(view: View) = ArrayList<View>().also { view.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
            content.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) = Unit
                override fun onChildViewRemoved(parent: View, child: View) {
                    if (child.visibility == View.VISIBLE && child.width > 0 && shows(child)) messageShown = true
                }
            })
            AppSession.click(stepTwo.binding.submitButton)
            AppSession.awaitMain {
                if (shows(content)) messageShown = true
                host.navController.currentDestination!!.id == R.id.logInFragment && messageShown
            }
            content.setOnHierarchyChangeListener(null)

            // The stand-in keeps the new password: a log-in with it passes the secure-password check (to the terms).
            logIn(AppSession.screen(host), NEW_PASSWORD)
            AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.termsAndConditionsFragment }
        } finally {
            backend.stop()
        }
    }
}
