/*
 * Extension functions that build the lambdas the cart screen attaches to clicks, list callbacks
 * and observers, and most of them only forward to viewModel or to navigation.
 * DetailVoucherActionHandler picks one of these builders by an integer kind and runs a new lambda
 * on every call. solsaRexCartObserver draws a cart: its titles, gross weight, unit spinner and
 * product list. It also saves the cart id in extraDescription, which continueResultObserver later
 * reads to open the addressee screen. Unless that observer has first received a non-null cart, a
 * successful continue does nothing. A null cart pops the back stack.
 */
package app.remission.cart

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.diff.SolsaRexProductCartDiffCallback
import app.calrato.ExtrasIntentInitializer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.gone
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment.Companion.openCartDialog
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment.Companion.openProductDialog
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment.Companion.updateTotalStyle
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment

fun DetailVoucherSelectedFragment.deleteProductAction(): (SolsaRexProductCart) -> Unit {
    return { orderProductCart ->
        viewModel.deleteOrderProduct(orderProductCart)
    }
}

fun DetailVoucherSelectedFragment.updateProductAction(): (SolsaRexProductCart) -> Unit {
    return { orderProductCart ->
        viewModel.updateOrderProduct(orderProductCart)
    }
}

/**
 * This lambda only starts the weight validation; it neither navigates nor shows errors itself.
 */
fun DetailVoucherSelectedFragment.continueClickAction(): (View) -> Unit = { _ ->
    viewModel.validateWeightToContinue()
}

fun DetailVoucherSelectedFragment.deleteAllClickAction(): (View) -> Unit {
    return { _ ->
        viewModel.deleteAllSolsaRexProduct()
    }
}

fun DetailVoucherSelectedFragment.productClickAction(): (SolsaRexProductCart) -> Unit {
    return { orderProductCart ->
        val inventoryProduct = orderProductCart.inventoryProduct
        // A line without an inventory product is ignored, with no message shown.
        if (inventoryProduct != null) {
            // Without stock-update access, only an error message is shown.
            if (viewModel.isHasAccessUpdateStockProduct()) {
                // The previous stock dialog fragment is checked so that a second tap does not
                // stack a second dialog over the first.
                val updateStockFragment = productDialog
                val dialog = updateStockFragment?.dialog
                if (updateStockFragment != null && dialog != null) {
                    // This is true only while the dialog is on screen and its fragment is not
                    // being removed, so a dialog that is closing does not block a new one.
                    val isShowingDialog =
                        dialog.isShowing &&
                            !updateStockFragment.isRemoving

                    // Only open the dialog when the previous one is no longer on screen
                    if (!isShowingDialog) {
                        openProductDialog(
                            orderProductCart,
                            inventoryProduct,
                            this,
                        )
                    }
                } else {
                    // When no earlier fragment or dialog exists, the dialog opens right away.
                    openProductDialog(
                        orderProductCart,
                        inventoryProduct,
                        this,
                    )
                }
            } else {
                showMessageError(
                    resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock),
                )
            }
        }
    }
}

fun DetailVoucherSelectedFragment.solsaRexCartObserver(): (SolsaRexCart?) -> Unit {
    return { orderCart ->
        orderCart?.let {
            // The cart id saved here later becomes the remission guide id sent by
            // continueResultObserver.
            extraDescription = it.id
            // A voucher code shows the voucher title and hides the shopping-cart title; without
            // one the reverse happens.
            it.voucherCode?.let { voucherCode ->
                binding.tvTitleVoucher.setText(voucherCode)
                binding.tvTitleVoucher.visible()
                binding.tvTitleShoppingCart.gone()
            } ?: run {
                binding.tvTitleVoucher.gone()
                binding.tvTitleShoppingCart.visible()
            }

            // A null gross weight is shown as 0.0, both in the total style and in the edit text.
            orderCart.grossWeight?.let { totalWeight ->
                binding.updateTotalStyle(totalWeight.toDouble())
                binding.edtTotalWeight.setText(
                    totalWeight.toDouble().doubleToString(),
                )
            } ?: run {
                binding.updateTotalStyle(0.0)
                binding.edtTotalWeight.setText(
                    0.0.doubleToString(),
                )
            }

            // This holds a value only when the measurement and its id are both non-null, so the !!
            // below cannot fail.
            val weightMeasurementId =
                it.grossWeightMeasurement
                    ?.takeIf { grossWeightMeasurement ->
                        grossWeightMeasurement.id != null
                    }
                    ?.let { grossWeightMeasurement ->
                        grossWeightMeasurement.id!!.toInt()
                    }

            // Reselect is turned on only for this programmatic selection and turned off again
            // right after it.
            weightMeasurementId?.let { weightMeasurementId1 ->
                spinnerUnitType?.setIsEnableReselect(true)
                spinnerUnitType?.let { spinner ->
                    spinner.setSelection(
                        spinner.getIndexItem(
                            weightMeasurementId1,
                        ),
                    )
                }
                spinnerUnitType?.setIsEnableReselect(false)
            }

            // A null product list shows the empty view and leaves the adapter's current rows as
            // they were.
            val listProducts = it.listSolsaRexProductCarts
            listProducts?.let { ArrayList(it) }?.let { products ->
                if (products.isEmpty()) {
                    binding.clEmpty.visible()
                } else {
                    binding.clEmpty.gone()
                }
                val productsAdapter = rvInvoicingProductsVoucherV1Adapter
                // Trailing entry that renders the "add products" row
                products.add(
                    SolsaRexProductCart.createSolsaRexProductCart(
                        "ITEM_ADD_PRODUCTS",
                        "",
                    ),
                )
                // The add above changes a copy made here, not the cart's own list.
                val diffCallback =
                    SolsaRexProductCartDiffCallback(
                        productsAdapter.products as ArrayList<SolsaRexProductCart>,
                        products,
                    )
                // calculateDiff runs at once, and the callback holds the adapter's own list, so it
                // must run before that list is cleared; diffing afterwards would compare against
                // an empty list.
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                productsAdapter.products.clear()
                (productsAdapter.products as ArrayList<SolsaRexProductCart>).addAll(products)
                // The adapter's data already matches the new list, so the dispatched notify calls
                // line up with it.
                diffResult.dispatchUpdatesTo(productsAdapter)
            } ?: binding.clEmpty.visible()
        } ?: let {
            // A null cart closes this screen by popping the back stack.
            findNavController().popBackStack()
        }
    }
}

fun DetailVoucherSelectedFragment.initLoadingObserver(): (Boolean) -> Unit {
    return { hasPermission ->
        binding.clInitLoading.setVisibilityFromBoolean(hasPermission)
    }
}

fun DetailVoucherSelectedFragment.loadingObserver(): (Boolean) -> Unit {
    return { hasPermission ->
        binding.clLoading.setVisibilityFromBoolean(hasPermission)
    }
}

/**
 * The pair's first value says whether to move on, and the second is a string resource id for the
 * error; a null pair is ignored.
 */
fun DetailVoucherSelectedFragment.continueResultObserver(): (Pair<Boolean, Int?>?) -> Unit {
    return { orderTotalInfo ->
        orderTotalInfo?.let {
            val redirection = it.first
            val messageError = it.second
            if (redirection) {
                // With no saved cart id, a successful result does nothing.
                extraDescription?.let { description ->
                    val extras = ExtrasIntentInitializer(
                        20,
                        Bundle().apply {
                            putString("BUNDLE_REMISSION_GUIDE_ID", description)
                        },
                    )
                    navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsActivity",
                        false,
                        activityResultLauncher =
                            originScreen,
                        setup = extras,
                    )
                }
            } else {
                // A failed result with a null resource id shows nothing.
                messageError?.let { messageError1 ->
                    showMessageError(getString(messageError1))
                }
            }
        }
    }
}

/**
 * The Int argument is ignored, and a null voucherId does nothing.
 */
fun DetailVoucherSelectedFragment.addProductsAction(): (Int) -> Unit = { _ ->
    voucherId?.let { id ->
        if (id == "-1") {
            findNavController().popBackStack()
        } else {
            navigateToActivity(
                "pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity",
                false,
                activityResultLauncher = productResultLauncher,
                setup = ExtrasIntentInitializer(
                    19,
                    Bundle().apply {
                        putString("BUNDLE_VOUCHER_ID", id)
                        // The picked products come back through productResultLauncher, not through
                        // this lambda.
                        putString("BUNDLE_ORIGIN_SCREEN", "BUNDLE_SCREEN_REMISSION_GUIDE_CART")
                    },
                ),
            )
        }
    }
}

/**
 * Any emission, including null, closes the screen; the value is not read.
 */
fun DetailVoucherSelectedFragment.closeScreenObserver(): (String?) -> Unit = { _ ->
    findNavController().popBackStack()
}

fun DetailVoucherSelectedFragment.errorMessageObserver(): (String?) -> Unit = { message ->
    showMessageError(message)
}

fun DetailVoucherSelectedFragment.cartClickAction(): (View) -> Unit = { _ ->
    openCartDialog()
}

/**
 * The cart list's callbacks by [kind]: 0 a changed quantity updates the line, 1 the delete icon
 * (or stepping below one) deletes it, 2 the add-products row opens the products screen, 3 shows the
 * quantity error message, and any other kind opens the stock dialog for a line whose stock ran out.
 */
class DetailVoucherActionHandler(
    private val fragment: DetailVoucherSelectedFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each call builds a new lambda and casts value to the type its kind expects. A value of
     * another type, or null for a non-null cast, throws.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.updateProductAction().invoke(value as SolsaRexProductCart)
            1 -> fragment.deleteProductAction().invoke(value as SolsaRexProductCart)
            2 -> fragment.addProductsAction().invoke(value as Int)
            // Only this kind accepts null, which is passed on to showMessageError unchanged.
            3 -> fragment.errorMessageObserver().invoke(value as String?)
            else -> fragment.productClickAction().invoke(value as SolsaRexProductCart)
        }
    }
}
