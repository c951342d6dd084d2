/*
 * Adds a draggable support button, a subscription banner and server-pushed pop-ups to every screen
 * that extends this base activity. initValues sets up the button, the signup and subscription
 * layouts, and the pop-up result listeners once. Each onResume connects the current domain's
 * socket, subscribes to its pop-up event, starts a collector job and a sync. onPause undoes the
 * socket steps in the same domain order and cancels both jobs. Only three domain values reach
 * socket code; any other value skips it, though the collector and sync still start.
 * showNotificationPopUp in the companion turns a received NotificationPopUp into a dialog and
 * keeps at most one dialog of each kind in the fields below.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.PopUpTypeEnum
import pe.quadeto.gestiona.common.base.GlobalBaseActivity
import pe.quadeto.gestiona.common.dialog.NotificationPopUpDialogFragment
import pe.quadeto.gestiona.common.dialog.SubscriptionInfoDialogFragment
import pe.quadeto.gestiona.common.ktx.clearAllNotification
import pe.quadeto.gestiona.common.ktx.getIsHasSubscription
import pe.quadeto.gestiona.common.ktx.initializeBtnSupport
import pe.quadeto.gestiona.common.ktx.initializeLayoutSubscription
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.refreshBtnSupport
import pe.quadeto.gestiona.common.ktx.requireNotNullAndNotBlank
import pe.quadeto.gestiona.common.ktx.saveBtnSupport
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.DeviceUtil

import app.analytics.AnalyticsTracker
import app.popup.PopUpDomainObserver
import app.popup.VoucherSyncController
import app.prediction.PredictionPopUpDialogFragment
import app.repository.SocketIntegratorRepository
import app.repository.UserRepositoryImpl
import app.socket.SocketIntegratorClient
import subscription.dialog.SubscriptionOptionDialog
import support.SupportAnalyticsHolder
import kotlinx.coroutines.Job

abstract class BaseSupportActivity<T : ViewBinding>(inflate: (LayoutInflater) -> T) :
    GlobalBaseActivity<T>(inflate) {

    /**
     * Both injected holders must be assigned before initValues or onResume run, because those
     * methods read them and a lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var injectBaseSupportAnalytics: SupportAnalyticsHolder
    lateinit var injectBaseSupportUseCases: VoucherSyncController

    /**
     * Created only in showBtnSupport, which initValues calls; onResume reads it, so initValues
     * must have run before the first onResume.
     */
    private lateinit var btnSupport: AppCompatImageView
    internal var popUpLauncher: Job? = null
    /**
     * Holds the currently shown generic pop-up so that a newer pop-up can dismiss it before taking
     * its place.
     */
    private var notificationPopUpDialog: NotificationPopUpDialogFragment? = null
    internal var subscriptionLayout: SubscriptionOptionDialog? = null
    internal var subscriptionInfoDialog: SubscriptionInfoDialogFragment? = null
    /**
     * Holds the current prediction pop-up; showNotificationPopUp dismisses and replaces it in the
     * same way as notificationPopUpDialog.
     */
    internal var signupFreeLayout: PredictionPopUpDialogFragment? = null

    /**
     * One shared default instance is passed as the fallback position to initializeBtnSupport,
     * refreshBtnSupport and saveBtnSupport, so all three compare against the same object.
     */
    private val defaultButtonCoordinate = ButtonCoordinate()

    /**
     * Final, so subclasses cannot change this setup order: button, signup layout, subscription
     * banner, then pop-up result listeners.
     */
    final override fun initValues() {
        super.initValues()
        showBtnSupport()
        showLayoutSignupFree()
        showLayoutSubscription()
        showPopup()
    }

    final override fun logOut(isClearAllUserData: Boolean) {
        super.logOut(isClearAllUserData)
        application.clearAllNotification()
        // The cast assumes the log-out use case is backed by UserRepositoryImpl; any other
        // repository type throws ClassCastException here.
        val userRepository =
            injectBaseSupportUseCases.logOutUseCase.repository as UserRepositoryImpl
        val preferences = userRepository.preferences
        // Company, store and token are read before clearSessionPreference, so the server log-out
        // below uses the values held at the moment of logout.
        val companyId = preferences.companyId
        val storeId = preferences.storeId
        val serviceToken = preferences.serviceToken
        val token = DeviceUtil.concatToken(serviceToken)
        preferences.clearSessionPreference(false, false)
        if (isClearAllUserData) {
            // The server is told only when all user data is cleared; null company or store ids are
            // sent as empty strings.
            userRepository.service.logOut(token, "M", companyId ?: "", storeId ?: "")
        }
        // isReturnToLauncher picks the destination: the launcher screen with two true flags, or
        // the authentication screen with one.
        if (isReturnToLauncher()) {
            navigateToActivity(
                "pe.quadeto.gestiona.launcher.LauncherActivity",
                true,
                true
            )
        } else {
            navigateToActivity(
                "pe.quadeto.gestiona.integrator_authentication.AuthActivity",
                true
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Persists the button state and position on every pause, so onResume can restore it
        // through refreshBtnSupport.
        saveBtnSupport(
            isShowedBtnSupport(),
            defaultButtonCoordinate,
            ButtonCoordinateHandler(this, 1),
            DialogActionFunction(this, 1)
        )

        // All socket and job teardown is skipped for screens that do not show notification
        // pop-ups, which matches the same guard in onResume.
        if (isShowedNotificationPopup()) {
            val domain = getDomainFromComponentName()

            if (domain == DomainEnum.INTEGRATOR.value) {
                val socketClient =
                    (injectBaseSupportUseCases.disconnectIntegratorSocket.repository as SocketIntegratorRepository)
                        .socketSource as SocketIntegratorClient
                // Disconnects only an open socket; other domains delegate to their own disconnect
                // use cases.
                if (socketClient.socket.connected()) {
                    socketClient.socket.disconnect()
                }
            } else if (domain == DomainEnum.INVOICE.value) {
                injectBaseSupportUseCases.disconnectBillerSocket.disconnect()
            } else if (domain == DomainEnum.NOTEBOOK.value) {
                injectBaseSupportUseCases.disconnectBookSocket.disconnect()
            }

            if (domain == DomainEnum.INTEGRATOR.value) {
                val socketClient =
                    (injectBaseSupportUseCases.removeIntegratorPopUpListener.repository as SocketIntegratorRepository)
                        .socketSource as SocketIntegratorClient
                // Removes the handler that onResume added with on, so the next resume does not
                // stack a second handler for the same event.
                if (socketClient.socket.hasListeners("popup-integrator-user")) {
                    socketClient.socket.off("popup-integrator-user")
                }
            } else if (domain == DomainEnum.INVOICE.value) {
                injectBaseSupportUseCases.removeBillerPopUpListener.unsubscribe("popup-biller-user")
            } else if (domain == DomainEnum.NOTEBOOK.value) {
                injectBaseSupportUseCases.removeBookPopUpListener.unsubscribe("popup-book-user")
            }

            // Both jobs are cancelled so no pop-up collection or sync keeps running while the
            // screen is paused; onResume starts them again.
            injectBaseSupportUseCases.socketPopUpJob?.cancel()
            injectBaseSupportUseCases.popUpJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the button from the saved coordinate, falling back to defaultButtonCoordinate.
        refreshBtnSupport(
            btnSupport,
            isShowedBtnSupport(),
            injectBaseSupportUseCases.preferencesManager.preferences.buttonCoordinate,
            defaultButtonCoordinate,
            ButtonCoordinateHandler(this, 2)
        )

        if (isShowedNotificationPopup()) {
            val domain = getDomainFromComponentName()

            if (domain == DomainEnum.INTEGRATOR.value) {
                val socketClient =
                    (injectBaseSupportUseCases.connectIntegratorSocket.repository as SocketIntegratorRepository)
                        .socketSource as SocketIntegratorClient
                // Connects only when not already connected, so repeated resumes do not open the
                // socket again.
                if (!socketClient.socket.connected()) {
                    socketClient.socket.connect()
                }
            } else if (domain == DomainEnum.INVOICE.value) {
                injectBaseSupportUseCases.connectBillerSocket.connect()
            } else if (domain == DomainEnum.NOTEBOOK.value) {
                injectBaseSupportUseCases.connectBookSocket.connect()
            }

            // Registers the pop-up event for the domain on every resume; the matching removal in
            // onPause keeps this to one handler per visible period.
            when (domain) {
                DomainEnum.INTEGRATOR.value -> {
                    val socketClient =
                        (injectBaseSupportUseCases.addIntegratorPopUpListener.repository as SocketIntegratorRepository)
                            .socketSource as SocketIntegratorClient
                    socketClient.socket.on("popup-integrator-user") { args ->
                        socketClient.onPopUpReceived(args)
                    }
                }
                DomainEnum.INVOICE.value -> injectBaseSupportUseCases.addBillerPopUpListener.subscribe("popup-biller-user")
                DomainEnum.NOTEBOOK.value -> injectBaseSupportUseCases.addBookPopUpListener.subscribe("popup-book-user")
            }

            // lifecycleScope ties the collector and sync to this activity, so destroying the
            // activity cancels them.
            val coroutineScope = lifecycleScope
            // Only one socket pop-up collector runs at a time
            injectBaseSupportUseCases.socketPopUpJob?.cancel()
            injectBaseSupportUseCases.socketPopUpJob = coroutineScope.launch {
                // The observer is built with the domain, the shared use cases, the scope and a
                // handler, then invoked as a function inside the launched job.
                PopUpDomainObserver(
                    domain,
                    injectBaseSupportUseCases,
                    coroutineScope,
                    NotificationPopUpHandler(this@BaseSupportActivity, domain, 0)
                )()
            }

            // Sync uses a second NotificationPopUpHandler variant; it is stopped only through the
            // job cancellations in onPause.
            injectBaseSupportUseCases.startSync(
                domain,
                lifecycleScope,
                NotificationPopUpHandler(this, domain, 1)
            )
        }
    }

    final override fun showBtnSupport() {
        super.showBtnSupport()

        // A new image view is made on each call, replacing any earlier reference in btnSupport.
        btnSupport = AppCompatImageView(this)

        // Registering again under the same key replaces the earlier listener; it is bound to this
        // activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("BUNDLE_SUPPORT_OK", this, DashboardResultListener(this, 2))

        initializeBtnSupport(
            viewContainer?.id,
            btnSupport,
            isShowedBtnSupport(),
            injectBaseSupportUseCases.preferencesManager.preferences.buttonCoordinate,
            defaultButtonCoordinate,
            ButtonCoordinateHandler(this, 0),
            DialogActionFunction(this, 0),
            DialogActionFunction(this, 2)
        )
    }

    final override fun showLayoutSubscription() {
        super.showLayoutSubscription()

        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_SUBSCRIPTION_NOTIFICATION_OK",
            this,
            DashboardResultListener(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_GO_PLANS_OK",
            this,
            DashboardResultListener(this, 1)
        )

        // The subscription flag is computed once here from permissions, user and company, so later
        // changes show only after this method runs again.
        initializeLayoutSubscription(
            viewGroupSubscription,
            getDomainFromComponentName(),
            getIsHasSubscription(
                injectBaseSupportUseCases.permissionsProvider.permissions,
                injectBaseSupportUseCases.preferencesManager.preferences.user,
                injectBaseSupportUseCases.preferencesManager.preferences.companyId
            ),
            DialogActionFunction(this, 3)
        )
    }

    final override fun showPopup() {
        super.showPopup()

        // The domain is read once and captured by both listeners, so close and go-to results are
        // handled for the domain active at setup.
        val domain = getDomainFromComponentName()
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_POPUP_CLOSE",
            this,
            PopUpResultListener(this, domain, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_POPUP_GO_TO",
            this,
            PopUpResultListener(this, domain, 1)
        )
    }

    companion object {
        /**
         * A static entry point that takes the activity explicitly, letting handlers outside the
         * instance show pop-ups against its fields and fragment manager.
         */
        fun showNotificationPopUp(
            context: BaseSupportActivity<*>,
            domain: String,
            notificationPopUp: NotificationPopUp
        ) {
            val tracker: AnalyticsTracker = context.injectBaseSupportAnalytics.second
            // Analytics are sent only when enabled, but the pop-up below is shown either way.
            if (DeviceUtil.isAnalyticsEnabled()) {
                val analyticsBundle = tracker.bundleForDomain(domain)
                analyticsBundle.putStringAnalytics("id_popup", notificationPopUp.id)
                tracker.sendResizedEvent(analyticsBundle, "popup_show_popup")
                tracker.setUserProperties()
            }

            // Skips showing anything while the activity is finishing, so no dialog transaction
            // starts on a closing screen.
            if (!context.isFinishing) {
                if (notificationPopUp.type == PopUpTypeEnum.PREDICTION.value) {
                    // The prediction dialog is built only inside this block, which hands over
                    // expirationAt as the block's destructured value.
                    requireNotNullAndNotBlank(
                        notificationPopUp.expirationAt
                    ) { (expirationAt) ->
                        context.signupFreeLayout?.dismiss()
                        context.signupFreeLayout = null
                        context.signupFreeLayout = PredictionPopUpDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("BUNDLE_POPUP_NOTIFICATION_ID", notificationPopUp.id)
                                putString("BUNDLE_POPUP_URL_IMAGE", notificationPopUp.imageUrlMobile)
                                putString("BUNDLE_POPUP_EXPIRATION_AT", expirationAt)
                                putParcelable("BUNDLE_POPUP_FORM_INFORMATION", notificationPopUp.formInformation)
                                putString("BUNDLE_POP_UP_DOMAIN", domain)
                            }
                        }
                        context.signupFreeLayout?.show(
                            context.supportFragmentManager,
                            PredictionPopUpDialogFragment::class.java.simpleName
                        )
                    }
                } else {
                    // Unlike the prediction branch, this bundle carries a call-to-action and no
                    // expiration date or domain.
                    val bundle = Bundle()
                    bundle.putString(
                        "BUNDLE_POPUP_NOTIFICATION_ID",
                        notificationPopUp.id
                    )
                    bundle.putString(
                        "BUNDLE_POPUP_URL_IMAGE",
                        notificationPopUp.imageUrlMobile
                    )
                    bundle.putParcelable(
                        "BUNDLE_POPUP_CALL_TO_ACTION_MOBILE",
                        notificationPopUp.callToActionMobile
                    )

                    // A previous generic pop-up is dismissed first; the safe call means nothing
                    // happens when none was shown.
                    context.notificationPopUpDialog?.dismiss()
                    context.notificationPopUpDialog = NotificationPopUpDialogFragment()
                    context.notificationPopUpDialog?.arguments = bundle
                    context.notificationPopUpDialog?.show(
                        context.supportFragmentManager,
                        NotificationPopUpDialogFragment::class.simpleName.toString()
                    )
                }
            }
        }
    }
}
