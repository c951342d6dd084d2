/*
 * Dispatches one of several terms-fragment callbacks on a fixed index. Index 0 shows or hides the
 * content layout from a loading flag, and 1 replaces the adapter's items with the response's terms
 * list. Both 2 and 3 ask the shared menu view model to go to main, and any other index scrolls the
 * list to the given position.
 */
package app.terms.resource

import app.support2.setVisibilityFromBoolean as mutableShow
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.integrator_terms.TermsFragment

// Fragment callback selected by index.
class TermsFragmentLambda(
    private val fragment: TermsFragment,
    private val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val isLoading = p1 as Boolean
                fragment.binding.contentLayout.mutableShow(isLoading)
                Unit
            }
            1 -> {
                val response = p1 as TermsAndConditions?
                response?.let {
                    // A null terms list clears the items rather than keeping the previous ones.
                    val listTermsContent = it.listTermsContent ?: listOf()
                    // The adapter must already be set and its items must be an ArrayList, or this
                    // throws.
                    val adapter = fragment.adapter!!
                    val items = adapter.items as ArrayList<Any?>
                    items.clear()
                    items.addAll(listTermsContent)
                    // The whole list was replaced, so every row is rebound.
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            2 -> {
                fragment.commonIntegratorMenuViewModel.setGoToMain(true)
                Unit
            }
            3 -> {
                fragment.commonIntegratorMenuViewModel.setGoToMain(true)
                Unit
            }
            else -> {
                // Any Number is accepted and truncated, so 12.7 scrolls to position 12; with no
                // layout manager nothing happens and the result is null.
                val itemCount = (p1 as Number).toInt()
                fragment.binding.recyclerView.layoutManager?.scrollToPosition(itemCount)
            }
        }
    }
}
