package app.ids

import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.notebook_new_register.NewRegisterViewModel

// Consulta directamente la fuente local del repositorio
internal suspend fun NewRegisterViewModel.RegisterOrderCartLoader() =
    ((getDBRegisterOrderCartByCartTypeAndIdsUseCase.valvoBexOrderCartRepository
            as ValvoBexOrderCartRepositoryImpl)
        .localSource)
        .getRegisterOrderCartByCartTypeAndIds(
            userId, companyId, storeId, cartType
        )
