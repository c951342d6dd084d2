package pe.quadeto.gestiona.drarotra.databinding

/**
 * The binding of the tax types screen under the name its app.stores.taxes pieces read: the class the Hilt base
 * builds for the screen (databinding.ViewIds, same layout).
 */
typealias FragmentTaxTypesBinding = databinding.ViewIds
