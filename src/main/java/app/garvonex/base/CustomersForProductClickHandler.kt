/*
 * Turns one fragment and a numeric kind into a single callback that takes an untyped value, so the
 * screen's observers and row clicks can share one class. The value is cast to the type the kind
 * expects: ClientForProduct, Boolean or DataClientForProduct. A null or mismatched value makes
 * that cast throw, while kinds 4, 5 and 6 ignore the value.
 */
package app.garvonex.base

import android.os.Bundle
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.model.ClientForProduct
import pe.quadeto.gestiona.common.model.DataClientForProduct
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment

// kind selects the callback: 0-2 open a document, 3-7 react to loading, error and refresh states, otherwise show the loaded data.
class CustomersForProductClickHandler(private val fragment: BalanceCustomersForProductSoldFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Opens the register detail screen for the row's documentId, with a bundle flag
                // saying some operations are blocked there.
                val clientForProduct = value as ClientForProduct
                val bundle = Bundle().apply {
                    putString("BUNDLE_REGISTER_ID", clientForProduct.documentId)
                    putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                }
                fragment.navigateToActivity("pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity", false, setup = { it.putExtras(bundle) })
            }
            // Kinds 1 and 2 both open the voucher detail screen with the same extras, keyed by
            // BUNDLE_VOUCHER_ID instead.
            1 -> {
                val clientForProduct = value as ClientForProduct
                val bundle = Bundle().apply {
                    putString("BUNDLE_VOUCHER_ID", clientForProduct.documentId)
                    putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                }
                fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity", false, setup = { it.putExtras(bundle) })
            }
            2 -> {
                val clientForProduct = value as ClientForProduct
                val bundle = Bundle().apply {
                    putString("BUNDLE_VOUCHER_ID", clientForProduct.documentId)
                    putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                }
                fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity", false, setup = { it.putExtras(bundle) })
            }
            3 -> fragment.binding.clLoading.setVisibilityFromBoolean(value as Boolean)
            4 -> fragment.showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            5 -> fragment.showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            // Kind 6 only stops the refresh spinner, while kind 7 sets it from the value.
            6 -> fragment.binding.contentSwipeRefreshBalanceCustomerForProductSold.isRefreshing = false
            7 -> fragment.binding.contentSwipeRefreshBalanceCustomerForProductSold.isRefreshing = value as Boolean
            else -> {
                // Stops refreshing first, then writes totalQuantity and totalClient over the zeros
                // set by BalanceCustomersUiUpdater.
                val balance = value as DataClientForProduct
                fragment.binding.contentSwipeRefreshBalanceCustomerForProductSold.isRefreshing = false
                fragment.updateTotals(balance.totalQuantity, balance.totalClient)
                val adapter = fragment.rvNotebookCustomersForProductAdapter
                // The adapter gets a fresh ArrayList copy of the list. notifyDataSetChanged then
                // redraws every row, since no finer change is reported.
                adapter.products = ArrayList(balance.listClientForProduct)
                adapter.notifyDataSetChanged()
                fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
            }
        }
    }
}
