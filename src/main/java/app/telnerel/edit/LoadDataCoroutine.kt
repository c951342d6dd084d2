/*
 * Runs the notebook status and user series checks concurrently on the IO dispatcher, then passes
 * both results to dataValuesDeferred.
 */
package app.telnerel.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

internal suspend fun EditTelneRelViewModel.LoadDataCoroutine() =
    coroutineScope {
        val notebookStatus = async(Dispatchers.IO) { notebookStatusCoroutine(this@LoadDataCoroutine) }
        val verifyUserSeries = async(Dispatchers.IO) { verifyUserSeriesCoroutine(this@LoadDataCoroutine) }

        // Both awaits finish before this call, and coroutineScope cancels the other check if
        // either one throws.
        this@LoadDataCoroutine.dataValuesDeferred(
            notebookStatus.await(),
            verifyUserSeries.await()
        )
    }
