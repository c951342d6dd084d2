/*
 * Keeps the activity's productName, buyPrice, salePrice and quantity fields current as the user
 * types. Each instance serves one field for its whole life, since kind is fixed at construction.
 */
package app.quote.free

import android.text.Editable
import app.delivery.binding.DeliveryBoxesBinding
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity

// Stores the trimmed text of one form field, chosen by kind, and revalidates that field's box.
internal class FreeProductTextWatcher(
    private val activity: TelneRelFreeProductActivity,
    private val kind: Int,
) : BaseTextWatcher() {
    /**
     * A null editable is stored as the text "null", because toString on a null receiver returns
     * that.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Box numbers don't follow kind order: kind 0 pairs with secondBox, 1 with firstBox, 2
            // with fourthBox, and any other kind with thirdBox. Keep these pairs together when
            // editing.
            0 -> {
                activity.productName = editable.toString().trim()
                TelneRelFreeProductActivity.updateBoxValidation(
                    activity,
                    (activity.binding as DeliveryBoxesBinding).secondBox
                )
            }
            1 -> {
                activity.buyPrice = editable.toString().trim()
                TelneRelFreeProductActivity.updateBoxValidation(
                    activity,
                    (activity.binding as DeliveryBoxesBinding).firstBox
                )
            }
            2 -> {
                activity.salePrice = editable.toString().trim()
                TelneRelFreeProductActivity.updateBoxValidation(
                    activity,
                    (activity.binding as DeliveryBoxesBinding).fourthBox
                )
            }
            else -> {
                activity.quantity = editable.toString().trim()
                TelneRelFreeProductActivity.updateBoxValidation(
                    activity,
                    (activity.binding as DeliveryBoxesBinding).thirdBox
                )
            }
        }
    }
}
