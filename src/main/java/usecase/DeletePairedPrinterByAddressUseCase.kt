package usecase

import app.contract.GartaTorRepository

/**
 * Removes one paired printer from the local source. The paired-printer screen's delete flow
 * (app.drasalin.deleteGartaTorFlow) reads the repository and passes the user id and the address.
 */
class DeletePairedPrinterByAddressUseCase(
    val gartaTorRepository: GartaTorRepository
)
