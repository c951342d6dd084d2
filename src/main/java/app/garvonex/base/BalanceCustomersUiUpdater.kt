/*
 * Writes a product balance into the customers-for-product screen. The product name falls back to
 * EmptyTextSupplier's empty text when null or blank, is capitalised word by word, and fills both
 * the title and a formatted subtitle. The purchase, sale and profit totals are each formatted as
 * soles, and a null balance is passed through to the formatting as well.
 */
package app.garvonex.base

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.ProductBalance
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment

class BalanceCustomersUiUpdater(private val fragment: BalanceCustomersForProductSoldFragment) : (ProductBalance?) -> Unit {
    override fun invoke(balance: ProductBalance?) {
        val productName = balance?.name.ifNullOrBlank(EmptyTextSupplier.EMPTY_STRING).capitalizeAllWords()
        val textSubtitle = fragment.getString(R.string.txt_here_are_your_clients_who_bought_string, productName)
        fragment.binding.apply {
            tvProductName.text = textSubtitle.getSpannedText()
            tvTitle.text = productName
            tvTotalPurchases.text = fragment.requireContext().formatSolesPositive(divideUnitPrecisionS2(balance?.totalPurchase))
            tvTotalSales.text = fragment.requireContext().formatSolesPositive(divideUnitPrecisionS2(balance?.totalSale))
            tvTotalProfit.text =  fragment.requireContext().formatSolesPositive(divideUnitPrecisionS2(balance?.totalProfit))
        }
        // Resets the quantity and client totals to zero; CustomersForProductClickHandler later
        // writes the loaded values over them.
        fragment.updateTotals(0.0, 0.0)
    }
}
