/*
 * Runs the launch screen: it wires Hilt into the activity by hand, then either jumps straight to a
 * notification's screen or waits out a splash timer held in LauncherViewModel. Control starts in
 * setupView, which either starts an activity built from the notification payload and finishes, or
 * calls initDelay. The view model then posts LiveData events, and the observers registered in
 * initView turn each one into the next navigation step. The view-model factory override must be in
 * place before viewModel is first read, because by viewModels() builds LauncherViewModel through
 * it. Analytics hooks run on resume and pause, and the splash job and saved-state holder are
 * released on destroy.
 */
package pe.quadeto.gestiona.launcher

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseSupportActivity
import app.injection.ActivityInjector
import app.launcher.LauncherCallback
import app.launcher.LauncherNavigationObserver
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getIntentByType
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.databinding.ActivityLauncherBinding
import timber.log.Timber
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

@AndroidEntryPoint
class LauncherActivity : BaseSupportActivity<ActivityLauncherBinding>(ActivityLauncherBinding::inflate), GeneratedComponentManager<Any> {
    /**
     * What Hilt's generated base did for this entry point (no Hilt plugin builds it here), as
     * IntegratorTooltipActivity does it: the activity component, its injector (case 14 of
     * ActivityInjector) once a context is available, and the Hilt view-model factory.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 14))
    }

    @JvmField
    var injected = false

    /**
     * Lock object that serializes the first creation of the component manager.
     */
    val componentManagerLock: Any = Any()

    /**
     * Volatile, so a manager published inside the lock is seen by threads that read it outside the
     * lock in componentManager.
     */
    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    val viewModel: LauncherViewModel by viewModels()

    /**
     * Double-checked lazy creation: the unlocked null check avoids taking the lock after the first
     * call, and the second check inside the lock stops two threads that both saw null from
     * building two managers. Once this returns, the field is non-null.
     */
    fun componentManager(): ActivityComponentManager {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved-state holder is only taken when the application itself exposes a Hilt
        // component; otherwise savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // An invalid holder has no creation extras yet, so it is given the activity's default
            // ones before any view model reads its SavedStateHandle.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun initView(savedInstanceState: Bundle?) {
        // Error, unauthorized, forbidden and insecure-connection outcomes from the same view model
        // are observed through these shared helpers, separately from the navigation observers
        // below.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The splash end picks the route: a complete session loads the user, a token with
        // incomplete data logs out, and no token opens AuthActivity. The user's tax type then
        // updates the carts, the password and terms are verified, and the integrator dashboard
        // opens.
        viewModel.isFinishedSplash.observe(this@LauncherActivity, LauncherCallback(this@LauncherActivity, 0))
        viewModel.dataUserSuccess.observe(this@LauncherActivity, LauncherCallback(this@LauncherActivity, 1))
        // A failed user load restarts the 6-second splash timer.
        viewModel.dataUserError.observe(this@LauncherActivity) { viewModel.initDelay() }
        viewModel.localCartsUpdated.observe(this@LauncherActivity, LauncherNavigationObserver(this@LauncherActivity, 1))
        viewModel.verifyAuthentication.observe(this@LauncherActivity, LauncherNavigationObserver(this@LauncherActivity, 2))
        viewModel.verifyPasswordAndTermsSuccess.observe(this@LauncherActivity, LauncherNavigationObserver(this@LauncherActivity, 0))
        viewModel.termsAndConditionsError.observe(this@LauncherActivity, LauncherNavigationObserver(this@LauncherActivity, 3))
        viewModel.forceLogout.observe(this@LauncherActivity, LauncherNavigationObserver(this@LauncherActivity, 5))
    }

    /**
     * These flags configure BaseSupportActivity for the launcher; of the five, only the
     * rooted-device check is switched on.
     */
    override fun isShowedSignUpFree(): Boolean = false

    override fun isNecessaryVerifiedDeviceRooted(): Boolean = true

    override fun isReturnToLauncher(): Boolean = false

    override fun isShowedBtnSupport(): Boolean = false

    override fun isShowedNotificationPopup(): Boolean = false

    /**
     * Each resume logs the launcher screen view under this class name, and onPause calls the
     * matching end hook.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fbaStartLauncher(LauncherActivity::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndLauncher()
    }

    /**
     * The splash job is cancelled before the activity is torn down, so a pending 6-second wait
     * cannot go on to set isFinishedSplash; the saved-state holder is cleared last, after
     * super.onDestroy.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    // Opens the screen for a notification payload when the session is complete; otherwise starts the splash delay.
    override fun setupView(savedInstanceState: Bundle?) {
        // A null bundle, as on a plain cold start, skips all of this and falls through to the
        // initDelay after the elvis operator.
        savedInstanceState?.let {
            val user = viewModel.getUser()
            val userId = viewModel.getUserId()
            val serviceToken = viewModel.getServiceToken()
            val deviceToken = viewModel.getDeviceToken()
            val invoiceCode = viewModel.getInvoiceCode()
            val notebookCode = viewModel.getNotebookCode()
            Timber.tag("RCS-NOTIFICATION")
            Timber.d("Need to process notification")
            // Only the presence of a "type" string in the bundle counts. Any exception while
            // reading it is logged and recorded, and is treated as no type.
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
            // All six session values must be present. For example, a stored user with every id and
            // token set but a blank notebook code fails here, and the launcher only starts the
            // splash delay.
            if (hasType && user != null && !userId.isNullOrBlank() && !serviceToken.isNullOrBlank() && !deviceToken.isNullOrBlank() && !invoiceCode.isNullOrBlank() && !notebookCode.isNullOrBlank()) {
                // getIntentByType builds the target from the four notification helpers, with the
                // bundle itself as dataBackground; finish() takes the launcher off the back stack
                // so Back does not return to it.
                try {
                    startActivity(
                        getIntentByType(
                            viewModel.getPreferenceDataNotification(),
                            viewModel.getIntegratorDataNotification(),
                            viewModel.getInvoicingDataNotification(),
                            viewModel.getNotebookDataNotification(),
                            dataBackground = it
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
     * A restored view only restarts the splash timer; initDelay cancels any earlier timer first,
     * so the restart never leaves two running.
     */
    override fun onRestoreView(savedInstanceState: Bundle) = viewModel.initDelay()
}
