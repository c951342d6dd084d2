/*
 * Shows frequent purchases through a ListAdapter, so a new list is diffed against the old one with
 * DIFF rather than redrawn whole. Each row's views are looked up once when its holder is created
 * and kept in a FrequentPurchaseBinding. Later binds only set texts and the click target.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.component.AvatarView
import pe.quadeto.gestiona.common.model.FrequentPurchase
import purchasebinding.FrequentPurchaseBinding

/**
 * The frequent purchases of the frequent-purchase screen, one item_frequent_notebook_purchase row
 * each: the supplier's avatar and legal name and the adviser's name. items is the first list shown;
 * a tap on a row passes its purchase to onItemClick.
 */
class NotebookPurchaseProductAdapter(
    items: ArrayList<FrequentPurchase>,
    private val onItemClick: (FrequentPurchase) -> Unit
) : ListAdapter<FrequentPurchase, NotebookPurchaseProductAdapter.ViewHolder>(DIFF) {

    init {
        // The constructor's list is the first submission, so later submitList calls are diffed
        // against it.
        submitList(items)
    }

    class ViewHolder(val binding: FrequentPurchaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The cast requires the layout's root to be a ConstraintLayout; any other root type throws
         * ClassCastException here.
         */
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_frequent_notebook_purchase, parent, false) as ConstraintLayout
        return ViewHolder(
            FrequentPurchaseBinding(
                root,
                root,
                root.findViewById<AvatarView>(R.id.ivAvatarView),
                root.findViewById<AppCompatTextView>(R.id.tvNameFrequent),
                root.findViewById<AppCompatTextView>(R.id.tvNameSupplier)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val purchase = getItem(position)
        with(holder.binding) {
            (avatar as AvatarView).setText(purchase.legalName)
            (legalName as AppCompatTextView).text = purchase.legalName
            (adviserName as AppCompatTextView).text = purchase.adviserName
            // The listener is replaced on every bind, so a recycled row reports the purchase it
            // was bound to last, not the first one it showed.
            root.setOnClickListener { onItemClick(purchase) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FrequentPurchase>() {
            // Purchases with the same id count as the same row, so the row is moved or updated
            // rather than removed and inserted again.
            override fun areItemsTheSame(oldItem: FrequentPurchase, newItem: FrequentPurchase) = oldItem.id == newItem.id
            // Contents are compared with FrequentPurchase's equals; a row whose new item is equal
            // to its old one is not rebound.
            override fun areContentsTheSame(oldItem: FrequentPurchase, newItem: FrequentPurchase) = oldItem == newItem
        }
    }
}
