package weldadex

import pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeViewModel

/** Fetches the register order cart of the view model's cart and user. */
internal suspend fun WeldaDexTypeViewModel.loadRegisterOrderCart() = getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(getNotebookCartId(), getUserId())
