/*
 * Carries the notebook inventory product repository as a public Mapper.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductImport(
    val notebookInventoryProductRepository: Mapper
)
