/*
 * Gives TouchableSpan links pressed feedback in a TextView. On a down event, the touched span is
 * marked pressed and its text is selected. Moving off that span clears both, and the final event
 * clears them again. That final event goes to LinkMovementMethod only if the press is still held.
 * mPressedSpan carries the span across one gesture.
 */
package pe.quadeto.gestiona.common.util.linkTouch

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Touchable movement method
 * Usage:
 *
 * htmlTextView.movementMethod = LinkTouchMovementMethod()
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

    private var mPressedSpan: TouchableSpan? = null

    private fun getPressedSpan(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): TouchableSpan? {
        var x: Int = event.x.toInt()
        var y: Int = event.y.toInt()

        // Padding is removed and scroll is added, so event.x 30 with left padding 20 and scrollX
        // 50 gives layout x 60.
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop

        x += textView.scrollX
        y += textView.scrollY

        val layout = textView.layout
        val line: Int = layout.getLineForVertical(y)
        val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

        val links = spannable.getSpans(off, off, TouchableSpan::class.java)

        return if (links.isNotEmpty() && positionWithinTag(off, spannable, links[0])) {
            links[0]
        } else {
            null
        }
    }

    private fun positionWithinTag(position: Int, spannable: Spannable, tag: Any): Boolean {
        // Both ends are inclusive, so the offset just past a span's last character still counts as
        // inside it.
        return position >= spannable.getSpanStart(tag) && position <= spannable.getSpanEnd(tag)
    }

    override fun onTouchEvent(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent?
    ): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mPressedSpan = getPressedSpan(textView, spannable, event!!)
                if (mPressedSpan != null) {
                    mPressedSpan!!.setPressed(true)
                    Selection.setSelection(
                        spannable, spannable.getSpanStart(mPressedSpan),
                        spannable.getSpanEnd(mPressedSpan)
                    )
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(textView, spannable, event!!)
                // Moving onto another span or onto plain text releases the press for the rest of
                // the gesture, so lifting the finger afterwards does not click.
                if (mPressedSpan != null && touchedSpan !== mPressedSpan) {
                    mPressedSpan!!.setPressed(false)
                    mPressedSpan = null
                    Selection.removeSelection(spannable)
                }
            }
            else -> {
                // Up, cancel and other actions land here; the base class, which handles the click,
                // sees the event only while a span is still pressed.
                if (mPressedSpan != null) {
                    mPressedSpan!!.setPressed(false)
                    super.onTouchEvent(textView, spannable, event)
                }
                mPressedSpan = null
                Selection.removeSelection(spannable)
            }
        }
        // Every event is consumed, even one on plain text.
        return true
    }
}
