/*
 * Reacts to an updated store detail by showing the tax-updated message and selecting the list row
 * named after its tax type.
 */
package app.stores.taxes

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesFragment

class TaxTypeUpdateHandler(
    private val fragment: TaxTypesFragment
): (StoreDetail) -> Unit {
    override fun invoke(p1: StoreDetail) {
        fragment.showMessageSuccess( fragment
            .resources.getString(R.string.txt_store_tax_updated) )
        fragment.rvTaxTypesAdapter.selectByName( p1.taxType )
    }
}
