/*
 * Assembles a VoucherOrderCart from an order row, its local-payment rows and its
 * product-with-inventory rows. Each child list is mapped by the companion mapper of its element
 * type, then stored on the order as a mutable copy. Without an order row the result is null and
 * both child lists are dropped.
 */
package pe.quadeto.gestiona.data.local.support.selmeTo.voucher

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherLocalPaymentCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderCart

class DBVoucherOrderWithProductAndLocalPaymentV1(
    var dbVoucherOrderCart: DBVoucherOrderCart? = null,
    var dbDBVoucherOrderProductWithInventoryV1List: List<DBVoucherOrderProductWithInventoryV1>? = null,
    var dbVoucherLocalPaymentCartList: List<DBVoucherLocalPaymentCart>? = null
) {


    companion object {

        fun List<DBVoucherOrderWithProductAndLocalPaymentV1>.mapDBListVoucherOrderCartWithProductAndPaymentV1ToListVoucherOrderCart(): List<VoucherOrderCart> {
            // mapNotNull omits holders whose order row is missing, so an empty or all-orphan input
            // yields an empty list.
            return this.mapNotNull { it.mapDBVoucherOrderWithProductAndPaymentV1ToVoucherOrderCart() }
        }

    }

    fun mapDBVoucherOrderWithProductAndPaymentV1ToVoucherOrderCart(): VoucherOrderCart? {

        // Even when this is null, both child lists below are still mapped, and their results are
        // then thrown away.
        val voucherOrderCart = this.dbVoucherOrderCart?.dbVoucherOrderCartToVoucherOrderCart()

        // return@let only yields the mapped list from the lambda; a null payment list stays null.
        val list1 = this.dbVoucherLocalPaymentCartList?.let { itEntity ->
            return@let with(DBVoucherLocalPaymentCart) {
                itEntity.mapDBListVoucherLocalPaymentCartToListLocalPayment()
            }
        }

        // This mapper drops product pairs lacking an order-product row, so listOrderProductCart
        // can hold fewer items than were stored.
        val list2 = this.dbDBVoucherOrderProductWithInventoryV1List?.let { itEntity ->
            return@let with(DBVoucherOrderProductWithInventoryV1) {
                itEntity.mapDBListVoucherOrderProductWithInventoryV1ToListOrderProductCart()
            }
        }

        // A null child list sets the property to null instead of an empty list; toMutableList
        // gives the cart a separate list it can change.
        voucherOrderCart?.listLocalPayment = list1?.toMutableList()


        voucherOrderCart?.listOrderProductCart = list2?.toMutableList()


        return voucherOrderCart

    }

}
