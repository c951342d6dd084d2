/*
 * Tells DiffUtil how two BankAccount lists differ: rows match when their ids are equal, and
 * matched rows count as unchanged when BankAccount.compareContent returns true.
 */
package bank.account2

import androidx.recyclerview.widget.DiffUtil
import java.util.ArrayList
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.model.compareContent

class BankAccountDiffCallback(
    val oldList: ArrayList<BankAccount>,
    val newList: ArrayList<BankAccount>

) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * This is only asked for pairs whose ids already matched, so an edited account is reported as
     * changed rather than removed and reinserted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        BankAccount.compareContent(oldList[oldItemPosition], newList[newItemPosition])
}
