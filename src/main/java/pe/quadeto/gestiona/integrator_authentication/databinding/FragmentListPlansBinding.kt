package pe.quadeto.gestiona.integrator_authentication.databinding

/**
 * The binding of the plans list under the name its inflater piece builds: the class the screen reads
 * (fragment_list_plans, same views).
 */
typealias FragmentListPlansBinding = databinding.FragmentListPlansBinding
