/*
 * Handles one-argument callbacks for the subscription fragment, picked by caseIndex: loading
 * visibility, the error state, filling the navigation list, and going to main. Each case casts its
 * argument to the type it expects, so a wrong type throws ClassCastException. The cases write into
 * the fragment's binding, adapter and pending functionalityId.
 */
package fenmevel

import android.view.View
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.getSubscriptionListItem
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment
import views.ViewVisibility as VisibilityHelper

internal class SubscriptionUiLambda(private val it: SubscriptionFragment, private val caseIndex: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when(caseIndex) {
            0 -> {
                // Case 0 shows or hides the loading container from the Boolean.
                val isVisible = p0 as Boolean
                val progressBar = it.binding
                VisibilityHelper.showOrHide(isVisible, false, 1, null, progressBar.clLoading)
            }
            1 -> {
                // The message is only cast, never displayed.
                p0 as String
                // Any reported error is shown as the system error state
                val value = EmptySpaceEnum.SYSTEM_ERROR.value
                // With value fixed to SYSTEM_ERROR, this branch runs only if EMPTY_ERROR has the
                // same value, and the next one only if NOTHING does; otherwise the system-error
                // texts and image are used.
                if (value == EmptySpaceEnum.EMPTY_ERROR.value) {
                    it.binding.clEmpty.visible()
                    val imageDrawable = R.drawable.ic_empty_module
                    val binding = it.binding
                    binding.ivEmpty.changeImageDrawable(imageDrawable)
                    val textStart = it.getString(R.string.txt_you_do_not_have_an_active_subscription)
                    val binding1 = it.binding
                    binding1.tvTitleEmpty.text = textStart
                    val emptyTitleText = it.getString(R.string.txt_you_can_request_a_subscription_from_the_support_team)
                    val binding2 = it.binding
                    binding2.tvSubTitleEmpty.text = emptyTitleText
                }else if(value == EmptySpaceEnum.NOTHING.value){
                    it.binding.clEmpty.gone()
                }else{
                    it.binding.clEmpty.visible()
                    val imageDrawable = R.drawable.ic_system_error
                    val binding = it.binding
                    binding.ivEmpty.changeImageDrawable(imageDrawable)
                    val textStart = it.getString(R.string.txt_a_system_error_occurred)
                    val binding1 = it.binding
                    binding1.tvTitleEmpty.text = textStart
                    val emptyTitleText = it.getString(R.string.txt_please_try_again)
                    val binding2 = it.binding
                    binding2.tvSubTitleEmpty.text = emptyTitleText
                }
                // The list is emptied in every error outcome, so no old items stay next to the
                // error view.
                it.rvNavigationAdapter.update(listOf())
            }
            2 -> {
                val enableUI = p0 as Boolean
                // Items depend on the access check and the Boolean; they are stored on the
                // fragment before being shown.
                val items = it.requireContext().getSubscriptionListItem(it.viewModel.isHasAccessSubscription(), enableUI)
                it.items = items
                it.rvNavigationAdapter.update(items)
                // A pending id other than -1 is used once and cleared before navigating. For
                // example, 5 leads to navigateToSubscriptionItem(5) with the field left at -1.
                if(it.functionalityId != -1){
                    val functionalityId = it.functionalityId
                    it.functionalityId = -1
                    it.navigateToSubscriptionItem(functionalityId)

                }else it.functionalityId = -1
            }
            else -> {
                // Any other index needs a View argument and asks the menu view model to go to
                // main.
                p0 as View
                it.commonMenuViewModel.setGoToMain(true)
            }
        }
    }
}
