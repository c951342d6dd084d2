/*
 * A ConstraintLayout input box that reads size, title, hint and icon attributes from XML, inflates
 * view_component_box and keeps references to its edit field, title label, title icon, error text
 * and progress bar. Title visibility follows focus and content: gaining focus or holding non-blank
 * text shows the title when it has text, and losing focus with blank text hides both title and
 * icon. The reset and error methods switch the field's look by changing its text colour and
 * background resource. Each filter setter replaces the whole filters array, so only the last
 * call's filters apply.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.setEditSelection
import pe.quadeto.gestiona.common.ktx.spannedText
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.DecimalDigitsInputFilter
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.MinMaxFilter
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@SuppressLint("ClickableViewAccessibility", "MissingInflatedId")
class ComponentBoxGeneric @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null makes setCustomHeight fall back to the 50dp dimension; -1 and -2 mean match and wrap.
     */
    private var currentHeight: Float? = null
    private var currentMinHeight: Float? = null
    /**
     * Starts at -1, so without a text_width attribute setCustomWidth gives the field MATCH_PARENT
     * width.
     */
    private var currentWidth: Float = -1f
    private var currentMinWidth: Float? = null
    private var textTitle: String? = null
    private var textHint: String? = null
    private var drawableLeft: Drawable? = null
    private var drawableRight: Drawable? = null
    private var drawableTitle: Drawable? = null

    var tvTitle: AppCompatTextView? = null
        private set
    var ivIconTitle: AppCompatImageView? = null
        private set
    var edtBox: AppCompatEditText? = null
        private set
    private var tvMessageError: AppCompatTextView? = null
    private var pbLoading: ProgressBar? = null

    private var onClickIconTitleListener: OnClickIconTitleListener? = null
    private var onFocusChangeBoxListener: OnFocusChangeBoxListener? = null

    init {
        // The TypedArray is recycled in the finally block, so it is released even when a toFloat
        // call throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComponentBoxGeneric)

        try {
            // Size attributes are strings in dp; blank or missing ones are skipped, so " 24 "
            // becomes 24f, while non-numeric text throws NumberFormatException out of the
            // constructor.
            typedArray.getString(R.styleable.ComponentBoxGeneric_text_height)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    currentHeight = it.toFloat()
                }

            typedArray.getString(R.styleable.ComponentBoxGeneric_text_width)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    currentWidth = it.toFloat()
                }

            typedArray.getString(R.styleable.ComponentBoxGeneric_text_min_height)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    currentMinHeight = it.toFloat()
                }

            typedArray.getString(R.styleable.ComponentBoxGeneric_text_min_width)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    currentMinWidth = it.toFloat()
                }

            textTitle = typedArray.getString(R.styleable.ComponentBoxGeneric_text_title)
            textHint = typedArray.getString(R.styleable.ComponentBoxGeneric_text_hint)
            drawableLeft = typedArray.getDrawable(R.styleable.ComponentBoxGeneric_icon_left)
            drawableRight = typedArray.getDrawable(R.styleable.ComponentBoxGeneric_icon_right)
            drawableTitle = typedArray.getDrawable(R.styleable.ComponentBoxGeneric_icon_title)
        } finally {
            typedArray.recycle()
        }

        // With attachToRoot true, inflate returns this layout itself, so the findViewById calls
        // search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_box, this, true)

        tvTitle = view.findViewById(R.id.tvTitle)
        ivIconTitle = view.findViewById(R.id.ivIconTitle)
        edtBox = view.findViewById(R.id.edtBox)
        tvMessageError = view.findViewById(R.id.tvMessageError)
        pbLoading = view.findViewById(R.id.pbLoading)

        // Plain hint first; outside edit mode it is replaced below with a font-spanned copy.
        tvTitle?.text = textTitle?.spannedText
        edtBox?.hint = textHint?.spannedText

        // Needs the inflated edtBox, whose layoutParams are changed in place before the first
        // layout pass.
        setCustomHeight(currentHeight)
        setCustomMinHeight(currentMinHeight)
        setCustomWidth(currentWidth)
        setCustomMinWidth(currentMinWidth)

        // Sets the gap between the text and the left and right compound drawables.
        edtBox?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.dim_padding_5dp)

        edtBox?.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            null,
            drawableRight,
            null
        )

        validateIconTitle()

        // Font loading and listeners are skipped in the layout editor preview, where the hint
        // keeps its plain form.
        if (!isInEditMode) {
            // If the font cannot be loaded, getFont returns null and the plain spanned hint is
            // kept.
            ResourcesCompat.getFont(context, R.font.nunito_regular)?.let { typeface ->
                val typefaceSpan = ComponentTypefaceSpan("", typeface)
                // The span covers the whole hint, from 0 to its length; a null hint gives an empty
                // string.
                val spannableString = SpannableString(textHint ?: "")
                spannableString.setSpan(typefaceSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                edtBox?.hint = spannableString
            } ?: run {
                edtBox?.hint = textHint?.spannedText
            }

            edtBox?.onFocusChangeListener = null
            // The external listener is told first, then the title visibility is updated.
            edtBox?.setOnFocusChangeListener { _, hasFocus ->
                onFocusChangeBoxListener?.onFocusChangeBoxListener(hasFocus, this)
                if (hasFocus) {
                    validateTitle()
                } else {
                    // Losing focus with empty or whitespace-only text hides the title and its
                    // icon, whatever text the title holds.
                    if (edtBox?.text.isNullOrBlank()) {
                        tvTitle?.gone()
                        ivIconTitle?.gone()
                    } else {
                        validateTitle()
                    }
                }
            }

            // A click on the title icon reports this whole box, not the icon view, to the
            // listener.
            ivIconTitle?.setSafeOnClickListener {
                onClickIconTitleListener?.onClickIconTitleListener(this)
            }
        }
    }

    /**
     * Values are matched exactly: -1f gives MATCH_PARENT, -2f WRAP_CONTENT, null the 50dp
     * dimension, and any other value is converted from dp by DeviceUtil.dpToPx and truncated, so
     * 40.7 dp becomes the integer part of its pixel value.
     */
    private fun setCustomHeight(height: Float?) {
        when {
            height == -1f -> {
                edtBox?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            height == -2f -> {
                edtBox?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            height == null -> {
                edtBox?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dim_height_50dp)
            }

            else -> {
                val pixels = DeviceUtil.dpToPx(context, height)
                edtBox?.layoutParams?.height = pixels.toInt()
            }
        }
    }

    /**
     * The icon is shown only when a title drawable is set; otherwise it is gone.
     */
    private fun validateIconTitle() {
        if (drawableTitle != null) {
            ivIconTitle?.visible()
            ivIconTitle?.setImageDrawable(drawableTitle)
        } else {
            ivIconTitle?.gone()
        }
    }

    /**
     * Decides from the text currently shown in tvTitle, not the textTitle field; a blank title
     * hides both views, and a non-blank one shows the title and lets validateIconTitle decide on
     * the icon.
     */
    private fun validateTitle() {
        val message = tvTitle?.text?.toString()?.trim()
        if (message.isNullOrBlank()) {
            tvTitle?.gone()
            ivIconTitle?.gone()
        } else {
            tvTitle?.visible()
            validateIconTitle()
        }
    }

    /**
     * Unlike setText(String), this leaves the title visibility as it is.
     */
    fun clearBox() {
        edtBox?.setText("")
    }

    fun getText(): Editable? {
        return edtBox?.text
    }

    /**
     * getText() in the property form the callers read (cbg.text).
     */
    val text: Editable?
        @JvmName("text") get() = getText()

    /**
     * Clears and hides the error, then applies the filled text colour with the normal selector
     * background.
     */
    fun resetBox() {
        tvMessageError?.text = ""
        tvMessageError?.gone()

        edtBox?.setTextColor(context.getColor(R.color.colorPrimaryDark))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text)
    }

    /**
     * Same as resetBox but with the selector colour and the default-style background.
     */
    fun resetBoxDefault() {
        tvMessageError?.text = ""
        tvMessageError?.gone()

        edtBox?.setTextColor(ContextCompat.getColor(context, R.color.selector_color_component))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text_default)
    }

    /**
     * Besides clearing the error, locks input and disables the field; nothing in this class
     * reverses those two calls.
     */
    fun resetBoxDisable() {
        tvMessageError?.text = ""
        tvMessageError?.gone()

        edtBox?.setTextColor(ContextCompat.getColor(context, R.color.selector_color_component))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text)
        edtBox?.lockInput()
        edtBox?.disable()
    }

    fun resetBoxSelector() {
        tvMessageError?.text = ""
        tvMessageError?.gone()

        edtBox?.setTextColor(ContextCompat.getColor(context, R.color.selector_color_component))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text)
    }

    /**
     * Applies the same styling as setMessageError without showing any message.
     */
    fun setBackgroundError() {
        edtBox?.setTextColor(context.getColor(R.color.colorPrimary))
        edtBox?.setBackgroundResource(R.drawable.background_gray_border_red_total_r6)
    }

    /**
     * Only -1 and -2 are special here; any other value, including 0, is treated as dp.
     */
    private fun setCustomWidth(sizeDp: Float) {
        val params = edtBox?.layoutParams
        when (sizeDp) {
            -1f -> params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            -2f -> params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            else -> {
                val pixels = DeviceUtil.dpToPx(context, sizeDp)
                params?.width = pixels.toInt()
            }
        }
    }

    /**
     * Null leaves the current minimum height untouched.
     */
    fun setCustomMinHeight(sizeHeight: Float?) {
        sizeHeight?.let {
            val pixels = DeviceUtil.dpToPx(context, it)
            edtBox?.minHeight = pixels.toInt()
        }
    }

    fun setCustomMinWidth(sizeWidth: Float?) {
        sizeWidth?.let {
            val pixels = DeviceUtil.dpToPx(context, it)
            edtBox?.minWidth = pixels.toInt()
        }
    }

    /**
     * Both side drawables are kept in fields so that setting one re-applies the other instead of
     * clearing it.
     */
    fun setDrawableLeft(drawable: Drawable?) {
        drawableLeft = drawable
        edtBox?.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null)
    }

    fun setDrawableRight(drawable: Drawable?) {
        drawableRight = drawable
        edtBox?.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null)
    }

    /**
     * Goes through validateTitle, so the new icon appears only while the title text is non-blank.
     */
    fun setDrawableTitle(drawable: Drawable?) {
        drawableTitle = drawable
        validateTitle()
    }

    fun setEditSelection() {
        edtBox?.setEditSelection()
    }

    fun setGravity(gravity: Int) {
        edtBox?.gravity = gravity
    }

    /**
     * Null becomes an empty hint; the hint is set plainly first, then replaced by a font-spanned
     * copy when the font loads.
     */
    fun setHint(mTextHint: String?) {
        textHint = mTextHint ?: ""
        edtBox?.hint = textHint!!.spannedText

        ResourcesCompat.getFont(context, R.font.nunito_regular)?.let { typeface ->
            val typefaceSpan = ComponentTypefaceSpan("", typeface)
            val spannableString = SpannableString(textHint ?: "")
            spannableString.setSpan(typefaceSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            edtBox?.hint = spannableString
        } ?: run {
            edtBox?.hint = textHint?.spannedText
        }
    }

    fun setOnClickIconTitleListener(onClickIconTitleListener: OnClickIconTitleListener?) {
        this.onClickIconTitleListener = onClickIconTitleListener
    }

    fun setImeOptions(optionsKeyboard: Int) {
        edtBox?.imeOptions = optionsKeyboard
    }

    /**
     * Replaces all filters, so a length or caps limit set earlier is dropped.
     */
    fun setIntegerAndDecimal(maxLengthInteger: Int, maxLengthDecimal: Int) {
        edtBox?.filters = arrayOf(DecimalDigitsInputFilter(maxLengthInteger, maxLengthDecimal))
    }

    /** The screens' name for setMessageError: shows [message] under the box with the error styling. */
    fun showErrorMessage(message: String?) = setMessageError(message.orEmpty())

    /** The screens' name for setLoading; the typed text stays while loading, as [retainText] asks. */
    fun setLoadingField(isLoading: Boolean, retainText: Boolean = true) {
        // The box is cleared only when loading starts with retainText false.
        if (isLoading && !retainText) clearBox()
        setLoading(isLoading)
    }

    /**
     * True gives the text the filled colour (as resetBox), false the default selector colour (as
     * resetBoxDefault); the background and the error message are left as they are.
     */
    var isChangeColor: Boolean = false
        set(value) {
            // The stored flag only records the last value; the colour is applied immediately.
            field = value
            edtBox?.setTextColor(
                if (value) context.getColor(R.color.colorPrimaryDark)
                else ContextCompat.getColor(context, R.color.selector_color_component)
            )
        }

    fun setLoading(isShowed: Boolean) {
        pbLoading?.visibility = isShowed.toVisibility()
    }

    fun setMaxLength(maxLength: Int) {
        // A negative length is ignored and the current filters stay.
        if (maxLength >= 0) {
            edtBox?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setMaxLengthAndAllCaps(maxLength: Int) {
        if (maxLength >= 0) {
            edtBox?.filters = arrayOf(
                InputFilter.LengthFilter(maxLength),
                InputFilter.AllCaps()
            )
        }
    }

    fun setMaxMin(min: Int, max: Int) {
        // An invalid range, such as min 5 with max 3, or a negative min, is ignored and the
        // current filters stay.
        if (min >= 0 && min <= max) {
            edtBox?.filters = arrayOf(MinMaxFilter(min, max))
        }
    }

    /**
     * Shows the message and switches the field to the error colour and red-bordered background
     * until a reset method runs.
     */
    fun setMessageError(messageError: String) {
        tvMessageError?.text = messageError
        tvMessageError?.visible()

        edtBox?.setTextColor(context.getColor(R.color.colorPrimary))
        edtBox?.setBackgroundResource(R.drawable.background_gray_border_red_total_r6)
    }

    fun setOnFocusChangeBoxListener(onFocusChangeBoxListener: OnFocusChangeBoxListener?) {
        this.onFocusChangeBoxListener = onFocusChangeBoxListener
    }

    /**
     * Unlike setText(String), this does not update the title visibility.
     */
    fun setText(text: Int) {
        edtBox?.setText(text.stripTrailingZeros())
    }

    /**
     * A null value changes nothing; a blank value is written but hides the title and icon.
     */
    fun setText(text: String?) {
        text?.let {
            edtBox?.setText(it)

            if (it.isBlank()) {
                tvTitle?.gone()
                ivIconTitle?.gone()
            } else {
                validateTitle()
            }
        }
    }

    /**
     * Updates the title and then its visibility, so an empty title hides the label.
     */
    fun setTitleV1(mTextTitle: String?) {
        textTitle = mTextTitle ?: ""
        tvTitle?.text = textTitle!!.spannedText
        validateTitle()
    }

    /**
     * Sets only the text; visibility changes later through focus changes, setText or
     * setDrawableTitle.
     */
    fun setTitleV2(mTextTitle: String?) {
        textTitle = mTextTitle ?: ""
        tvTitle?.text = textTitle!!.spannedText
    }

    /**
     * Called with this box when the title icon is clicked.
     */
    interface OnClickIconTitleListener {
        fun onClickIconTitleListener(view: View)
    }

    /**
     * Called on every focus change of the edit field, with this box, before the title visibility
     * is updated.
     */
    interface OnFocusChangeBoxListener {
        fun onFocusChangeBoxListener(hasFocus: Boolean, view: View)
    }
}
