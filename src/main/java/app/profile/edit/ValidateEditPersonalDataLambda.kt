/*
 * Sends the edited personal data through the ViewModel's repository on the IO dispatcher, then
 * hands the result back to the ViewModel; when the edited user is the ViewModel's own user, it
 * also reloads settings and passes both results.
 */
package app.profile.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.integrator_profiles.edit.ProfileEditPersonalDataViewModel

suspend fun validateEditPersonalData(
    userId: String?,
    firstName: String?,
    lastName: String?,
    documentNumber: String?,
    age: String?,
    email: String?,
    phone: String?,
    viewModel: ProfileEditPersonalDataViewModel
) {
        // A null userId is sent as empty, but the comparison below uses the nullable value.
        val editPersonalDataResult = withContext(Dispatchers.IO) {
            viewModel.editPersonalDataUseCase.repository.editPersonalData(
                viewModel.companyId,
                viewModel.storeId,
                userId.orEmpty(),
                firstName,
                lastName,
                documentNumber,
                age,
                email,
                phone,
            )
        }
        // Editing the signed-in user also refreshes that user's data.
        if (userId != viewModel.userId) {
            viewModel.validateEditPersonalDataResult(editPersonalDataResult)
        } else {
            val dataUserResult = withContext(Dispatchers.IO) {
                viewModel.getDataUserUseCase.loadSettings()
            }
            viewModel.validateEditPersonalDataAndDataUserResult(
                dataUserResult,
                editPersonalDataResult
            )
        }
    // An exception from either IO call propagates first, so this runs only when both return.
    viewModel.stopLoading()
}
