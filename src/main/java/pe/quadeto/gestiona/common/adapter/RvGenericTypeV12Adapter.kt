/*
 * Displays Type entries as enabled or disabled cards, each with an icon and a string-resource
 * label, and allows one selected card at a time. Taps go through selectByPosition, which ignores
 * the card already selected, moves the isSelected flag and notifies only the two changed rows
 * before calling the optional callback. updateById selects by id instead of by position and
 * redraws every row. getIndexPositionById maps an id back to a row index. update refills the
 * constructor's list in place.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV12Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV12Adapter(
    private var listTypes: MutableList<Type>,
    private val callback: ((Type, Int) -> Unit)? = null
) : RecyclerView.Adapter<RvGenericTypeV12Adapter.GenericViewHolder>() {

    inner class GenericViewHolder(private val binding: ItemGenericTypeV12Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(type: Type) {
            binding.run {
                tvType.text = itemView.context.getString(type.nameId)
                // A disabled View does not perform clicks, so disabled cards never reach
                // selectByPosition. Every branch below sets the background, the icon tint and the
                // text colour, so a recycled holder never keeps the look of its previous item.
                clItem.isEnabled = type.isEnabled
                if (type.isEnabled) {
                    if (type.isSelected) {
                        clItem.changeBackground(R.drawable.background_orange_four_border_primary_total_r6)
                        ivType.changeColor(type.drawableId, R.color.colorPrimary)
                        tvType.changeColor(R.color.colorPrimary)
                    } else {
                        clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r6)
                        ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                        tvType.changeColor(R.color.colorPrimaryDark)
                    }
                } else {
                    clItem.changeBackground(R.drawable.background_gray_one_border_gray_three_total_r6)
                    ivType.changeColor(type.drawableId, R.color.gray_fifteen)
                    tvType.changeColor(R.color.gray_fifteen)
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
        val binding = ItemGenericTypeV12Binding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return GenericViewHolder(binding)
    }

    fun update(data: List<Type>) {
        listTypes.clear()
        listTypes.addAll(data)
        notifyDataSetChanged()
    }

    fun selectByPosition(position: Int) {
        if (position in 0 until itemCount) {
            // Re-tapping the selected card returns before anything changes, so callback fires only
            // when the selection actually moves.
            if (listTypes[position].isSelected)
                return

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

            callback?.invoke(listTypes[position], position)
        }
    }

    /**
     * Does a linear scan and returns the index of the first item with a matching id, or -1 when
     * none matches or the list is empty. For ids [4, 9, 9] and wayPayId 9, the result is 1.
     */
    fun getIndexPositionById(wayPayId: Int): Int {
        var index = 0
        for (payWay in listTypes) {
            if (payWay.id == wayPayId) {
                return index
            }
            index++
        }
        return -1
    }

    fun updateById(id: Int) {
        if (itemCount > 0) {
            // Sets the flag on every match and clears it on all the others, so duplicate ids all
            // end up selected. For ids [3, 5, 7] and id 5, only index 1 stays selected. No
            // callback is invoked, and an empty list is left without a refresh.
            for (type in listTypes) type.isSelected = type.id == id
            notifyDataSetChanged()
        }
    }
}
