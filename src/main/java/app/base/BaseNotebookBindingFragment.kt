package app.base

import android.app.Dialog
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.injection.InjectedDialogFragment
import pe.quadeto.gestiona.common.base.Inflate

/**
 * The notebook binding dialogs' base: a GlobalBaseDialogFragment that also shows a blocking progress
 * dialog while its view model loads.
 */
abstract class BaseNotebookBindingFragment<T : ViewBinding>(inflate: Inflate<T>) : InjectedDialogFragment<T>(inflate) {

    private var loadingDialog: Dialog? = null

    fun showLoadingProgress() {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun hideLoadingProgress() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        hideLoadingProgress()
        super.onDestroyView()
    }
}
