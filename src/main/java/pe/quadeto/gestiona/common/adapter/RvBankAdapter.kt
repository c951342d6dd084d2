package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV6Binding
import pe.quadeto.gestiona.common.model.Bank

/**
 * Adapter use to select [Bank]
 */

@SuppressLint("NotifyDataSetChanged")
class RvBankAdapter(private var listBank: MutableList<Bank>,
                    private val callback: (Bank, Int) -> Unit) :
    RecyclerView.Adapter<RvBankAdapter.BankViewHolder>() {

    /**
     * Function to update all data set
     */
    fun update(data: MutableList<Bank>) {
        // Keeps the caller's list instance instead of copying it, so later edits the caller makes
        // appear on the next bind.
        listBank = data
        notifyDataSetChanged()
    }

    /**
     * Function to update specific data in data set
     */
    fun updateById(id: Int) {
        // An empty list skips the full refresh.
        if (itemCount > 0) {
            listBank.forEach {
                // Only items whose id matches end up selected; if none matches, every bank is
                // cleared.
                it.isSelected = it.id == id
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Function to return all data set
     */
    fun getItems() = listBank

    /**
     * Function to select a bank by [layoutPosition]
     */
    fun selectByPosition(layoutPosition: Int) {
        // Rejects NO_POSITION (-1), which a holder reports when it is no longer laid out.
        if (layoutPosition in 0 until itemCount) {
            val index = listBank.indexOfFirst {
                it.isSelected
            }
            // The old selection is cleared first so at most one bank stays selected; tapping the
            // selected bank clears and re-sets the same row.
            if (index >= 0) {
                listBank[index].isSelected = false
                notifyItemChanged(index)
            }

            listBank[layoutPosition].isSelected = true
            notifyItemChanged(layoutPosition)

            // Fires on every tap, including a tap on the bank that was already selected.
            callback.invoke(listBank[layoutPosition], layoutPosition)
        }
    }

    /**
     * Custom base viewHolder
     */
    inner class BankViewHolder(private val binding: ItemGenericTypeV6Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bank: Bank) {
            with(binding) {
                rbType.text = bank.name.toString().trim()

                // detach the listener so setting the checked state does not trigger a selection
                rbType.setOnCheckedChangeListener(null)
                rbType.isChecked = bank.isSelected
                rbType.setOnCheckedChangeListener { _, _ ->
                    selectByPosition(layoutPosition)
                }
            }
        }
    }

    /**
     * Function to create [BankViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding =
            ItemGenericTypeV6Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)
    }

    /**
     * Function to bind [BankViewHolder]
     */
    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(listBank[position])
    }

    /**
     * Function to get total data set
     */
    override fun getItemCount() = listBank.size
}
