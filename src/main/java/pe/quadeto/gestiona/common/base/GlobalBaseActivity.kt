/*
 * Base activity that builds its screen from a view binding made by a constructor-supplied inflate
 * function, locks portrait orientation and runs a fixed startup order for subclasses: initView,
 * then initValues, then either onRestoreView when there is saved state or setupView with the
 * intent extras. After that it may run a root check and a remote-config update check, each gated
 * by an overridable flag and skipped in debug builds. Open hooks with defaults let subclasses opt
 * in to sign-up, support and subscription UI. It also turns auth errors into logOut calls and
 * shows snackbars on viewContainer; the fragment base classes reuse both through their host
 * activity.
 */
package pe.quadeto.gestiona.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.dialog.SupportDialogFragment
import pe.quadeto.gestiona.common.dialog.UpdateAppDialogFragment
import pe.quadeto.gestiona.common.initRemoteConfig
import pe.quadeto.gestiona.common.ktx.initializeLayoutSignUpFree
import pe.quadeto.gestiona.common.ktx.initializeTooLargeTool
import pe.quadeto.gestiona.common.ktx.overrideFontSize
import pe.quadeto.gestiona.common.ktx.verifyIsRooted
import pe.quadeto.gestiona.common.openAppRating
import pe.quadeto.gestiona.common.util.DeviceUtil
import timber.log.Timber

abstract class GlobalBaseActivity<T : ViewBinding>(
    private val inflate: (LayoutInflater) -> T
) : AppCompatActivity() {

    /**
     * Keeps the support dialog currently shown, so a new request can dismiss the old one before
     * showing another.
     */
    private var supportDialogFragment: SupportDialogFragment? = null
    /**
     * Same single-instance tracking as above, for the update dialog.
     */
    private var updateAppDialogFragment: UpdateAppDialogFragment? = null

    /**
     * Assigned in onCreate right after setContentView, before any subclass hook runs, so the hooks
     * can use it.
     */
    lateinit var binding: T

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initScreenConfiguration() {
        // Applied to every subclass; one that needs rotation must override this after onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun initializeRemoteConfig() {
        // Opens the app rating once the update dialog reports OK
        supportFragmentManager.setFragmentResultListener("BUNDLE_UPDATE_OK", this) { _, _ ->
            this.openAppRating(applicationContext)
        }
        // The update dialog is shown only when initRemoteConfig invokes this callback.
        initRemoteConfig(showDialogUpdateApp())
    }

    override fun attachBaseContext(newBase: Context) {
        // Only the returned value is used here, and only for logging; newBase itself goes to super
        // unchanged.
        val overrideFontSize = this.overrideFontSize(
            newBase,
            1.1f,
            0.9f
        )
        // A Timber tag applies to the next log call only, so it must come right before Timber.d.
        Timber.tag("Override-font-scale-done")
        Timber.d(overrideFontSize.toString())
        super.attachBaseContext(newBase)
    }

    /**
     * Runs on every creation, before the restore-or-setup branch, with the intent extras, which
     * may be null.
     */
    abstract fun initView(bundle: Bundle?)
    abstract fun setupView(bundle: Bundle?)

    open fun initValues() {}

    /**
     * Called instead of setupView whenever the activity is recreated with saved state.
     */
    abstract fun onRestoreView(savedInstanceState: Bundle)

    open fun showBtnSupport() {}
    open fun isShowedNotificationPopup(): Boolean = true
    open fun showPopup() {}
    open fun isShowedSignUpFree(): Boolean = true
    /**
     * Defaults to false, so the remote-config update check runs only in subclasses that override
     * this.
     */
    open fun isShowedUpdateDialog(): Boolean = false
    open fun isShowedBtnSupport(): Boolean = true
    /**
     * Defaults to true, so every subclass gets the root check in non-debug builds unless it
     * overrides this.
     */
    open fun isNecessaryVerifiedDeviceRooted(): Boolean = true
    open fun isReturnToLauncher(): Boolean = true
    open val viewGroupSubscription: ViewGroup? get() = null
    open val viewGroupSignUpFree: ViewGroup? get() = null
    open val viewContainer: View? get() = null
    open fun showLayoutSubscription() {}
    open fun onClickSignUpFree() {}
    open fun getIsUserDemo(): Boolean = false
    open fun logOut(isNoSecureConnectionError: Boolean) {}

    /**
     * viewGroupSignUpFree is null unless a subclass overrides it.
     */
    fun showLayoutSignupFree() {
        initializeLayoutSignUpFree(
            viewGroup = viewGroupSignUpFree,
            isUserDemo = getIsUserDemo(),
            onClickSignUpFree = {
                onClickSignUpFree()
            }
        )
    }

    /**
     * The domain comes from a case-insensitive substring test on the fully qualified class name,
     * package included. The first match wins in the order invoicing, notebook, integrator, and any
     * other name falls back to INTEGRATOR. Example: "pe.quadeto.gestiona.notebook.HomeActivity"
     * lowercased contains "notebook", so it maps to NOTEBOOK. A name with both "invoicing" and
     * "notebook" maps to INVOICE.
     */
    fun getDomainFromComponentName(): String {
        val className = componentName.className
        val domain = when {
            className.lowercase()
                .contains("INVOICING".lowercase()) -> DomainEnum.INVOICE.value
            className.lowercase()
                .contains("NOTEBOOK".lowercase()) -> DomainEnum.NOTEBOOK.value
            className.lowercase()
                .contains("INTEGRATOR".lowercase()) -> DomainEnum.INTEGRATOR.value
            else -> DomainEnum.INTEGRATOR.value
        }
        Timber.tag("ComponentName className")
        Timber.d("$domain ----> $className")
        return domain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreenConfiguration()
        // Inflated through the subclass's function, so the binding type always matches T.
        val viewBinding = inflate(layoutInflater)
        setContentView(viewBinding.root)
        binding = viewBinding
        initView(intent.extras)
        initValues()
        // setupView runs only on a fresh start, so subclasses must rebuild any state they need in
        // onRestoreView.
        if (savedInstanceState != null) {
            onRestoreView(savedInstanceState)
        } else {
            setupView(intent.extras)
        }
        initializeTooLargeTool()
        // Both checks are skipped in debug builds whatever the hooks return.
        if (isNecessaryVerifiedDeviceRooted() && !DeviceUtil.isDebug()) verifyIsRooted()
        if (isShowedUpdateDialog() && !DeviceUtil.isDebug()) initializeRemoteConfig()
    }

    /********************************************* Utils *********************************************/
    private fun showDialogUpdateApp(): (title: String, message: String, isRequired: Boolean) -> Unit = { titleMessage, textMessage, isUpdateRequired ->
        if (!isFinishing) {
            // The title, message and required flag reach the dialog as fragment arguments under
            // these keys.
            val arguments = Bundle().apply {
                putString("BUNDLE_UPDATE_TITLE", titleMessage)
                putString("BUNDLE_UPDATE_MESSAGE", textMessage)
                putBoolean("BUNDLE_UPDATE_IS_REQUIRED", isUpdateRequired)
            }
            // Dismisses any earlier update dialog first, so this activity tracks at most one. The
            // isFinishing guard avoids showing a fragment while the activity is closing.
            updateAppDialogFragment?.dismiss()
            updateAppDialogFragment = UpdateAppDialogFragment()
            updateAppDialogFragment?.arguments = arguments
            updateAppDialogFragment?.show(
                supportFragmentManager,
                UpdateAppDialogFragment::class.simpleName.toString()
            )
        }
    }

    /********************************************* Dialog support *********************************************/
    fun showSupportDialog() {
        // Same dismiss-then-replace pattern as the update dialog, skipped while the activity is
        // finishing.
        if (!isFinishing) {
            supportDialogFragment?.dismiss()
            supportDialogFragment = SupportDialogFragment()
            supportDialogFragment?.show(
                supportFragmentManager,
                SupportDialogFragment::class.simpleName.toString()
            )
        }
    }

    /********************************************* Exception survivor ********************************************/
    fun forbidden(message: String?) {
        Timber.tag("Message observer")
        Timber.d(message)
        logOut(isNoSecureConnectionError = true)
    }

    fun noSecureConnection(message: String?) {
        Timber.tag("Message observer")
        Timber.d(message)
        logOut(isNoSecureConnectionError = true)
    }

    fun unauthorized(message: String?) {
        Timber.tag("Message observer")
        Timber.d(message)
        logOut(isNoSecureConnectionError = false)
    }

    /**************************************************** SNACKBAR *********************************************/
    fun showMessageError(
        message: String?,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
        duration: Int? = null
    ) {
        // viewContainer is null unless overridden, and then the message is silently
        // dropped; the same holds for the other two helpers. marginTop and a null duration are
        // passed to CustomSnackbar as given.
        val viewContainer = this.viewContainer ?: return
        // A null message becomes an empty string rather than being skipped.
        CustomSnackbar.makeNegative(viewContainer, message.orEmpty(), duration, gravity, marginTop).show()
    }

    fun showMessageInformation(
        message: String?,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
        duration: Int? = null
    ) {
        val viewContainer = this.viewContainer ?: return
        CustomSnackbar.makeInformation(viewContainer, message.orEmpty(), duration, gravity, marginTop).show()
    }

    fun showMessageSuccess(
        message: String?,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
        duration: Int? = null
    ) {
        val viewContainer = this.viewContainer ?: return
        CustomSnackbar.makePositive(viewContainer, message.orEmpty(), duration, gravity, marginTop).show()
    }
}
