/*
 * Turns notification data (push payloads arriving as a string map or a Bundle, stored Notification
 * records, and pop-up call-to-action objects) into an Intent that opens the matching app screen.
 * It also provides helpers that pick a notification icon and filter notifications by audience.
 * getIntentByType is the push entry point: it reads and trims the payload fields, falls back to
 * the launcher when there is no session or the target company/store does not match, then
 * dispatches on the type code to goToIntegratorModule, goToInvoicingModule or goToNotebookModule.
 * Each module helper switches on the section string, mostly gates on permissions and subscription
 * rules, optionally fires an analytics event, and returns an Intent whose Bundle names the target
 * screen or record id. Whenever the push path ends without an Intent, it records a launcher
 * analytics event and returns the launcher activity Intent instead, so its result is never null.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import pe.quadeto.gestiona.common.ActivationTypeNotificationEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.IntegratorTypeScreenEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.LearnIdEnum
import pe.quadeto.gestiona.common.MyAccountIdEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.NotificationEnum
import pe.quadeto.gestiona.common.NotificationTypeNotificationEnum
import pe.quadeto.gestiona.common.ObserverTypeNotificationEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.common.interfaces.notifications.BaseIntegratorDataAnalytics
import pe.quadeto.gestiona.common.interfaces.notifications.BaseInvoicingDataAnalytics
import pe.quadeto.gestiona.common.interfaces.notifications.BaseNotebookDataAnalytics
import pe.quadeto.gestiona.common.interfaces.notifications.BasePreferenceDataNotification
import pe.quadeto.gestiona.common.model.CallToActionMobile
import pe.quadeto.gestiona.common.model.IntegratorPermissionItem
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.Notification
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.navigateToActivityFromNotification

import timber.log.Timber

/**
 * Builds the Intent for a tapped push notification; the result is never null, because every path
 * without a module Intent ends in getIntentAndSendEventToLauncherScreen. Payload fields come from
 * dataForeground or dataBackground. When both are passed, the Bundle block runs second and its
 * values replace the map's, including the activation type. When neither is passed, every field
 * stays null, no type branch matches, and the launcher Intent is returned. The three analytics
 * objects are required because the launcher fallback may report to any of them depending on the
 * domain.
 */
@Throws(Exception::class)
fun Context.getIntentByType(basePreferenceData: BasePreferenceDataNotification,
                            baseIntegratorData: BaseIntegratorDataAnalytics,
                            baseInvoicingData: BaseInvoicingDataAnalytics,
                            baseNotebookData: BaseNotebookDataAnalytics,
                            dataForeground: Map<String, String>? = null,
                            dataBackground: Bundle? = null): Intent {
    // These are declared without initial values; the if/else below assigns every one of them on
    // both branches, which is what lets the later reads compile.
    var domain: String?
    var section: String?
    var notificationId: String?
    var storeIdNotification: String?
    var companyIdNotification: String?
    var notificationType: String?
    var notificationFileName: String?
    var notificationFileExtention: String?
    var notificationUrl: String?
    var activationType: String?
    var typeNotification: String?

    var launchInvoicingModule: Intent? = null

    // Foreground payloads are a plain string map; a missing key yields null, and trim only runs on
    // present values, so "  12 " becomes "12".
    if (dataForeground != null) {
        domain = dataForeground["domain"]?.trim()
        section = dataForeground["section"]?.trim()
        notificationId = dataForeground["id"]?.trim()
        storeIdNotification = dataForeground["storeId"]?.trim()
        companyIdNotification = dataForeground["companyId"]?.trim()
        typeNotification = dataForeground["type"]?.trim()
        notificationUrl = dataForeground["url"]?.trim()
        notificationFileExtention = dataForeground["extension"]?.trim()
        notificationFileName = dataForeground["fileName"]?.trim()

        // For a map payload the activation type is FOREGROUND and the notification type is PUSH;
        // these two labels only travel on to analytics calls and the log line.
        activationType = ActivationTypeNotificationEnum.FOREGROUND.value
        notificationType = NotificationTypeNotificationEnum.PUSH.value

        // Inside Timber.run, tag applies to the next log call only, so it must come right before
        // d. The fields are joined with single spaces, and a null field is appended as the text
        // "null".
        Timber.run {
            tag("RCS-NOTIFICATION")
            buildString {
                append(activationType)
                append(" ")
                append(companyIdNotification)
                append(" ")
                append(storeIdNotification)
                append(" ")
                append(typeNotification)
                append(" ")
                append(section)
                append(" ")
                append(domain)
                append(" ")
                append(notificationId)
            }.let {
                // Logs the assembled line at debug level under the tag set just above.
                d(it)
            }
        }
    } else {
        // With no map payload, every field is nulled so that the Bundle block or the later checks
        // see a defined value. Example: both sources null means typeNotification is null and no
        // branch in the later when runs.
        domain = null
        section = null
        notificationId = null
        storeIdNotification = null
        companyIdNotification = null
        notificationType = null
        typeNotification = null
        notificationUrl = null
        notificationFileExtention = null
        notificationFileName = null
        activationType = null
    }

    // Background payloads arrive as a Bundle; getString returns null for an absent key or a
    // non-String value, and those nulls pass through the safe trim untouched.
    if (dataBackground != null) {
        // Keys match the foreground map exactly ("domain", "section", "id", "storeId",
        // "companyId", "type", "url", "extension", "fileName"), so both sources feed the same
        // downstream logic.
        domain = dataBackground.getString("domain")?.trim()
        section = dataBackground.getString("section")?.trim()
        notificationId = dataBackground.getString("id")?.trim()
        storeIdNotification = dataBackground.getString("storeId")?.trim()
        companyIdNotification = dataBackground.getString("companyId")?.trim()
        typeNotification = dataBackground.getString("type")?.trim()
        notificationUrl = dataBackground.getString("url")?.trim()
        notificationFileExtention = dataBackground.getString("extension")?.trim()
        notificationFileName = dataBackground.getString("fileName")?.trim()

        // The Bundle path is marked BACKGROUND. Because this block runs after the map block, it
        // wins when both sources are supplied.
        activationType = ActivationTypeNotificationEnum.BACKGROUND.value
        notificationType = NotificationTypeNotificationEnum.PUSH.value

        // Same debug line as the foreground path; only the activation type at the front differs.
        Timber.run {
            tag("RCS-NOTIFICATION")
            buildString {
                append(activationType)
                append(" ")
                append(companyIdNotification)
                append(" ")
                append(storeIdNotification)
                append(" ")
                append(typeNotification)
                append(" ")
                append(section)
                append(" ")
                append(domain)
                append(" ")
                append(notificationId)
            }.let {
                d(it)
            }
        }
    }

    // A saved user plus a non-blank company id and store id are all needed before any target
    // matching. Example: companyId saved as "" gives isNullOrBlank true, and the launcher is
    // returned.
    if (basePreferenceData.user == null ||
            basePreferenceData.companyId.isNullOrBlank() ||
            basePreferenceData.storeId.isNullOrBlank()) {
        // Sends the launcher analytics event for the payload's domain and returns the launcher
        // Intent.
        return getIntentAndSendEventToLauncherScreen(
                domain, section, notificationType, activationType, baseIntegratorData, baseInvoicingData, baseNotebookData)
    }

    // Match the notification target against the saved company and store
    val typeUser = when {
        // Branch order matters: a blank target company is classified GLOBAL before any id
        // comparison. Example with saved company "10" and store "5": payload company "10" with
        // blank store gives ALL_STORES_OF_COMPANY; company "10" with store "5" gives
        // SPECIFIC_STORE; company "10" with store "7", or company "11", gives DEFAULT.
        companyIdNotification.isNullOrBlank() -> NotificationEnum.GLOBAL
        (basePreferenceData.companyId == companyIdNotification) &&
                (storeIdNotification.isNullOrBlank()) -> NotificationEnum.ALL_STORES_OF_COMPANY
        (basePreferenceData.companyId == companyIdNotification) &&
                (basePreferenceData.storeId == storeIdNotification) &&
                !storeIdNotification.isNullOrBlank() -> NotificationEnum.SPECIFIC_STORE
        else -> NotificationEnum.DEFAULT
    }

    // A notification aimed at another company or store opens nothing specific; only the launcher
    // is returned.
    if (typeUser == NotificationEnum.DEFAULT) {
        return getIntentAndSendEventToLauncherScreen(
                domain, section, notificationType, activationType, baseIntegratorData, baseInvoicingData, baseNotebookData)
    }

    // Permissions are resolved once for the payload's domain and shared by whichever module helper
    // runs below.
    val permissionsUser = getPermissionsByDomain(basePreferenceData.user, basePreferenceData.companyId, basePreferenceData.storeId, domain)
    // orEmpty turns a missing rule list into an empty one, so the helpers' subscription checks
    // receive a non-null list.
    val listSubscriptionRules = basePreferenceData.user?.listSubscriptionRules.orEmpty()

    // Only the codes "2", "3" and "4" build an Intent here. Any other code, or null, leaves
    // launchInvoicingModule null, and control reaches the launcher fallback at the end.
    when (typeNotification) {
        // Open a module screen
        "2" -> {
            // Module screens also need a user id, a service token and both module codes stored. If
            // any is blank, no module Intent is built and the launcher is returned.
            if (basePreferenceData.user != null &&
                    !basePreferenceData.userId.isNullOrBlank() &&
                    !basePreferenceData.serviceToken.isNullOrBlank() &&
                    !basePreferenceData.invoiceCode.isNullOrBlank() &&
                    !basePreferenceData.notebookCode.isNullOrBlank()) {

                // The domain value selects the module helper; a domain matching none of the three
                // leaves the Intent null.
                if (domain == DomainEnum.INTEGRATOR.value) {
                    launchInvoicingModule = goToIntegratorModule(
                            baseIntegratorData,
                            section,
                            notificationType,
                            activationType,
                            permissionsUser,
                            listSubscriptionRules)
                } else if (domain == DomainEnum.INVOICE.value) {
                    // The invoicing module opens only when the saved store is found and has
                    // electronic receipts enabled. A null store or a false flag leaves the Intent
                    // null, which leads to the launcher.
                    val store = findStoreSaved(basePreferenceData.user, basePreferenceData.companyId, basePreferenceData.storeId)
                    if (store?.isUseElectronicReceipt == true) {
                        // Invoicing and notebook helpers also receive typeUser and the
                        // notification id, because their detail sections open a record screen only
                        // for SPECIFIC_STORE with a non-blank id.
                        launchInvoicingModule = goToInvoicingModule(
                                baseInvoicingData,
                                section,
                                notificationType,
                                activationType,
                                permissionsUser,
                                listSubscriptionRules,
                                typeUser,
                                notificationId)
                    }
                } else if (domain == DomainEnum.NOTEBOOK.value) {
                    // Notebook routing gets the same arguments as invoicing, but there is no
                    // electronic-receipt check.
                    launchInvoicingModule = goToNotebookModule(
                            baseNotebookData,
                            section,
                            notificationType,
                            activationType,
                            permissionsUser,
                            listSubscriptionRules,
                            typeUser,
                            notificationId)
                }

            }
        }

        // Download a file from the products screen
        "4" -> {
            // This download case is gated on the product module's download-Excel action code, not
            // on the product list code.
            val notebookPermissionItem = NotebookPermissionItem.ProductPermission
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            notebookPermissionItem.moduleCode,
                            notebookPermissionItem.accessDownloadExcelProductCode)) {
                // URL, extension and file name must all be non-blank. If any is missing, nothing
                // is built and the launcher is returned.
                if (!notificationUrl.isNullOrBlank() &&
                        !notificationFileExtention.isNullOrBlank() &&
                        !notificationFileName.isNullOrBlank()) {
                    // The notebook dashboard receives the products tab plus the download flag and
                    // the three file fields under fixed keys; the receiving screen reads these
                    // same key strings.
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PRODUCTS.value)
                    bundle.putBoolean("BUNDLE_IS_DOWNLOAD", true)
                    bundle.putString("BUNDLE_DOWNLOAD_EXTENSION", notificationFileExtention)
                    bundle.putString("BUNDLE_DOWNLOAD_FILENAME", notificationFileName)
                    bundle.putString("BUNDLE_DOWNLOAD_URL", notificationUrl)
                    // The notebook dashboard is addressed by its class name; the trailing true is
                    // passed to navigateToActivityFromNotification unchanged.
                    launchInvoicingModule = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }

        // Open a web link
        "3" -> {
            // A link needs only a non-blank URL; no permission or module code check applies to
            // this case.
            if (!notificationUrl.isNullOrBlank()) {
                // ACTION_VIEW with the parsed Uri lets the system pick an app able to display the
                // link.
                launchInvoicingModule = Intent(Intent.ACTION_VIEW)
                launchInvoicingModule.data = Uri.parse(notificationUrl)
                // The launcher analytics event is recorded here as well, and the link Intent is
                // still what gets returned.
                sendEventToLauncherScreen(domain, section, notificationType, activationType, baseIntegratorData, baseInvoicingData, baseNotebookData)
            }
        }
    }

    // Reached when the type branch produced nothing, for example "2" with a section the module
    // helper does not handle or a failed permission check.
    if (launchInvoicingModule == null) {
        return getIntentAndSendEventToLauncherScreen(domain, section, notificationType, activationType, baseIntegratorData, baseInvoicingData, baseNotebookData)
    }
    // A module, download or link Intent built above is returned as is.
    return launchInvoicingModule
}

/**
 * Builds the Intent for a stored notification opened from inside the app. Unlike getIntentByType,
 * it has no session guard, no target matching and no launcher fallback, so it returns null when
 * the type or section leads nowhere. Module helpers get null analytics, launchAnalytics false and
 * isTask false; the SOCKET and BACKGROUND labels are passed but only reach skipped analytics
 * calls.
 */
fun Context.goToDetailNotification(user: User?, companyId: String?, storeId: String?, mNotification: Notification): Intent? {
    var launchInvoicingModule: Intent? = null

    // data may be null; the domain is then null and the permission lookup receives null.
    val permissionsUser = getPermissionsByDomain(user, companyId, storeId, mNotification.data?.domain)
    // An absent user yields an empty rule list, so any subscription-gated section fails its check.
    val listSubscriptionRules = user?.listSubscriptionRules.orEmpty()

    // Only "2" (module screen) and "3" (link) produce an Intent; other codes return null.
    when (mNotification.data?.type) {
        "2" -> {
            val domain = mNotification.data?.domain
            if (domain == DomainEnum.INTEGRATOR.value) {
                // The trailing false, false turn off analytics and pass isTask false, so each
                // integrator screen is opened with false.
                launchInvoicingModule = goToIntegratorModule(
                        null,
                        mNotification.data?.section,
                        NotificationTypeNotificationEnum.SOCKET.value,
                        ActivationTypeNotificationEnum.BACKGROUND.value,
                        permissionsUser,
                        listSubscriptionRules,
                        false,
                        false)
            } else if (domain == DomainEnum.INVOICE.value) {
                // typeUser is fixed at SPECIFIC_STORE, so a detail section with a non-blank id
                // opens the record screen directly. Example: VOUCHER_DETAIL with id "81" opens the
                // voucher info screen. There is no electronic-receipt check on this path.
                launchInvoicingModule = goToInvoicingModule(
                        null,
                        mNotification.data?.section,
                        NotificationTypeNotificationEnum.SOCKET.value,
                        ActivationTypeNotificationEnum.BACKGROUND.value,
                        permissionsUser,
                        listSubscriptionRules,
                        NotificationEnum.SPECIFIC_STORE,
                        mNotification.data?.id,
                        false,
                        false)
            } else if (domain == DomainEnum.NOTEBOOK.value) {
                // Notebook routing mirrors the invoicing call: SPECIFIC_STORE, the stored
                // notification id, no analytics, and isTask false for record screens.
                launchInvoicingModule = goToNotebookModule(
                        null,
                        mNotification.data?.section,
                        NotificationTypeNotificationEnum.SOCKET.value,
                        ActivationTypeNotificationEnum.BACKGROUND.value,
                        permissionsUser,
                        listSubscriptionRules,
                        NotificationEnum.SPECIFIC_STORE,
                        mNotification.data?.id,
                        false,
                        false)
            }
        }

        "3" -> {
            // The URL is read from the data object twice; the blank check here guarantees the
            // second read is non-blank when Uri.parse runs.
            if (!mNotification.data?.url.isNullOrBlank()) {
                launchInvoicingModule = Intent(Intent.ACTION_VIEW)
                launchInvoicingModule.data = Uri.parse(mNotification.data?.url)
            }
        }
    }

    // Null means nothing matched, and the caller must handle the absence of an Intent.
    return launchInvoicingModule
}

/**
 * Routes a pop-up call to action to a module screen by domain and section. Notification and
 * activation labels are null, and the id is null, so every detail section takes its list branch.
 * Example: INVOICE with section VOUCHER_DETAIL opens the invoicing dashboard on the vouchers tab.
 * An unknown domain, or a failed permission check, returns null.
 */
fun Context.goToActionPopUp(user: User?, companyId: String?, storeId: String?, callToActionMobile: CallToActionMobile): Intent? {
    val section: String? = callToActionMobile.section
    val domain: String? = callToActionMobile.domain
    // Permissions are looked up for the call-to-action's own domain, before the domain switch.
    val permissionsUser = getPermissionsByDomain(user, companyId, storeId, domain)
    val listSubscriptionRules = user?.listSubscriptionRules.orEmpty()
    var launchInvoicingModule: Intent? = null
    when (domain) {
        DomainEnum.INTEGRATOR.value -> {
            // The integrator helper takes no typeUser or id; false, false disable analytics and
            // make every integrator screen open with false.
            launchInvoicingModule = goToIntegratorModule(null, section, null, null, permissionsUser, listSubscriptionRules, false, false)
        }
        DomainEnum.INVOICE.value -> {
            // Passing SPECIFIC_STORE with a null id still fails the detail-branch condition, which
            // needs a non-blank id, so only list tabs can result.
            launchInvoicingModule = goToInvoicingModule(null, section, null, null, permissionsUser, listSubscriptionRules, NotificationEnum.SPECIFIC_STORE, null, false, false)
        }
        DomainEnum.NOTEBOOK.value -> {
            launchInvoicingModule = goToNotebookModule(null, section, null, null, permissionsUser, listSubscriptionRules, NotificationEnum.SPECIFIC_STORE, null, false, false)
        }
    }
    // Stays null when the domain is none of the three values.
    return launchInvoicingModule
}


/**
 * Shared launcher fallback. It records the launcher analytics event first and then returns the
 * launcher Intent, so every fallback in getIntentByType both reports and navigates.
 */
private fun Context.getIntentAndSendEventToLauncherScreen(
        domain: String?,
        section: String?,
        notificationType: String?,
        activationType: String?,
        baseIntegratorData: BaseIntegratorDataAnalytics,
        baseInvoicingData: BaseInvoicingDataAnalytics,
        baseNotebookData: BaseNotebookDataAnalytics): Intent {
    sendEventToLauncherScreen(domain, section, notificationType, activationType, baseIntegratorData, baseInvoicingData, baseNotebookData)
    // The launcher activity is addressed by class name; true is passed through to
    // navigateToActivityFromNotification.
    return navigateToActivityFromNotification("pe.quadeto.gestiona.launcher.LauncherActivity", true)
}

/**
 * Picks a drawable for a notification. Only type "2" looks at the section, and only NEW_QUOTE and
 * QUOTATION_DETAIL also look at the domain. Example: ("2", "PRINTERS", any) gives the printer
 * icon; ("2", "QUOTATION_DETAIL", null) gives the general icon; ("1", anything) gives the general
 * icon.
 */
fun notificationIconByType(type: String?, section: String?, domain: String?): Int {
    return when (type) {
        "1" -> {
            // Type "1" always maps to the general icon, whatever the section or domain.
            R.drawable.ic_notification_general
        }
        "2" -> {
            // Section names here are the same strings the module helpers switch on; a section
            // missing from this list falls to the general icon.
            when (section) {
                "SETTINGS" -> R.drawable.ic_notification_settings
                "NEW_REGISTER" -> R.drawable.ic_notification_general
                "DASHBOARD_INTEGRATOR" -> R.drawable.ic_notification_general
                "CONTROL_SHEET_LIST" -> R.drawable.ic_notification_detail
                "NEW_QUOTE" -> when (domain) {
                    // Every NEW_QUOTE branch yields the same general icon, whichever domain is
                    // given.
                    DomainEnum.INVOICE.value -> R.drawable.ic_notification_general
                    DomainEnum.NOTEBOOK.value -> R.drawable.ic_notification_general
                    else -> R.drawable.ic_notification_general
                }
                "CREDIT_NOTE_LIST" -> R.drawable.ic_notification_detail
                "PRINTERS" -> R.drawable.ic_notification_printer
                "CREDIT_NOTE_DETAIL" -> R.drawable.ic_notification_detail
                "LEARN" -> R.drawable.ic_notification_detail
                "VOUCHER_DETAIL" -> R.drawable.ic_notification_detail
                "QUOTATION_LIST" -> R.drawable.ic_notification_detail
                "QUOTATION_DETAIL" -> when (domain) {
                    // QUOTATION_DETAIL shows the detail icon only for the invoicing or notebook
                    // domain; any other domain, including null, gets the general icon.
                    DomainEnum.INVOICE.value -> R.drawable.ic_notification_detail
                    DomainEnum.NOTEBOOK.value -> R.drawable.ic_notification_detail
                    else -> R.drawable.ic_notification_general
                }
                "TERMS_AND_CONDITIONS" -> R.drawable.ic_notification_detail
                "CONTROL_SHEET_DETAIL" -> R.drawable.ic_notification_detail
                "NEW_VOUCHER" -> R.drawable.ic_notification_general
                "VOUCHER_LIST" -> R.drawable.ic_notification_detail
                else -> R.drawable.ic_notification_general
            }
        }
        "3" -> {
            // Link notifications ("3") use the general icon.
            R.drawable.ic_notification_general
        }
        else -> {
            // Unknown or null types, including the download type "4", fall back to the general
            // icon.
            R.drawable.ic_notification_general
        }
    }
}

/**
 * Calls reviewInvoicingNotification at most once, when the notification's observer type matches
 * the caller's scope. The USER, STORE and COMPANY checks compare the matching saved id, and ALL
 * needs no id. An unrecognised observer type, or a mismatched id, drops the notification without
 * calling back.
 */
fun validateNotification(userId: String?, storeId: String?, companyId: String?,
                         notification: Notification, reviewInvoicingNotification: (Notification) -> Unit) {
    // A USER notification passes only when its userId equals the saved one. Kotlin == treats two
    // nulls as equal, so a null saved id also matches a null notification id.
    if (notification.observerType == ObserverTypeNotificationEnum.USER.value &&
        userId == notification.userId) {
        // Each branch hands the unchanged notification to the callback; the callback decides what
        // reviewing it means.
        reviewInvoicingNotification(notification)
    } else if (notification.observerType == ObserverTypeNotificationEnum.STORE.value &&
               storeId == notification.storeId) {
        // A STORE notification is compared by store id. Example: saved store "5" with a
        // notification store "5" passes; "7" is dropped.
        reviewInvoicingNotification(notification)
    } else if (notification.observerType == ObserverTypeNotificationEnum.COMPANY.value &&
               companyId == notification.companyId) {
        // A COMPANY notification is compared by company id only; the store is ignored.
        reviewInvoicingNotification(notification)
    } else if (notification.observerType == ObserverTypeNotificationEnum.ALL.value) {
        reviewInvoicingNotification(notification)
    }
}


/* private presentation */

private fun Context.goToNotebookModule(
        baseData: BaseNotebookDataAnalytics?,
        section: String?,
        notificationType: String?,
        activationType: String?,
        permissionsUser: List<Permission>,
        listSubscriptionRules: List<SubscriptionRule>,
        typeUser: NotificationEnum,
        notificationId: String?,
        launchAnalytics: Boolean = true,
        isTask: Boolean = true,
): Intent? {

    // Maps a notebook section to an Intent, or returns null for an unknown section or a failed
    // gate. List sections open the notebook dashboard on a tab and always pass true. Detail
    // sections open the record screen with isTask only when the id is non-blank and typeUser is
    // SPECIFIC_STORE; otherwise they open the matching dashboard tab. A null baseData, or
    // launchAnalytics false, skips the event.
    var intent: Intent? = null
    // One Bundle serves the whole call, because only one section branch runs and fills it.
    val bundle = Bundle()

    // Section strings are compared exactly; a case or spelling difference falls through every
    // branch and null is returned.
    when (section) {

        /* Dashboard Notebook */
        "CONTROL_SHEET_LIST" -> {
            // Register list needs both the register module and its list-access action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.RegisterPermission.moduleCode,
                            NotebookPermissionItem.RegisterPermission.accessRegisterListCode
                    )
            ) {
                if (launchAnalytics) {
                    // The safe call makes analytics optional. goToDetailNotification and
                    // goToActionPopUp pass null here.
                    baseData?.fbaShowRegisterListBtnClick(section, notificationType, activationType)
                }
                // BUNDLE_TYPE_SCREEN tells the notebook dashboard which tab to show; list screens
                // carry no record id.
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
                // apply attaches the extras to the Intent returned by
                // navigateToActivityFromNotification and yields that same Intent.
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "DELIVERY_LIST" -> {
            // Delivery is gated on the module being enabled, with no action code.
            if (permissionsUser.validateModuleIsEnabled(NotebookPermissionItem.DeliveryPermission.moduleCode)) {
                if (launchAnalytics) {
                    baseData?.fbaShowDeliveryListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.DELIVERIES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "NEW_REGISTER" -> {
            // A new register needs the register module plus its new-register action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.RegisterPermission.moduleCode,
                            NotebookPermissionItem.RegisterPermission.accessNewRegisterCode
                    )
            ) {
                if (launchAnalytics) {
                    baseData?.fbaShowNewRegisterBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.NEW_REGISTER.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "NEW_QUOTE" -> {
            // A new quote is gated on the notebook quote module and its new-quote action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.QuotePermission.moduleCode,
                            NotebookPermissionItem.QuotePermission.accessNewQuoteCode
                    )
            ) {
                if (launchAnalytics) {
                    baseData?.fbaShowNewQuoteBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.NEW_QUOTE.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "REPORT_LIST" -> {
            // Reports need both the enabled report module and the Reports subscription rule. If
            // either fails, the result is null.
            if (permissionsUser.validateModuleIsEnabled(NotebookPermissionItem.ReportPermission.moduleCode) &&
                    listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Reports.key)) {
                if (launchAnalytics) {
                    baseData?.fbaShowReportListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REPORTS.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "BALANCE_LIST" -> {
            // Balances require the balance-list action code and the Balance subscription rule
            // together.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.BalancePermission.moduleCode,
                            NotebookPermissionItem.BalancePermission.accessBalanceListCode
                    ) &&
                    listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Balance.key)) {
                if (launchAnalytics) {
                    baseData?.fbaShowBalanceListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.BALANCES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "PRODUCT_LIST" -> {
            // The product list needs the product module's list-access code; no subscription rule
            // is checked.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.ProductPermission.moduleCode,
                            NotebookPermissionItem.ProductPermission.accessProductListCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowProductListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PRODUCTS.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }


        "QUOTATION_LIST" -> {
            // The notebook quote list uses the quote module's list code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.QuotePermission.moduleCode,
                            NotebookPermissionItem.QuotePermission.accessQuoteListCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowQuotationListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.QUOTES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "EXPENSE_LIST" -> {
            // Expenses require the list-access code and the Expenses subscription rule together.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.ExpensePermission.moduleCode,
                            NotebookPermissionItem.ExpensePermission.accessExpenseListCode
                    ) &&
                    listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Expenses.key)) {
                if (launchAnalytics) {
                    baseData?.fbaShowExpenseListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.EXPENSES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "PRODUCT_WITHOUT_STOCK_LIST" -> {
            // Out-of-stock products share the product list permission and tab; only the extra flag
            // at the next step changes what the dashboard shows.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.ProductPermission.moduleCode,
                            NotebookPermissionItem.ProductPermission.accessProductListCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowProductWithoutStockListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PRODUCTS.value)
                // BUNDLE_WITHOUT_STOCK is set only for this section; the plain product list leaves
                // it absent.
                bundle.putBoolean("BUNDLE_WITHOUT_STOCK", true)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }


        "SHOPPING_LIST" -> {
            // Purchases require the purchase-list code and the Purchases subscription rule
            // together.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.PurchasePermission.moduleCode,
                            NotebookPermissionItem.PurchasePermission.accessPurchaseListCode
                    ) &&
                    listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Purchases.key)) {
                if (launchAnalytics) {
                    baseData?.fbaShowPurchaseListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PURCHASES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }


        /* Register */

        "CONTROL_SHEET_DETAIL" -> {
            // This detail pattern repeats for every notebook record type: the permission gate
            // first, then the id/target check selects the record screen or the list tab. A failed
            // permission check gives null rather than a list fallback.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.RegisterPermission.moduleCode,
                            NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode
                    )) {
                // Example: id "55" with SPECIFIC_STORE opens the register screen; id "55" with
                // ALL_STORES_OF_COMPANY, or a blank id with SPECIFIC_STORE, opens the registers
                // tab instead.
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {
                    if (launchAnalytics) {
                        baseData?.fbaShowRegisterListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    // The record id and the from-notification flag are put under the keys the
                    // register info screen reads.
                    bundle.putString("BUNDLE_REGISTER_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)


                    // Record screens pass isTask, so callers that set it false (stored
                    // notifications and pop-ups) open them with false.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity", isTask).apply {
                        putExtras(bundle)
                    }
                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowRegisterDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    // The fallback opens the registers tab on the dashboard, always with true.
                    bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }

        /* Product */

        "PRODUCT_DETAIL" -> {

            // Product detail is gated on the product module's detail action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.ProductPermission.moduleCode,
                            NotebookPermissionItem.ProductPermission.accessDetailProductCode
                    )) {
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowQuotationDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // The product id goes under BUNDLE_INVENTORY_PRODUCT_ID together with the
                    // from-notification flag.
                    bundle.putString("BUNDLE_INVENTORY_PRODUCT_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The product information screen receives isTask like the other record
                    // screens.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.notebook_products.information.InformationProductActivity", isTask).apply {
                        putExtras(bundle)
                    }

                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowQuotationListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    // Without a usable id or a specific-store target, the products tab opens
                    // instead.
                    bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PRODUCTS.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }

        }


        /* Expense */

        "EXPENSE_DETAIL" -> {
            // Expense detail uses the same gate as EXPENSE_LIST: the list-access code plus the
            // Expenses subscription rule.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.ExpensePermission.moduleCode,
                            NotebookPermissionItem.ExpensePermission.accessExpenseListCode
                    ) &&
                    listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Expenses.key)) {
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowExpenseDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // BUNDLE_EXPENSE_ID carries the record id for the expense info screen.
                    bundle.putString("BUNDLE_EXPENSE_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The expense info screen opens with isTask; the list fallback below always
                    // uses true.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoActivity", isTask).apply {
                        putExtras(bundle)
                    }

                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowExpenseListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.EXPENSES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }

        }

        "DELIVERY_DETAIL" -> {
            // Delivery detail, like the delivery list, checks only that the module is enabled.
            if (permissionsUser.validateModuleIsEnabled(NotebookPermissionItem.DeliveryPermission.moduleCode)) {
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowDeliveryDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // Notebook and invoicing delivery screens share the BUNDLE_DELIVERY_ID key but
                    // are different activities.
                    bundle.putString("BUNDLE_DELIVERY_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The notebook delivery record screen is addressed by class name and receives
                    // isTask.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.notebook_deliveries.info.ObriNexActivity", isTask).apply {
                        putExtras(bundle)
                    }

                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowDeliveryListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.DELIVERIES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                        putExtras(bundle)
                    }
                }

            }
        }

        /* Purchase */
        "SHOPPING_DETAIL" -> {
            // Purchase detail reuses the purchase-list gate together with the Purchases
            // subscription rule.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.PurchasePermission.moduleCode,
                            NotebookPermissionItem.PurchasePermission.accessPurchaseListCode
                    ) &&
                    listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Purchases.key)) {

                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowPurchaseDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // BUNDLE_PURCHASE_ID carries the record id.
                    bundle.putString("BUNDLE_PURCHASE_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The purchase record screen receives isTask; its fallback is the purchases
                    // tab.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoActivity", isTask).apply {
                        putExtras(bundle)
                    }

                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowPurchaseListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PURCHASES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                        putExtras(bundle)
                    }
                }

            }
        }

        /* Quote */
        "QUOTATION_DETAIL" -> {
            // Notebook quote detail uses the notebook quote module's detail action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            NotebookPermissionItem.QuotePermission.moduleCode,
                            NotebookPermissionItem.QuotePermission.accessDetailQuoteCode
                    )) {
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowQuotationDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // BUNDLE_QUOTE_ID is the same key the invoicing quote branch uses, but here it
                    // goes to the notebook quote screen.
                    bundle.putString("BUNDLE_QUOTE_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The notebook quote record screen is opened with isTask.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity", isTask).apply {
                        putExtras(bundle)
                    }
                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowQuotationListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.QUOTES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }
    }

    // Null when the section is unknown or its gate failed. Every branch that passes its gate
    // assigns an Intent.
    return intent

}

/**
 * Maps an invoicing section to an Intent, or null. It follows the same pattern as the notebook
 * helper: list sections open the invoicing dashboard on a tab with true, and detail sections open
 * a record screen with isTask only for a non-blank id and a SPECIFIC_STORE target, falling back to
 * the tab. Gates use InvoicingPermissionItem codes; only REPORT_LIST also checks a subscription
 * rule. Analytics fire only when launchAnalytics is true and baseData is non-null.
 */
private fun Context.goToInvoicingModule(
        baseData: BaseInvoicingDataAnalytics?,
        section: String?,
        notificationType: String?,
        activationType: String?,
        permissionsUser: List<Permission>,
        listSubscriptionRules: List<SubscriptionRule>,
        typeUser: NotificationEnum,
        notificationId: String?,
        launchAnalytics: Boolean = true,
        isTask: Boolean = true,
): Intent? {

    // intent stays null unless a branch both matches and passes its permission check.
    var intent: Intent? = null
    // A single Bundle is filled by whichever branch runs and then attached to that branch's
    // Intent.
    val bundle = Bundle()

    // Several section names also exist in the notebook helper; the domain chosen by the caller
    // decides which helper reads them.
    when (section) {

        /* Dashboard Invoicing */
        "QUOTATION_LIST" -> {
            // The invoicing quote list is gated on the invoicing quote module's list code, not the
            // notebook one.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.QuotePermission.moduleCode,
                            InvoicingPermissionItem.QuotePermission.accessQuoteListCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowQuoteListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                // Invoicing tab values come from InvoicingTypeScreenEnum, which the invoicing
                // dashboard reads from BUNDLE_TYPE_SCREEN.
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.QUOTES.value)
                // The invoicing dashboard is addressed by class name; list screens always pass
                // true.
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "DELIVERY_LIST" -> {
            // The delivery list only needs the invoicing delivery module to be enabled.
            if (permissionsUser.validateModuleIsEnabled(InvoicingPermissionItem.DeliveryPermission.moduleCode)) {
                if (launchAnalytics) {
                    baseData?.fbaShowDeliveryListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "REMISSION_GUIDE_LIST" -> {
            // This list is gated on the SolsaRexPermission list code and opens the
            // REMISSION_GUIDES tab.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.SolsaRexPermission.moduleCode,
                            InvoicingPermissionItem.SolsaRexPermission.accessSolsaRexListCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowSolsaRexListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.REMISSION_GUIDES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "NEW_QUOTE" -> {
            // A new quote requires the new-quote action code of the invoicing quote module.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.QuotePermission.moduleCode,
                            InvoicingPermissionItem.QuotePermission.accessNewQuoteCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowNewQuoteBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.NEW_QUOTE.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "REPORT_LIST" -> {
            // Reports need the enabled module and the Reports subscription rule; either failing
            // gives null.
            if (permissionsUser.validateModuleIsEnabled(InvoicingPermissionItem.ReportPermission.moduleCode) &&
                    listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Reports.key)) {
                if (launchAnalytics) {
                    baseData?.fbaShowReportListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.REPORTS.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }

        }

        "VOUCHER_LIST" -> {
            // The voucher list is gated on its list-access action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.VoucherPermission.moduleCode,
                            InvoicingPermissionItem.VoucherPermission.accessVoucherListCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowVoucherListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.VOUCHERS.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "NEW_VOUCHER" -> {
            // A new voucher requires the voucher module's new-voucher action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.VoucherPermission.moduleCode,
                            InvoicingPermissionItem.VoucherPermission.accessNewVoucherCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowNewVoucherBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.NEW_VOUCHER.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }

        "CREDIT_NOTE_LIST" -> {
            // The credit-note list is gated on its list-access action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.CreditNotePermission.moduleCode,
                            InvoicingPermissionItem.CreditNotePermission.accessCreditNoteListCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowCreditNoteListBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.CREDIT_NOTES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                    putExtras(bundle)
                }
            }
        }


        /* Voucher */
        "VOUCHER_DETAIL" -> {
            // Voucher detail needs the detail action code; without it the result is null rather
            // than the voucher list.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.VoucherPermission.moduleCode,
                            InvoicingPermissionItem.VoucherPermission.accessDetailVoucherCode
                    )) {
                // Example: id "81" from goToDetailNotification (always SPECIFIC_STORE) opens the
                // voucher info screen; the same id with a GLOBAL push target opens the vouchers
                // tab.
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowVoucherDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // BUNDLE_VOUCHER_ID and the from-notification flag are what the voucher info
                    // screen reads.
                    bundle.putString("BUNDLE_VOUCHER_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The voucher record screen receives isTask.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity", isTask).apply {
                        putExtras(bundle)
                    }
                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowVoucherListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    // The fallback opens the vouchers tab with true.
                    bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.VOUCHERS.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }

        /* Remission Guide */
        "REMISSION_GUIDE_DETAIL" -> {
            // This detail is gated on the SolsaRexPermission detail code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.SolsaRexPermission.moduleCode,
                            InvoicingPermissionItem.SolsaRexPermission.accessDetailSolsaRexCode
                    )) {
                // The same id and SPECIFIC_STORE rule chooses the record screen over the
                // REMISSION_GUIDES tab.
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowSolsaRexDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // The record id goes under BUNDLE_REMISSION_GUIDE_ID.
                    bundle.putString("BUNDLE_REMISSION_GUIDE_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The record screen is addressed by class name and opened with isTask.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity", isTask).apply {
                        putExtras(bundle)
                    }

                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowSolsaRexListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.REMISSION_GUIDES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }

        /* Quote */
        "QUOTATION_DETAIL" -> {
            // Invoicing quote detail uses the invoicing quote module's detail action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.QuotePermission.moduleCode,
                            InvoicingPermissionItem.QuotePermission.accessDetailQuoteCode
                    )) {
                // The record screen needs a non-blank id and a SPECIFIC_STORE target; otherwise
                // the quotes tab opens.
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowQuotationDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // BUNDLE_QUOTE_ID carries the id for the invoicing quote info screen.
                    bundle.putString("BUNDLE_QUOTE_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The invoicing quote record screen opens with isTask.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity", isTask).apply {
                        putExtras(bundle)
                    }
                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowQuoteListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.QUOTES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }

        "CREDIT_NOTE_DETAIL" -> {
            // Credit-note detail is gated on its detail action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            InvoicingPermissionItem.CreditNotePermission.moduleCode,
                            InvoicingPermissionItem.CreditNotePermission.accessDetailCreditNoteCode
                    )) {
                // The same rule applies: a usable id and a specific-store target, or the
                // credit-notes tab.
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowCreditNoteDetailBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // The record id is stored under BUNDLE_CREDIT_NOTE_ID.
                    bundle.putString("BUNDLE_CREDIT_NOTE_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The credit-note record screen is addressed by class name and opened with
                    // isTask.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity", isTask).apply {
                        putExtras(bundle)
                    }
                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowCreditNoteListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.CREDIT_NOTES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }

        /* Delivery */
        "DELIVERY_DETAIL" -> {
            // Invoicing delivery detail needs only the enabled delivery module.
            if (permissionsUser.validateModuleIsEnabled(InvoicingPermissionItem.DeliveryPermission.moduleCode)) {
                // A blank id, or a target other than SPECIFIC_STORE, sends the user to the
                // deliveries tab.
                if (!notificationId.isNullOrBlank() && typeUser == NotificationEnum.SPECIFIC_STORE) {

                    if (launchAnalytics) {
                        baseData?.fbaShowDeliveryDetailListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }

                    // BUNDLE_DELIVERY_ID carries the id to the invoicing delivery screen.
                    bundle.putString("BUNDLE_DELIVERY_ID", notificationId)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", true)

                    // The invoicing delivery record screen opens with isTask.
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoActivity", isTask).apply {
                        putExtras(bundle)
                    }
                } else {
                    if (launchAnalytics) {
                        baseData?.fbaShowDeliveryListBtnClick(
                                section,
                                notificationType,
                                activationType
                        )
                    }
                    // The fallback opens the deliveries tab with true.
                    bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
                    intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true).apply {
                        putExtras(bundle)
                    }
                }
            }
        }
    }

    // Null for unknown sections and for failed permission checks.
    return intent
}

/**
 * Maps an integrator section to an Intent for the integrator dashboard, or null. Unlike the other
 * helpers, it takes no target or id, and every branch passes isTask, so pop-up and
 * stored-notification callers open these screens with false. Some sections (DASHBOARD_INTEGRATOR,
 * TUTORIAL, FAST_GUIDE, TERMS_AND_CONDITIONS, LEARN, PRINTERS) have no gate; the others check a
 * module, an action code or a subscription rule.
 */
private fun Context.goToIntegratorModule(
        baseData: BaseIntegratorDataAnalytics?,
        section: String?,
        notificationType: String?,
        activationType: String?,
        permissionsUser: List<Permission>,
        listSubscriptionRules: List<SubscriptionRule>,
        launchAnalytics: Boolean = true,
        isTask: Boolean = true,
): Intent? {

    // intent stays null when the section is unknown or its gate fails.
    var intent: Intent? = null
    // The Bundle carries the tab and, for some sections, a second id selecting an item within that
    // tab.
    val bundle = Bundle()

    // Section strings must match exactly; for example "settings" in lower case matches nothing and
    // null is returned.
    when (section) {

        /* Dashboard Integrator */

        "DASHBOARD_INTEGRATOR" -> {
            // The integrator home has no permission check, so a known user always gets an Intent
            // for this section.
            if (launchAnalytics) {
                baseData?.fbaShowDashboardIntegratorBtnClick(
                        section,
                        notificationType,
                        activationType
                )
            }
            // HOME is the dashboard's default tab value from IntegratorTypeScreenEnum.
            bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.HOME.value)
            intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                putExtras(bundle)
            }
        }

        "WAREHOUSE" -> {
            // The warehouse screen depends only on the Warehouse subscription rule, not on a
            // permission.
            if (listSubscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Warehouse.key)) {
                if (launchAnalytics) {
                    baseData?.fbaShowWarehousesBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.WAREHOUSE.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                    putExtras(bundle)
                }
            }
        }


        /* Low */

        "SETTINGS" -> {
            // Settings needs the account module to be enabled.
            if (permissionsUser.validateModuleIsEnabled(IntegratorPermissionItem.AccountPermission.moduleCode)) {
                if (launchAnalytics) {
                    // This branch and EDIT_COMPANY_DATA record the same my-account analytics
                    // event.
                    baseData?.fbShowMyAccountBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.SETTINGS.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                    putExtras(bundle)
                }
            }
        }

        "PROFILES" -> {
            // Profiles need the profile module to be enabled.
            if (permissionsUser.validateModuleIsEnabled(IntegratorPermissionItem.ProfilePermission.moduleCode)) {
                if (launchAnalytics) {
                    baseData?.fbaShowProfilesBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.PROFILES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                    putExtras(bundle)
                }
            }
        }

        "STORES" -> {
            // Stores need the store module to be enabled.
            if (permissionsUser.validateModuleIsEnabled(IntegratorPermissionItem.StorePermission.moduleCode)) {
                if (launchAnalytics) {
                    baseData?.fbaShowStoresBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.STORES.value)
                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                    putExtras(bundle)
                }
            }
        }

        "TUTORIAL" -> {
            // Tutorials are always reachable; analytics is the only optional step here.
            if (launchAnalytics) {
                baseData?.fbaShowTutorialBtnClick(
                        section,
                        notificationType,
                        activationType
                )
            }
            // TUTORIAL, FAST_GUIDE and LEARN all open the LEARN tab; BUNDLE_LEARN_ID tells the
            // first two apart, and LEARN sets no id.
            bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.LEARN.value)
            bundle.putInt("BUNDLE_LEARN_ID", LearnIdEnum.ID_TUTORIALS.value)
            intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                putExtras(bundle)
            }
        }

        "FAST_GUIDE" -> {
            if (launchAnalytics) {
                baseData?.fbaShowFastGuideBtnClick(
                        section,
                        notificationType,
                        activationType
                )
            }
            // The fast-guide id differs from the tutorial id only in the BUNDLE_LEARN_ID value;
            // the tab is the same.
            bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.LEARN.value)
            bundle.putInt("BUNDLE_LEARN_ID", LearnIdEnum.ID_FAST_GUIDE.value)

            intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                putExtras(bundle)
            }
        }

        "TERMS_AND_CONDITIONS" -> {
            if (launchAnalytics) {
                baseData?.fbaShowTermsAndConditionsBtnClick(
                        section,
                        notificationType,
                        activationType
                )
            }
            // Terms and conditions open their own tab without any permission check.
            bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.TERMS_AND_CONDITIONS.value)

            intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                putExtras(bundle)
            }
        }

        "LEARN" -> {
            if (launchAnalytics) {
                baseData?.fbaShowLearnBtnClick(
                        section,
                        notificationType,
                        activationType
                )
            }
            // Without BUNDLE_LEARN_ID the LEARN tab opens with no specific item selected by this
            // code.
            bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.LEARN.value)

            intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                putExtras(bundle)
            }
        }

        "PRINTERS" -> {
            if (launchAnalytics) {
                baseData?.fbaSettingPrinterBtnClick(
                        section,
                        notificationType,
                        activationType
                )
            }
            // The printers tab is ungated.
            bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.PRINTERS.value)

            intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                putExtras(bundle)
            }
        }

        "BANKS" -> {
            // Banks are gated on the store module's bank-list action code and open under the
            // STORES tab.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            IntegratorPermissionItem.StorePermission.moduleCode,
                            IntegratorPermissionItem.StorePermission.accessBankListByStoreCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaShowBanksBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.STORES.value)
                // BUNDLE_STORE_FUNCTIONALITY_ID selects the bank-account item within the stores
                // tab.
                bundle.putInt("BUNDLE_STORE_FUNCTIONALITY_ID", StoreFunctionalitiesEnum.ID_BANK_ACCOUNT_NUMBER.value)

                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                    putExtras(bundle)
                }
            }
        }

        "EDIT_COMPANY_DATA" -> {
            // Editing company data needs the account module's edit-company action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            IntegratorPermissionItem.AccountPermission.moduleCode,
                            IntegratorPermissionItem.AccountPermission.accessEditCompanyCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbShowMyAccountBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.SETTINGS.value)
                // BUNDLE_SETTING_FUNCTIONALITY_ID points the settings tab at the company-data
                // item.
                bundle.putInt("BUNDLE_SETTING_FUNCTIONALITY_ID", MyAccountIdEnum.ID_COMPANY_DATA.value)

                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                    putExtras(bundle)
                }
            }
        }

        "EDIT_STORE" -> {
            // Editing a store needs the store module's detail action code.
            if (permissionsUser.validatePermissionAndActionsByCodes(
                            IntegratorPermissionItem.StorePermission.moduleCode,
                            IntegratorPermissionItem.StorePermission.accessDetailStoreCode
                    )) {
                if (launchAnalytics) {
                    baseData?.fbaEditStoreBtnClick(
                            section,
                            notificationType,
                            activationType
                    )
                }
                bundle.putString("BUNDLE_TYPE_SCREEN", IntegratorTypeScreenEnum.STORES.value)
                // The same store functionality key as BANKS is used, with the store-data id
                // instead.
                bundle.putInt("BUNDLE_STORE_FUNCTIONALITY_ID", StoreFunctionalitiesEnum.ID_STORE_DATA.value)

                intent = navigateToActivityFromNotification("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", isTask).apply {
                    putExtras(bundle)
                }
            }
        }

    }

    // Null when the section is unknown or its gate failed.
    return intent
}


/**
 * Reports a launcher-screen analytics event to the sink for the payload's domain. It is not a
 * Context extension and returns nothing; getIntentByType calls it for every launcher fallback and
 * for links.
 */
private fun sendEventToLauncherScreen(
        domain: String?,
        section: String?,
        notificationType: String?,
        activationType: String?,
        baseIntegratorData: BaseIntegratorDataAnalytics,
        baseInvoicingData: BaseInvoicingDataAnalytics,
        baseNotebookData: BaseNotebookDataAnalytics) {

    // The domain picks one of the three analytics objects. The when compares strings, so a null
    // domain goes to else.
    when (domain) {
        // Integrator-domain events go to baseIntegratorData.
        DomainEnum.INTEGRATOR.value -> {
            baseIntegratorData.fbaShowLauncherBtnClick(
                    section,
                    notificationType,
                    activationType
            )
        }
        // Invoicing-domain events go to baseInvoicingData.
        DomainEnum.INVOICE.value -> {
            baseInvoicingData.fbaShowLauncherBtnClick(
                    section,
                    notificationType,
                    activationType
            )
        }
        // Notebook-domain events go to baseNotebookData.
        DomainEnum.NOTEBOOK.value -> {
            baseNotebookData.fbaShowLauncherBtnClick(
                    section,
                    notificationType,
                    activationType
            )
        }
        else -> {
            // Any other domain, including null or blank, is reported through the integrator sink.
            // Example: a payload with no "domain" key still produces one launcher event there.
            baseIntegratorData.fbaShowLauncherBtnClick(
                    section,
                    notificationType,
                    activationType
            )
        }
    }
}
