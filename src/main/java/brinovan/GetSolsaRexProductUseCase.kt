package brinovan

import app.contract.SolsaRexCartRepository

/**
 * Holds the remission cart repository; the voucher detail of a guide reads one cart line through
 * its local source.
 */
class GetSolsaRexProductUseCase(
    val solsaRexCartRepository: SolsaRexCartRepository
)
