/*
 * Implements a search edit box with an optional left icon and a right icon that appears only while
 * there is text. The init block reads icon_left, icon_right and text_hint and draws the left icon
 * tinted with gray_four. setup then installs the touch, focus and text listeners. Text and focus
 * changes repaint the icons through validateText and handleFocusChange, and taps on either icon
 * are reported through OnClickIconSelected.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor

@SuppressLint("CustomViewStyleable")
class ComponentBoxSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * The left icon is always drawn and recolored by state: gray_four when the box is empty and
     * unfocused, colorPrimaryDark when it is focused or holds text.
     */
    private var drawableLeft: Drawable? = null
    /**
     * The right icon is drawn only while the text is non-blank, so it can only be tapped then.
     */
    private var drawableRight: Drawable? = null
    private var textHint: String? = null

    private var onFocusSelectedListener: OnFocusSelected? = null
    private var onClickIconSelectedListener: OnClickIconSelected? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ComponentBoxSearch).apply {
            try {
                drawableLeft =
                    getDrawable(R.styleable.ComponentBoxSearch_icon_left)
                drawableRight =
                    getDrawable(R.styleable.ComponentBoxSearch_icon_right)
                textHint =
                    getString(R.styleable.ComponentBoxSearch_text_hint)
            } finally {
                recycle()
            }
        }

        setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft?.changeColor(context, R.color.gray_four),
            null,
            null,
            null
        )

        setup()
    }

    // Reports the index of the tapped compound drawable (0 = left, 2 = right)
    private fun iconSelected(event: MotionEvent): Boolean {
        drawableLeft?.apply {
            compoundDrawables[0]?.let {
                // A left hit is an ACTION_UP whose x lies within the drawable's bounds width from
                // the left edge, so up to 24 for a 24-pixel icon.
                if (event.action == MotionEvent.ACTION_UP && event.x <= it.bounds.width()) {
                    onClickIconSelectedListener?.onClickIconSelected(0)
                    return true
                }
            }
        }

        drawableRight?.apply {
            // Index 2 is null while the field is blank, because validateText and handleFocusChange
            // remove the right icon in that state.
            compoundDrawables[2]?.let {
                if (event.action == MotionEvent.ACTION_UP &&
                    event.x >= (this@ComponentBoxSearch.width - it.bounds.width())
                ) {
                    onClickIconSelectedListener?.onClickIconSelected(2)
                    return true
                }
            }
        }

        // Touches that miss both icons return false, so the edit box still handles them as usual.
        return false
    }

    private fun setup() {
        setOnTouchListener(null)
        // Sends every touch through onTouch, which consumes only icon taps.
        setOnTouchListener(this@ComponentBoxSearch)

        // Runs outside the layout editor only; in the preview the text_hint value is not applied
        // and no focus or text listeners are added.
        if (!isInEditMode) {
            ResourcesCompat.getFont(context, R.font.nunito_regular)?.let { typeface ->
                ComponentTypefaceSpan("", typeface).let {
                    // The span covers the whole hint so it is drawn in Nunito; a null hint becomes
                    // an empty spannable.
                    SpannableString(textHint ?: "").apply {
                        setSpan(it, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        hint = this
                    }
                }
            } ?: kotlin.run {
                // Falls back to the plain hint when the font is unavailable.
                hint = textHint
            }

            onFocusChangeListener = null
            onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                handleFocusChange(view = v, hasFocus = hasFocus)
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit repaints the icons, so the right icon appears with the first
                    // non-blank character and disappears once the text is cleared or only
                    // whitespace.
                    validateText(text = s?.toString())
                }
            })
        }
    }

    /**
     * Blank text gets a gray left icon and no right icon; any other text gets a colorPrimaryDark
     * left icon plus the right icon.
     */
    private fun validateText(text: String?) {
        if (text.isNullOrBlank()) {
            setCompoundDrawablesWithIntrinsicBounds(
                drawableLeft?.changeColor(context, R.color.gray_four),
                null,
                null,
                null
            )
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                drawableLeft?.changeColor(context, R.color.colorPrimaryDark),
                null,
                drawableRight,
                null
            )
        }
    }

    private fun handleFocusChange(view: View, hasFocus: Boolean) {
        // The listener is told about the focus change before the icons are repainted.
        onFocusSelectedListener?.onFocusSelected(hasFocus)

        if (hasFocus) {
            // Focus always gives a colorPrimaryDark left icon, even with empty text; losing focus
            // hands the decision back to validateText.
            val drawable = drawableLeft?.changeColor(context, R.color.colorPrimaryDark)

            if (!text?.toString().isNullOrBlank()) {
                setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    drawableRight,
                    null
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        } else {
            validateText(text = text?.toString())
        }
    }

    /**
     * A null event is not consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return event?.let { iconSelected(event = it) } ?: kotlin.run {
            false
        }
    }

    interface OnFocusSelected {
        fun onFocusSelected(hasFocus: Boolean)
    }

    interface OnClickIconSelected {
        /**
         * Called on ACTION_UP over an icon, with direction set to the index that iconSelected
         * matched.
         */
        fun onClickIconSelected(direction: Int)
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnFocusSelected(listener: OnFocusSelected?) {
        onFocusSelectedListener = listener
    }

    fun setOnItemClickIconSelected(listener: OnClickIconSelected?) {
        onClickIconSelectedListener = listener
    }
}
