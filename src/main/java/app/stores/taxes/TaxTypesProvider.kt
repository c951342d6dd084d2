/*
 * Returns a value chosen by the index given at construction. It returns the fragment itself for 0,
 * and Unit for 1 after the same close-and-return step as the event handler. Otherwise it returns a
 * fallback tax type name.
 */
package app.stores.taxes

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.TaxTypeEnum
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesFragment

class TaxTypesProvider(
    private val functionalityIndex: Int,
    private val fragment: TaxTypesFragment
): () -> Any? {
    override fun invoke(): Any? {
        return when (functionalityIndex) {
            0 -> fragment
            1 -> {
                // While loading, nothing is sent and the screen stays open, but Unit is still
                // returned.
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
                Unit
            }
            else -> {
                // NRUS stores fall back to the exonerated alias and others to the mixed alias,
                // both upper-cased.
                val fallbackTaxType = if (
                    fragment.viewModel.getIsTypeNRUS()
                ) {
                    TaxTypeEnum.EXONERADO.alias.uppercase()
                } else {
                    TaxTypeEnum.MIXTO.alias.uppercase()
                }
                fallbackTaxType
            }
        }
    }
}
