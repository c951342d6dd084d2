package solsarex

import app.contract.SolsaRexCartRepository

/**
 * Holds the remission guide cart repository for the stock dialog, which takes it and calls
 * nothing on it.
 */
class UpdateInventoryProductSolsaRexCartUseCase(val repository: SolsaRexCartRepository)
