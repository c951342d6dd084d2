/*
 * Handles an event according to the index given at construction. Index 0 treats the argument as a
 * Boolean and shows or hides the loading overlay. Any other index ignores the argument and, unless
 * loading is in progress, returns the data-updated flag and data info store to the previous
 * destination before popping back.
 */
package app.stores.taxes

import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.drarotra.databinding.FragmentTaxTypesBinding
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesFragment

class TaxTypesEventHandler(
    private val functionalityIndex: Int,
    private val fragment: TaxTypesFragment
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (functionalityIndex) {
            // A non-Boolean argument here throws a ClassCastException.
            0 -> {
                (fragment.binding as FragmentTaxTypesBinding).clLoading.setVisibilityFromBoolean( p1 as Boolean )
            }
            else -> {
                if ( !fragment.viewModel.getIsLoading() ) {
                    fragment.setNavigationResult(
                        "BUNDLE_IS_DATA_UPDATED",
                        fragment.viewModel.getIsDataUpdated()
                    )
                    fragment.setNavigationResult(
                        "BUNDLE_DATA_INFO_STORE",
                        fragment.viewModel.getDataInfoStore()
                    )
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
}
