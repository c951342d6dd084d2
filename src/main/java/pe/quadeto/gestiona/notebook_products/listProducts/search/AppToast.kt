package pe.quadeto.gestiona.notebook_products.listProducts.search

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.CustomSnackbar

/**
 * The search screen's error notice: the generic system error over view. listener, when given, runs
 * once the notice closes.
 */
object AppToast {
    fun showToastInternalError(view: View, listener: (() -> Unit)? = null) {
        val snackbar = CustomSnackbar.makeNegative(view, view.context.getString(R.string.txt_a_system_error_occurred))
        listener?.let { onClose ->
            snackbar.addCallback(object : com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback<com.google.android.material.snackbar.Snackbar>() {
                override fun onDismissed(transientBottomBar: com.google.android.material.snackbar.Snackbar?, event: Int) = onClose()
            })
        }
        snackbar.show()
    }
}
