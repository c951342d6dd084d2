/*
 * Converts cart payments between the LocalPayment model and the DBRegisterLocalPaymentCart row
 * shape by copying fields one to one. The only renamed field is the parent link: idParent on
 * LocalPayment becomes orderCartId here, and back again. The two list helpers do no copying of
 * their own; they run each element through the single-item converters.
 */
package pe.quadeto.gestiona.data.local.dto.registerCart

import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.WayToPay

data class DBRegisterLocalPaymentCart constructor(
    val id: String,
    val dateMilliseconds: Long?,
    val amount: UnitPrecision?,
    val typeGroup: String,
    val wayToPay: WayToPay?,
    val observations: String?,
    val orderCartId: String?
) {
    companion object {
        fun LocalPayment.localPaymentDBRegisterLocalPaymentCart() =
            DBRegisterLocalPaymentCart(
                id = this.id,
                dateMilliseconds = this.dateMilliseconds,
                amount = this.amount,
                typeGroup = this.typeGroup,
                wayToPay = this.wayToPay,
                observations = this.observations,
                orderCartId = this.idParent
            )

        /**
         * The receiver may be null: a null list gives null, not an empty list. An empty list gives
         * an empty list.
         */
        fun List<DBRegisterLocalPaymentCart>?.mapListDBRegisterLocalPaymentCartToLocalPayment() =
            this?.map { it.dbRegisterLocalPaymentCartToLocalPayment() }

        fun List<LocalPayment>.mapListLocalPaymentToListDBRegisterLocalPaymentCart() =
            this.map { it.localPaymentDBRegisterLocalPaymentCart() }
    }

    /**
     * Reverses localPaymentDBRegisterLocalPaymentCart by copying the same seven values back, with
     * orderCartId going into idParent.
     */
    fun dbRegisterLocalPaymentCartToLocalPayment() =
        LocalPayment(
            id = this.id,
            wayToPay = this.wayToPay,
            amount = this.amount,
            observations = this.observations,
            dateMilliseconds = this.dateMilliseconds,
            typeGroup = this.typeGroup,
            idParent = this.orderCartId
        )
}
