/*
 * Shows Type items as a list of checkable buttons with one choice at a time, which callers read
 * back through itemSelected and items. Checking a button calls selectByPosition, which moves the
 * isSelected flag, redraws the old and new rows and calls the optional callback. update and
 * updateById replace or re-mark the list and redraw every row.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV6Binding
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV6Adapter(
    private var listTypes: List<Type>,
    private val callback: ((Type, Int) -> Unit)? = null
) : RecyclerView.Adapter<RvGenericTypeV6Adapter.GenericViewHolder>() {

    override fun getItemCount(): Int {
        return listTypes.size
    }

    /**
     * Scans the list on each read and returns the first flagged item, or null when none is
     * selected.
     */
    val itemSelected:Type?
        get() = listTypes.firstOrNull { it.isSelected }
    val items:List<Type>
        get() = listTypes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        return GenericViewHolder(
            ItemGenericTypeV6Binding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        )
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

    fun update(data: List<Type>) {
        listTypes = data
        notifyDataSetChanged()
    }

    fun updateById(id: Int) {
        if (itemCount <= 0) return
        listTypes.forEach { it.isSelected = it.id == id }
        notifyDataSetChanged()
    }

    inner class GenericViewHolder(private val binding: ItemGenericTypeV6Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(type:Type){
            binding.rbType.text = type.name.trim().toString()
            // The listener is removed before isChecked is set, so restoring a recycled holder's
            // state does not call selectByPosition. It is then put back for user changes.
            binding.rbType.setOnCheckedChangeListener(null)
            binding.rbType.isChecked = type.isSelected
            // Fires on any checked-state change, and it reads layoutPosition when it fires, not
            // when it is bound.
            binding.rbType.setOnCheckedChangeListener { _, _ -> selectByPosition(layoutPosition) }
        }

    }

    fun selectByPosition(layoutPosition: Int) {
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
