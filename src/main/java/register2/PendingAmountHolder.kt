package register2

/**
 * The register-debts pending amount row (date, amount): the two-text holder (ViewTypeTwoTextBinding).
 */
typealias PendingAmountHolder = app.creditnote.adapter.QuoteHistoryViewHolder
