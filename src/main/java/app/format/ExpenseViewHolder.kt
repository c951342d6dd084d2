package app.format

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An expense row of DetailMultiTypeAdapter's expense list; a tap reports its expense (ItemClickListener kind 12). */
class ExpenseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
