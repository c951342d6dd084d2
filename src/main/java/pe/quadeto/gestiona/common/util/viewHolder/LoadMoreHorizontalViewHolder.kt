/*
 * Holds the horizontal load-more row; it binds no data and only wraps the inflated layout.
 */
package pe.quadeto.gestiona.common.util.viewHolder

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.databinding.ItemLoadMoreHorizontalBinding

class LoadMoreHorizontalViewHolder(
    binding: ItemLoadMoreHorizontalBinding
) : RecyclerView.ViewHolder(binding.root)
