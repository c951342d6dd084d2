/*
 * Receives the grouped payment list and stops the refresh spinner. It then replaces the adapter's
 * backing list in place and redraws the whole adapter. Finally it sets the status text and colour
 * according to whether any group has the pending-amount id.
 */
package info.debt.ui

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.GroupRegisterPayment
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentInformationRegisterDebtsBinding
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsFragment

/**
 * Fills the debts list and shows whether the register still has a pending amount.
 */
internal class DebtsListObserver(fragment: InformationRegisterDebtsFragment) :
    Function1<List<GroupRegisterPayment>, Unit> {

    private val fragment = fragment

    override fun invoke(p1: List<GroupRegisterPayment>) {
        val LBind = fragment.binding as FragmentInformationRegisterDebtsBinding

        LBind.srlDetailDebts.isRefreshing = false
        // The cast assumes that the adapter's items are an ArrayList, and this same instance is
        // cleared and refilled so that the adapter sees the new data.
        val dataListList = fragment.rvRegisterDebtsAdapter.items as ArrayList<GroupRegisterPayment>
        dataListList.clear()
        dataListList.addAll(p1)
        // A full refresh is used because the entire list was replaced.
        fragment.rvRegisterDebtsAdapter.notifyDataSetChanged()
        // For example, ids ["ID_PENDING_AMOUNT", "x"] give a count of 1, which selects the
        // with-debt text in red, while an empty list gives 0, which selects the without-debt text
        // in green.
        val pendingCount = p1.count { it.id == "ID_PENDING_AMOUNT" }
        val result = if (pendingCount.orZero() > 0) {
            Pair(fragment.resources.getText(R.string.txt_with_debt), R.color.red_three)
        } else {
            Pair(fragment.resources.getText(R.string.txt_without_debt), R.color.green_one)
        }

        val text = result.first
        val color = result.second

        LBind.tvStatus.text = text



        // changeColor receives a colour resource id, not a resolved colour value.
        LBind.tvStatus.changeColor(color)

    }
}
