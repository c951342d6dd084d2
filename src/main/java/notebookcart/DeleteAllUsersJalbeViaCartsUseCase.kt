package notebookcart

/** Clears the user's notebook delivery carts. */
typealias DeleteAllUsersJalbeViaCartsUseCase = jalbevia.DeleteAllUsersJalbeViaCartsUseCase
