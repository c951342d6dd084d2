/*
 * Renders a message card in a list. bind first sets the card's height from a dimension resource,
 * then chooses the image, title and description from the message's type. Empty-state messages
 * supply their own drawable and string ids, while network and system errors use fixed resources. A
 * null message, or any other type, blanks the card.
 */
package pe.quadeto.gestiona.common.util.viewHolder

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.MessageError

class ItemMessageErrorViewHolder(
    private val binding: ItemMessageErrorBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(messageError: MessageError?, heightId: Int = R.dimen.dim_height_450dp) {
        // The dimension id is converted to pixels on every bind, so a recycled holder takes the
        // height from its latest call. The default is the 450dp dimension.
        binding.clItemMessageError.layoutParams.height =
            itemView.context.resources.getDimensionPixelSize(heightId)

        when (messageError?.type) {
            EmptySpaceEnum.EMPTY_ERROR.value -> {
                // Only this branch reads the ids carried by the message, so those ids must be
                // valid drawable and string resources.
                binding.ivImage.changeImageDrawable(messageError.drawableId)
                binding.tvTitle.text = itemView.context.getString(messageError.titleId)
                binding.tvDescription.text = itemView.context.getString(messageError.descriptionId)
            }

            EmptySpaceEnum.NETWORK_ERROR.value -> {
                binding.ivImage.changeImageDrawable(R.drawable.ic_network_error)
                binding.tvTitle.text = itemView.context
                    .getString(R.string.txt_there_is_no_internet_connection)
                binding.tvDescription.text = itemView.context
                    .getString(R.string.txt_please_check_your_internet_connection_and_try_again)
            }

            EmptySpaceEnum.SYSTEM_ERROR.value -> {
                binding.ivImage.changeImageDrawable(R.drawable.ic_system_error)
                binding.tvTitle.text = itemView.context
                    .getString(R.string.txt_a_system_error_occurred)
                binding.tvDescription.text = itemView.context
                    .getString(R.string.txt_please_try_again)
            }

            else -> {
                // A null message or an unrecognized type keeps the card's space but shows a
                // transparent image and empty texts. This clears anything left over from an
                // earlier bind.
                binding.ivImage.changeImageDrawable(R.drawable.background_circle_transparent)
                binding.tvTitle.text = ""
                binding.tvDescription.text = ""
            }
        }
    }
}
