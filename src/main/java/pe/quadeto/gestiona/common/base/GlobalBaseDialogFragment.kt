/*
 * Base dialog fragment with the same lifecycle contract as the bottom sheet base: the binding
 * exists from onCreateView to onDestroyView, and onViewCreated runs initView then either
 * onRestoreView or setupView with the arguments. Auth-error and snackbar helpers forward to a
 * GlobalBaseActivity host only while the view exists.
 */
package pe.quadeto.gestiona.common.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import pe.quadeto.gestiona.common.ktx.hideKeyboard

/**
 * Matches the generated binding inflate(inflater, parent, attachToRoot) signature, so a binding's
 * ::inflate reference can be passed directly.
 */
typealias Inflate<T> = (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> T

abstract class GlobalBaseDialogFragment<T : ViewBinding>(
    private val inflate: Inflate<T>
) : DialogFragment() {

    private var _binding: T? = null
    val binding get() = _binding!!

    /**
     * Set in onCreateView and, unlike the binding, not cleared in onDestroyView, so it keeps the
     * last root view.
     */
    lateinit var rootView: View

    abstract fun initView(bundle: Bundle?)
    abstract fun setupView(bundle: Bundle?)
    abstract fun onRestoreView(savedInstanceState: Bundle)

    /**
     * The checks are ordered as in the bottom sheet base; a false result means the helpers below
     * do nothing.
     */
    fun isViewExists(): Boolean = isAdded && activity != null && _binding != null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the dialog framework places the returned view.
        _binding = inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard after super.onDestroyView and before the binding is released.
        hideKeyboard()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(arguments)
        // Initialization is the same either way; only this branch differs between a fresh start
        // and recreation.
        if (savedInstanceState != null) onRestoreView(savedInstanceState)
        else setupView(arguments)
    }

    /******************************************************* Exceptions survivor *****************************************************************/
    fun forbidden(message: String) {
        // The local copy lets the type check smart-cast before the call to the host.
        val activity = activity
        if (isViewExists() && activity is GlobalBaseActivity<*>) activity.forbidden(message)
    }

    fun noSecureConnection(message: String) {
        val activity = activity
        if (isViewExists() && activity is GlobalBaseActivity<*>) activity.noSecureConnection(
            message
        )
    }

    fun unauthorized(message: String) {
        val activity = activity
        if (isViewExists() && activity is GlobalBaseActivity<*>) activity.unauthorized(message)
    }

    /**************************************************** SNACKBAR *********************************************/
    fun showMessageError(
        message: String,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
        duration: Int? = null
    ) {
        // The message reaches the host's snackbar only while the view exists and the host extends
        // GlobalBaseActivity.
        val activity = activity
        if (isViewExists() && activity is GlobalBaseActivity<*>) {
            activity.showMessageError(message, gravity, marginTop, duration)
        }
    }

    fun showMessageInformation(
        message: String,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
        duration: Int? = null
    ) {
        val activity = activity
        if (isViewExists() && activity is GlobalBaseActivity<*>) {
            activity.showMessageInformation(message, gravity, marginTop, duration)
        }
    }

    fun showMessageSuccess(
        message: String,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
        duration: Int? = null
    ) {
        val activity = activity
        if (isViewExists() && activity is GlobalBaseActivity<*>) {
            activity.showMessageSuccess(message, gravity, marginTop, duration)
        }
    }
}
