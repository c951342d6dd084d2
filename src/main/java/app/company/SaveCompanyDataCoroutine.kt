/*
 * Builds a company settings request from four optional strings and sends the edit on the IO
 * dispatcher. On success it passes the reloaded data and the edit's Boolean response to the view
 * model; on failure it calls the failure handler. Loading is stopped on either path.
 */
package app.company

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.RegimeRequest
import pe.quadeto.gestiona.domain.request.SettingsCompanyRequest
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel

class SaveCompanyDataCoroutine(
    private val candidate: String?,
    private val idx: String?,
    private val label: String?,
    private val async: String?,
    private val hello: CompanyDataViewModel,
) {
    suspend operator fun invoke(sequence: CoroutineScope) {
        // The fourth string is wrapped in a RegimeRequest; null values are passed through without
        // checks.
        val request = SettingsCompanyRequest(candidate, idx, label, RegimeRequest(async))
        val editResult = withContext(Dispatchers.IO) {
            hello.editCompanyUseCase.repository.editCompany(request)
        }
        if (editResult is Result.Success) {
            // After a successful edit, reload regimes and user data in parallel
            val regimesJob = sequence.async(Dispatchers.IO) {
                hello.getListRegimeUseCase.repository.getRegimes()
            }
            val dataUserJob = sequence.async(Dispatchers.IO) {
                hello.getDataUserUseCase.loadSettings()
            }
            // Both awaits must complete first; a null Boolean response becomes false, so an empty
            // success payload counts as false.
            hello.dataValuesV2Deferred(regimesJob.await(), dataUserJob.await(), editResult.response as Boolean? ?: false)
            hello.stopLoading()
        } else {
            (editResult as? Result.Failure)?.let { hello.handleFailureResultV1(it) }
            hello.stopLoading()
        }
    }
}
