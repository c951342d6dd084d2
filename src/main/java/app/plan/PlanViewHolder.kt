package app.plan

/**
 * The plan card holder of the plan list, under the name the adapter's bind checks.
 */
typealias PlanViewHolder = app.creditnote.adapter.CreditNoteViewHolder
