/*
 * Receives the results of activities launched from a GalleRoFragment, with kind fixing which
 * handling applies. Each branch can end in the same reload, clearData followed by
 * getInventoryProducts(1, isRefresh = true). The branches differ in what triggers it: a
 * BUNDLE_REFRESH_LIST extra set to true, or RESULT_OK. Messages from the BUNDLE_MESSAGE_VALUE
 * extra are shown only when they are not blank.
 */
package app.gallero.coroutines

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

// Handles the results of the activities launched from the products list; kind selects the launcher
class ProductsResultHandler(
    val fragment: GalleRoFragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    // Registered with StartActivityForResult, so the output is an ActivityResult.
    override fun onActivityResult(output: Any?) {
        val result = output as ActivityResult
        when (kind) {
            0 -> {
                val intent = result.data
                // The result code is not checked here, and a missing Intent or extra counts as no
                // refresh.
                if (intent?.getBooleanExtra("BUNDLE_REFRESH_LIST", false) == true) {
                    fragment.viewModel.clearData()
                    fragment.viewModel.getInventoryProducts(1, isRefresh = true)
                }
            }
            1 -> {
                // Any code other than RESULT_OK, including a cancel, leaves the list and messages
                // untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val mensaje = intent?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                    if (!mensaje.isNullOrBlank()) {
                        fragment.showMessageSuccess(mensaje)
                    }
                    // The reload happens on RESULT_OK even when no message was sent.
                    fragment.viewModel.clearData()
                    fragment.viewModel.getInventoryProducts(1, isRefresh = true)
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.clearData()
                    fragment.viewModel.getInventoryProducts(1, isRefresh = true)
                }
            }
            3 -> {
                val intent = result.data
                // The message is shown as a success on RESULT_OK and as an error on
                // RESULT_CANCELED, and other codes show nothing. The refresh check below still
                // runs for every code.
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val message =
                            intent?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                        if (!message.isNullOrBlank()) {
                            fragment.showMessageSuccess(message)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        val message =
                            intent?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                        if (!message.isNullOrBlank()) {
                            fragment.showMessageError(message)
                        }
                    }
                }
                if (intent?.getBooleanExtra("BUNDLE_REFRESH_LIST", false) == true) {
                    fragment.viewModel.clearData()
                    fragment.viewModel.getInventoryProducts(1, isRefresh = true)
                }
            }
            else -> {
                val intent = result.data
                val mensaje = intent?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                // Unlike kind 1, neither step depends on the result code: the message and the
                // refresh flag are each applied on their own.
                val isRefreshList = intent?.getBooleanExtra("BUNDLE_REFRESH_LIST", false) == true
                if (!mensaje.isNullOrBlank()) {
                    fragment.showMessageSuccess(mensaje)
                }
                if (isRefreshList) {
                    fragment.viewModel.clearData()
                    fragment.viewModel.getInventoryProducts(1, isRefresh = true)
                }
            }
        }
    }
}
