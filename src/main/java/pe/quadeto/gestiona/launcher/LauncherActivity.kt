package pe.quadeto.gestiona.launcher

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getIntentByType
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.databinding.ActivityLauncherBinding
import timber.log.Timber

@AndroidEntryPoint
class LauncherActivity : BaseSupportActivity<ActivityLauncherBinding>(ActivityLauncherBinding::inflate) {
    private val viewModel: LauncherViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // This fires for the initial false and for the reset in initDelay too, so the isFinished
        // check is needed. With no service token nothing follows, and the launcher stays open.
        viewModel.isFinishedSplash.observe(this@LauncherActivity) { isFinished ->
            if (isFinished && !viewModel.getServiceToken().isNullOrBlank()) viewModel.verifyPasswordAndTerms()
        }
        viewModel.dataUserSuccess.observe(this@LauncherActivity) { finish() }
        // A failed user load restarts the 6-second splash timer. While a service token exists,
        // this leads back to verification, so failures retry in a loop.
        viewModel.dataUserError.observe(this@LauncherActivity) { viewModel.initDelay() }
        viewModel.localCartsUpdated.observe(this@LauncherActivity) { finish() }
        viewModel.verifyAuthentication.observe(this@LauncherActivity) { viewModel.verifyPasswordAndTerms() }
        viewModel.verifyPasswordAndTermsSuccess.observe(this@LauncherActivity) { viewModel.getDataUser() }
        viewModel.termsAndConditionsError.observe(this@LauncherActivity) { viewModel.initDelay() }
        // The session is cleared before the timer restarts, so the next splash completion reads
        // the cleared values.
        viewModel.forceLogout.observe(this@LauncherActivity) {
            viewModel.clearSessionPreference()
            viewModel.initDelay()
        }
    }

    override val isShowedSignUpFree: Boolean
        get() = false

    override val isNecessaryVerifiedDeviceRooted: Boolean
        get() = true

    override val isReturnToLauncher: Boolean
        get() = false

    override val isShowedBtnSupport: Boolean
        get() = false

    override val isShowedNotificationPopup: Boolean
        get() = false

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartLauncher(LauncherActivity::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndLauncher()
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    // Opens the screen for a notification payload when the session is complete; otherwise starts the splash delay.
    override fun setupView(savedInstanceState: Bundle?) {
        // The bundle is read as a notification payload. A null bundle, or one without a "type"
        // entry, falls through to the splash delay.
        savedInstanceState?.let {
            val user = viewModel.getUser()
            val userId = viewModel.getUserId()
            val serviceToken = viewModel.getServiceToken()
            val deviceToken = viewModel.getDeviceToken()
            val invoiceCode = viewModel.getInvoiceCode()
            val notebookCode = viewModel.getNotebookCode()
            Timber.tag("RCS-NOTIFICATION")
            Timber.d("Need to process notification")
            // Reading "type" is guarded so that a malformed bundle is reported to crash logging
            // and treated as having no type.
            val hasType = try {
                if (it.getString("type") == null) {
                    Timber.tag("RCS-NOTIFICATION")
                    Timber.d("Type not found")
                    false
                } else {
                    Timber.tag("RCS-NOTIFICATION")
                    Timber.d("Type found")
                    true
                }
            } catch (e: Exception) {
                Timber.tag("RCS-NOTIFICATION")
                Timber.d("Crash")
                e.printStackTrace()
                getInstanceCrash().log("LauncherActivity")
                getInstanceCrash().recordException(e)
                false
            }
            // All six session values must be present. A partial session takes the normal splash
            // path instead of opening the notification target.
            if (hasType && user != null && !userId.isNullOrBlank() && !serviceToken.isNullOrBlank() && !deviceToken.isNullOrBlank() && !invoiceCode.isNullOrBlank() && !notebookCode.isNullOrBlank()) {
                try {
                    startActivity(
                        getIntentByType(
                            viewModel.getPreferenceDataNotification(),
                            viewModel.getIntegratorDataNotification(),
                            viewModel.getInvoicingDataNotification(),
                            viewModel.getNotebookDataNotification(),
                            bundle = it
                        )
                    )
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    getInstanceCrash().log("FirebaseMessagingServiceManager")
                    getInstanceCrash().recordException(e)
                    viewModel.initDelay()
                }
            } else viewModel.initDelay()
        } ?: viewModel.initDelay()
    }

    /**
     * initDelay cancels any earlier timer, so calling it on restore does not leave two timers
     * running.
     */
    override fun onRestoreView(savedInstanceState: Bundle) = viewModel.initDelay()
}
