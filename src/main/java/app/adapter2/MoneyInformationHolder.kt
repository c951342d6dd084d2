package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewTypeDividerBinding

/** A profit total row (MultiTypeAdapter type 2): icon (firstView), amount (secondView) and label (thirdView). */
class MoneyInformationHolder(val binding: ViewTypeDividerBinding) : RecyclerView.ViewHolder(binding.root)
