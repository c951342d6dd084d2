package notebookcategory

import app.contract.NotebookCategoryRepository

/**
 * The notebook's category groups, over the category repository. The view-model component provides
 * it (AppComponent.provideGroupCategoriesSource); no screen reads a member of it yet.
 */
class GroupCategoriesSource(val repository: NotebookCategoryRepository)
