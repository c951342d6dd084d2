/*
 * Holds shared zero-argument string providers, each fixed at a dash, an empty string or a single
 * space, which the list adapters pass to ifNullOrBlank when filling item text. Being objects
 * behind one interface, each fits wherever a () -> String is expected.
 */
package app.adapter2

/**
 * Placeholder texts returned where a value is blank.
 */
interface PlaceholderText : () -> String {

    /**
     * Companion values are created once, so every bind in the adapters reuses the same instances.
     */
    companion object {

        val dashText0 = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val dashText1 = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val blankText2 = object : PlaceholderText {
            override fun invoke() = ""
        }

        val blankText3 = object : PlaceholderText {
            override fun invoke() = ""
        }

        val dashText4 = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val blankText5 = object : PlaceholderText {
            override fun invoke() = ""
        }

        val blankText6 = object : PlaceholderText {
            override fun invoke() = ""
        }

        val dashText7 = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val blankText8 = object : PlaceholderText {
            override fun invoke() = ""
        }

        val blankText9 = object : PlaceholderText {
            override fun invoke() = ""
        }

        val dashText10 = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val blankText11 = object : PlaceholderText {
            override fun invoke() = ""
        }

        val blankText12 = object : PlaceholderText {
            override fun invoke() = ""
        }

        /**
         * ClientForProductAdapter uses this when the converted creation date comes back null or
         * blank.
         */
        val dashDate = object : PlaceholderText {
            override fun invoke() = "-"
        }

        /**
         * Empty unit fallback: the adapter then trims "quantity unit", so a quantity text of "5"
         * with no unit becomes "5 " and then "5".
         */
        val blankUnit = object : PlaceholderText {
            override fun invoke() = ""
        }

        /**
         * Applied only after trimming, so it covers a quantity and unit that are both blank.
         */
        val dashQuantity = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val dashBrand = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val dashName = object : PlaceholderText {
            override fun invoke() = "-"
        }

        /**
         * SolnoZoProfitsAdapter puts this after the quantity when the unit is blank, and its
         * closing trim removes the extra spaces.
         */
        val spaceUnit = object : PlaceholderText {
            override fun invoke() = " "
        }

        /**
         * SolnoZoProfitsAdapter shows this as the empty-state title when the name is blank.
         */
        val dashProductName = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val dashUnit = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val dashLabel21 = object : PlaceholderText {
            override fun invoke() = "-"
        }

        val dashFallback = object : PlaceholderText {
            override fun invoke() = "-"
        }
    }
}
