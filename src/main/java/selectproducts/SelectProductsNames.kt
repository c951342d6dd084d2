package selectproducts

import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel

/**
 * The delivery's select-products screen under the names SelectProductsClickListener reads: its view
 * model (vp) and the cart id it validates (jalbeViaCartId, as the screen's own action button does).
 */
internal val JalbeViaSelectProductsFragment.viewModel: JalbeViaSelectProductsViewModel
    get() = vp

internal val JalbeViaSelectProductsFragment.storagePermissions: String?
    get() = jalbeViaCartId
