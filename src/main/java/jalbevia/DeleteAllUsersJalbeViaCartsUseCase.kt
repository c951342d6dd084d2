package jalbevia

import app.repository.JalbeViaCartRepository
import app.repository.JalbeViaCartRepositoryImpl

/**
 * Deletes every delivery cart of the user from the local store; the repository must be
 * JalbeViaCartRepositoryImpl, or the cast throws.
 */
class DeleteAllUsersJalbeViaCartsUseCase(val repository: JalbeViaCartRepository) {

    suspend operator fun invoke(userId: String) =
        (repository as JalbeViaCartRepositoryImpl).localSource.deleteAllUsersJalbeViaCarts(userId)
}
