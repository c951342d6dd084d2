/*
 * Fragment result listener whose action is chosen by type. Type 0 reads a SubscriptionNotification
 * from the result and shows it in a new SubscriptionInfoDialogFragment. Type 1 opens the
 * integrator dashboard on the plans screen. Any other type logs a support-button analytics event
 * and then sends the support message to the support number. Every branch acts through the passed
 * activity, reading or replacing its subscriptionInfoDialog and its injected analytics.
 */
package app.base

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.analytics.AnalyticsTracker
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.IntegratorTypeScreenEnum
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.dialog.SubscriptionInfoDialogFragment
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.model.SubscriptionNotification
import pe.quadeto.gestiona.common.util.DeviceUtil

class DashboardResultListener(val activity: BaseSupportActivity<*>, val type: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (type) {
            0 -> {
                // On API 33 and later the typed extractor is used, while older versions fall back
                // to the deprecated untyped getParcelable with a safe cast, so a missing or
                // wrongly typed value yields null.
                val subscriptionNotification: SubscriptionNotification? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleExtractors.extractSubscriptionNotification(result)
                    } else {
                        @Suppress("DEPRECATION")
                        result.getParcelable<Parcelable>(
                            "BUNDLE_SUBSCRIPTION_NOTIFICATION"
                        ) as? SubscriptionNotification
                    }
                // When the result carries no notification, no dialog is shown.
                if (subscriptionNotification != null) {
                    // The notification is copied into a new Bundle under the same key so it
                    // becomes the dialog's arguments.
                    val subscriptionNotificationBundle = Bundle().apply {
                        putParcelable(
                            "BUNDLE_SUBSCRIPTION_NOTIFICATION",
                            subscriptionNotification
                        )
                    }
                    // Dismiss any dialog already held so that only the new one stays visible and
                    // the activity field points to it.
                    activity.subscriptionInfoDialog?.dismiss()
                    activity.subscriptionInfoDialog = SubscriptionInfoDialogFragment().apply {
                        arguments = subscriptionNotificationBundle
                    }
                    activity.subscriptionInfoDialog?.show(
                        activity.supportFragmentManager,
                        SubscriptionInfoDialogFragment::class.simpleName.toString()
                    )
                }
            }
            1 -> {
                // These extras make the integrator screen open in subscription mode on the plans
                // functionality.
                val plansBundle = Bundle().apply {
                    putString(
                        "BUNDLE_TYPE_SCREEN",
                        IntegratorTypeScreenEnum.SUBSCRIPTION.value
                    )
                    putInt(
                        "BUNDLE_SUBSCRIPTION_FUNCTIONALITY_ID",
                        MenuSubscriptionIdEnum.ID_PLANS.value
                    )
                }
                // The activity is started by class name, and NavigateExtrasFunction type 0 copies
                // plansBundle into its Intent.
                activity.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                    true,
                    true,
                    setup = NavigateExtrasFunction(0, plansBundle)
                )
            }
            else -> {
                // This branch uses the first AnalyticsTracker of the injected pair.
                val analytics: AnalyticsTracker = activity.injectBaseSupportAnalytics.first
                val domain: String = activity.getDomainFromComponentName()
                // Tracking runs only when analytics is enabled, but the support message is sent
                // either way.
                if (DeviceUtil.isAnalyticsEnabled()) {
                    // The domain picks the event bundle, and an unrecognised domain gets an empty
                    // Bundle.
                    val bundle: Bundle = when (domain) {
                        DomainEnum.INTEGRATOR.value -> {
                            AnalyticsTracker.createIntegratorBundle()
                        }
                        DomainEnum.INVOICE.value -> {
                            analytics.createInvoiceBundle()
                        }
                        DomainEnum.NOTEBOOK.value -> {
                            analytics.createNotebookBundle()
                        }
                        else -> Bundle()
                    }
                    analytics.sendResizedEvent(
                        bundle,
                        "boton_soporte_btn_click"
                    )
                    analytics.setUserProperties()
                }
                // A null or blank BUNDLE_MESSAGE_SUPPORT becomes an empty string through
                // EmptyStringSupplier.
                val message: String =
                    result.getString("BUNDLE_MESSAGE_SUPPORT")
                        .ifNullOrBlank(EmptyStringSupplier)
                activity.sendMessageByWhatsapp(
                    DeviceUtil.getNumberSupport(),
                    message
                )
            }
        }
    }

}
