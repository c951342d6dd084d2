/*
 * Looks up FirebaseCrashlytics through CoreApp and switches its data collection on or off at
 * runtime. setCrashCollectionEnabled overrides the manifest setting, persists the choice in the
 * settings' SharedPreferences, and keeps the completion source in step with the flag.
 */
package pe.quadeto.gestiona.common

import android.content.SharedPreferences
import appcore.CoreApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Throws NullPointerException instead of returning null when no FirebaseCrashlytics is registered.
 */
fun getInstanceCrash(): FirebaseCrashlytics {
    return CoreApp.getInstance().get(FirebaseCrashlytics::class.java) ?: throw NullPointerException(
        "FirebaseCrashlytics component is not present."
    )
}

fun setCrashCollectionEnabled(isEnabled: Boolean) {
    val core = getInstanceCrash().core
    val settings = core.collectionSettings
    synchronized(settings) {
        settings.fromManifest = false
        settings.collectionEnabled = isEnabled
        val editor = (settings.preferences as SharedPreferences).edit()
        editor.putBoolean("firebase_crashlytics_collection_enabled", isEnabled)
        editor.apply()
        synchronized(settings.taskLock) {
            // When collection ends up enabled, the pending TaskCompletionSource is completed once;
            // when it is disabled after completion, a fresh source replaces it so a later enable
            // can complete it again.
            if (settings.isCollectionEnabled()) {
                if (!settings.taskCompleted) {
                    (settings.completionSource as TaskCompletionSource<Void?>).trySetResult(null)
                    settings.taskCompleted = true
                }
            } else if (settings.taskCompleted) {
                settings.completionSource = TaskCompletionSource<Void?>()
                settings.taskCompleted = false
            }
        }
    }
}
