/*
 * Fragment result callback that shows a success message, empties the seller list and asks the view
 * model to fetch the sellers again, without reading the key or bundle.
 */
package app.sellers

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersFragment

class OnProfileUpdatedListener(
    val fragment: SellersFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_updated_user_profile))
        fragment.rvSellersAdapter.update(mutableListOf())
        fragment.viewModel.getSellers()
    }
}
