/*
 * Shows a list of Type items as single-choice rows and keeps the choice in each item's isSelected
 * flag, not in the adapter. A row click goes through the holder's listener to selectByPosition.
 * That method clears the previous flag, sets the new one, redraws both rows and passes the item
 * and its index to the optional callback. update swaps in a new list, updateById marks an item by
 * id, and both redraw every row. Disabled items are drawn dimmed and their row is disabled, so it
 * takes no clicks.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV3Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV3Adapter(private var listTypes: List<Type>, private val callback: ((Type, Int) -> Unit)? = null) :
    RecyclerView.Adapter<RvGenericTypeV3Adapter.GenericViewHolder>() {

    override fun getItemCount(): Int {
        return listTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        return GenericViewHolder(ItemGenericTypeV3Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

    fun update(data: List<Type>) {
        listTypes = data
        notifyDataSetChanged()
    }

    /**
     * Changes the Type objects of the current list in place, so any list sharing them sees the
     * change. If no item has the id, every item ends up unselected, and the callback is not
     * called.
     */
    fun updateById(id: Int) {
        if (itemCount <= 0) return
        listTypes.forEach { it.isSelected = it.id == id }
        notifyDataSetChanged()
    }

    inner class GenericViewHolder(private val binding: ItemGenericTypeV3Binding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads layoutPosition at click time, so a
            // recycled holder reports the row it shows now. A position of -1 during layout is
            // dropped by the range check in selectByPosition.
            binding.clItem.setOnClickListener { selectByPosition(layoutPosition) }
        }

        fun bind(type: Type) {
            binding.tvType.text = type.name
            //esta habilitado el item
            binding.clItem.isEnabled = type.isEnabled
            if (type.isEnabled) {
                // Alpha is reset here because a recycled holder may last have shown a disabled
                // item at 0.5.
                binding.clItem.alpha = 1F
                if (type.isSelected) {
                    binding.ivChecked.changeImageDrawable(R.drawable.background_radio_button_select_v2)
                    binding.clItem.changeBackground(R.drawable.background_white_border_primary_total_r4)
                    binding.ivType.changeColor(type.drawableId, R.color.colorPrimary)
                    binding.tvType.changeColor(R.color.colorPrimary)
                } else {
                    binding.ivChecked.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                    binding.clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r4)
                    binding.ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                    binding.tvType.changeColor(R.color.colorPrimaryDark)
                }
            } else {
                binding.ivChecked.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                binding.clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r4)
                binding.ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                binding.tvType.changeColor(R.color.colorPrimaryDark)
                binding.clItem.alpha = 0.5F
            }
        }
    }

    fun selectByPosition(layoutPosition: Int) {
        // Only the first flagged item is cleared, so the list is expected to hold at most one
        // selection. Tapping the row that is already selected clears and resets it and still fires
        // the callback.
        if (layoutPosition !in 0 until itemCount) return
        listTypes.withIndex().firstOrNull { it.value.isSelected }?.let {
            it.value.isSelected = false
            notifyItemChanged(it.index)
        }
        listTypes[layoutPosition].isSelected = true
        notifyItemChanged(layoutPosition)
        callback?.invoke(listTypes[layoutPosition], layoutPosition)
    }
}
