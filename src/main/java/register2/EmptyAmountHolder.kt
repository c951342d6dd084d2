package register2

/**
 * The register-debts zero initial amount row: the same holder (TextCardBinding) as the voucher-debts zero amount row.
 */
typealias EmptyAmountHolder = app.creditnote.product.CompactInfoHolder
