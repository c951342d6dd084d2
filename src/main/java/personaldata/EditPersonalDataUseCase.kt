package personaldata

import app.contract.ProfileRepository

/** Edits a profile's personal data; app.profile.edit.validateEditPersonalData calls [repository]. */
class EditPersonalDataUseCase(val repository: ProfileRepository)
