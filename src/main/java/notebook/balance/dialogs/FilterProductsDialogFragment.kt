/*
 * Shows a dialog that lists the balance product filters in a RecyclerView and tracks which filter
 * id is selected. BaseDialogFragment builds the binding through FilterProductsBindingInflater.
 * setupView and onRestoreView both use the adapter that initView creates, so they must not run
 * before it. The selected id is saved to instance state under the same key the click listener uses
 * in its result bundle.
 */
package notebook.balance.dialogs

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.MelteNoProduct
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV15Adapter
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentBalanceFilterProductsDialogBinding

class FilterProductsDialogFragment : BaseDialogFragment<FragmentBalanceFilterProductsDialogBinding>(FilterProductsBindingInflater.inflater::invoke) {

  /**
   * This is public so FilterProductsClickListener can read the selected item when the filter
   * button is pressed.
   */
  lateinit var rvGenericTypeV6Adapter: RvGenericTypeV15Adapter

  private var items: List<Type> = ArrayList()

  /**
   * A value of -1 means no selection yet, and setupView turns it into ID_HIGHER_PROFIT.
   */
  private var selectedId: Int = -1

  override fun initView(bundle: Bundle?) {
    items = Type.getListBalanceFilterProducts()

    binding.ivClose.setOnClickListener(FilterProductsClickListener(this, 0))
    binding.btnFilter.setOnClickListener(FilterProductsClickListener(this, 1))

    rvGenericTypeV6Adapter = RvGenericTypeV15Adapter(mutableListOf())
    binding.run {
      rvFilterProducts.adapter = rvGenericTypeV6Adapter
      rvFilterProducts.layoutManager = LinearLayoutManager(requireContext())
      // The adapter is attached while empty and then filled with the filter list.
      rvGenericTypeV6Adapter.update(items)
    }
  }

  override fun onRestoreView(savedInstanceState: Bundle) {
    // If the saved state has no id, this falls back to ID_HIGHER_PROFIT rather than -1.
    selectedId = savedInstanceState.getInt("BUNDLE_FILTER_PRODUCT_SELECTED_ID", MelteNoProduct.ID_HIGHER_PROFIT.value)
    rvGenericTypeV6Adapter.updateById(selectedId)
  }

  override fun onResume() {
    super.onResume()

    applyCustomBackground()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt("BUNDLE_FILTER_PRODUCT_SELECTED_ID", selectedId)
  }

  override fun setupView(bundle: Bundle?) {
    // A null bundle gives -1, which the next check replaces with ID_HIGHER_PROFIT.
    selectedId = bundle?.getInt("BUNDLE_FILTER_PRODUCT_SELECTED_ID") ?: -1
    if (selectedId == -1) {
      selectedId = MelteNoProduct.ID_HIGHER_PROFIT.value
    }
    rvGenericTypeV6Adapter.updateById(selectedId)
  }
}
