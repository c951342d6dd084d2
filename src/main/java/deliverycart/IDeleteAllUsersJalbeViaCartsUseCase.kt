package deliverycart

/** Deletes the user's notebook delivery carts: the jalbevia use case under the name the type screen injects. */
typealias IDeleteAllUsersJalbeViaCartsUseCase = jalbevia.DeleteAllUsersJalbeViaCartsUseCase
