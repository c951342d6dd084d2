package register2

/**
 * The register-debts initial amount row (amount, date, way to pay): the same holder (TextItemBinding) as the voucher-debts payment amount row.
 */
typealias ValueAmountHolder = app.creditnote.product.ImportSummaryHolder
