/*
 * Shows a list of Type items in a RecyclerView as single-choice tiles with an icon and a text,
 * where tapping a tile moves the selection to it. Each row's click listener is set once when the
 * holder is created and calls selectByPosition. That method flips the isSelected flags in
 * listTypes, asks for the two affected rows to be rebound, then reports the new choice through the
 * optional callback. bind reads only the flags of the Type, so each row's look comes entirely from
 * listTypes. update and updateById replace the contents or the selection from outside and redraw
 * every row.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV14Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.Type

/**
 * SINGLE_CHOICE
 * With image and text.
 * Maybe with a callback.
 */
@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV14Adapter(private var listTypes: MutableList<Type>,
                              private val callback: ((Type, Int) -> Unit)? = null) :
    RecyclerView.Adapter<RvGenericTypeV14Adapter.GenericViewHolder>() {

    inner class GenericViewHolder(private val binding: ItemGenericTypeV14Binding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached in init rather than in bind, so it reads layoutPosition at
            // tap time. That can be RecyclerView.NO_POSITION (-1), which selectByPosition rejects.
            binding.clItem.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        fun bind(type: Type) {
            binding.tvType.text = itemView.context.getString(type.nameId)

            // A disabled view gets no click events, so disabled items cannot be chosen by tapping.
            binding.clItem.isEnabled = type.isEnabled

            if (type.isEnabled) {
                binding.clItem.alpha = 1f

                if (type.isSelected) {
                    binding.clItem.changeBackground(R.drawable.background_white_border_primary_total_r6)
                    binding.ivType.changeColor(type.drawableId, R.color.colorPrimary)
                    binding.tvType.changeColor(R.color.colorPrimary)
                } else {
                    binding.clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r6)
                    binding.ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                    binding.tvType.changeColor(R.color.colorPrimaryDark)
                }
            } else {
                binding.clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r6)
                binding.ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                binding.tvType.changeColor(R.color.colorPrimaryDark)
                binding.clItem.alpha = 0.5f
            }
        }
    }

    fun selectByPosition(position: Int) {
        // Drops -1 and positions past the end of the list, so nothing changes and the callback is
        // not called.
        if (position >= 0 && position < itemCount) {
            var positionSelected: Int? = null
            // Only the first item found selected is cleared. Example: with item 1 selected, a tap
            // on 3 clears item 1 and rebinds it, sets item 3 and rebinds it, then calls
            // callback(item 3, 3). Tapping the already selected row clears and reselects it, so it
            // is rebound and the callback still fires.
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

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RvGenericTypeV14Adapter.GenericViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GenericViewHolder(ItemGenericTypeV14Binding.inflate(layoutInflater, parent, false))
    }

    fun update(data: List<Type>) {
        // The list instance given to the constructor is refilled in place rather than replaced.
        listTypes.clear()
        listTypes.addAll(data)
        notifyDataSetChanged()
    }

    fun updateById(id: Int) {
        if (itemCount > 0) {
            // Every item whose id equals id becomes selected and all others are cleared, so with
            // no match nothing stays selected. An empty list skips the redraw.
            listTypes.forEach { it.isSelected = it.id == id }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

}
