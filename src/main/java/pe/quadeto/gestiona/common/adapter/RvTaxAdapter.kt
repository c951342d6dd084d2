/*
 * Shows a single-choice list of Tax rows. Tapping a row, or calling selectByPosition, moves the
 * isSelected flag onto that entry, refreshes the affected rows and reports the tax and its index
 * to the callback. The flags live on the Tax objects themselves, so getTaxSelected, taxSelected
 * and updateById all read or rewrite that shared state, and bind paints each row from it. A
 * disabled tax is always drawn dimmed and unselected, whatever its flag says.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemTaxBinding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.model.Tax

@SuppressLint("NotifyDataSetChanged")
class RvTaxAdapter(
    private var listTaxes : List<Tax>
    , private val callback : (Tax, Int) -> Unit
) : RecyclerView.Adapter<RvTaxAdapter.TaxViewHolder>() {
    /**
     * Out-of-range positions, such as -1 from a holder that is no longer laid out, return without
     * touching any flag or the callback. Selecting the row that is already selected clears and
     * then sets the same entry, and the callback still fires.
     */
    fun selectByPosition(position: Int) {
        if (!(position in 0 until itemCount)) {
            return
        }
        // Deselect the previously selected tax, if any
        listTaxes.indexOfFirst { it.isSelected }.let {
            if (it > -1) {
                listTaxes[it].isSelected = false
                notifyItemChanged(it)
            }
        }
        listTaxes[position].isSelected = true
        notifyItemChanged(position)
        callback(listTaxes[position], position)
    }

    override fun getItemCount(): Int {
        return listTaxes.size
    }

    /**
     * Returns the first entry flagged as selected, or null when none is, as on an empty list.
     */
    fun getTaxSelected(): Tax? {
        listTaxes.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    // The selected tax read as a property by the invoicing detail screen.
    val taxSelected: Tax? @JvmName("taxSelected") get() = getTaxSelected()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        return TaxViewHolder(ItemTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Keeps a reference to the caller's list rather than copying its entries, so later selections
     * set isSelected on the caller's own Tax objects.
     */
    fun update(data: List<Tax>) {
        listTaxes = data
        this.notifyDataSetChanged()
    }

    /**
     * A null id or an empty list changes nothing. Otherwise only entries whose id matches end up
     * selected, so an id of 7 that no entry has leaves every row unselected. The callback is not
     * invoked here.
     */
    fun updateById(id: Int?) {
        if (itemCount > 0 && id != null) {
            listTaxes.forEach {
                it.isSelected = (it.id == id)
            }
            this.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        holder.bind(listTaxes[position])
    }

    inner class TaxViewHolder(
        private val binding: ItemTaxBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clItem.setOnClickListener {
                this@RvTaxAdapter.selectByPosition(layoutPosition)
            }
        }

        /**
         * Both branches set the enabled state, alpha, text color, check drawable and background,
         * so a recycled holder never keeps the look of the row it showed before.
         */
        fun bind(tax: Tax) {
            binding.tvName.text = tax.name
            if (tax.isEnabled) {
                binding.clItem.enable()
                binding.clItem.alpha = 1f
                if (tax.isSelected) {
                    binding.tvName.changeColor(R.color.colorPrimary)
                    binding.ivChecked.changeImageDrawable(R.drawable.background_radio_button_select_v2)
                    binding.clItem.changeBackground(R.drawable.background_orange_four_border_primary_total_r8)
                } else {
                    binding.tvName.changeColor(R.color.colorPrimaryDark)
                    binding.ivChecked.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                    binding.clItem.changeBackground(R.drawable.background_gray_one_border_gray_three_total_r8)
                }
            } else {
                binding.clItem.disable()
                binding.clItem.alpha = 0.5f
                binding.tvName.changeColor(R.color.colorPrimaryDark)
                binding.ivChecked.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                binding.clItem.changeBackground(R.drawable.background_gray_one_border_gray_three_total_r8)
            }
        }
    }
}
