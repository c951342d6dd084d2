/*
 * Shows Type items as checkable buttons, where checking one moves the single selection to it. bind
 * fills the button, then sets its check state while the listener is detached, so restoring
 * isSelected on a recycled row does not call selectByPosition. selectByPosition updates the flags
 * in listTypes, rebinds the old and new rows and calls the optional callback. getItemSelected and
 * getItems let the caller read the current choice and the list, and update swaps in a new list
 * reference.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV6Binding
import pe.quadeto.gestiona.common.model.Type

/**
 * SINGLE_CHOICE, checkable button
 */
@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV15Adapter(
        private var listTypes: List<Type>,
        private val callback: ((Type, Int) -> Unit)? = null
) : RecyclerView.Adapter<RvGenericTypeV15Adapter.GenericViewHolder>() {

    inner class GenericViewHolder(private val binding: ItemGenericTypeV6Binding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(type: Type) {
            binding.rbType.text = itemView.context.getString(type.nameId)
            // Order matters here: attaching the listener before setting isChecked would turn every
            // rebind into a selection change and a callback.
            binding.rbType.setOnCheckedChangeListener(null)
            binding.rbType.isChecked = type.isSelected
            // Any later check change goes through selectByPosition, using the layoutPosition at
            // that moment.
            binding.rbType.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                selectByPosition(layoutPosition)
            })
        }

    }

    fun selectByPosition(position: Int) {
        if (position >= 0 && position < itemCount) {
            // Clears the first previously selected item and rebinds it, then selects position. The
            // callback fires even when position was already selected.
            var positionSelected: Int? = null
            for (index in 0 until listTypes.size) {
                if (listTypes[index].isSelected) {
                    listTypes[index].isSelected = false
                    positionSelected = index
                    break
                }
            }
            positionSelected?.let { notifyItemChanged(it) }
            listTypes[position].isSelected = true
            notifyItemChanged(position)
            callback?.invoke(listTypes[position], position)
        }
    }

    override fun getItemCount(): Int = listTypes.size

    /**
     * Returns null when no item is selected or the list is empty.
     */
    fun getItemSelected(): Type? = listTypes.firstOrNull { it.isSelected }

    fun getItems(): List<Type> = listTypes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GenericViewHolder(ItemGenericTypeV6Binding.inflate(layoutInflater, parent, false))
    }

    fun update(data: List<Type>) {
        // Replaces the reference, so the adapter stops using the previous list object.
        this.listTypes = data
        notifyDataSetChanged()
    }

    fun updateById(id: Int) {
        if (itemCount > 0) {
            // Selects every item with a matching id and clears all others.
            listTypes.forEach { it.isSelected = it.id == id }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

}
