/*
 * A parcelable holder for a nullable label, domain and section, with no behaviour.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CallToActionMobile(
    val label: String?,
    val domain: String?,
    val section: String?
) : Parcelable
