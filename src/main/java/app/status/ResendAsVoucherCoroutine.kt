/*
 * Builds a new resend-as-voucher cart from the cached voucher. Stock is fetched on IO. On success,
 * earlier carts of this type are cleared, and a new cart is built from the voucher's products with
 * the fetched stock, its control sheet or quotation, and its client. The cart is then saved and
 * published through _startResendAsNewVoucher. A failed stock query goes to the view model's
 * failure handler.
 */
package app.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataCart
import pe.quadeto.gestiona.common.model.InventoryInformation
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun ResendAsVoucherCoroutine(viewModel: DetailVoucherViewModel, cart: DataCart) {
    val voucher = viewModel.getVoucherCache()
    // Without a cached voucher there is nothing to copy, so only the loading state is cleared.
    if (voucher == null) {
        viewModel.stopLoading()
    } else {
        val result = withContext(Dispatchers.IO) { GetInvoicingStocksCoroutine(viewModel, voucher) }
        when (result) {
            is Result.Success -> {
                val cartType = OrderCartTypeEnum.TYPE_INVOICING_RESEND_AS_VOUCHER.value

                // Removes any earlier cart of this type for the user so that only the new one
                // remains.
                withContext(Dispatchers.IO) { DeleteVoucherOrderCartByTypeCoroutine(viewModel, cartType) }

                val dateString = CalendarUtil.getCurrentDateFormattedToDatabase()
                val id = DeviceUtil.idAutogenerate
                val voucherCart = VoucherOrderCart(
                    id = id,
                    cartType = cartType,
                    userId = viewModel.getUserId(),
                    companyId = viewModel.getCompanyId(),
                    storeId = viewModel.getStoreId(),
                    createdAt = dateString,
                    updatedAt = dateString,
                    voucherId = viewModel.getVoucherId(),
                )
                voucher.listOrderProducts?.let {
                    // Applies the fetched stock before the conversion below reads the products.
                    // The cast assumes a success response is a list of InventoryInformation.
                    OrderProduct.run { it.updateStocksV1(result.response as List<InventoryInformation>?) }
                }

                val listOrderProductCart = voucher.listOrderProducts?.let {
                    // Each product becomes a cart line keyed to voucherCart.id, built with the
                    // NRUS flag and the tax type.
                    OrderProductCart.run { it.convertOrderProductToOrderProductCartV1(voucherCart.id, viewModel.getIsTypeNRUS(), viewModel.getTaxType()) }
                }

                // A control register takes precedence. The quotation is copied only when the
                // control register id is null or blank.
                if (voucher.controlRegister?.id.isNullOrBlank().not()) {
                    voucherCart.controlSheet = UnitControl(
                        id = voucher.controlRegister?.id.ifNullOrBlank { "" },
                        code = voucher.controlRegister?.code.ifNullOrBlank { "" },
                    )
                } else if (voucher.quotation?.id.isNullOrBlank().not()) {
                    voucherCart.quotation = Quotation.createQuotation(
                        id = voucher.quotation?.id.ifNullOrBlank { "" },
                        code = voucher.quotation?.code.ifNullOrBlank { "" },
                    )
                }

                // Null entries from the conversion are dropped.
                voucherCart.listOrderProductCart = listOrderProductCart?.filterNotNull()
                voucherCart.updateSelmeTo()
                // Set before updateVoucherCartFromVoucher so the voucher type is on cart when its
                // data is applied.
                cart.voucherType = voucher.voucherType
                voucherCart.client = voucher.client?.let {
                    // The client is cloned, not shared, so edits to the cart's client do not reach
                    // the cached voucher's client.
                    Client.run { it.customClone() }
                }
                voucherCart.updateVoucherCartFromVoucher(cart)
                // The cart is saved before it is published, so observers of
                // _startResendAsNewVoucher receive a cart that is already stored.
                withContext(Dispatchers.IO) { AddVoucherOrderCartTransactionCoroutine(viewModel, voucherCart) }

                viewModel.stopLoading()
                viewModel._startResendAsNewVoucher.value = voucherCart
            }

            is Result.Failure -> {
                // The failure goes to the shared handler first, and then loading stops.
                viewModel.handleFailureResultV1(result)
                viewModel.stopLoading()
            }
        }
    }
}
