package app.termsconditions

import android.text.SpannableString
import android.text.Spanned
import app.support2.CommonHelpers
import invoicing.resend.coroutines.IntentExtrasInitializer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.linkTouch.LinkTouchMovementMethod
import databinding.FragmentTermsAndConditionsBinding
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment

/**
 * Callback whose kind selects one of five reactions to p1, all acting on the fragment's terms
 * binding.
 */
class TermsAndConditionsAction(
    val fragment: TermsAndConditionsFragment,
    private val kind: Int
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind){
            0 ->{
                // Kind 0 requires p1 to be a non-null Boolean, or the cast throws.
                CommonHelpers.setVisibilityFromBoolean(p1 as Boolean,false,1,null,(fragment.binding as FragmentTermsAndConditionsBinding).clLoading)
            }
            1 ->{

                with(fragment.binding as FragmentTermsAndConditionsBinding) {
                        this.srlTermsAndConditions.isRefreshing =
                            false
                }

            }
            2 ->{

                // A null p1 skips the terms screen and opens the dashboard.
                if(p1 == null){
                    fragment.navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true)

                }else {
                    // p1 is non-null here, so it must be a TermsAndConditions or the cast throws.
                    val termsContent = p1 as TermsAndConditions?
                    (fragment.binding as FragmentTermsAndConditionsBinding).clBottom.visible()
                    (fragment.binding as FragmentTermsAndConditionsBinding).btnAccept.disable()
                    (fragment.binding as FragmentTermsAndConditionsBinding).cbConditions.isChecked = false
                    // A null content list counts as empty, giving the title "-" and an empty list.
                    val listItems = termsContent!!.listTermsContent ?: listOf()
                    if(listItems.isNotEmpty()) {
                        (fragment.binding as FragmentTermsAndConditionsBinding).tvTitle.text =
                            listItems[0].title
                    }else{
                        (fragment.binding as FragmentTermsAndConditionsBinding).tvTitle.text = "-"
                    }
                    fragment.adapter.let { adapter ->

                        (adapter.items as ArrayList<Any?>).clear()
                        // Items are replaced, not merged, so only the latest list is shown.
                        (adapter.items as ArrayList<Any?>).addAll(listItems)
                        adapter.notifyDataSetChanged()
                    }
                    // the two link ranges inside the conditions text
                    SpannableString((fragment.binding as FragmentTermsAndConditionsBinding).tvConditions.text).let {
                        val termsSpan = TermsLinkSpan(fragment,termsContent,fragment.requireContext(),R.color.colorPrimaryDark, R.color.red_three, R.color.white,1)
                        val policiesSpan = TermsLinkSpan(fragment,termsContent,fragment.requireContext(),R.color.colorPrimaryDark, R.color.red_three, R.color.white,0)

                        // Offsets are fixed: 82 to 116 links 34 characters, 128 to 144 links 16.
                        // Editing the text moves the links, and text shorter than 144 makes
                        // setSpan throw.
                        it.setSpan(termsSpan, 82, 116, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it.setSpan(policiesSpan, 128, 144, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        (fragment.binding as FragmentTermsAndConditionsBinding).tvConditions.text = it
                        (fragment.binding as FragmentTermsAndConditionsBinding).tvConditions.movementMethod = LinkTouchMovementMethod()
                    }
                }

            }
            3 ->{

                // Kind 3 requires p1 to be a String, passed on under BUNDLE_MESSAGE_VALUE.
                fragment.navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true, extras = IntentExtrasInitializer(10,CommonHelpers.newStringBundle("BUNDLE_MESSAGE_VALUE", p1 as String)))

            }
            else ->{

                // Kinds other than 0 to 3 ignore p1 and accept the terms.
                fragment.viewModel.acceptTermsAndConditions()

            }
        }
    }
}
