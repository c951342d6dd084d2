package app.notebook2

import app.contract.Validator

/**
 * Takes a Validator as its repository and declares no operations; the delivery confirmation jobs read it.
 */
class UpdateJalbeViaUseCase(val jalbeViaRepository: Validator) {

}
