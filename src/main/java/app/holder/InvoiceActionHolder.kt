package app.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DetailItemBinding

/**
 * presenter is the owning adapter; binding reads the activity's resources through it.
 */
class InvoiceActionHolder(
    val presenter: BankAccountsAdapter, val binding: DetailItemBinding): RecyclerView.ViewHolder(binding.root)
