/*
 * One observer class whose mode picks the value it handles: mode 0 a finished flag, 1 a chosen
 * operation type, 2 a refresh message, 3 the loading flag, 4 the loaded credit note, and any other
 * mode the product list. Each branch casts the value and updates the fragment's fields or views.
 */
package creditnote3

import app.support2.setVisibilityFromBoolean
import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewFragment

class CreditNotePreviewObserver(
    private val mode: Int,
    private val fragment: CreditNotePreviewFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // Modes 0, 1 and the list branch cast to non-null types, so a null value throws there;
            // modes 2 to 4 accept null.
            0 -> it0(fragment, (p1 as Boolean))
            1 -> it1(fragment, (p1 as CreditTypeOperation))
            2 -> it2(fragment, (p1 as String?))
            3 -> it3(fragment, (p1 as Boolean?))
            4 -> it4(fragment, (p1 as CreditNote?))
            else -> it5(fragment, (p1 as List<*>))
        }
    }

    private fun it0(q: CreditNotePreviewFragment, r: Boolean) {
        // Only true sets the list-update result and pops the screen; false is ignored.
        if (r) {
            q.setNavigationResult("BUNDLE_IS_UPDATE_LIST_VOUCHER", true)
            NavigationHelper.navController(q).popBackStack()
        }
    }

    private fun it1(q: CreditNotePreviewFragment, r: CreditTypeOperation) {
        q.creditTypeOperation = r
        q.binding.button.isEnabled = true
    }

    private fun it2(q: CreditNotePreviewFragment, r: String?) {
        q.binding.refreshLayout.isRefreshing = false
    }

    private fun it3(q: CreditNotePreviewFragment, r: Boolean?) {
        q.binding.clLoading.setVisibilityFromBoolean(r)
    }

    private fun it4(q: CreditNotePreviewFragment, r: CreditNote?) {
        q.binding.refreshLayout.isRefreshing = false
        q.creditNote = r
        if (r != null) {
            // Exactly one offered operation makes it unique; a null list compares null with 1 and
            // gives false.
            q.hasUniqueOperationType =
                r.listCreditTypeOperations?.size == 1
            val mContext = q
            // The button is enabled only if some listed operation is flagged selected; with none
            // selected it stays disabled.
            mContext.creditTypeOperation =
                r.listCreditTypeOperations?.firstOrNull { it.isSelected }
            val mContext2 = q
            mContext2.creditNoteId = r.id
            q.binding.button.isEnabled = q.creditTypeOperation != null
        } else {
            q.hasUniqueOperationType = false
            q.creditTypeOperation = null
            q.creditNoteId = ""
            q.binding.button.isEnabled = false
        }
    }

    private fun it5(q: CreditNotePreviewFragment, r: List<*>) {
        // Replaces the adapter's items in place and redraws everything; a null adapter throws
        // here.
        q.adapter!!.run {
            (items as ArrayList<Any?>).apply {
                clear()
                addAll(r)
            }
            notifyDataSetChanged()
        }
    }
}
