package app.invoicing.summary

// The adapter's rows are always an ArrayList (MultiTypeAdapter.swap/update copy into one), which
// InvoicingDeliverySummaryHandler empties before replacing them.
internal fun List<*>.clear() = (this as MutableList<*>).clear()
