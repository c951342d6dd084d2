/*
 * Keeps the notebook inventory product repository, typed as Mapper, publicly.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductArchive(
    val notebookInventoryProductRepository: Mapper
)
