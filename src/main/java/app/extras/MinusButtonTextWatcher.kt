/*
 * Picks how the quantity-decrease control looks from the screen's current quantity, once the
 * watched text has settled. The mode passed in says how to cast target and binding. Modes 0 to 3
 * pick one of four detail-product activities and swap the button image between ic_trash and
 * ic_minus. Any other mode picks the free-product fragment and toggles b instead. Target and
 * binding must be the types that match the mode, or the casts throw ClassCastException.
 */
package app.extras

import android.text.Editable
import android.text.TextWatcher
import androidx.viewbinding.ViewBinding
import app.delivery.binding.TelneRelDetailProductBinding
import app.databinding2.GarvoNexFreeProductBinding
import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import bindings2.ActivityInvoicingQuoteDetailProductBinding
import paymentbinding.NotebookDetailProductBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

// Updates the minus button of each screen whenever the quantity changes
class MinusButtonTextWatcher(val target: Any, val binding: ViewBinding, val mode: Int) :
    TextWatcher {

    /**
     * Left empty; the only work happens in afterTextChanged, when the new text is already in
     * place.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The text s is never read; each branch re-reads the quantity from its target, so the
        // result follows whatever that target returns at this moment.
        when (mode) {
            0 -> {
                val activity = target as InvoicingQuoteDetailProductActivity
                val quantity = activity.quantityValue
                val binding = binding as ActivityInvoicingQuoteDetailProductBinding
                // At 1 or below the trash icon shows, e.g. quantity 1 gives ic_trash and quantity
                // 2 gives ic_minus.
                if (quantity <= 1) binding.btnMinus.setImageResource(R.drawable.ic_trash)
                else binding.btnMinus.setImageResource(R.drawable.ic_minus)

            }

            1 -> {
                val activity = target as NotebookDetailProductActivity
                val quantity = activity.getQuantityValue()
                val binding = binding as NotebookDetailProductBinding
                // Above 1 the minus icon always shows. At 1 or below, unlimited stock gives the
                // trash icon; otherwise stockTotal decides, e.g. quantity 1 with stockTotal 0
                // gives ic_minus and with stockTotal 5 gives ic_trash.
                if (quantity > 1) {
                    binding.btnMinus.setImageResource(R.drawable.ic_minus)
                } else if (activity.unlimitedStock) {
                    binding.btnMinus.setImageResource(R.drawable.ic_trash)
                } else if (quantity > activity.stockTotal) {
                    binding.btnMinus.setImageResource(R.drawable.ic_minus)
                } else {
                    binding.btnMinus.setImageResource(R.drawable.ic_trash)
                }
            }

            2 -> {
                val activity = target as InvoicingDetailProductActivity
                val quantity = activity.quantityValue()
                val binding = binding as ActivityInvoicingDetailProductBinding
                // Same order of checks as mode 1, but compared against stock.
                if (quantity > 1) {
                    binding.btnMinus.setImageResource(R.drawable.ic_minus)
                } else if (activity.unlimitedStock) {
                    binding.btnMinus.setImageResource(R.drawable.ic_trash)
                } else if (quantity > activity.stock) {
                    binding.btnMinus.setImageResource(R.drawable.ic_minus)
                } else {
                    binding.btnMinus.setImageResource(R.drawable.ic_trash)
                }
            }
            3 -> {
                val activity = target as TelneRelDetailProductActivity
                val quantity = activity.getQuantityValue()
                val binding = binding as TelneRelDetailProductBinding
                // This binding names the control btnDecrease rather than btnMinus.
                if (quantity <= 1) binding.btnDecrease.setImageResource(R.drawable.ic_trash)
                else binding.btnDecrease.setImageResource(R.drawable.ic_minus)
            }
            else -> {
                val fragment = target as GarvoNexFreeProductFragment
                val quantity = fragment.quantityValue
                val binding = binding as GarvoNexFreeProductBinding
                // No image changes here: b is enabled at full alpha above 1 and disabled at half
                // alpha otherwise, e.g. quantity 1 gives alpha 0.5.
                if (quantity > 1) {
                    binding.b.alpha = 1F
                    binding.b.enable()
                } else {
                    binding.b.disable()
                    binding.b.alpha = .5F
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
