package app.adapter2

/** Runs when the user lacks the access a tapped row needs. */
typealias BalanceIncomeOnDenied = () -> Unit
