/*
 * Clickable span that opens one of the two links in a TermsAndConditions through an ACTION_VIEW
 * intent, with the link chosen by kind.
 */
package app.termsconditions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.util.linkTouch.TouchableSpan
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment

/**
 * The colors go to TouchableSpan unchanged, and fragment is used to launch the intent.
 */
class TermsLinkSpan(val fragment: TermsAndConditionsFragment,val conditions: TermsAndConditions?,context: Context, color: Int, touchedColor: Int, underlineColor: Int,val kind: Int) : TouchableSpan(context, color, touchedColor, underlineColor) {

    override fun onClick(widget: View) {
        when(kind){
            // Kind 0 opens usagePoliciesLink; every other kind opens termsAndConditionsLink.
            0 ->{

                conditions?.run {
                    val url = usagePoliciesLink
                    // Null conditions, or a null or blank URL, make the tap do nothing.
                    if (url != null && !url.isBlank()) {
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).let {
                            // startActivity throws ActivityNotFoundException when no installed app
                            // can handle the URL.
                            fragment.startActivity(it)
                        }
                    }
                }

            }
            else ->{

                conditions?.run {
                    val url = termsAndConditionsLink
                    if (url != null && !url.isBlank()) {
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).let {
                            fragment.startActivity(it)
                        }
                    }
                }

            }
        }

    }
}
