/*
 * Builds two result-listener lambdas for the fragment: one sends a returned product cart id to the
 * view model, the other finishes the host activity.
 */
package app.remission.cart

import android.os.Bundle
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment

/**
 * A bundle without the id string is ignored.
 */
fun DetailVoucherSelectedFragment.productCartResultListener(): (kotlin.String, Bundle) -> kotlin.Unit =
    { _, bundle ->
        bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")?.let { productCartId ->
            viewModel.addSolsaRexProductCart(productCartId)
        }
    }

fun DetailVoucherSelectedFragment.finishActivityResultListener(): (kotlin.String, Bundle) -> kotlin.Unit =
    { _, _ ->
        activity?.finish()
    }
