/*
 * Zero-argument lambda whose caseIndex picks the result: 0 to 2 give the activity's view model
 * store, creation extras and factory, and 3 gives the fragment.
 */
package fenmevel

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment

internal class SubscriptionFragmentProviderLambda(private val it: SubscriptionFragment, private val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when(caseIndex) {
            0 -> it.requireActivity().viewModelStore
            1 -> it.requireActivity().defaultViewModelCreationExtras
            2 -> it.requireActivity().defaultViewModelProviderFactory
            3 -> it
            else -> {
                it.commonMenuViewModel.setGoToMain(true)
            }
        }
    }
}
