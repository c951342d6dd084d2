package app.notebook2

import contract.JalbeViaRepository

/**
 * Lists the notebook deliveries; the list jobs read them through the repository.
 */
class GetJalbeViaUseCase(val repository: JalbeViaRepository) {

}
