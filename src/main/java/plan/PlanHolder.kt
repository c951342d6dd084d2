package plan

/**
 * The plan card holder under the name the adapter's bind casts to: the list holder whose row click
 * selects the plan (AdapterClickHandler 2).
 */
typealias PlanHolder = app.ui.holders.ButtonItemHolder
