package app.hilt.base

import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

// index 0 supplies the fragment itself; any other index runs the back navigation
private class FragmentLambda(private val fragment: DetailTelneRelFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment
            else -> {
                fragment.handleBackNavigation()
                // Unit is returned so this branch still satisfies the Any return type.
                Unit
            }
        }
    }
}
