package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; ResourcesRepositoryImpl implements it.
 */
interface ResourcesRepository {
    suspend fun loadTutorials(): Result<*>
}
