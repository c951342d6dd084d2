package landavex

import app.contract.NotebookClientCacheRepository

/**
 * Keeps one NotebookClientCacheRepository reference, fixed at construction and read-only.
 */
class NotebookClientCacheHolderC(
    val notebookClientCacheRepository: NotebookClientCacheRepository
)
