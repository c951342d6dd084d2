/*
 * Converts payment records between the shared LocalPayment model and the voucher cart's
 * DBVoucherLocalPaymentCart, copying every field one to one. The only field whose name changes is
 * the parent link: LocalPayment.idParent is stored as orderCartId and read back from it. The
 * reverse and list conversions are extensions on LocalPayment and on lists, kept in the companion
 * object.
 */
package pe.quadeto.gestiona.data.local.dto.voucherCart

import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.WayToPay

data class DBVoucherLocalPaymentCart(

    val id: String,

    val dateMilliseconds: Long?,

    val amount: UnitPrecision?,

    val typeGroup: String,

    val wayToPay: WayToPay?,

    val observations: String?,

    val orderCartId: String?,

    ) {

    /**
     * Reads orderCartId back into idParent so the payment keeps its link to the owning cart.
     */
    fun dbVoucherLocalPaymentCartToLocalPayment(): LocalPayment {
        return LocalPayment(
            id = id,
            dateMilliseconds = dateMilliseconds,
            amount = amount,
            typeGroup = typeGroup,
            wayToPay = wayToPay,
            observations = observations,
            idParent = orderCartId
        )
    }

    companion object {
        fun LocalPayment.localPaymentDBVoucherLocalPaymentCart(): DBVoucherLocalPaymentCart {
            return DBVoucherLocalPaymentCart(
                id = this.id,
                dateMilliseconds = this.dateMilliseconds,
                amount = this.amount,
                typeGroup = this.typeGroup,
                wayToPay = this.wayToPay,
                observations = this.observations,
                orderCartId = this.idParent
            )
        }

        /**
         * A null list gives null, not an empty list; elements keep their order.
         */
        fun List<DBVoucherLocalPaymentCart>?.mapDBListVoucherLocalPaymentCartToListLocalPayment(): List<LocalPayment>? =
            this?.map { it.dbVoucherLocalPaymentCartToLocalPayment() }

        /**
         * Unlike the reverse mapper, the receiver must be non-null, so the result is never null.
         */
        fun List<LocalPayment>.mapListLocalPaymentToListDBVoucherLocalPaymentCart(): List<DBVoucherLocalPaymentCart> =
            this.map { it.localPaymentDBVoucherLocalPaymentCart() }

    }
}
