/*
 * Applies a new list of grouped voucher payments to the debts fragment. It stops the refresh
 * spinner, refills the adapter's existing items and redraws, then sets the status label from
 * whether any pending quote is present.
 */
package vo

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.GroupVoucherPayment
import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsFragment

class DebtsListUpdater(private val fragment: InformationVoucherDebtsFragment) : Function1<List<GroupVoucherPayment>?, Unit> {

    override fun invoke(list: List<GroupVoucherPayment>?) {
        fragment.binding.srlDetailDebts.isRefreshing = false
        val adapter = fragment.rvVoucherDebtsAdapter
        // A null list throws here, after the spinner has already been stopped.
        val payments = list!!
        // The adapter's own backing list is refilled in place, which needs it to be an ArrayList
        // or the cast fails.
        val items = adapter.items as ArrayList<GroupVoucherPayment>
        items.clear()
        items.addAll(payments)
        adapter.notifyDataSetChanged()
        // Any pending quote means the voucher still has debt
        val pendingCount = payments.count { it.id == "ID_QUOTE_PENDING" }
        // Two pending entries give a count of 2, so the red with-debt text; zero gives the green
        // without-debt text.
        val textColorPair = if (pendingCount.orZero() <= 0) fragment.resources.getText(R.string.txt_without_debt) to R.color.green_one else fragment.resources.getText(R.string.txt_with_debt) to R.color.red_three
        val (text, color) = textColorPair
        fragment.binding.tvStatus.text = text
        fragment.binding.tvStatus.changeColor(color)
    }
}
