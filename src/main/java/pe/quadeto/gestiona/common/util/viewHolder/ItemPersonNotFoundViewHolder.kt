/*
 * Shows a not-found card whose button reports the holder's list position through the callback. The
 * height and description are set on each bind.
 */
package pe.quadeto.gestiona.common.util.viewHolder

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemPersonNotFoundBinding
import pe.quadeto.gestiona.common.model.MessageError

class ItemPersonNotFoundViewHolder(
    private val binding: ItemPersonNotFoundBinding,
    val callback: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is registered once, when the holder is created. layoutPosition is read at
        // click time, so the callback gets the item's current position even after the list has
        // shifted.
        binding.btnContinue.setOnClickListener {
            callback.invoke(layoutPosition)
        }
    }

    fun bind(messageError: MessageError?, heightId: Int = R.dimen.dim_height_350dp) {
        binding.clPersonNotFound.layoutParams.height =
            itemView.context.resources.getDimensionPixelSize(heightId)

        // A null message falls back to the txt_space string resource.
        binding.tvDescription.text = itemView.context
            .getString(messageError?.descriptionId ?: R.string.txt_space)
    }
}
