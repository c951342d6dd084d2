/*
 * A ClickableSpan that draws with one pair of text and background color resources while pressed
 * and another pair otherwise; LinkTouchMovementMethod switches the pressed flag through
 * setPressed.
 */
package pe.quadeto.gestiona.common.util.linkTouch

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColorPaint
import pe.quadeto.gestiona.common.ktx.changeColorTextPaint

/**
 * Touchable span
 *
 * Changes its text and background colors while pressed.
 */
abstract class TouchableSpan(
    private val context: Context,
    private val normalTextColor: Int = R.color.white,
    private val pressedTextColor: Int =R.color.colorPrimaryDark,
    private val pressedBackgroundColor: Int = R.color.red_three,
    private val unpressedBackgroundColor: Int =R.color.transparent,
    private val underlineText: Boolean = true
) : ClickableSpan() {

    /**
     * Read only at draw time; setPressed itself does not trigger a redraw.
     */
    private var mIsPressed: Boolean = false

    fun setPressed(isSelected: Boolean) {
        mIsPressed = isSelected
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the default link color and underline first, and the lines below
        // then override the colors and the underline.
        super.updateDrawState(ds)

        ds.changeColorPaint(
            context,
            if (mIsPressed) pressedTextColor else normalTextColor
        )
        ds.changeColorTextPaint(
            context,
            if (mIsPressed) pressedBackgroundColor else unpressedBackgroundColor
        )
        ds.isUnderlineText = underlineText
    }
}
