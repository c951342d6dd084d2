package invoicing.resend.coroutines

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.ui.binding4.InvoiceDetailBinding
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.ktx.createItemInvoicingEstimation
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment

/**
 * The resend screen's members under the names its pieces read: the binding's views by their layout
 * ids (as ResendVoucherBindingInflater hands them on), the cart list's adapter, and the screen's
 * companion updates in member form.
 */
internal val InvoiceDetailBinding.clInitLoading get() = fourthLayout
internal val InvoiceDetailBinding.clLoading get() = fifthLayout
internal val InvoiceDetailBinding.rvSelmeTo get() = recyclerView

internal val ResendAsNewVoucherFragment.rvOrderProductCartV1Adapter get() = cartAdapter
internal val ResendAsNewVoucherFragment.isViewExists get() = isViewExists()

internal fun ResendAsNewVoucherFragment.updateCartVisibility(items: List<OrderProductCart>) =
    ResendAsNewVoucherFragment.updateCartVisibility(this, items)

internal fun ResendAsNewVoucherFragment.updateTotalQuantity(items: List<OrderProductCart>) =
    ResendAsNewVoucherFragment.updateTotalQuantity(this, items)

/** A cart line's product may be unset: the stock dialog opens for a line that has one, as the list's callback does. */
internal fun ResendAsNewVoucherFragment.showUpdateStockDialog(cartProductId: String, item: InventoryProduct?, desiredQuantity: Double) {
    item?.let { showUpdateStockDialog(cartProductId, it, desiredQuantity) }
}

internal fun VoucherOrderCart?.createItemInvoicingEstimation() = createItemInvoicingEstimation(this)

internal fun RvOrderProductCartV1Adapter.updateDiffUtil(items: List<OrderProductCart>) = updateDiffUtil(items.toMutableList())

/**
 * The pieces' call form of navigateToActivity: an activity of the app (not a service), started from
 * this one with the extras that extrasInitializer puts, for a result when a launcher is given.
 */
internal fun Fragment.navigateToActivity(
    activityPath: String,
    isServiceActivity: Boolean,
    containExtras: Boolean,
    isCurrentActivity: Boolean,
    launcher: ActivityResultLauncher<Intent>? = null,
    extrasInitializer: (Intent) -> Unit
) = navigateToActivity(activityPath, activityResultLauncher = launcher, setup = extrasInitializer)
