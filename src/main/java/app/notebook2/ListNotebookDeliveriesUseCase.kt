package app.notebook2

import app.contract.Validator

/**
 * Takes a Validator as its repository and declares no operations; the delivery send jobs read it.
 */
class ListNotebookDeliveriesUseCase(val jalbeViaRepository: Validator) {

}
