package jalbevia

import contract.JalbeViaRepository

/**
 * Reads one notebook delivery by id; the delivery detail jobs call the repository it holds.
 */
class GetJalbeViaDetailByIdUseCase(val jalbeViaRepository: JalbeViaRepository)
