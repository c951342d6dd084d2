package pe.quadeto.gestiona.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * The call form with intentInit and resultLauncher names; the same as navigateToActivity with
 * setup and activityResultLauncher. resultLauncher has no default, so calls without it keep
 * resolving to the main form.
 */
fun Fragment.navigateToActivity(
    destination: String,
    finish: Boolean = false,
    intentInit: Intent.() -> Unit = {},
    resultLauncher: ActivityResultLauncher<Intent>?
) = navigateToActivity(
    destination,
    finish,
    activityResultLauncher = resultLauncher,
    setup = { it.intentInit() }
)

/**
 * The call form with cls and finishOrigin names (the confirm-register result callback's); the
 * same as navigateToActivity(destination, finish, clearTop = clearTop). Named arguments only: the
 * parameter order keeps positional calls on the main form.
 */
fun Fragment.navigateToActivity(
    finishOrigin: Boolean,
    clearTop: Boolean,
    cls: String
) = navigateToActivity(cls, finishOrigin, clearTop = clearTop)

/**
 * The call form with forResult, animate, result and extras names (the voucher cart's pieces'); the
 * same as navigateToActivity(destination, finish, activityResultLauncher = result, setup = extras).
 * Without a launcher no result is taken: the cart's rows follow the stored cart.
 */
fun Fragment.navigateToActivity(
    destination: String,
    finish: Boolean,
    forResult: Boolean,
    animate: Boolean,
    result: ActivityResultLauncher<Intent>? = null,
    extras: (Intent) -> Unit
) = navigateToActivity(destination, finish, activityResultLauncher = result, setup = extras)
