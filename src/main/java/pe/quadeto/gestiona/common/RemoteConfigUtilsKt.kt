/*
 * Extension functions on AppCompatActivity for two jobs: deciding from Firebase Remote Config
 * whether to offer an app update, and opening this app's store page for rating. initRemoteConfig
 * sets the fetch interval and local defaults, then fetches and activates. Once the fetch
 * completes, it asks the caller to show an update dialog only when the remote values allow it.
 * openAppRating tries the Play Store app first and falls back to the web store page.
 */
@file:JvmName("RemoteConfigUtilsKt")

package pe.quadeto.gestiona.common

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * The callback receives the remote title, message and required-update flag, and runs on a
 * successful fetch only when every condition checked below holds.
 */
fun AppCompatActivity.initRemoteConfig(onShowDialogUpdateApp: (titleText: String, messageText: String, isRequiredUpdate: Boolean) -> Unit) {
    // The defaults use the installed version code and a false isShowedDialog, so a key missing on
    // the server can never trigger the dialog.
    val keys = mapOf(
        "versionCode" to DeviceUtil.getVersionCode(),
        "versionName" to DeviceUtil.getVersionName(),
        "titleText" to "",
        "messageText" to "",
        "isRequiredUpdate" to false,
        "isShowedDialog" to false,
    )

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    // 1800 seconds means a new fetch from the server happens at most every 30 minutes; calls in
    // between reuse cached values.
    val fetchInterval = 1800L

    val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(fetchInterval)
        .build()

    remoteConfig.setConfigSettingsAsync(configSettings)
    remoteConfig.setDefaultsAsync(keys)

    remoteConfig
        .fetchAndActivate()
        .addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val remoteConfigVersionCode = remoteConfig.getLong("versionCode")

                // The remote long is narrowed to Int to compare with the installed version code.
                val versionCode = remoteConfigVersionCode.toInt()
                val titleText = remoteConfig.getString("titleText")
                val messageText = remoteConfig.getString("messageText")
                val isRequiredUpdate = remoteConfig.getBoolean("isRequiredUpdate")

                // The dialog shows only if isShowedDialog is true, the remote version is newer and
                // the build is not debug. For example, remote 42 against installed 40 in a release
                // build shows it.
                if (remoteConfig.getBoolean("isShowedDialog") && (versionCode > DeviceUtil.getVersionCode() && !DeviceUtil.isDebug())) {
                    onShowDialogUpdateApp(titleText, messageText, isRequiredUpdate)
                }
            } else {
                // A failed fetch reaches both this branch and the failure listener, so it is
                // logged and its exception is also recorded.
                getInstanceCrash().log("Fetch Failed from BaseActivity - remoteConfig")
            }
        }
        .addOnFailureListener {
            getInstanceCrash().recordException(it)
        }
}

@SuppressLint("QueryPermissionsNeeded")
fun AppCompatActivity.openAppRating(context: Context) {
    val applicationId = this.packageName
    val uri = "market://details?id=$applicationId".toUri()
    val rateIntent = Intent(Intent.ACTION_VIEW, uri)
    var marketFound = false

    // The context's package manager lists every activity able to open the market URI.
    val otherApps = context.packageManager.queryIntentActivities(rateIntent, 0)
    for (otherApp in otherApps) {
        // Entries from any package other than the Play Store app are skipped.
        if (otherApp.activityInfo.applicationInfo.packageName != "com.android.vending") continue

        val otherAppActivity = otherApp.activityInfo
        val componentName = ComponentName(
            otherAppActivity.applicationInfo.packageName,
            otherAppActivity.name
        )

        // The explicit component and these flags make the Play Store activity open directly. The
        // loop then stops after the first match.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        rateIntent.component = componentName
        startActivity(rateIntent)
        marketFound = true
        break
    }

    // When no Play Store app handled the URI, the same page opens through its web address instead.
    if (!marketFound) {
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")
        )
        startActivity(webIntent)
    }
}
