package app.plan

/**
 * The title row holder of the plan list, under the name the adapter's bind checks.
 */
typealias PlanTitleViewHolder = app.creditnote.adapter.CreditNoteDataViewHolder
