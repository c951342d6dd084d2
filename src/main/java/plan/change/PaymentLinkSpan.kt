/*
 * A clickable text span that opens one of two subscription payment links. A kind of 0 picks the
 * virtual payment link and any other kind picks the in-person link. A blank link makes the click
 * do nothing.
 */
package plan.change

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import pe.quadeto.gestiona.common.SubscriptionLinkEnum
import pe.quadeto.gestiona.common.util.linkTouch.TouchableSpan
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanFragment

/**
 * The context is force-unwrapped for the superclass, so a null context throws when the span is
 * built.
 */
class PaymentLinkSpan(
    private val fragment: StepOneChangePlanFragment,
    context: Context?,
    start: Int,
    end: Int,
    color: Int,
    private val kind: Int,
) : TouchableSpan(context!!, start, end, color) {

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                if (!SubscriptionLinkEnum.VIRTUAL_PAYMENT.value.isBlank()) {
                    // An ACTION_VIEW intent lets the system choose an app that can open the link.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(SubscriptionLinkEnum.VIRTUAL_PAYMENT.value),
                    )
                    fragment.startActivity(intent)
                }
            }

            else -> {
                if (!SubscriptionLinkEnum.IN_PERSON_PAYMENT.value.isBlank()) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(SubscriptionLinkEnum.IN_PERSON_PAYMENT.value),
                    )
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
