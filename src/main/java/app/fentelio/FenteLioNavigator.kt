/*
 * A no-argument callback for FenteLioFragment chosen by kind. Kind 0 navigates to the new-serial
 * screen with the store data in a bundle, kind 1 returns the fragment, and any other kind
 * navigates up unless loading.
 */
package app.fentelio

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioFragment

class FenteLioNavigator(private val fragment: FenteLioFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val bundle = Bundle().apply {
                    // The destination must read the data with this same BUNDLE_DATA_INFO_STORE
                    // key.
                    putParcelable("BUNDLE_DATA_INFO_STORE", fragment.viewModel.dataInfoStore)
                }
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_fenteLioFragment_to_assignNewSerialFragment, bundle, null
                )
            }
            1 -> fragment

            else -> {
                // Same guard as FenteLioLambda: no navigation while loading.
                if(fragment.viewModel.getIsLoading().not()) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
                Unit
            }
        }
    }
}
