package usecase

import app.repository.JalbeViaCartRepository

/**
 * Updates one product line of a notebook delivery cart; the product selection jobs write through its repository.
 */
class UpdateNotebookDeliveryProductCartUseCase(val repository: JalbeViaCartRepository)
