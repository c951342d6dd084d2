/*
 * Reloads the register detail: it clears the view model's data, fetches on the IO dispatcher, then
 * publishes the register and its summaries, or reports an error for an empty response or a
 * failure.
 */
package app.register.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

class LoadRegisterSuspendLambda(
    private val model: DetailRegisterViewModel,
    private val refresh: Boolean,
) {

    suspend fun invoke() {

        model.clearData()

        when (val result =
            withContext(Dispatchers.IO) {
                FetchRegisterDetailSuspendLambda(model).invoke()
            }) {

            is Result.Success -> {
                result.response?.let { register ->
                    model._register.value = register
                    model.getSummaries(register)
                } ?: model.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
            }

            is Result.Failure -> {
                model.handleFailureResultV1(result)
            }

            else -> Unit

        }

        // When refresh is true, stopLoading is skipped; every result kind, including those ignored
        // above, reaches this check.
        if (!refresh) model.stopLoading()
    }
}
