/*
 * Displays Type entries as cards with a check icon, a tinted type icon and a string-resource
 * label, keeping one card selected at a time. A tap reaches selectByPosition through the holder's
 * click listener. That method moves the isSelected flag, redraws only the two changed rows and
 * then calls callback with the chosen Type and its index. update and both updateById methods swap
 * in or rewrite the list and redraw all rows. The adapter holds the given list reference, so
 * isSelected changes land on the caller's Type objects.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV13Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.changeTint
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV13Adapter(
    private var listTypes: List<Type>,
    private val callback: (Type, Int) -> Unit
) : RecyclerView.Adapter<RvGenericTypeV13Adapter.GenericViewHolder>() {

    inner class GenericViewHolder(private val binding: ItemGenericTypeV13Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(type: Type) {
            binding.run {
                tvType.text = itemView.context.getString(type.nameId)
                // Each branch sets enablement, alpha, check icon, background and colours in full,
                // because a recycled holder keeps whatever the previous item left behind. This is
                // why the enabled branch resets clItem.alpha to 1.0f after a disabled row lowered
                // it to 0.5f.
                if (type.isEnabled) {
                    clItem.enable()
                    clItem.alpha = 1.0f
                    if (type.isSelected) {
                        ivChecked.changeImageDrawable(R.drawable.ic_checked_2)
                        ivChecked.changeTint(R.color.colorAccent)
                        ivChecked.alpha = 1.0f
                        clItem.changeBackground(R.drawable.background_blue_two_border_accent_total_r8)
                        tvType.changeColor(R.color.colorAccent)
                        ivType.changeColor(type.drawableId, R.color.colorAccent)
                        ivType.alpha = 1.0f
                    } else {
                        ivChecked.changeImageDrawable(R.drawable.ic_unchecked_3)
                        ivChecked.changeTint(R.color.colorPrimaryDark)
                        ivChecked.alpha = 0.6f
                        clItem.changeBackground(R.drawable.background_white_border_primary_dark60_total_r8)
                        tvType.changeColor(R.color.colorPrimaryDark60)
                        ivType.changeColor(type.drawableId, R.color.colorPrimaryDark60)
                        ivType.alpha = 0.6f
                    }
                } else {
                    // Disabled cards are drawn like unselected ones, further dimmed by the
                    // container alpha, even when their isSelected flag is true.
                    clItem.disable()
                    clItem.alpha = 0.5f
                    ivChecked.changeImageDrawable(R.drawable.ic_unchecked_3)
                    ivChecked.changeTint(R.color.colorPrimaryDark)
                    ivChecked.alpha = 0.6f
                    clItem.changeBackground(R.drawable.background_white_border_primary_dark60_total_r8)
                    tvType.changeColor(R.color.colorPrimaryDark60)
                    ivType.changeColor(type.drawableId, R.color.colorPrimaryDark60)
                    ivType.alpha = 0.6f
                }
            }
        }

        init {
            binding.clItem.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }
    }

    override fun getItemCount() = listTypes.size

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val binding = ItemGenericTypeV13Binding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return GenericViewHolder(binding)
    }

    fun update(data: List<Type>) {
        listTypes = data
        notifyDataSetChanged()
    }

    fun selectByPosition(position: Int) {
        // Ignores NO_POSITION (-1) and any out-of-range index. Picking the card that is already
        // selected clears its flag and sets it again, so callback still fires.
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

    /**
     * Replaces the list and selects every item whose id equals id, clearing the rest, and
     * refreshes even when data is empty. For ids [2, 6] and id 6, only index 1 ends up selected.
     * No callback is invoked.
     */
    fun updateById(data: List<Type>, id: Int) {
        listTypes = data
        for (type in listTypes) type.isSelected = type.id == id
        notifyDataSetChanged()
    }

    /**
     * Reapplies selection by id to the current list without replacing it; with an empty list it
     * returns without a refresh.
     */
    fun updateById(id: Int) {
        if (itemCount > 0) {
            for (type in listTypes) type.isSelected = type.id == id
            notifyDataSetChanged()
        }
    }
}
