package plan

/**
 * The plan card holder under the name the adapter's bind casts to.
 */
typealias PlanHolder = PlanViewHolder
