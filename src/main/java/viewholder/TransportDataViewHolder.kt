package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DetailAdapter
import guidebinding.RemissionGuideTransportBinding

/** The transport data section of a remission guide detail (DetailAdapter). */
class TransportDataViewHolder(val adapter: DetailAdapter, val binding: RemissionGuideTransportBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
