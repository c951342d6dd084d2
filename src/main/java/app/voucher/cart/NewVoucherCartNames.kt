package app.voucher.cart

import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

// Names and call forms the cart's piece NewVoucherCartInvokeLambda uses: the rows' adapter as
// rvOrderProductCartV1Adapter, showProductDialog under the names id / inventoryProduct / rate, the
// stock permission as a property.
internal val NewVoucherCartFragment.rvOrderProductCartV1Adapter: RvOrderProductCartV1Adapter
    get() = adapter!!

internal fun NewVoucherCartFragment.showProductDialog(id: String, inventoryProduct: InventoryProduct?, rate: Double) =
    showProductDialog(id, inventoryProduct, rate)

internal val NewVoucherCartViewModel.isHasAccessUpdateStockProduct: Boolean
    get() = isHasAccessUpdateStockProduct()
