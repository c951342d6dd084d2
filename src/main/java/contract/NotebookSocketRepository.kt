package contract

/**
 * Repository contract; NotebookSocketRepositoryImpl implements it.
 */
interface NotebookSocketRepository {
    val notebookEventChannel: Any?
}
