/*
 * Handles both buttons of the filter-products dialog: action 0 only dismisses, while any other
 * action posts the selected filter id as the BUNDLE_FILTER_PRODUCTS_OK fragment result and then
 * dismisses.
 */
package notebook.balance.dialogs

import android.os.Bundle
import android.view.View

import pe.quadeto.gestiona.common.MelteNoProduct

import results.FragmentResults

@Suppress("SameParameterValue")
class FilterProductsClickListener(val owner: FilterProductsDialogFragment,
                                  val action: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> owner.dismiss()
      else -> {
        // If nothing is selected, the id falls back to ID_HIGHER_PROFIT, so the result always
        // carries an id.
        val id = owner.rvGenericTypeV6Adapter.getItemSelected()?.id
          ?: MelteNoProduct.ID_HIGHER_PROFIT.value
        Bundle().apply {
          putInt("BUNDLE_FILTER_PRODUCT_SELECTED_ID", id)
          FragmentResults.setFragmentResult(this, owner, "BUNDLE_FILTER_PRODUCTS_OK")
        }

        owner.dismiss()
      }
    }
  }
}
