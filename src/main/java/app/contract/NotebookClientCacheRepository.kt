package app.contract

/**
 * The notebook client cache is served by NotebookClientRepository (RepositoryInterfacesModule binds
 * it so).
 */
typealias NotebookClientCacheRepository = app.repository.NotebookClientRepository
