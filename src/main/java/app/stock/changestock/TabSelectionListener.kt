/*
 * Reacts to tab changes in the stock dialog. The entrance tab enables both price boxes for decimal
 * input, while the removal tab locks, disables and resets them. Each selection also restyles the
 * tab font and relabels the confirm button. It then refreshes prices, revalidates the quantity and
 * updates the stock view so they match the new mode.
 */
package app.stock.changestock

import com.google.android.material.tabs.TabLayout
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.setFontFamilyToTextOnTab
import pe.quadeto.gestiona.common.ktx.unlockInputNumberDecimal

class TabSelectionListener(
    private val fragment: NotebookChangeStockFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { tab ->
            fragment.binding.tabLayout.setFontFamilyToTextOnTab(tab, R.font.nunito_bold, fragment.requireContext())
            // Only positions 0 and 1 change the boxes; tab 0 is the one ChangeStockActions treats
            // as adding stock.
            when (tab.position) {
                0 -> {
                    fragment.binding.btnConfirm.text = fragment.resources.getString(R.string.txt_add)
                    fragment.binding.cbgBuyPrice.edtBox.unlockInputNumberDecimal()
                    fragment.binding.cbgBuyPrice.edtBox.numberAndDecimal()
                    fragment.binding.cbgBuyPrice.edtBox?.enable()
                    fragment.binding.cbgSalePrice.edtBox.unlockInputNumberDecimal()
                    fragment.binding.cbgSalePrice.edtBox.numberAndDecimal()
                    fragment.binding.cbgSalePrice.edtBox?.enable()
                }
                1 -> {
                    fragment.binding.btnConfirm.text = fragment.resources.getString(R.string.txt_remove)
                    // On removal both price boxes are locked, disabled and cleared, and the exit
                    // save sends no prices.
                    fragment.binding.cbgBuyPrice.edtBox.lockInput()
                    fragment.binding.cbgBuyPrice.edtBox?.disable()
                    fragment.binding.cbgSalePrice.edtBox.lockInput()
                    fragment.binding.cbgSalePrice.edtBox?.disable()
                    fragment.binding.cbgBuyPrice.resetBox()
                    fragment.binding.cbgSalePrice.resetBox()
                }
            }
            
            // Actualizar precios cuando se cambia de pestaña
            fragment.updatePriceViews()
            // The quantity is revalidated after each switch because the same quantity yields a
            // different new stock on the other tab.
            NotebookChangeStockFragment.validateField(fragment, fragment.binding.cbgQuantity)
            fragment.updateStockView()
        }
    }

    /**
     * Only the font goes back to regular here; box states change in the next onTabSelected call.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { tab ->
            fragment.binding.tabLayout.setFontFamilyToTextOnTab(tab, R.font.nunito_regular, fragment.requireContext())
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    companion object {
        fun of(fragment: NotebookChangeStockFragment) = TabSelectionListener(fragment)
    }
}
