package notebookclient

import app.repository.NotebookClientRepository

/**
 * Looks a notebook client up by DNI; the quote step reads it through the repository.
 */
class GetNotebookClientByDniUseCase(val repository: NotebookClientRepository)
