package pe.quadeto.gestiona.invoicing_remission_guides.databinding

/**
 * The remission guides filter's binding: RemissionGuidesFilterBindingInflater builds it with the same eight
 * views, in the same order, as BoxListBinding holds them (root, filter button, date box, container, close
 * icon, reason list, clean texts), and the filter screen reads it as BoxListBinding.
 */
typealias ActivityRemissionGuidesFilterBinding = app.binding2.BoxListBinding
