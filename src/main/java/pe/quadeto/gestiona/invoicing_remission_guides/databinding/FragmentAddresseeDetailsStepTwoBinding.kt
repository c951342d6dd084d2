package pe.quadeto.gestiona.invoicing_remission_guides.databinding

/**
 * The binding of the remission guide's addressee step two under the name its inflater piece builds: the screen's class
 * (same views, in the piece's order through its second constructor).
 */
typealias FragmentAddresseeDetailsStepTwoBinding = databinding.FragmentFormThirdStepBinding
