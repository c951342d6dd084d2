package app.notebook4

import app.contract.EstimationViewHolder

/**
 * Holds an EstimationViewHolder as given and does nothing else with it.
 */
class NotebookExpenseRepositoryCarrier(
    val notebookExpenseRepository: EstimationViewHolder
)
