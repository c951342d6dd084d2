/*
 * Handles a click on the payment action by checking the pay-way form and turning it into a
 * LocalPayment for the view model. Box errors end the click silently, and a missing way shows an
 * error message. Otherwise the payment takes a device-generated id, the fragment's date, the
 * scaled pay amount, the trimmed observations and the cart id. It is sent to the view model with
 * the DIRECT alias.
 */
package directpayment

import android.view.View
import databinding.NotebookDirectBinding
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
import app.support2.CommonHelpers

public class PaymentClickHandler(
    public val fragment: NotebookDirectFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The click does nothing when the boxes report errors, and no message is shown.
        if (!(fragment.binding as NotebookDirectBinding).cwpWayPay.isBoxesHaveErrors) {
            val currentWay = (fragment.binding as NotebookDirectBinding).cwpWayPay.wayToPay
            // With no way selected, only the error message is shown and nothing reaches the view
            // model.
            if (currentWay == null) {
                val message = fragment.resources.getString(
                    R.string.txt_select_way_to_pay
                )
                fragment.showMessageError(message)
            } else {
                val currentWay2 = (fragment.binding as NotebookDirectBinding).cwpWayPay.wayToPay
                val trimmedText = CommonHelpers.getTrimmedText((fragment.binding as NotebookDirectBinding).boxObservations)
                val idAutogenerate = DeviceUtil.getIdAutogenerate()
                val dateInMillis = fragment.dateInMillis
                // A missing payWith counts as zero before multiplyDefault scales it into the
                // UnitPrecision value.
                val multiplyDefault = currentWay2?.payWith.orZeroDouble().multiplyDefault()
                val unitPrecision = UnitPrecision(
                    value = multiplyDefault
                )
                val notebookCartId = fragment.viewModel.getNotebookCartId()
                // The arguments are positional, so their order must match the LocalPayment
                // constructor.
                val localPayment = LocalPayment(
                    idAutogenerate,
                    dateInMillis,
                    unitPrecision,
                    "ITEM_PAYMENT_DIRECT",
                    currentWay2,
                    trimmedText,
                    notebookCartId
                )
                fragment.viewModel.updateLocalPaymentAndStep(
                    localPayment,
                    WeldaDexTypeEnum.DIRECT.alias
                )
            }
        }
    }
}
