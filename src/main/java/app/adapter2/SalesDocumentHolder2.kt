package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewTypeTwoTextBinding

/** A sales document row of the nested list (MultiTypeAdapter type 0): description and quantity. */
class SalesDocumentHolder2(val binding: ViewTypeTwoTextBinding) : RecyclerView.ViewHolder(binding.root)
