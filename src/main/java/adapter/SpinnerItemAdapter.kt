package adapter

/** The product-type spinner adapter under the name the invoicing dashboard uses. */
typealias SpinnerItemAdapter = app.adapter.SpinnerAdapter
