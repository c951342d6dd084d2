package app.resources2

import app.contract.ResourcesRepository

//region API
class ResourcesRepositoryHolder(
    val resourcesRepository: ResourcesRepository
)
//endregion
