package jalbevia

import app.repository.JalbeViaCartRepository

/**
 * Reads the notebook delivery carts, over the cart repository. The view-model component provides
 * it (AppComponent.provideJalbeViaCartFetcher); no screen reads a member of it yet.
 */
class JalbeViaCartFetcher(val repository: JalbeViaCartRepository)
