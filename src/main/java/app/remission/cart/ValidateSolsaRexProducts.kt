/*
 * Re-reads the current cart on the IO dispatcher and publishes through _isValidContinue whether
 * the user may continue, as a Pair of a flag and an optional error string resource. The checks run
 * in order: zero weight, then zero quantity, then a missing or empty product list. Only a
 * non-empty list with no zero weight and no zero quantity passes. When there is no current cart or
 * the lookup returns null, _isFinished is set to true instead.
 */
package app.remission.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun DetailVoucherSelectedViewModel.validateSolsaRexProducts() {
    val solsaRexCart: SolsaRexCart? = _solsaRexCart.value?.let {
        withContext(Dispatchers.IO) {
            fetchSolsaRexCart(it)
        }
    }
    solsaRexCart?.apply {
        val listWeightError = listSolsaRexProductCarts
            ?.filter { it.weight == 0.0 }

        val listQuantityError = listSolsaRexProductCarts
            ?.filter { it.quantity == 0.0 }

        val existSolsaRexProductCarts = listSolsaRexProductCarts?.isNotEmpty() ?: false
        // These flags are true when no product fails the check; for example, weights [2.0, 0.0]
        // give one weight error, so disabledWeight is false.
        val disabledQuantity = (listQuantityError?.size).orZero() == 0
        val disabledWeight = (listWeightError?.size).orZero() == 0

        when {
            // Weight is checked first, so a product with both zero weight and zero quantity
            // reports the weight message.
            existSolsaRexProductCarts && disabledWeight.not() -> {
                _isValidContinue.setValue(
                    Pair(
                        false,
                        R.string.txt_error_you_cannot_register_product_with_zero_weight
                    )
                )
            }
            disabledQuantity.not() -> {
                _isValidContinue.setValue(
                    Pair(
                        false,
                        R.string.txt_error_you_cannot_register_product_with_zero_quantity
                    )
                )
            }
            existSolsaRexProductCarts.not() && disabledWeight -> {
                _isValidContinue.setValue(
                    Pair(
                        false,
                        R.string.txt_not_found_products_v2
                    )
                )
            }
            existSolsaRexProductCarts && disabledWeight -> {
                _isValidContinue.setValue(
                    Pair(
                        true,
                        null
                    )
                )
            }
            else -> {
                _isValidContinue.setValue(
                    Pair(
                        false,
                        R.string.txt_not_found_products_v2
                    )
                )
            }
        }
    } ?: run {
        _isFinished.setValue(true)
    }
}
