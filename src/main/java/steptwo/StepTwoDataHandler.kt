/*
 * Restores the step-two form when a ProductRegistrationData value arrives; a null value does
 * nothing. Stock, stock limit and buy price go into both fragment fields and inputs only when
 * positive. The copy values go only into fragment fields, and the sale price is written whenever
 * it is non-null. It then restores the unlimited checkbox without firing its listener, refreshes
 * the stock fields and sets the edit or new title.
 */
package steptwo

import app.ui.listeners.CheckedChangeDispatcher
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.limitStockValidated
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment

class StepTwoDataHandler(
    private val fragment: StepTwoRegisterProductFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val data = it as ProductRegistrationData?
        data?.let {
            val stockDouble = stockValidated(data.stock)
            val stockLimitDouble = limitStockValidated(data.limitOfStock)

            val copyStockDouble = stockValidated(data.copyStock)
            val copyStockLimitDouble = limitStockValidated(data.copyLimitOfStock)

            val isServiceBoolean = unlimitedStockValidated(data.isUnlimitedStock, false)

            val purchasePrice = data.buyPrice
            val salePrice = data.salePrice

            // A zero or negative value skips the block, so a stock of 0.0 leaves the input with
            // whatever text it already had.
            if (stockDouble > 0) {
                fragment.color = stockDouble.formatToTwoDecimalsV3()
                fragment.binding.cbgStock.setText(fragment.color)
            }
            if (stockLimitDouble > 0) {
                fragment.model = stockLimitDouble.formatToTwoDecimalsV3()
                fragment.binding.cbgStockLimit.setText(fragment.model)
            }
            // The copy values update only fragment fields and are never shown in an input.
            if (copyStockDouble > 0) {
                fragment.stock = copyStockDouble.formatToTwoDecimalsV3()
            }
            if (copyStockLimitDouble > 0) {
                fragment.stockLimit = copyStockLimitDouble.formatToTwoDecimalsV3()
            }
            if (purchasePrice != null) {
                val bp = purchasePrice.divideUnitPrecision()
                if (bp > 0) {
                    fragment.barcode = bp.formatToTwoDecimalsV3()
                    fragment.binding.cbgBuyPrice.setText(fragment.barcode)
                }
            }
            // Unlike the buy price, there is no positive check here, so a sale price that converts
            // to 0 is still written.
            if (salePrice != null) {
                fragment.brand = salePrice.divideUnitPrecision()
                    .formatToTwoDecimalsV3()
                fragment.binding.cbgSalePrice.setText(fragment.brand)
            }
            fragment.isService = isServiceBoolean
            // Detach the listener so restoring the checkbox state does not trigger it
            fragment.binding.cbUnlimited.setOnCheckedChangeListener(null)
            fragment.binding.cbUnlimited.isChecked = fragment.isService
            // This runs after isService is set and while the listener is detached, so the stock
            // inputs follow the restored flag.
            fragment.setupStockFields(false)
            fragment.binding.cbUnlimited.setOnCheckedChangeListener(CheckedChangeDispatcher(fragment, 1))

            val titleRes = if (data.isEdit) {
                R.string.txt_edit_product
            } else {
                R.string.txt_new_product
            }
            fragment.binding.tvTitleProduct.text = fragment.resources.getString(titleRes)
        }
    }
}
