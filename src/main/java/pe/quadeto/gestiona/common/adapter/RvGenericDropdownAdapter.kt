/*
 * Shows Type entries as a single-choice dropdown, labelling each from a string resource or from
 * its plain name depending on hasResourceId. The selected row's label gets colorAccent. A tap goes
 * through the holder's click listener to selectByPosition, which moves the isSelected flag,
 * redraws only the two affected rows and reports the chosen Type and its index to callback. update
 * refills the list given to the constructor in place.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericDropdownBinding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericDropdownAdapter(
    private var hasResourceId: Boolean,
    private var listTypes: MutableList<Type>,
    private val callback: (Type, Int) -> Unit
) : RecyclerView.Adapter<RvGenericDropdownAdapter.DropdownViewHolder>() {

    inner class DropdownViewHolder(private val binding: ItemGenericDropdownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(type: Type) {
            binding.run {
                tvName.text = if (hasResourceId)
                    itemView.context.getString(type.nameId)
                else
                    type.name

                if (type.isSelected)
                    tvName.changeColor(R.color.colorAccent)
                else
                    tvName.changeColor(R.color.colorPrimaryDark)
            }
        }

        /**
         * The listener is attached once per holder and reads layoutPosition only at click time, so
         * it still points at the right row after the holder is rebound to another item.
         */
        init {
            binding.tvName.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }
    }

    override fun getItemCount() = listTypes.size

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {
        val binding = ItemGenericDropdownBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return DropdownViewHolder(binding)
    }

    fun update(data: List<Type>) {
        listTypes.clear()
        listTypes.addAll(data)
        notifyDataSetChanged()
    }

    fun selectByPosition(position: Int) {
        // Rejects NO_POSITION (-1) from a holder that is not laid out, and any index past the end.
        // Only the first selected item is cleared, so single selection holds as long as at most
        // one item was selected beforehand. Tapping the row that is already selected still fires
        // callback.
        if (position in 0 until itemCount) {
            // Deselect the first item currently selected
            for (i in 0 until listTypes.size) {
                if (listTypes[i].isSelected) {
                    listTypes[i].isSelected = false
                    notifyItemChanged(i)
                    break
                }
            }
            listTypes[position].isSelected = true
            notifyItemChanged(position)

            callback(listTypes[position], position)
        }
    }
}
