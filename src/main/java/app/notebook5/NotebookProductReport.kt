package app.notebook5

import app.contract.Mapper

/**
 * Holds the mapper only; no report operation is declared here.
 */
class NotebookProductReport(
    val notebookInventoryProductRepository: Mapper
)
