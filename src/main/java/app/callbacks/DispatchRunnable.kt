package app.callbacks

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.carousel.CarouselLayoutManager
import kotlinx.coroutines.Job
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV3Adapter
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment

/**
 * One Runnable that dispatches on kind to unrelated callbacks. target must be the type the chosen
 * branch casts to, or the cast throws. Any kind above 28, or below 0, falls through to the V3 view
 * holder branch.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            11 -> {
                val self: View = target as EditText
                self.requestFocus()
                // The soft keyboard is shown in a later posted step, after the focus request has
                // run.
                self.post(DispatchRunnable(self, 12))
            }
            12 -> {
                val view = target as View
                view.context.getSystemService(InputMethodManager::class.java).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            18 -> (target as CarouselLayoutManager).requestLayout()
            20 -> {
                val fragment = target as ConvertInvoicingQuoteToVoucherFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.rvProducts?.scrollToPosition(0)
            }
            21 -> {
                val fragment = target as NewVoucherCartFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.rvCartCreateVoucher?.scrollToPosition(0)
            }
            22 -> {
                val fragment = target as EditInvoicingQuoteFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.rvProducts?.scrollToPosition(0)
            }
            23 -> {
                val fragment = target as BraraRaFragment
                val position = fragment.tabPosition
                if (position != 0) {
                    // Each tab loads at most once. The flag is set before loading, so another
                    // dispatch does not load again. Positions other than 0 and 1 do nothing.
                    if (position == 1 && !fragment.isInitNotebook) {
                        fragment.isInitNotebook = true
                        fragment.refreshCurrentTab()
                    }
                } else if (!fragment.isInitInvoicingDocument) {
                    fragment.isInitInvoicingDocument = true
                    fragment.refreshCurrentTab()
                }
            }
            // A null target is accepted and ignored.
            24 -> (target as Job?)?.cancel(null)
            25 -> {
                val fragment = target as SolraZoCartFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.productList?.scrollToPosition(0)
            }
            26 -> {
                val fragment = target as ConvertTelneRelToRegisterFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.list?.scrollToPosition(0)
            }
            // The quantity box's posted selection reset: it is left alone while the user is typing in it.
            28 -> {
                val holder = target as RvOrderProductCartV1Adapter.ProductViewHolder
                if (holder.binding.cbgQuantity.edtBox?.hasFocus() != true) holder.binding.cbgQuantity.setEditSelection()
            }
            else -> {
                val holder = target as RvOrderProductCartV3Adapter.ProductViewHolder
                if (holder.binding.cbgQuantity.edtBox?.hasFocus() != true) holder.binding.cbgQuantity.setEditSelection()
            }
        }
    }
}
