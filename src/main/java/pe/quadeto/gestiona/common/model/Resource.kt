/*
 * Holds a parcelable resource record. Its companion compares two records by content, treating two
 * nulls as equal. It checks id, code, detail and origin in that order and returns false at the
 * first difference.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resource(
    val id: String,
    val code: String?,
    val detail: Youtube?,
    val origin: String?,
) : Parcelable {

    companion object : BaseCompare<Resource> {
        override fun Resource?.compareContent(
            other: Resource?
        ) =
            when {
                this == null && other == null -> true
                this == null -> false
                other == null -> false
                id != other.id -> false
                code != other.code -> false
                // The nested detail values are compared through Youtube's own compareContent
                // rather than plain equality.
                !with(Youtube) {
                    detail.compareContent(other.detail)
                } -> false
                origin != other.origin -> false
                else -> true
            }
    }
}
