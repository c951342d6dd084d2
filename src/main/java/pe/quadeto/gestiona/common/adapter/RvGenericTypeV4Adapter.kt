/*
 * Shows Type items as single-choice rows, keeping the choice in each item's isSelected flag and
 * always reporting it to a required callback. Row labels come from the string resource nameId, and
 * no item is ever drawn as disabled. Clicks reach selectByPosition through the holder's listener.
 * The update methods replace the list or re-mark the selection by id and redraw every row.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV4Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV4Adapter(
    private var listTypes: List<Type>,
    private val callback: ((Type, Int) -> Unit)
) : RecyclerView.Adapter<RvGenericTypeV4Adapter.GenericViewHolder>() {

    override fun getItemCount(): Int {
        return listTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        return GenericViewHolder(
            ItemGenericTypeV4Binding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        )
    }

    fun update(data: List<Type>) {
        listTypes = data
        notifyDataSetChanged()
    }

    /**
     * Replaces the list and selects by id in one step, so a single full redraw covers both. Unlike
     * the one-argument overload, it runs even when the new list is empty.
     */
    fun updateById(data: List<Type>, id: Int) {
        listTypes = data
        listTypes.forEach { it.isSelected = it.id == id }
        notifyDataSetChanged()
    }

    fun updateById(id: Int) {
        if (itemCount <= 0) return
        listTypes.forEach { it.isSelected = it.id == id }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

    inner class GenericViewHolder(private val binding: ItemGenericTypeV4Binding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clItem.setOnClickListener { selectByPosition(layoutPosition) }
        }

        fun bind(type: Type) {
            // getString throws if nameId is not a valid string resource.
            binding.tvType.text = itemView.context.getString(type.nameId)

            // Both branches set the icon, background and both colors, so a recycled holder keeps
            // nothing from the item it showed before.
            if (type.isSelected) {
                binding.ivChecked.changeImageDrawable(R.drawable.ic_checked_3)
                binding.clItem.changeBackground(R.drawable.background_primary_border_primary_total_r4)
                binding.ivType.changeColor(type.drawableId, R.color.colorPrimary)
                binding.tvType.changeColor(R.color.colorPrimary)
            } else {
                binding.ivChecked.changeImageDrawable(R.drawable.ic_unchecked_3)
                binding.clItem.changeBackground(R.drawable.background_white_border_primary_dark_total_r4)
                binding.ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                binding.tvType.changeColor(R.color.colorPrimaryDark)
            }
        }
    }

    fun selectByPosition(layoutPosition: Int) {
        if (layoutPosition !in 0 until itemCount) return
        // Clearing the old flag before setting the new one keeps at most one item selected.
        // Notifying both indices redraws only the two rows that changed.
        listTypes.withIndex().firstOrNull { it.value.isSelected }?.let {
            it.value.isSelected = false
            notifyItemChanged(it.index)
        }
        listTypes[layoutPosition].isSelected = true
        notifyItemChanged(layoutPosition)
        callback.invoke(listTypes[layoutPosition], layoutPosition)
    }

}
