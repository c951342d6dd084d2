package pe.quadeto.gestiona.notebook_balance.databinding

/**
 * The binding of the balance filter (MelteNo) under the name its inflater piece reads: the screen's class (same layout).
 */
typealias ActivityMelteNoBinding = databinding.ActivityFilterBalanceBinding
