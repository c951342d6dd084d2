package register2

/**
 * The register-debts total row: the same holder (TextCardBinding) as the voucher-debts total row, the debt row types both lists share (MultiTypeAdapter).
 */
typealias DebtTotalHolder = app.creditnote.product.ItemInfoHolder
