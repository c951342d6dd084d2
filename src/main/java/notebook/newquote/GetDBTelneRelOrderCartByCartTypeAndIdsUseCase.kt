package notebook.newquote

import contract.TelneRelOrderCartRepository
import javax.inject.Inject

/**
 * The quote-creation screen's access to the stored quote carts; CartLoader reads the local source
 * of its repository directly.
 */
class GetDBTelneRelOrderCartByCartTypeAndIdsUseCase @Inject constructor(
    val telneRelOrderCartRepository: TelneRelOrderCartRepository
)
