package app.contract

/**
 * The product-by-group repository under the name the graph casts to; the holders take
 * NotebookInventoryProductByGroupRepository.
 */
typealias NotebookProductGroupRepository = NotebookInventoryProductByGroupRepository
