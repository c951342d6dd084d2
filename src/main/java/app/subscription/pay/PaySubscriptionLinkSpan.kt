/*
 * A clickable text span whose click action depends on kind. Kinds 0 and 1 open the in-person or
 * virtual payment link in a viewer on the pay-subscription screen. Any other kind returns a credit
 * note id from CreditNoteVoucherInfoDialog as a fragment result and closes the dialog. Styling and
 * touch handling come from TouchableSpan through the four resource arguments.
 */
package app.subscription.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.vouchers.dialog.CreditNoteVoucherInfoDialog
import pe.quadeto.gestiona.common.SubscriptionLinkEnum
import pe.quadeto.gestiona.common.util.linkTouch.TouchableSpan
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

/**
 * The primary constructor is private, so instances come from the two public constructors. The
 * stored host is typed as Fragment and is cast back in onClick.
 */
class PaySubscriptionLinkSpan private constructor(
    private val fragment: Fragment,
    context: Context,
    textAppearanceId: Int,
    colorId: Int,
    colorPressedId: Int,
    private val kind: Int,
) : TouchableSpan(
    context,
    textAppearanceId,
    colorId,
    colorPressedId
) {

    /**
     * Used by the pay-subscription screen, where the caller chooses kind.
     */
    constructor(
        fragment: PaySubscriptionFragment,
        context: Context,
        textAppearanceId: Int,
        colorId: Int,
        colorPressedId: Int,
        kind: Int
    ) : this(
        fragment as Fragment,
        context,
        textAppearanceId,
        colorId,
        colorPressedId,
        kind
    )

    // Constructor secundario para CreditNoteVoucherInfoDialog
    constructor(
        dialog: CreditNoteVoucherInfoDialog,
        context: Context,
        textAppearanceId: Int,
        colorId: Int,
        colorPressedId: Int
    ) : this(
        fragment = dialog,
        context = context,
        textAppearanceId = textAppearanceId,
        colorId = colorId,
        colorPressedId = colorPressedId,
        kind = 2
    )

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val fragment = fragment as PaySubscriptionFragment
                val link = SubscriptionLinkEnum.IN_PERSON_PAYMENT.value
                // A blank link value opens nothing instead of starting an activity with an empty
                // uri.
                if (!link.isBlank()) {
                    val uri = Uri.parse(link)
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            1 -> {
                val fragment = fragment as PaySubscriptionFragment
                val link = SubscriptionLinkEnum.VIRTUAL_PAYMENT.value
                if (!link.isBlank()) {
                    val uri = Uri.parse(link)
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            else -> {
                // The result is set before dismissing. It reaches whichever fragment listens for
                // the BUNDLE_OPEN_DETAIL_CREDIT_NOTE key, with the id under BUNDLE_CREDIT_NOTE_ID.
                val dialog = fragment as CreditNoteVoucherInfoDialog
                val bundle = Bundle()
                bundle.putString("BUNDLE_CREDIT_NOTE_ID", dialog.creditNoteId)
                dialog.setFragmentResult("BUNDLE_OPEN_DETAIL_CREDIT_NOTE", bundle)
                dialog.dismiss()
            }
        }
    }
}
