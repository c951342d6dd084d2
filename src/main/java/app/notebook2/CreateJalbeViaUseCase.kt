package app.notebook2

import app.contract.Validator

/**
 * Takes a Validator as its repository and declares no operations.
 */
class CreateJalbeViaUseCase(private val jalbeViaRepository: Validator) {

}
