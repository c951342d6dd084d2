package pe.quadeto.gestiona.common.base

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding

import pe.quadeto.gestiona.common.IntegratorTypeScreenEnum
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.ExceededPlanDialogFragment
import pe.quadeto.gestiona.common.dialog.LimitAttemptsDialogFragment
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Global Base Fragment: Fragment base
 *
 * @property binding ViewBinding
 * @property bindingNullableType ViewBinding (Tipo NullableType)
 */
abstract class GlobalBaseFragment<T: ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T): Fragment() {

    /**
     * Declare View Binding
     */
    private var _binding: T? = null

    /**
     * Declare Bindings
     */
    val binding get() = _binding!!; val bindingNullableType get() = _binding

    // Declare Dialog Fragment
    private var exceededPlanDialogFragment: ExceededPlanDialogFragment? = null
    /**
     * These hold the last dialog shown so that a repeat call can dismiss it first.
     */
    private var limitAttemptsDialogFragment: LimitAttemptsDialogFragment? = null

    // Declare Global Variables
    lateinit var rootView: View

    /**
     * Inflate Layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Show Layout
        _binding = inflate.invoke(inflater, container, false)
        // rootView is lateinit and only set here, so reading it before the first onCreateView
        // throws.
        rootView = binding.root

        // Return View
        return rootView

    }

    /**
     * View Created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Init View
        initView(arguments)

        // Init Fragment Result Listener
        initFragmentResultListener()

        // Start Receiver
        startRegisterReceiver()

        // Method Fragment Life Cycle
        if(savedInstanceState != null) onRestoreView(savedInstanceState)
        else setupView(arguments)

    }

    /**
     * Destroy View
     */
    override fun onDestroyView() {
        // The binding is cleared last, so stopping the receiver and hiding the keyboard still run
        // while the view is reachable. After this, binding throws until the next onCreateView.
        super.onDestroyView()

        // Stop Register Receiver
        stopRegisterReceiver()

        // Hide Keyboard
        hideKeyboard()

        // Force any fragment's View to be nil
        _binding = null

    }

    /**
     * Init Fragment Result Listener
     */
    private fun initFragmentResultListener() {

        // Contact Support
        setFragmentResultListener("BUNDLE_CONTACT_SUPPORT_OK") { _, _ ->

            // Send Message
            val textMessage = resources.getString(R.string.txt_i_want_to_register_on_the_ferrexperto_gestiona_platform)
            // This runs when a fragment on the same parentFragmentManager sets this result key.
            // Registering the key again on a new view replaces the earlier listener.
            sendMessageByWhatsapp(DeviceUtil.getNumberSupport(), textMessage)

        }

        // Plan Exceeded
        setFragmentResultListener("BUNDLE_PLAN_EXCEEDED_OK") { _, _ ->

            // Prepare Bundle
            val bundle = Bundle()
            // The target activity is named by a string below, so no class reference to it is
            // needed here. These two extras travel with it.
            bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.SUBSCRIPTION.value)
            bundle.putInt("BUNDLE_SUBSCRIPTION_FUNCTIONALITY_ID", MenuSubscriptionIdEnum.ID_PLANS.value)

            // Navigate
            navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true, true) { it.putExtras(bundle) }

        }

    }

    /**
     * On Receive Download
     */
    open fun onReceiveDownload(downloadId: Long?) {
        // Descripcion: Informacion de la descarga realizada
    }

    /**
     * On Restore View
     */
    open fun onRestoreView(savedInstanceState: Bundle) {
        // Descripcion: Session se esta restaurando
    }

    /**
     * Setup View
     */
    open fun setupView(arguments: Bundle?) {
        // Descripcion: Configuracion inicial cuando no hay estado guardado
    }

    /**************
     *** RECEPTOR ***
     **************/

    /**
     * Register Receiver
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun startRegisterReceiver() {

        // Create Filter
        val filter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        }

        // Verify Flag
        val flags: Int? = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) null else if(isListenBroadcastsFromOtherApps()) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
        // Below API 33 flags stays null and the receiver is registered without a flag. From API 33
        // on, isListenBroadcastsFromOtherApps picks exported or not exported.
        if(flags == null) activity?.registerReceiver(broadcastReceiver, filter)
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity?.let { ContextCompat.registerReceiver(it, broadcastReceiver, filter, flags) }
        else activity?.registerReceiver(broadcastReceiver, filter)

    }

    /**
     * Unregister Receiver
     */
    private fun stopRegisterReceiver() {

        // Remove Listener
        val activity = activity
        // This pairs with the registration in onViewCreated, so each view creation registers once
        // and each view destruction unregisters once.
        activity?.unregisterReceiver(broadcastReceiver)

    }

    // Create Listener
    private val broadcastReceiver = object: BroadcastReceiver() {
        // This receives every download-complete broadcast delivered to the activity. Nothing here
        // filters by download id, so overrides get ids for downloads they did not start.
        override fun onReceive(context: Context?, intent: Intent?) {

            // Verify Event
            if(intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {

                // Notified
                val downloadId = intent.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                // Bundle.getLong gives 0 when the id key is missing, so downloadId is null only
                // when the intent has no extras at all.
                onReceiveDownload(downloadId)

            }

        }
    }

    /**
     * Define if listen broadcasts from other apps
     *
     * @return true or false
     */
    open fun isListenBroadcastsFromOtherApps(): Boolean {
        // With false, API 33+ registers with RECEIVER_NOT_EXPORTED. Subclasses override this to
        // get RECEIVER_EXPORTED.
        return false // Change value to your convenience
    }

    /*********************
     *** INIT FUNCTIONS ***
     *********************/

    /**
     * Init View: Init Layout
     */
    abstract fun initView(arguments: Bundle?)

    /*************************
     *** MANAGE DIALOG ERROR ***
     *************************/

    /**
     * Show Message Information
     */
    fun showMessageInformation(message: String?, gravity: Int = Gravity.TOP, marginTop: Int = 30, duration: Int? = null) {

        // Show Notification
        val activity = activity
        // When the view is gone or the host is not a GlobalBaseActivity, the message is dropped
        // without notice. The same rule applies to the methods below.
        if(isViewExists() && activity is GlobalBaseActivity<*>) activity.showMessageInformation(message, gravity, marginTop, duration)

    }

    /**
     * Show Message Success
     */
    fun showMessageSuccess(message: String?, gravity: Int = Gravity.TOP, marginTop: Int = 30, duration: Int? = null) {

        // Show Notification
        val activity = activity
        if(isViewExists() && activity is GlobalBaseActivity<*>) activity.showMessageSuccess(message, gravity, marginTop, duration)

    }

    /**
     * Show Message Error
     */
    fun showMessageError(message: String?, gravity: Int = Gravity.TOP, marginTop: Int = 30, duration: Int? = null) {

        // Show Notification
        val activity = activity
        if(isViewExists() && activity is GlobalBaseActivity<*>) activity.showMessageError(message, gravity, marginTop, duration)

    }

    /**
     * Unauthorized
     */
    fun unauthorized(message: String?) {

        // Process
        val activity = activity
        if(isViewExists() && activity is GlobalBaseActivity<*>) activity.unauthorized(message)

    }

    /**
     * Forbidden
     */
    fun forbidden(message: String?) {

        // Process
        val activity = activity
        if(isViewExists() && activity is GlobalBaseActivity<*>) activity.forbidden(message)

    }

    /**
     * No Secure Connection
     */
    fun noSecureConnection(message: String?) {

        // Process
        val activity = activity
        if(isViewExists() && activity is GlobalBaseActivity<*>) activity.noSecureConnection(message)

    }

    /**********************
     *** MANAGE FRAGMENT ***
     **********************/

    /**
     * Replace Fragment
     *
     * @param containerViewId ContainerId
     * @param fragment Fragment
     */
    fun replaceFragment(containerViewId: Int, fragment: Fragment) {

        // Verify Activity Life Cycle
        val activity = activity
        // A finishing or destroyed activity is skipped so that no transaction is started on a host
        // that is going away.
        if(activity == null || activity.isFinishing || activity.isDestroyed) return

        // Configuration: FragmentManager / FragmentTransaction
        activity.supportFragmentManager.beginTransaction().apply {
            // This adds rather than replaces, so fragments already in the container stay under the
            // new one. It uses the activity's manager, so the new fragment does not belong to this
            // one.
            add(containerViewId, fragment, null)
            commit()
        }

    }

    /**
     * Show Exceeded Plan
     */
    fun showExceededPlan(documentExceeded: String) {

        // Prepare Bundle
        val bundle = Bundle()
        bundle.putString("BUNDLE_DOCUMENT_EXCEEDED", documentExceeded)

        // Show Dialog
        exceededPlanDialogFragment?.dismiss(); exceededPlanDialogFragment = ExceededPlanDialogFragment().apply { arguments = bundle }
        // Any dialog kept from an earlier call is dismissed first, so repeated calls leave one
        // instance open, tagged with the class simple name.
        exceededPlanDialogFragment?.show(parentFragmentManager, ExceededPlanDialogFragment::class.simpleName.toString())

    }

    /**
     * Show Limit Attempts Dialog
     */
    fun showLimitAttemptsDialog() {

        // Show Dialog
        limitAttemptsDialogFragment?.dismiss()
        // As with the plan dialog, the previous instance is dismissed before a new one is shown
        // and kept.
        LimitAttemptsDialogFragment().also { limitAttemptsDialogFragment = it }.show(parentFragmentManager, LimitAttemptsDialogFragment::class.simpleName.toString())

    }

    /****************
     *** UTILITIES ***
     ****************/

    /**
     * Verify Exists Activity & Xml View
     */
    fun isViewExists() = isAdded && activity != null && _binding != null

}
