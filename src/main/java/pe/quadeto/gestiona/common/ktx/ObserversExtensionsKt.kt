/*
 * Helpers for Fragments and Activities that pass results between Navigation back stack entries
 * through their SavedStateHandle, register back handlers through the platform API that matches the
 * SDK level, connect BaseViewModel message LiveData to the host's handlers, and navigate only from
 * an expected destination. A result is written into the previous entry's SavedStateHandle and read
 * from the current one, so a screen that sets a value and then pops is read by the screen it
 * returns to. The V2 and V3 readers attach an ON_RESUME observer to a back stack entry and remove
 * it when the fragment's view lifecycle reaches ON_DESTROY. Anything that uses viewLifecycleOwner
 * must be called while the fragment's view exists.
 */
package pe.quadeto.gestiona.common.ktx

import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher

import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.base.GlobalBaseActivity
import pe.quadeto.gestiona.common.base.GlobalBaseBottomSheetDialogFragment
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.util.safe.back.SafeBackInvokedListener
import pe.quadeto.gestiona.common.util.safe.back.SafeBackPressedListener

/**
 * Reads the value without removing it, so it is returned again on later calls. The result is null
 * when there is no current entry, the key is absent, or the stored value is null.
 */
fun <T> Fragment.getNavigationResultV1(key: String): T? {
    val navController = findNavController()
    // Leemos el resultado desde la entrada actual del stack
    return navController.currentBackStackEntry?.savedStateHandle?.get<T>(key)
}

/**
 * Observing this LiveData delivers values that a destination above stores under the same key with
 * setNavigationResult before popping back to this one.
 */
fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? {
    val navController = findNavController()
    // Obtenemos la entrada actual del stack y retornamos el LiveData asociado a la clave
    return navController.currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
}

/**
 * Returns null when there is no previous entry, as on the start destination; otherwise the set
 * happens and Unit is returned.
 */
fun <T> Fragment.setNavigationResult(key: String, result: T): Unit? {
    val navController = findNavController()
    // Guardamos el resultado en la entrada anterior del stack
    return navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Checks the current entry, which is where a value from setNavigationResult ends up once the
 * screen that set it has popped.
 */
fun Fragment.isNavigationContainKey(key: String): Boolean {
    val navController = findNavController()
    return navController.currentBackStackEntry?.savedStateHandle?.contains(key) ?: false
}

/**
 * Acts on the previous entry, the same side that setNavigationResult writes to.
 */
fun <T> Fragment.removeNavigationResult(key: String): T? {
    val navController = findNavController()
    // Eliminamos el resultado de la clave en la entrada anterior del stack
    return navController.previousBackStackEntry?.savedStateHandle?.remove<T>(key)
}


/**
 * Each ON_RESUME of the current entry hands over a pending value once and deletes it. A result
 * stored while this screen sat below another is therefore handled when it becomes visible again.
 */
fun <T> Fragment.getNavigationResultV2(key: String, onResult: (T) -> Unit) {
    val navController = findNavController()
    val currentBackStackEntry = navController.currentBackStackEntry
    val observer = getObserverDispatcherV2(currentBackStackEntry, key, onResult)
    // When there is no current entry, no observer is attached and onResult is never called.
    currentBackStackEntry?.lifecycle?.addObserver(observer)
    // Removes the entry observer when the view is destroyed; otherwise it would stay attached for
    // as long as the back stack entry lives.
    viewLifecycleOwner.lifecycle.addObserver(getLifecycleEventObserverV2(
        currentBackStackEntry,
        observer
    ))
}

/**
 * Same flow as V2, but for the entry whose destination id is given;
 * NavController.getBackStackEntry throws IllegalArgumentException when that id is not on the back
 * stack.
 */
fun <T> Fragment.getNavigationResultV3(id: Int, key: String, onResult: (T) -> Unit) {
    val navController = findNavController()
    val backStackEntry = navController.getBackStackEntry(id)
    val observer = getObserverDispatcher(backStackEntry, key, onResult)
    backStackEntry.lifecycle.addObserver(observer)
    viewLifecycleOwner.lifecycle.addObserver(getLifecycleEventObserver(backStackEntry, observer))
}

private fun <T> getObserverDispatcherV2(
    currentBackStackEntry: NavBackStackEntry?,
    key: String,
    onResult: (T) -> Unit
) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME && currentBackStackEntry?.savedStateHandle?.contains(
            key
        ) == true
    ) {
        // Example: key set to 5, so on resume onResult(5) runs and the key is removed, and the
        // next resume does nothing. A stored null skips onResult, yet the key is still removed.
        currentBackStackEntry.savedStateHandle.get<T>(key)?.let(onResult)
        currentBackStackEntry.savedStateHandle.remove<T>(key)
    }
}

private fun <T> getObserverDispatcher(
    backStackEntry: NavBackStackEntry,
    key: String,
    onResult: (T) -> Unit
) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
        // Same consume-once rule as the V2 dispatcher, without null checks on the entry.
        backStackEntry.savedStateHandle.get<T>(key)?.let(onResult)
        backStackEntry.savedStateHandle.remove<T>(key)
    }
}

private fun getLifecycleEventObserverV2(
    currentBackStackEntry: NavBackStackEntry?,
    observer: LifecycleEventObserver
) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
        // Reacts only to ON_DESTROY of the lifecycle this observer is added to, which is the
        // fragment's view lifecycle.
        currentBackStackEntry?.lifecycle?.removeObserver(observer)
    }
}

private fun getLifecycleEventObserver(
    backStackEntry: NavBackStackEntry,
    observer: LifecycleEventObserver
) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
        backStackEntry.lifecycle.removeObserver(observer)
    }
}

/**
 * Must run after the view is created because viewLifecycleOwner is read on both branches.
 */
fun Fragment.backNavigation(onSafeBack: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val safeBackInvokedListener = getBackInvokedListener(onSafeBack)
        // Registered on the activity at default priority, so it stays active until it is
        // unregistered explicitly.
        requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, safeBackInvokedListener)
        // OnBackInvokedDispatcher takes no lifecycle owner, so removal is tied to the view
        // lifecycle by hand.
        viewLifecycleOwner.lifecycle.addObserver(getStartedEventObserver(this, safeBackInvokedListener))
    } else {
        val safeBackPressedListener = getBackPressedListener(onSafeBack)
        // Passing the view lifecycle owner removes this callback automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, safeBackPressedListener)
    }
}

/**
 * Wraps the lambda in a SafeBackInvokedListener, which is only available from API 33.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
private fun getBackInvokedListener(onSafeBack: () -> Unit) = SafeBackInvokedListener { onSafeBack.invoke() }

private fun getBackPressedListener(onSafeBack: () -> Unit) = SafeBackPressedListener { onSafeBack.invoke() }

/**
 * Unregisters when the view lifecycle reports ON_DESTROY; requireActivity is called at that
 * moment, so the fragment must still be attached.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
private fun getStartedEventObserver(fragment: Fragment, safeBackInvokedListener: SafeBackInvokedListener) = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
        fragment.requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(safeBackInvokedListener)
    }
}

/**
 * The activity observes with itself as owner, so the observation lasts for the activity's
 * lifecycle.
 */
fun GlobalBaseActivity<*>.forbiddenObserver(viewModel: BaseViewModel) {
    viewModel.forbiddenMessage.observe(this) { message ->
        forbidden(message)
    }
}

/**
 * Fragment variants observe with viewLifecycleOwner, so observation ends with the view, and a call
 * made again for a new view does not stack observers from the old one.
 */
fun GlobalBaseFragment<*>.forbiddenObserver(viewModel: BaseViewModel) {
    viewModel.forbiddenMessage.observe(viewLifecycleOwner) { message ->
        forbidden(message)
    }
}

fun GlobalBaseDialogFragment<*>.forbiddenObserver(viewModel: BaseViewModel) {
    viewModel.forbiddenMessage.observe(viewLifecycleOwner) { message ->
        forbidden(message)
    }
}

fun GlobalBaseBottomSheetDialogFragment<*>.forbiddenObserver(viewModel: BaseViewModel) {
    viewModel.forbiddenMessage.observe(viewLifecycleOwner) { message ->
        forbidden(message)
    }
}

fun GlobalBaseActivity<*>.noSecureConnectionObserver(viewModel: BaseViewModel) {
    viewModel.sslMessage.observe(this) { message ->
        noSecureConnection(message)
    }
}

fun GlobalBaseFragment<*>.noSecureConnectionObserver(viewModel: BaseViewModel) {
    viewModel.sslMessage.observe(viewLifecycleOwner) { message ->
        noSecureConnection(message)
    }
}

fun GlobalBaseDialogFragment<*>.noSecureConnectionObserver(viewModel: BaseViewModel) {
    viewModel.sslMessage.observe(viewLifecycleOwner) { message ->
        noSecureConnection(message)
    }
}

fun GlobalBaseBottomSheetDialogFragment<*>.noSecureConnectionObserver(viewModel: BaseViewModel) {
    viewModel.sslMessage.observe(viewLifecycleOwner) { message ->
        noSecureConnection(message)
    }
}

/**
 * Routes onErrorMessage values to showMessageError.
 */
fun GlobalBaseActivity<*>.registerErrorObserver(viewModel: BaseViewModel) {
    viewModel.onErrorMessage.observe(this) { error ->
        showMessageError(error)
    }
}

fun GlobalBaseFragment<*>.registerErrorObserver(viewModel: BaseViewModel) {
    viewModel.onErrorMessage.observe(viewLifecycleOwner) { error ->
        showMessageError(error)
    }
}

fun GlobalBaseDialogFragment<*>.registerErrorObserver(viewModel: BaseViewModel) {
    viewModel.onErrorMessage.observe(viewLifecycleOwner) { error ->
        showMessageError(error)
    }
}

fun GlobalBaseBottomSheetDialogFragment<*>.registerErrorObserver(viewModel: BaseViewModel) {
    viewModel.onErrorMessage.observe(viewLifecycleOwner) { error ->
        showMessageError(error)
    }
}

/**
 * Routes unauthorizedMessage values to unauthorized.
 */
fun GlobalBaseActivity<*>.unauthorizedObserver(viewModel: BaseViewModel) {
    viewModel.unauthorizedMessage.observe(this) { message ->
        unauthorized(message)
    }
}

fun GlobalBaseFragment<*>.unauthorizedObserver(viewModel: BaseViewModel) {
    viewModel.unauthorizedMessage.observe(viewLifecycleOwner) { message ->
        unauthorized(message)
    }
}

fun GlobalBaseDialogFragment<*>.unauthorizedObserver(viewModel: BaseViewModel) {
    viewModel.unauthorizedMessage.observe(viewLifecycleOwner) { message ->
        unauthorized(message)
    }
}

fun GlobalBaseBottomSheetDialogFragment<*>.unauthorizedObserver(viewModel: BaseViewModel) {
    viewModel.unauthorizedMessage.observe(viewLifecycleOwner) { message ->
        unauthorized(message)
    }
}

// The same navigation called with the controller first (MainGalleRoObserver, steptwo.StepTwoClickHandler without a bundle).
@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, @IdRes currentDestination: Int, @IdRes finalDestination: Int, bundle: Bundle? = null) =
    navController.navigateSafe(currentDestination, finalDestination, bundle)

/**
 * Navigates only when the current destination id equals currentDestination. Example: on A, a call
 * with (A, B) navigates; a repeated call now sees B, so it does not navigate and records an
 * exception through getInstanceCrash instead.
 */
fun NavController.navigateSafe(@IdRes currentDestination: Int,
                               @IdRes finalDestination: Int,
                               bundle: Bundle? = null) {
    if (this.currentDestination?.id == currentDestination) {
        // No NavOptions are passed; finalDestination may be an action or a destination id.
        navigate(finalDestination, bundle, null)
    } else {
        getInstanceCrash().recordException(Exception("Navigation action/destination cannot be found from the current destination"))
    }
}
