/*
 * Autocomplete text field that reads left and right icons and a hint from XML attributes. It tints
 * the left icon gray or primary depending on focus and content, and shows the right icon only
 * while the field holds non-blank text. Touches go through onTouch to iconSelected, which reports
 * taps on a drawn icon to the click listener by drawable index. Focus changes notify the focus
 * listener and redraw the icons, and every text edit reruns validateText so the icons follow the
 * content. setOrSave lets callers push values in without rewriting text that is already there.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import androidx.core.content.res.ResourcesCompat

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor

@SuppressLint("CustomViewStyleable")
class ComponentAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr), View.OnTouchListener {
    /**
     * Untinted icons as read from XML; each redraw passes drawableLeft through changeColor and
     * sets drawableRight as is.
     */
    private var drawableLeft: Drawable? = null
    private var drawableRight: Drawable? = null
    private var textHint: String? = null

    private var onClickIconSelectedListener: OnClickIconSelected? = null
    private var onFocusSelectedListener: OnFocusSelected? = null

    /**
     * Attributes are read first because both the first draw and setup depend on them; recycle in
     * finally releases the TypedArray even if a read throws.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ComponentAutoCompleteTextView)
        try {
            drawableLeft =
                typedArray.getDrawable(R.styleable.ComponentAutoCompleteTextView_icon_left)
            drawableRight =
                typedArray.getDrawable(R.styleable.ComponentAutoCompleteTextView_icon_right)
            textHint = typedArray.getString(R.styleable.ComponentAutoCompleteTextView_text_hint)
        } finally {
            typedArray.recycle()
        }

        // Initial state is a gray left icon and no right icon, matching an empty field.
        setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft?.changeColor(context, R.color.gray_four),
            null,
            null,
            null
        )

        this.setup()
    }

    // Index 0 is the left compound drawable, index 2 the right one.
    private fun iconSelected(event: MotionEvent): Boolean {
        // An icon counts only if it came from XML and is currently drawn, so taps on the right
        // side are ignored while validateText has it hidden. A hit on ACTION_UP returns true,
        // which stops the field's own touch handling for that event; every other event returns
        // false and passes through.
        drawableLeft?.let {
            compoundDrawables[0]?.apply {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Example: a 48px-wide left icon catches taps whose x is from 0 to 48.
                    if (event.x <= this.bounds.width()) {
                        onClickIconSelectedListener?.onClickIconSelected(0)
                        return true
                    }
                }
            }
        }
        drawableRight?.let {
            compoundDrawables[2]?.apply {
                if (event.action == MotionEvent.ACTION_UP) {
                    // event.x is view-local and is compared with the view's own width, so a tap
                    // within the icon's width of the right edge counts
                    // as the right icon.
                    if (event.x >= (width - this.bounds.width())) {
                        onClickIconSelectedListener?.onClickIconSelected(2)
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun setup() {
        setOnTouchListener(null)
        setOnTouchListener(this)

        // In the layout editor preview the hint, focus listener and text watcher are not set up.
        if(!isInEditMode) {
            // The hint is spanned over its full length with the bundled font; a null hint becomes
            // an empty span, and if the font can't be loaded the plain attribute hint is used
            // instead.
            ResourcesCompat.getFont(context, R.font.nunito_regular)?.let {
                val font = ComponentTypefaceSpan(
                    "",
                    it
                )
                val spannable = SpannableString(textHint ?: "")
                spannable.setSpan(font, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                hint = spannable
            } ?: kotlin.run {
                hint = textHint
            }

            onFocusChangeListener = null
            // The focus listener is told before the icons are redrawn.
            onFocusChangeListener = View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                onFocusSelectedListener?.onFocusSelected(hasFocus)
                if (hasFocus) {
                    val drawable =
                        drawableLeft?.changeColor(context, R.color.colorPrimaryDark)
                    // Gaining focus turns the left icon primary even on an empty field; losing
                    // focus hands off to validateText, which grays it again if the text is blank.
                    if (text?.toString().isNullOrBlank()) {
                        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null,
                            drawableRight,
                            null
                        )
                    }
                } else {
                    this.validateText(text?.toString())
                }
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, including setText from setOrSave, so the icons follow
                    // the content whether or not the field has focus.
                    validateText(s?.toString())
                }
            })
        }
    }

    private fun validateText(text: String?) {
        // Blank means null, empty or whitespace only; such text grays the left icon and hides the
        // right one.
        if (text.isNullOrBlank()) {
            val drawable = drawableLeft?.changeColor(context, R.color.gray_four)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            val drawable = drawableLeft?.changeColor(context, R.color.colorPrimaryDark)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawableRight, null)
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A null event is never treated as an icon tap.
        event?.run {
            return iconSelected(this)
        }
        return false
    }

    fun setOnFocusSelected(listener: OnFocusSelected?) {
        this.onFocusSelectedListener = listener
    }

    // Writes the observed text only when it differs, so the field's own watchers don't loop.
    fun setOrSave(value: String?) {
        // A null value is compared and written as an empty string; for example, current text "abc"
        // with value null clears the field, while current "" with null does nothing.
        if (text?.toString() != value.orEmpty()) {
            setText(value.orEmpty())
            // Moves the cursor after the new text.
            setSelection(length())
        }
    }

    fun setOnItemClickIconSelected(listener: OnClickIconSelected?) {
        this.onClickIconSelectedListener = listener
    }

    interface OnClickIconSelected {
        /**
         * direction is the compound drawable index: 0 for the left icon, 2 for the right one.
         */
        fun onClickIconSelected(direction: Int)
    }

    interface OnFocusSelected {
        fun onFocusSelected(hasFocus: Boolean)
    }
}
