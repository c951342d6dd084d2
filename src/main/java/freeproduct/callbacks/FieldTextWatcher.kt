package freeproduct.callbacks

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

/**
 * The free-product form's text watcher: field 0 name, 1 unit, 2 category, 3 brand, 4 quantity,
 * 5 buy price, 6 sale price. The three amounts keep their typed text on the fragment (saved with the
 * instance state); every field revalidates its box.
 */
class FieldTextWatcher(
    private val fragment: GarvoNexFreeProductFragment,
    private val field: Int
) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim() ?: ""
        with(fragment.binding) {
            when (field) {
                0 -> fragment.validateBox(h)
                1 -> fragment.validateBox(k)
                2 -> fragment.validateBox(f)
                3 -> fragment.validateBox(g)
                4 -> {
                    fragment.quantityText = text
                    fragment.validateBox(i)
                }
                5 -> {
                    fragment.buyPriceText = text
                    fragment.validateBox(e)
                }
                else -> {
                    fragment.salePriceText = text
                    fragment.validateBox(j)
                }
            }
        }
    }
}
