package app.delivery.adapter

/**
 * The nested product list of a notebook delivery section: the multi-type adapter built with the
 * list kind (17 pending, 18 delivered), whose items the section assigns.
 */
typealias ProductListAdapter = app.adapter2.MultiTypeAdapter
