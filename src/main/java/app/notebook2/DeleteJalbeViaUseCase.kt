package app.notebook2

import app.contract.Validator

/**
 * Takes a Validator as its repository and declares no operations.
 */
class DeleteJalbeViaUseCase(private val jalbeViaRepository: Validator) {

}
