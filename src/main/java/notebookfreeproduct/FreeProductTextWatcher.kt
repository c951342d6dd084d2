package notebookfreeproduct

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity

// Stores the trimmed text of one form field, chosen by textWatcherIndex, and revalidates that
// field's box: 0 the name (secondBox), 1 the buy price (firstBox), 2 the sale price (fourthBox),
// any other the quantity (thirdBox).
class FreeProductTextWatcher(
    private val activity: NotebookFreeProductActivity,
    private val textWatcherIndex: Int,
) : BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        when (textWatcherIndex) {
            0 -> {
                activity.productName = editable.toString().trim()
                activity.validateField(activity.binding.secondBox)
            }
            1 -> {
                activity.buyPrice = editable.toString().trim()
                activity.validateField(activity.binding.firstBox)
            }
            2 -> {
                activity.salePrice = editable.toString().trim()
                activity.validateField(activity.binding.fourthBox)
            }
            else -> {
                activity.quantity = editable.toString().trim()
                activity.validateField(activity.binding.thirdBox)
            }
        }
    }
}
