package jalbevia

import app.repository.JalbeViaCartRepository

/**
 * Deletes every user's notebook delivery carts, over the cart repository. The view-model component
 * provides it (AppComponent.provideDeleteAllUsersJalbeViaCartsUseCase); no screen reads a member of
 * it yet.
 */
class DeleteAllUsersJalbeViaCartsUseCase(val repository: JalbeViaCartRepository)
