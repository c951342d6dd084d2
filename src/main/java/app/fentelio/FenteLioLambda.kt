/*
 * One callback class for FenteLioFragment in which `kind` picks how an observed value is applied.
 * Kind 0 reloads sellers after a success, and kind 1 toggles the loading overlay. Kinds 2 and 3
 * stop the swipe refresh and replace the list, with an empty list or the received sellers. Kind 4
 * stops the refresh and shows a success message. Other kinds navigate up.
 */
package app.fentelio

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioFragment

class FenteLioLambda(
    private val fragment: FenteLioFragment,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Declared to return Unit, which satisfies the Any? return type of the function type.
     */
    override fun invoke(it: Any?) {
        when(kind) {
            0 -> {
                // Only an explicit true triggers the reload; false and null do nothing.
                val isSuccess = it as Boolean?
                if(isSuccess == true) {
                    fragment.viewModel.getSellersByFenteLio()
                }
            }
            1 -> {
                val isLoading = it as Boolean?
                fragment.binding.clLoading.setVisibilityFromBoolean(
                    value = isLoading
                )
            }
            2 -> {
                val message = it as String?
                fragment.binding.srlFenteLio.isRefreshing = false
                // Clears the list by handing the adapter a new empty list.
                fragment.rvUserByFenteLioAdapter.update(mutableListOf())
            }
            3 -> {
                // The cast is unchecked, so the value must be a list of
                // StoreUserInformationSerial; toMutableList hands the adapter a new copy.
                val sellersByFenteLio = it as List<StoreUserInformationSerial>
                fragment.binding.srlFenteLio.isRefreshing = false
                fragment.rvUserByFenteLioAdapter.update(
                    sellersByFenteLio.toMutableList()
                )
            }
            4 -> {
                // The unlink success string is the fallback passed to ifNullOrBlank.
                val message = (it as String?).ifNullOrBlank {
                    "${fragment.resources.getString(R.string.txt_you_have_successfully_unlinked)}"
                }
                fragment.binding.srlFenteLio.isRefreshing = false
                fragment.showMessageSuccess(message)
            }
            else -> {
                val view = it as View
                // While the view model reports loading, this branch does nothing.
                if(fragment.viewModel.getIsLoading().not()) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        }

    }
}
