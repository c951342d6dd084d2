package app.notebook4

import app.contract.NotebookExpenseRepository

/**
 * Holds the NotebookExpenseRepository as given and does nothing else with it.
 */
class NotebookExpenseRepositoryProvider(
    val repository: NotebookExpenseRepository
)
