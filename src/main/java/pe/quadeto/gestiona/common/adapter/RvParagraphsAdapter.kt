/*
 * Lays out a list of Description paragraphs, each with an optional title, a bullet marker, an
 * introduction text and a nested list of subtitle strings. The bullet style comes from passing
 * menuTitle to DeviceUtil.getBulletPointParagraph, so every row of one adapter uses the same
 * style. The numbered styles derive their marker from the row position. Each bind builds a fresh
 * RvTextsAdapter for the nested RecyclerView and hands it listSubtitle. update copies data into
 * the list given at construction instead of replacing it.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemParagraphBinding
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Description
import pe.quadeto.gestiona.common.model.RomanNumber
import pe.quadeto.gestiona.common.util.DeviceUtil

@SuppressLint("NotifyDataSetChanged")
class RvParagraphsAdapter(
    private var menuTitle: String,
    private var listDescription: MutableList<Description>,
) : RecyclerView.Adapter<RvParagraphsAdapter.ParagraphViewHolder>() {

    inner class ParagraphViewHolder(private val binding: ItemParagraphBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder, so nested views are recycled only when this same row view is
         * rebound, not across different rows.
         */
        private val viewPool = RecyclerView.RecycledViewPool()
        fun bind(description: Description, position: Int) {
            binding.apply {
                // Set Title
                description.title.let { title ->
                    when {
                        // A blank title hides the view, and a non-blank title is shown as it is.
                        title.isBlank() -> tvTitle.gone()
                        else -> {
                            tvTitle.visible()
                            tvTitle.text = title.ifBlank { "-" }
                        }
                    }
                }
                // Set BP
                when (DeviceUtil.getBulletPointParagraph(menuTitle)) {
                    "dot" -> {
                        tvBulletPoint.visible()
                        tvBulletPoint.text = itemView.context.resources.getString(R.string.txt_dot)
                    }

                    "number" -> {
                        tvBulletPoint.visible()
                        // Position 0 shows "1." and position 4 shows "5.".
                        tvBulletPoint.text = "${(position + 1)}."
                    }

                    "letter" -> {
                        tvBulletPoint.visible()
                        // Adds the position to the code of 'a', so position 2 gives "c.".
                        tvBulletPoint.text = "${((position + 'a'.code).toChar())}."
                    }

                    "roman" -> {
                        tvBulletPoint.visible()
                        // Position 3 passes 4 to toRoman, and the result is lowercased before the
                        // dot is added.
                        tvBulletPoint.text =
                            "${romanNumber.toRoman(position + 1).lowercase()}."
                    }

                    else -> tvBulletPoint.gone()
                }

                // Set Description
                description.text.let { text ->
                    when {
                        text.isBlank() -> tvIntroduction.gone()
                        else -> {
                            tvIntroduction.visible()
                            tvIntroduction.text = text.ifBlank { "-" }
                        }
                    }
                }

                // Set Text List
                when {
                    // An empty subtitle list hides the nested list and skips creating an adapter
                    // for it.
                    description.listSubtitle.isEmpty() -> rvTexts.gone()
                    else -> {
                        rvTexts.visible()
                        val listText = mutableListOf<String>()
                        // The adapter starts with an empty list. The subtitles arrive through
                        // update once the adapter is attached.
                        val adapter = RvTextsAdapter(menuTitle, listText)
                        val manager = LinearLayoutManager(
                            rvTexts.context, LinearLayoutManager.VERTICAL, false
                        )
                        manager.apply {
                            // Lets the nested list lay out all its subtitles when the outer row is
                            // prefetched.
                            initialPrefetchItemCount = description.listSubtitle.size
                        }
                        rvTexts.layoutManager = manager
                        rvTexts.adapter = adapter
                        adapter.update(description.listSubtitle)
                        rvTexts.setRecycledViewPool(viewPool)
                    }
                }
            }
        }
    }

    /**
     * A single instance is used by all holders for the roman style. The inner holder reads it from
     * the outer adapter.
     */
    private val romanNumber = RomanNumber()

    override fun getItemCount(): Int {
        return listDescription.size
    }

    val items: List<Description> get() = listDescription

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParagraphViewHolder {
        val binding = ItemParagraphBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ParagraphViewHolder(binding)
    }

    /**
     * Empties the list passed to the constructor and then fills it from data, so the caller's
     * original list changes too.
     */
    fun update(data: MutableList<Description>) {
        listDescription.clear()
        listDescription.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ParagraphViewHolder, position: Int) {
        return holder.bind(listDescription[position], position)
    }
}
