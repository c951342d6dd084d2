package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DetailAdapter
import app.binding2.VoucherTotalsBinding

/** The transfer data section of a remission guide detail (DetailAdapter). */
class TransferDataViewHolder(val adapter: DetailAdapter, val binding: VoucherTotalsBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
