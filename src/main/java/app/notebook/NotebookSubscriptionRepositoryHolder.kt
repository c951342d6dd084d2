package app.notebook

import app.contract.NotebookSubscriptionRepository

//region API
class NotebookSubscriptionRepositoryHolder(
    val notebookSubscriptionRepository: NotebookSubscriptionRepository
)
//endregion
