package categories

import app.contract.NotebookCategoryRepository

/**
 * Lists the notebook's product categories; the screens read them through the repository.
 */
class GetListCategoriesUseCase(val repository: NotebookCategoryRepository)
