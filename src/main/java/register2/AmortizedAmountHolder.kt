package register2

/**
 * The register-debts amortized amount row: the other three-text holder (TextItemBinding) of the debt lists.
 */
typealias AmortizedAmountHolder = app.creditnote.product.ProviderSummaryHolder
