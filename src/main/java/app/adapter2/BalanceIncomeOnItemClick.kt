package app.adapter2

import pe.quadeto.gestiona.common.model.SolnoZo

/** A tapped income document row's balance (ItemClickListener kind 4). */
typealias BalanceIncomeOnItemClick = (SolnoZo?) -> Unit
