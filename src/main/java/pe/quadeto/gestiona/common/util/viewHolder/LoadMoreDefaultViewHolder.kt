/*
 * Holds the default load-more row; it binds no data and only wraps the inflated layout.
 */
package pe.quadeto.gestiona.common.util.viewHolder

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding

class LoadMoreDefaultViewHolder(
    binding: ItemLoadMoreDefaultBinding
) : RecyclerView.ViewHolder(binding.root)
