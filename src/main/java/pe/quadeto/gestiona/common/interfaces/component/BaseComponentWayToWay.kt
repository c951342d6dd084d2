/*
 * Contract for a payment-method input component: callers set the amount, register error and
 * keyboard listeners, check isBoxesHaveErrors, then read the result through getWayToPay.
 */
package pe.quadeto.gestiona.common.interfaces.component

import pe.quadeto.gestiona.common.model.Wallet
import pe.quadeto.gestiona.common.model.WayToPay

interface BaseComponentWayToWay {
    fun setOnWayPayHasErrorListener(listener: OnWayPayHasErrorListener?)
    fun setOnHideKeyboardListener(listener: OnHideKeyboardListener?)
    fun isBoxesHaveErrors(): Boolean

    fun setAmountTotPay(amountToPay: Double)

    /**
     * Both setView overloads default to doing nothing, so an implementer overrides only the one it
     * uses.
     */
    fun setView(amountToPay: Double, wayToPay: WayToPay?) {}

    fun getWayToPay():WayToPay

    fun setWayPayIdAndName(wayPaymentId:Int, wayPaymentName:String)

    fun setView(amountToPay: Double, wayToPay: WayToPay?, clientName: String, wallet : Wallet?){}

    fun clearForm()

    fun recalculateView()

}
