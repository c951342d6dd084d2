package pe.quadeto.gestiona.invoicing_deliveries.info.detail

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * The intent a screen of this package builds inside navigateToActivity: extras are put on it, and
 * navigateToRight/Left/Bottom or navigateToRightForResult mark it to be started once the block ends.
 */
class ActivityNavigation(val intent: Intent) {
    internal var start = false
    internal var resultLauncher: ActivityResultLauncher<Intent>? = null

    fun putCustomExtra(key: String, value: Any?) {
        when (value) {
            is String -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            null -> intent.putExtra(key, null as String?)
        }
    }

    fun putCustomBooleanExtra(key: String, value: Boolean) {
        intent.putExtra(key, value)
    }

    fun putCustomBundleExtra(extras: Bundle) {
        intent.putExtras(extras)
    }

    fun navigateToRight() {
        start = true
    }

    fun navigateToLeft() {
        start = true
    }

    fun navigateToBottom() {
        start = true
    }

    fun navigateToRightForResult(launcher: ActivityResultLauncher<Intent>) {
        resultLauncher = launcher
        start = true
    }
}

/**
 * Opens destination once the block has put its extras and chosen how to navigate; a block that
 * chooses nothing opens nothing. finish closes the host activity after the start, and clearTask
 * starts it as a new task.
 */
fun Fragment.navigateToActivity(
    destination: String,
    finish: Boolean = false,
    clearTask: Boolean = false,
    block: ActivityNavigation.() -> Unit
) {
    val intent = Intent()
    intent.component = ComponentName(requireActivity(), destination)
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    val navigation = ActivityNavigation(intent)
    navigation.block()
    if (!navigation.start) return
    navigation.resultLauncher?.launch(intent) ?: startActivity(intent)
    if (finish) requireActivity().finish()
}

/**
 * An information alert; accepting it calls onAccepted with true.
 */
fun Fragment.showCustomAlertMessage(
    type: String,
    title: String,
    message: String,
    onAccepted: (Boolean) -> Unit
) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onAccepted(true) }
        .show()
}

/** A view model failure arrives as one text, which serves as both its code and its message. */
internal val String.code: String get() = this

internal val String.message: String get() = this
