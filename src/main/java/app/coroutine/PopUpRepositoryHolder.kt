package app.coroutine

import app.contract.PopUpRepository

/**
 * Holds the popup repository dependency.
 */
class PopUpRepositoryHolder(
    val integratorPopUpRepository: PopUpRepository
)
