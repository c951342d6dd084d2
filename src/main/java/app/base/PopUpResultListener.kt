/*
 * Fragment result listener for pop-up outcomes, chosen by type. Type 0 handles a close: it marks
 * the pop-up as seen, also stores today's date as hidden for prediction pop-ups, and logs a close
 * event. Other types handle the call-to-action: they mark the pop-up seen and log a go-to-action
 * event. They then build an Intent from the CallToActionMobile and the stored user, company and
 * store, start it and finish this activity. Analytics use the second tracker of the activity's
 * injected pair and are sent only when analytics is enabled.
 */
package app.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.analytics.AnalyticsTracker
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.PopUpTypeEnum
import pe.quadeto.gestiona.common.ktx.goToActionPopUp
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.CallToActionMobile
import pe.quadeto.gestiona.common.model.PopUpDateHidden
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

class PopUpResultListener(
    val activity: BaseSupportActivity<*>,
    val domain: String,
    val type: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (type) {
            0 -> {
                val popUpNotificationId: String? =
                    result.getString("BUNDLE_POPUP_NOTIFICATION_ID")
                // A missing type defaults to informative, so only an explicit prediction type
                // triggers the hidden-date record.
                val popUpType: String? =
                    result.getString("BUNDLE_POPUP_TYPE", PopUpTypeEnum.INFORMATIVE.value)

                // The id is saved as read from the result, even when it is null.
                activity.injectBaseSupportUseCases.preferencesManager.preferences.savePopUpIdSeen(popUpNotificationId)

                if (popUpType == PopUpTypeEnum.PREDICTION.value) {
                    // Today's date, formatted by CalendarUtil, is stored with the pop-up id as a
                    // PopUpDateHidden record.
                    val date: String? = CalendarUtil.convertMillisecondsToDateV6(
                        CalendarUtil.getCalendarLima().timeInMillis
                    )
                    val popUpDateHidden = PopUpDateHidden(popUpNotificationId, date.orEmpty())
                    activity.injectBaseSupportUseCases.preferencesManager.preferences.savePopUpDateHidden(popUpDateHidden)
                }

                val analytics: AnalyticsTracker = activity.injectBaseSupportAnalytics.second
                if (DeviceUtil.isAnalyticsEnabled()) {
                    // In this branch bundleForDomain builds the domain bundle, while the other
                    // branch chooses it inline, and the pop-up id is added before sending.
                    val bundle = analytics.bundleForDomain(domain)
                    bundle.putStringAnalytics("id_popup", popUpNotificationId)
                    analytics.sendResizedEvent(bundle, "popup_close_popup_btn_click")
                    analytics.setUserProperties()
                }
            }
            else -> {
                val popUpNotificationId: String? =
                    result.getString("BUNDLE_POPUP_NOTIFICATION_ID")
                // This uses the same version split as for notifications: API 33 and later use the
                // typed extractor, and older versions use the deprecated call with a safe cast,
                // which gives null when the value is absent.
                val popUpCallToActionMobile: CallToActionMobile? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleExtractors.extractCallToActionMobile(result)
                    } else {
                        @Suppress("DEPRECATION")
                        result.getParcelable<Parcelable>(
                            "BUNDLE_POPUP_CALL_TO_ACTION_MOBILE"
                        ) as? CallToActionMobile
                    }

                activity.injectBaseSupportUseCases.preferencesManager.preferences.savePopUpIdSeen(popUpNotificationId)

                val analytics: AnalyticsTracker = activity.injectBaseSupportAnalytics.second
                if (DeviceUtil.isAnalyticsEnabled()) {
                    // The integrator, invoice and notebook domains each get their own bundle, and
                    // any other domain gets an empty one.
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
                    bundle.putStringAnalytics("id_popup", popUpNotificationId)
                    analytics.sendResizedEvent(bundle, "popup_go_to_action_btn_click")
                    analytics.setUserProperties()
                }

                activity.injectBaseSupportUseCases.preferencesManager.preferences.savePopUpIdSeen(popUpNotificationId)

                // Without a call-to-action no Intent is built and the activity stays open.
                val intent: Intent? = popUpCallToActionMobile?.let {
                    activity.goToActionPopUp(
                        activity.injectBaseSupportUseCases.preferencesManager.preferences.getUser(),
                        activity.injectBaseSupportUseCases.preferencesManager.preferences.getCompanyId(),
                        activity.injectBaseSupportUseCases.preferencesManager.preferences.getStoreId(),
                        it
                    )
                }
                if (intent != null) {
                    activity.startActivity(intent)
                    // Finishing right after startActivity takes this screen off the back stack.
                    activity.finish()
                }
            }
        }
    }
}
