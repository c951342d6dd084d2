package app.adapter2

/** The note icon's tap (reports ClickHandler kind 2). */
typealias BalanceIncomeDrawableClick = () -> Unit
