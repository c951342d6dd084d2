/*
 * Base bottom sheet that inflates its binding in onCreateView, keeps it only until onDestroyView,
 * and in onViewCreated runs initView then onRestoreView or setupView with the fragment arguments.
 * Error and snackbar calls are forwarded to the host activity only while the view exists and the
 * host extends GlobalBaseActivity; otherwise they are dropped.
 */
package pe.quadeto.gestiona.common.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pe.quadeto.gestiona.common.ktx.hideKeyboard

abstract class GlobalBaseBottomSheetDialogFragment<T : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> T
) : BottomSheetDialogFragment() {

    private var rootView: View? = null
    private var _binding: T? = null
    /**
     * Throws outside the onCreateView–onDestroyView window; async callbacks should check
     * isViewExists first.
     */
    val binding get() = _binding!!

    abstract fun initView(bundle: Bundle?)
    abstract fun setupView(bundle: Bundle?)
    abstract fun onRestoreView(savedInstanceState: Bundle)

    /**
     * True only while the fragment is added, has an activity and still holds a binding.
     */
    fun isViewExists(): Boolean = isAdded && activity != null && _binding != null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        _binding = inflate(inflater, container, false)
        val root = binding.root
        rootView = root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before the binding is cleared.
        hideKeyboard()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(arguments)
        // setupView runs only on a fresh start; after recreation only onRestoreView runs.
        if (savedInstanceState != null) {
            onRestoreView(savedInstanceState)
        } else {
            setupView(arguments)
        }
    }

    /******************************************************* Exceptions survivor *****************************************************************/
    fun forbidden(message: String) {
        // The activity getter is copied to a local so the smart cast in the check holds for the
        // call.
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
        // The message is dropped when the view is gone or the host is not a GlobalBaseActivity.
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
