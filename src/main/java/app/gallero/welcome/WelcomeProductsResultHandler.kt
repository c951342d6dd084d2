/*
 * Activity-result callback that ignores every result code except RESULT_OK. On success it shows an
 * optional message, then resets the shared product filter and navigates from the welcome
 * destination to the product list.
 */
package app.gallero.welcome

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import pe.quadeto.gestiona.common.ResetCommonEnum
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.notebook_products.R
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment

import androidx.navigation.fragment.findNavController

/**
 * On a successful result shows the returned message, resets the product filters and opens the
 * product list. Every [mode] handles the result the same way.
 */
class WelcomeProductsResultHandler(
    private val fragment: WelcomeGalleRoFragment,
    val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Null data or a missing extra gives a null message; blank text is also skipped, so
            // only a non-blank message reaches showMessageSuccess.
            val message =
                data?.getStringExtra("BUNDLE_MESSAGE_VALUE")
            if (!message.isNullOrBlank()) {
                fragment.showMessageSuccess(message)
            }
            // Obtained through the fragment's filterViewModelStore delegate when first read on the
            // next line.
            val filterViewModel: CommonNotebookFilterViewModel by fragment.filterViewModelStore
            filterViewModel.setResetCommonFilter(ResetCommonEnum.RESET_FILTER_PRODUCTS.value)
            fragment.findNavController().navigateSafe(
                R.id.welcomeGalleRoFragment,
                R.id.action_welcomeGalleRoFragment_to_galleRoFragment
            )
        }
    }
}
