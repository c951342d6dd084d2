/*
 * Acts as a LiveData observer whose behaviour is fixed by observerId; the emitted value is
 * ignored. Id 0 navigates to the first data step with the cart id, and any other id shows the
 * open-box dialog.
 */
package app.purchases.products

import android.os.Bundle
import androidx.lifecycle.Observer
import app.notebook.openbox.NotebookOpenBoxFragment
import app.garvonex.resources.GarvoNexIds
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import tls.NavigationHelper

class ProductsObserver(private val fragment: GarvoNexProductsFragment, private val observerId: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (observerId) {
            0 -> {
                val target = fragment.viewModel.getGarvoNexOrderCartId()
                fragment.garvoNexOrderCartId = target
                // The fragment's id is updated even to null, and a null id stops before
                // navigation.
                target ?: return
                val params = CommonHelpers.newStringBundle("BUNDLE_PURCHASE_ORDER_CART_ID", target)
                NavigationHelper.findNavController(fragment).navigate(GarvoNexIds.action_garvoNexProductsFragment_to_garvoNexDataStepOneFragment, params, null)
            }

            else -> {
                val params = Bundle()
                params.putString("BUNDLE_OPEN_BOX_TITLE", fragment.resources.getString(R.string.txt_you_need_to_open_box_first))
                // The old dialog is dismissed before replacement, so openBoxDialog holds only the
                // newest one.
                fragment.openBoxDialog?.dismiss()
                fragment.openBoxDialog = NotebookOpenBoxFragment().apply {
                    arguments = params
                }
                fragment.openBoxDialog?.show(fragment.parentFragmentManager, NotebookOpenBoxFragment::class.simpleName.toString())
            }
        }
    }
}
