package companyusecase

import app.contract.SettingsRepository

/** Lists the tax regimes; app.company.LoadFormDataCoroutine and SaveCompanyDataCoroutine call [repository]. */
class GetListRegimeUseCase(val repository: SettingsRepository)
