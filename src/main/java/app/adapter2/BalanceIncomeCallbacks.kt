package app.adapter2

import pe.quadeto.gestiona.common.model.SolnoZo

/** A tapped income document row's balance (ItemClickListener kind 4). */
typealias BalanceIncomeOnItemClick = (SolnoZo?) -> Unit

/** Runs when the user lacks the access a tapped row needs. */
typealias BalanceIncomeOnDenied = () -> Unit

/** The note icon's tap (reports ClickHandler kind 2). */
typealias BalanceIncomeDrawableClick = () -> Unit
