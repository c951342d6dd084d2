/*
 * Shows a single-choice list of banks, with the selected bank's name drawn in the accent color.
 * Tapping a name, or calling selectByPosition, moves the isSelected flag stored on the Bank
 * objects, refreshes the old and new rows and passes the bank and its index to the callback.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemTransferByBankBinding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.Bank

@SuppressLint("NotifyDataSetChanged")
class RvTransferByBankAdapter(
    private var listBank : MutableList<Bank>
    , private val callback : (Bank, Int) -> Unit
) : RecyclerView.Adapter<RvTransferByBankAdapter.TransferByBankViewHolder>() {
    /**
     * Positions outside 0 until itemCount, such as -1 from a detached holder, are ignored. Only
     * the first flagged entry is cleared, so single selection holds when the data arrives with at
     * most one bank selected.
     */
    fun selectByPosition(position: Int) {
        if (!(position in 0 until itemCount)) {
            return
        }
        // Deselect the previously selected bank, if any
        listBank.indexOfFirst { it.isSelected }.let {
            if (it > -1) {
                listBank[it].isSelected = false
                notifyItemChanged(it)
            }
        }
        listBank[position].isSelected = true
        notifyItemChanged(position)
        callback.invoke(listBank[position], position)
    }

    override fun getItemCount(): Int {
        return listBank.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferByBankViewHolder {
        return TransferByBankViewHolder(ItemTransferByBankBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Copies data into the list given at construction, replacing its contents in place.
     */
    fun update(data: List<Bank>) {
        listBank.clear()
        listBank.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransferByBankViewHolder, position: Int) {
        holder.bind(listBank[position])
    }

    inner class TransferByBankViewHolder(
        private val binding: ItemTransferByBankBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Only the name view listens for taps, not the whole row.
            binding.tvName.setOnClickListener {
                this@RvTransferByBankAdapter.selectByPosition(layoutPosition)
            }
        }

        fun bind(bank: Bank) {
            binding.tvName.text = bank.name
            if (bank.isSelected) {
                binding.tvName.changeColor(R.color.colorAccent)
            } else {
                binding.tvName.changeColor(R.color.colorPrimaryDark)
            }
        }
    }
}
