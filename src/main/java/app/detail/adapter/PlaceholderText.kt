/*
 * Four enum constants whose text lambdas each return a single dash.
 */
package app.detail.adapter

enum class PlaceholderText(val text: () -> String) {
    VARIANT_ZERO({ "-" }),
    VARIANT_ONE({ "-" }),
    VARIANT_TWO({ "-" }),
    VARIANT_THREE({ "-" }),
}
