package solsarex

import app.contract.SolsaRexCartRepository

/**
 * Holds the remission cart repository; the voucher product selection deletes the voucher's earlier
 * cart through its local source.
 */
class DeleteSolsaRexCartByVoucherIdUseCase(val repository: SolsaRexCartRepository)
