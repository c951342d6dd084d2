package remissionguidecart

/** Stores the transfer data of one remission cart: brinovan's use case under the name the transport step imports. */
typealias UpdateTransferDataSolsaRexCartByIdUseCase = brinovan.UpdateTransferDataUseCase
