/*
 * Loads tutorials on the IO dispatcher and then, back on the caller's context, publishes a
 * non-null list to the view model. A success with a null list is reported as an error, and a
 * failure goes to the model's handler.
 */
package tutorials.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsViewModel

internal class TutorialsResultCoroutine(val model: TutorialsViewModel) {

    suspend operator fun invoke() {
        when (val result = withContext(Dispatchers.IO) { TutorialsLoadCoroutine(model).invoke() }) {
            is Result.Success -> {
                val response = result.response
                if (response != null) {
                    model._resource.value = response
                } else {
                    model.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> model.handleFailureResultV1(result)
            else -> {}
        }

        // Reached after every result, including one that matches neither branch, so loading stops
        // in each case.
        model.stopLoading()
    }
}
