/*
 * Wraps a NotebookUnitMeasurementRepository given at construction, exposed read-only as
 * repository.
 */
package cylaro

import app.contract.NotebookUnitMeasurementRepository

class NotebookUnitMeasurementHolder(
    val repository: NotebookUnitMeasurementRepository
)
