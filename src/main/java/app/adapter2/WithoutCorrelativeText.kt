package app.adapter2

import pe.quadeto.gestiona.common.R

/**
 * Provides the text shown when a document has no correlative.
 */
interface WithoutCorrelativeText : () -> String {

    companion object {

        /**
         * Creates a new instance of [WithoutCorrelativeText] that, when invoked,
         * retrieves the "without correlative" string from the provided [BalanceDocumentsViewHolder].
         *
         * @param bdvh The [BalanceDocumentsViewHolder] from which to get the context and resource.
         * @return A [WithoutCorrelativeText] object.
         */
        fun getWithoutCorrelativeAnonymousObject(bdvh: BalanceDocumentsViewHolder): WithoutCorrelativeText {
            return object : WithoutCorrelativeText {
                /**
                 * The string is resolved on every call from the holder's current context. The
                 * returned object keeps a reference to that holder.
                 */
                override fun invoke(): String = bdvh.itemView.context.getString(R.string.txt_without_correlative)
            }
        }
    }
}
