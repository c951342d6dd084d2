/*
 * Dispatches a two-argument callback on the edit-quote fragment, with the action chosen by the
 * index fixed at construction. Indexes 0 and 1 expect a cart item and a number, while 2 and higher
 * expect a string and a Bundle. Index 0 removes the item through the view model and 1 opens its
 * detail screen. Index 2 deletes the notebook cart and empties the list adapter, and any other
 * index calls the view model's delete-and-exit method.
 */
package app.telnerel.edit

import android.os.Bundle
import app.calrato.ExtrasIntentInitializer
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment

class EditQuoteActionHandler(private val fragment: EditTelneRelFragment, private val index:Int) : (Any, Any) -> Unit{
    override fun invoke(
        p1: Any,
        p2: Any
    ) {
        // The casts in each branch throw ClassCastException when the arguments do not match the
        // index, for example a String passed with index 0 or 1.
        when(index){
            0 -> {
                (p1 as OrderProductCart).let {orderProduct ->
                    (p2 as Number).toInt().let { _ ->
                        fragment.viewModel.removeOrderProductById(
                            orderProduct
                        )
                    }
                }
            }
            1 -> {
                (p1 as OrderProductCart).let {orderProduct ->
                    (p2 as Number).toInt().let { _ ->
                        fragment.buildArguments().let {
                            // The item is added to the Bundle built from the fragment's arguments,
                            // and that same Bundle is handed to the launch setup below.
                            it.putParcelable("BUNDLE_ORDER_PRODUCT_CART", orderProduct)
                            fragment.navigateToActivity(
                    destination = "pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity",
                    activityResultLauncher = null,
                    setup = ExtrasIntentInitializer(2, it)
                )
                        }
                    }
                }
            }
            2 -> {
                (p1 as String).let { _ ->
                    (p2 as Bundle).let { _ ->
                        fragment.viewModel.deleteQuoteNotebookCart()
                        fragment.rvOrderProductCartV1Adapter.update(ArrayList())
                    }
                }
            }
            else -> {
                (p1 as String).let { _ ->
                    (p2 as Bundle).let { _ ->
                        fragment.viewModel.deleteQuoteNotebookCartAndExit()
                    }
                }
            }
        }
    }
}
