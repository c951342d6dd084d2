package pe.quadeto.gestiona.fenmevel.databinding

/**
 * The binding of the subscription payment screen under the name its inflater builds: the screen's class (same views, same
 * order), so the Hilt base hands the screen the class it reads.
 */
typealias FragmentPaySubscriptionBinding = app.ui.binding.ComponentBoxesBinding
