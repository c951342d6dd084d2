/*
 * Holds one NotebookInventoryProductByGroupRepository as a read-only property and nothing else.
 */
package app.inventory

import app.contract.NotebookInventoryProductByGroupRepository

class NotebookProductGroupRepositoryHolderB(val notebookInventoryProductByGroupRepository: NotebookInventoryProductByGroupRepository)
