package balancebinding

/**
 * The binding of the balance filter under the name its inflater piece reads: the screen's class (same layout).
 */
typealias ActivityNotebookBalanceFilterBinding = databinding.ActivityFilterBalanceBinding
