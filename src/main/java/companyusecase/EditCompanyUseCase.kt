package companyusecase

import app.contract.SettingsRepository

/** Edits the company data; app.company.SaveCompanyDataCoroutine calls [repository]. */
class EditCompanyUseCase(val repository: SettingsRepository)
