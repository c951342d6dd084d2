/*
 * Supplies, by kind, the activity's ViewModel factory, store or creation extras, a guarded close
 * that cancels the screen, or a reset of the four input boxes.
 */
package invoicing.freeproduct

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity

class FreeProductStoreLambda(
    val activity: InvoicingFreeProductActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val q = activity
        return when (kind) {
            // Kinds 0 to 2 return the three pieces a ViewModel lookup takes from the activity.
            0 -> q.defaultViewModelProviderFactory
            1 -> q.viewModelStore
            2 -> q.defaultViewModelCreationExtras
            3 -> {
                // The close is skipped while isDBLoading is true; both action branches return
                // Unit.
                if (!q.getViewModel().isDBLoading) {
                    val resultIntent = Intent()
                    q.setResult(Activity.RESULT_CANCELED, resultIntent)
                    q.finish()
                }
                Unit
            }
            else -> {
                val binding = q.getBinding()
                binding.cbgProductName.resetBox()
                binding.cbgBuyPrice.resetBox()
                binding.cbgSalePrice.resetBox()
                binding.cbgQuantity.resetBox()
                Unit
            }
        }
    }
}
