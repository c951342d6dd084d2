package usecase

import app.repository.JalbeViaCartRepository

/** Saves one product line of a notebook delivery cart; selectproducts.updateProductCartCoroutine calls [repository]. */
class UpdateNotebookDeliveryProductCartUseCase(val repository: JalbeViaCartRepository)
