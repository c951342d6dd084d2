/*
 * Supplies values for a fragment on demand: types 0 to 2 return the hosting activity's view-model
 * store, creation extras and provider factory, and type 3 returns the fragment itself. Any other
 * type finishes the activity or sets goToMain on the shared menu view model, then returns Unit.
 */
package printers

import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.integrator_printers.PrintersFragment

// type selects which value is supplied; any other value runs the close action
class PrintersFragmentViewLookup(val fragment: PrintersFragment,
    val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(type){
            0->{
                // requireActivity throws IllegalStateException when the fragment has no activity.
                return fragment.requireActivity().viewModelStore
            }
            1->{
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            2->{
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
            3->{
                return fragment
            }
            else->{
                if(fragment.printersViewModel.exitDirectly){
                    // The safe call skips finishing, without throwing, when the fragment is
                    // detached.
                    fragment.activity?.finish()
                }else{
                    (fragment.commonMenuViewModelHolder.value as CommonIntegratorMenuViewModel).goToMain = true
                }
                return Unit
            }
        }
    }
}
