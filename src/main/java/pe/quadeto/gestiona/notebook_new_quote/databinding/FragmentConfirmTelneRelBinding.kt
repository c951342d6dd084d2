package pe.quadeto.gestiona.notebook_new_quote.databinding

/**
 * The binding of the notebook quote confirmation under the name its inflater builds: the screen's class (same views, same
 * order), so the Hilt base hands the screen the class it reads.
 */
typealias FragmentConfirmTelneRelBinding = app.delivery.binding.DeliveryActionsBinding
