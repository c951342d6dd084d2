/*
 * One observer class whose integer type decides how a received value drives
 * SelectProductVoucherActivity. The type can show or hide the loading overlay, replace the product
 * adapter's items, route after a cart update, cancel on close, or check selections on continue.
 * After a successful cart update, the activity's origin screen decides the route: return the
 * voucher id as a result, open the creation screen with it, or return OK. An unknown origin or a
 * missing voucher id cancels. On continue, selected products are added through the activity, or
 * for the remission guide cart the whole list is written to the cart through the view model.
 */
package app.solsarex.selectproducts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.support.asVisibility
import pe.quadeto.gestiona.common.model.OrderProductoSelect
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity
import app.binding2.BoxButtonListBinding

class SelectProductVoucherObserver(
        private val activity: SelectProductVoucherActivity,
        private val type: Int
): (Any?) -> Unit
{

    // 0: loading state, 1: product list, 2: cart update result, 3: close click, else: continue click
    override fun invoke(result: Any?)
    {
        when (this.type)
        {
            // The binding is cast to BoxButtonListBinding to reach the clLoading overlay.
            0 -> {
                (result as Boolean?).asVisibility((activity.binding as BoxButtonListBinding).clLoading)
            }
            1 -> {
                // A null list leaves the adapter untouched; otherwise the items are copied into a
                // new mutable list and the whole list is redrawn.
                val list = result as List<OrderProductoSelect>?
                if (list != null)
                {
                    val adapter = this.activity.rvOrderProductSelectAdapter
                    adapter.items = list.toMutableList()
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                // A false update result does nothing, so the screen stays open; a null result
                // makes this cast throw.
                if (result as Boolean) {
                    val activity = this.activity
                    // Each branch yields Unit when it handled the result and null otherwise, so a
                    // null handled means the origin was unknown or the voucher id was missing.
                    val handled = when (activity.originScreen)
                    {
                        "BUNDLE_SCREEN_LIST_VOUCHER" -> {
                            activity.voucherId?.let {
                                val intent = Intent().apply {
                                    putExtra("BUNDLE_VOUCHER_ID", it)
                                }
                                activity.setResult(Activity.RESULT_OK, intent)
                                activity.finish()
                            }
                        }
                        "BUNDLE_SCREEN_DETAIL_VOUCHER" -> {
                            activity.voucherId?.let {
                                val bundle = Bundle().apply {
                                    putString("BUNDLE_VOUCHER_ID", it)
                                    putString("BUNDLE_SCREEN_TYPE", "BUNDLE_SCREEN_DETAIL_VOUCHER_SELECTED")
                                }
                                activity.navigateToActivity(
                                    "pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexActivity",
                                    true
                                ) {
                                    it.putExtras(bundle)
                                }
                                // The explicit Unit keeps the let block non-null after navigation,
                                // whatever navigateToActivity returns.
                                Unit
                            }
                        }
                        "BUNDLE_SCREEN_REMISSION_GUIDE_CART" -> {
                            activity.setResult(Activity.RESULT_OK, Intent())
                            activity.finish()
                            Unit
                        }
                        else -> null
                    }
                    // Fallback exit for an unrecognized origin or a null voucher id.
                    if (handled == null)
                        activity.cancelAndFinish()
                }
            }
            3 -> {
                // Closing reports RESULT_CANCELED with an empty intent.
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            else -> {
                // Any type other than 0 to 3 is handled as the continue action.
                checkPlants()
            }
        }
    }

    private fun checkPlants() {
        val adapter = activity.rvOrderProductSelectAdapter
        // The cast needs the adapter's items to be an ArrayList; an empty list or no selected
        // products makes continue do nothing.
        val products = adapter.items as ArrayList<OrderProductoSelect>
        if (products.isNotEmpty()) {
            val selections = products.filter { it.isSelected }
            if (selections.isNotEmpty()) {
                when (this.activity.originScreen) {
                    "BUNDLE_SCREEN_LIST_VOUCHER" -> {
                        activity.addSelectedProducts()
                    }
                    "BUNDLE_SCREEN_DETAIL_VOUCHER" -> {
                        activity.addSelectedProducts()
                    }
                    "BUNDLE_SCREEN_REMISSION_GUIDE_CART" -> {
                        // The full list, selected and unselected, is passed to the view model, not
                        // just the selections.
                        val items = activity.rvOrderProductSelectAdapter.items as ArrayList<OrderProductoSelect>
                        val voucherId = activity.voucherId
                        if (voucherId != null) {
                            activity.viewModel.updateProductsSelectInSolsaRexCart(voucherId, items)
                        } else {
                            activity.cancelAndFinish()
                        }
                    }
                    else -> {
                        // An unrecognized origin cancels even though products were selected.
                        activity.cancelAndFinish()
                    }
                }
            }
        }
    }

}
