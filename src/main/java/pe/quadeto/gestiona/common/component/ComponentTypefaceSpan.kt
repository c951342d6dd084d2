/*
 * A text span applies a given Typeface object, rather than a family name, to both measuring and
 * drawing, faking bold or italic that the old typeface had but the new one lacks.
 */
package pe.quadeto.gestiona.common.component

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class ComponentTypefaceSpan(
    family: String?,
    val type: Typeface
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, type)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, type)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle = paint.typeface?.style ?: 0
            // Styles the old typeface had but the new one lacks are faked on the paint
            val fake = oldStyle and tf.style.inv()
            if ((fake and Typeface.BOLD) != 0)
                paint.isFakeBoldText = true
            if ((fake and Typeface.ITALIC) != 0)
                // A skew of -0.25 slants glyphs to the right as a synthetic italic.
                paint.textSkewX = -0.25f
            paint.typeface = tf
        }
    }
}
