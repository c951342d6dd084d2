/*
 * Lists strings as paragraphs, each preceded by a bullet whose style comes from
 * DeviceUtil.getBulletPointToList applied to the type given at construction. Each bullet is
 * derived from the row's adapter position, so the same list can render as dots, letters, numbers
 * or roman numerals depending on that style.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemTextBinding
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.RomanNumber
import pe.quadeto.gestiona.common.util.DeviceUtil

@SuppressLint("NotifyDataSetChanged")
class RvTextsAdapter(
    private var type: String,
    private var listText: MutableList<String>
) : RecyclerView.Adapter<RvTextsAdapter.ParagraphViewHolder>() {
    private val romanNumber = RomanNumber()

    override fun getItemCount(): Int {
        return listText.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParagraphViewHolder {
        return ParagraphViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Refills the list passed to the constructor in place, so a caller holding that list also sees
     * the new contents.
     */
    fun update(data: List<String>) {
        listText.clear()
        listText.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ParagraphViewHolder, position: Int) {
        holder.bind(listText[position], position)
    }

    /**
     * Returns the adapter's own live list, not a snapshot.
     */
    fun getItems(): List<String> {
        return listText
    }

    inner class ParagraphViewHolder(
        private val binding: ItemTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String, position: Int) {
            // An empty string hides the text container, but the bullet below is still set up.
            if (text.isEmpty()) {
                binding.clText.gone()
            }
            else {
                binding.clText.visible()
                binding.tvText.text = text
            }
            when(DeviceUtil.getBulletPointToList(type)) {
                "dot" -> {
                    binding.tvBulletPoint.visible()
                    binding.tvBulletPoint.text = itemView.context.resources.getString(R.string.txt_dot)
                }
                "letter" -> {
                    binding.tvBulletPoint.visible()
                    // Code 97 is 'a', so position 0 shows "a." and position 2 shows "c.". The
                    // number style turns the same position 2 into "3.", and the roman style passes
                    // 3 to toRoman.
                    binding.tvBulletPoint.text = "${(97 + position).toChar()}."
                }
                "number" -> {
                    binding.tvBulletPoint.visible()
                    binding.tvBulletPoint.text = "${(position + 1)}."
                }
                "roman" -> {
                    binding.tvBulletPoint.visible()
                    binding.tvBulletPoint.text = romanNumber.toRoman(position + 1) + "."
                }
                else -> {
                    binding.tvBulletPoint.gone()
                }
            }
        }
    }
}
