/*
 * Returns a supplier chosen by caseIndex. Index 0 yields the fragment itself; any other index
 * calls navigateBack when invoked and returns its result.
 */
package app.hilt.fragment2

import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductFragment

fun DetailInventoryProductFragment.DetailFragmentProvider(caseIndex: Int): () -> Any {
    return {
        when(caseIndex) {
            0 -> this
            else -> navigateBack()
        }
    }
}
