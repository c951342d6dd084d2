/*
 * Lists the codes of SolsaRex items as tappable text and hides the text of any item that has no
 * code. A tap goes from the holder's listener to selectCorrelative, which looks up the item at the
 * tapped position and hands it to the callback. isAccessDetailSolsaRex is fixed at construction
 * and decides whether codes look like links (accent color and underline) or like plain text.
 * update swaps in the new list reference, so later edits to the old list no longer show.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemSolsaRexAssociatedBinding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SolsaRex

@SuppressLint("NotifyDataSetChanged")
class RvSolsaRexAssociatedAdapter(
    private var listRemissionGuides: List<SolsaRex>,
    private val isAccessDetailSolsaRex: Boolean,
    private val callback: (SolsaRex) -> Unit
) : RecyclerView.Adapter<RvSolsaRexAssociatedAdapter.SolsaRexAssociatedViewHolder>() {

    override fun getItemCount(): Int {
        return listRemissionGuides.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolsaRexAssociatedViewHolder {
        val binding = ItemSolsaRexAssociatedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SolsaRexAssociatedViewHolder(binding)
    }

    fun update(data: List<SolsaRex>) {
        listRemissionGuides = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SolsaRexAssociatedViewHolder, position: Int) {
        holder.bind(listRemissionGuides[position])
    }

    inner class SolsaRexAssociatedViewHolder(
        private val binding: ItemSolsaRexAssociatedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder, not in bind. It reads layoutPosition at tap time,
         * so it follows whichever item the recycled holder currently shows.
         */
        init {
            binding.tvCorrelative.setOnClickListener {
                selectCorrelative(layoutPosition)
            }
        }

        fun bind(solsaRex: SolsaRex) = binding.run {
            tvCorrelative.text = solsaRex.code.ifNullOrBlank { "" }

            // A null or blank code hides the view and resets its color and underline, so a
            // recycled holder does not keep link styling from an earlier row.
            if (solsaRex.code.isNullOrBlank()) {
                tvCorrelative.gone()
                tvCorrelative.text = "-"
                tvCorrelative.changeColor(R.color.colorPrimaryDark)
                tvCorrelative.removeUnderLineText()
            } else {
                tvCorrelative.visible()
                tvCorrelative.text = solsaRex.code

                // With detail access, codes are styled as links; without it, they get the same
                // plain styling as the hidden case.
                if (isAccessDetailSolsaRex) {
                    tvCorrelative.changeColor(R.color.colorAccent)
                    tvCorrelative.underLineText()
                } else {
                    tvCorrelative.changeColor(R.color.colorPrimaryDark)
                    tvCorrelative.removeUnderLineText()
                }
            }

        }
    }

    /**
     * Called from the holder's click listener. For example, a tap at position 2 of a three-item
     * list sends listRemissionGuides[2] to callback.
     */
    fun selectCorrelative(layoutPosition: Int) {
        // ignore positions outside the list
        if (layoutPosition < 0 || layoutPosition >= itemCount) return
        // get selected guide
        val selectedItemSelect = listRemissionGuides[layoutPosition]
        // send data
        callback(selectedItemSelect)

    }
}
