/*
 * Wraps the notebook inventory product repository under the Mapper type.
 */
package app.notebook5

import app.contract.Mapper

class NotebookProductSave(
    val notebookInventoryProductRepository: Mapper
)
