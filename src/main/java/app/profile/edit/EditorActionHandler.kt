/*
 * Handles editor actions for text fields on several screens and picks its behaviour from the
 * integer kind fixed at construction. For most kinds it hides the owner's soft keyboard when the
 * key is Enter or the IME action is done, then returns false. Kinds 5 to 8 hand the whole
 * decision, including the return value, to a static onEditorAction on the matching payment
 * component. The owner is cast to the type its kind expects, so a mismatched owner and kind throws
 * ClassCastException.
 */
package app.profile.edit

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.purchase.edit.GarvoNexEditStepTwoDialog
import app.purchase.edit.GarvoNexEditStepTwoFragment
import dt.GarvoNexEditStepOneFragment
import dt.PurchaseEditVoucherFragment
import pe.quadeto.gestiona.common.component.wayToPay.ComponentCard
import pe.quadeto.gestiona.common.component.wayToPay.ComponentCash
import pe.quadeto.gestiona.common.component.wayToPay.ComponentOthers
import pe.quadeto.gestiona.common.component.wayToPay.ComponentTransfers
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment
import profile.create.PersonalDataFragment

class EditorActionHandler(owner: Any, kind: Int) : TextView.OnEditorActionListener {
    val owner: Any = owner
    val kind: Int = kind

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The Enter key or the IME "done" action closes the keyboard
        val kbEvent = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        // This is checked separately from the key event because an IME action can arrive with a
        // null KeyEvent.
        val kbDone = actionId == EditorInfo.IME_ACTION_DONE
        // Any kind outside 0 to 9, such as -1 or 10, falls to the PersonalDataFragment branch.
        when (kind) {
            0 -> { if (kbEvent || kbDone) (owner as EditPersonalDataFragment).hideKeyboard(true) }
            1 -> { if (kbEvent || kbDone) (owner as PurchaseEditVoucherFragment).hideKeyboard(true) }
            2 -> { if (kbEvent || kbDone) (owner as GarvoNexEditStepOneFragment).hideKeyboard(true) }
            3 -> { if (kbEvent || kbDone) (owner as GarvoNexEditStepTwoFragment).hideKeyboard(true) }
            4 -> { if (kbEvent || kbDone) (owner as GarvoNexEditStepTwoDialog).hideKeyboard(true) }
            5 -> return ComponentCard.onEditorAction(owner as ComponentCard, v, actionId, event)
            6 -> return ComponentCash.onEditorAction(owner as ComponentCash, v, actionId, event)
            7 -> return ComponentOthers.onEditorAction(owner as ComponentOthers, v, actionId, event)
            8 -> return ComponentTransfers.onEditorAction(owner as ComponentTransfers, v, actionId, event)
            9 -> { if (kbEvent || kbDone) (owner as InvoicingQuoteFragment).hideKeyboard(true) }
            else -> { if (kbEvent || kbDone) (owner as PersonalDataFragment).hideKeyboard(true) }
        }
        // Returning false leaves the action unconsumed, so the TextView still applies its default
        // handling.
        return false
    }
}
