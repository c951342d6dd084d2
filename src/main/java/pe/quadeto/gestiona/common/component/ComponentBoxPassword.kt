/*
 * Builds a password field made of a title, an edit box and an error line, inflated from
 * view_component_box and set up from the ComponentBoxPassword XML attributes. The init block reads
 * every attribute first. It then inflates the layout and applies the title color, password
 * masking, the optional toggle icon, title, hint and sizes, so the size setters act on the edit
 * box's existing layout params. Focus changes and setText decide whether the title is visible,
 * while resetBox and setMessageError switch between the normal and the error look. When both
 * toggle drawables are given, a tap on the right-hand icon flips between masked and plain text and
 * swaps the icon.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.DeviceUtil

@SuppressLint("ClickableViewAccessibility")
class ComponentBoxPassword @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Height in dp parsed from text_height; it is null when the attribute is missing or blank, and
     * setCustomHeight maps null to the 50dp dimension resource, while -1 and -2 stand for
     * match-parent and wrap-content.
     */
    private var currentHeight: Float? = null
    /**
     * Width in dp from text_width; a missing or blank attribute leaves -1, so the edit box
     * defaults to MATCH_PARENT.
     */
    private var currentWidth = -1f
    /**
     * Minimum width in dp from text_min_width; null leaves the edit box's own minimum width
     * untouched.
     */
    private var currentMinWidth: Float? = null
    private var colorStateList: ColorStateList? = null
    private var textTitle: String? = null
    private var textHint: String? = null
    /**
     * Right-hand icon shown while the text is masked; it is also the icon installed at startup,
     * when the box starts masked.
     */
    private var passwordToggleDrawableFirst: Drawable? = null
    /**
     * Icon shown while the text is visible; without it the touch listener never toggles.
     */
    private var passwordToggleDrawableSecond: Drawable? = null

    private var tvTitle: AppCompatTextView? = null
    private var edtBox: AppCompatEditText? = null
    private var tvMessageError: AppCompatTextView? = null

    init {
        // All attributes are read before inflation because the steps below use these fields;
        // recycle sits in finally so the array is released even when a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.ComponentBoxPassword).apply {
            try {
                currentHeight =
                    getString(R.styleable.ComponentBoxPassword_text_height)?.trim().let {
                        // Values are trimmed first and blank ones become null, so " 48 " gives 48f
                        // and "  " gives null.
                        if (!it.isNullOrBlank()) it?.toFloat() else null
                    }
                currentWidth =
                    getString(R.styleable.ComponentBoxPassword_text_width)?.trim().let {
                        if (!it.isNullOrBlank()) it?.toFloat() ?: -1f else -1f
                    }
                currentMinWidth =
                    getString(R.styleable.ComponentBoxPassword_text_min_width)?.trim().let {
                        if (!it.isNullOrBlank()) it?.toFloat() else null
                    }
                colorStateList =
                    getColorStateList(R.styleable.ComponentBoxPassword_color_title)
                textTitle = getString(R.styleable.ComponentBoxPassword_text_title)
                textHint = getString(R.styleable.ComponentBoxPassword_text_hint)
                passwordToggleDrawableFirst =
                    getDrawable(R.styleable.ComponentBoxPassword_password_toggle_drawable_first)
                passwordToggleDrawableSecond =
                    getDrawable(R.styleable.ComponentBoxPassword_password_toggle_drawable_second)
            } finally {
                recycle()
            }
        }

        // Inflates with attachToRoot true, so the views found below are children of this
        // component.
        LayoutInflater.from(context).inflate(R.layout.view_component_box, this, true).apply {
            tvTitle = findViewById(R.id.tvTitle)
            edtBox = findViewById(R.id.edtBox)
            tvMessageError = findViewById(R.id.tvMessageError)

            colorStateList?.let { tvTitle?.setTextColor(it) }

            // Masked by default, matching isShowText starting as false.
            edtBox?.transformationMethod = PasswordTransformationMethod.getInstance()

            // The toggle listener is installed whenever the first drawable exists; the second
            // drawable is only checked at touch time.
            passwordToggleDrawableFirst?.apply {
                edtBox?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    passwordToggleDrawableFirst,
                    null
                )
                edtBox?.let { setup(edtBox = it) }
            }

            tvTitle?.text = textTitle
            edtBox?.hint = textHint

            // Runs after inflation so edtBox and its layout params already exist.
            setCustomHeight(currentHeight)
            setCustomWidth(currentWidth)
            setCustomMinWidth(currentMinWidth)

            // Skipped in the layout editor preview, where the hint stays plain and no focus
            // listener is set.
            if (!isInEditMode) {
                ResourcesCompat.getFont(context, R.font.nunito_regular)?.let { typeface ->
                    ComponentTypefaceSpan("", typeface).let {
                        // The span runs from 0 to length so the whole hint is drawn in the Nunito
                        // typeface; a null hint becomes an empty spannable.
                        SpannableString(textHint ?: "").apply {
                            setSpan(it, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            edtBox?.hint = this
                        }
                    }
                } ?: run {
                    // Falls back to the plain hint when the font cannot be loaded.
                    edtBox?.hint = textHint
                }

                edtBox?.onFocusChangeListener = null
                edtBox?.onFocusChangeListener =
                    OnFocusChangeListener { v, hasFocus ->
                        handleFocusChange(view = v, hasFocus = hasFocus)
                    }
            }
        }
    }

    /**
     * Maps the parsed height to layout params: -1 gives MATCH_PARENT, -2 gives WRAP_CONTENT, null
     * gives the 50dp dimension, and any other value, such as 60, goes through DeviceUtil.dpToPx
     * and is truncated to whole pixels. Nothing changes if the edit box has no layout params.
     */
    private fun setCustomHeight(height: Float?) {
        when (height) {
            -1f -> edtBox?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            -2f -> edtBox?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            null -> edtBox?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.dim_height_50dp)
            else -> edtBox?.layoutParams?.height = DeviceUtil.dpToPx(context, height).toInt()
        }
    }

    /**
     * Uses the same mapping as setCustomHeight, without the null case; the default -1 gives
     * MATCH_PARENT.
     */
    private fun setCustomWidth(dp: Float) {
        when (dp) {
            -1f -> edtBox?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            -2f -> edtBox?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            else -> edtBox?.layoutParams?.width = DeviceUtil.dpToPx(context, dp).toInt()
        }
    }

    /**
     * While the box has focus, the title shows whenever one was configured. Once focus leaves, it
     * shows only if the box also holds non-blank text, so an empty field shows just its hint.
     */
    private fun handleFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (textTitle.isNullOrBlank()) {
                tvTitle?.gone()
            } else {
                tvTitle?.visible()
            }
        } else {
            if (edtBox?.text.isNullOrBlank() || textTitle.isNullOrBlank()) {
                tvTitle?.gone()
            } else {
                tvTitle?.visible()
            }
        }
    }

    /**
     * True while the password is shown as plain text; it decides which transformation and drawable
     * the next tap applies.
     */
    private var isShowText = false

    private fun setup(edtBox: AppCompatEditText) {
        // Reset here so the first tap always unmasks.
        isShowText = false

        // Tapping the right-hand drawable toggles password visibility
        edtBox.setOnTouchListener { _, event ->
            var isTouched = false

            // Both icons are required; with only the first one the icon is drawn, but touches pass
            // through unhandled.
            if (passwordToggleDrawableFirst != null && passwordToggleDrawableSecond != null) {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    // A hit is any x from the box width minus the right drawable's bounds width up
                    // to the right edge; a width of 300 with a 24-pixel icon means x of 276 or
                    // more.
                    if (event.x >= (edtBox.width - edtBox.compoundDrawables[2].bounds.width())) {
                        if (isShowText) {
                            edtBox.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                            isShowText = false
                            // Both branches set isTouched, so the UP event is consumed here.
                            isTouched = updateIcon(passwordToggleDrawableFirst)
                        } else {
                            edtBox.transformationMethod = HideReturnsTransformationMethod.getInstance()
                            isShowText = true
                            isTouched = updateIcon(passwordToggleDrawableSecond)
                        }
                    }
                }
            }

            // False for every other touch, so normal editing touches still reach the edit box.
            isTouched
        }

    }

    /**
     * Puts the given drawable on the right, keeps focus in the box and moves the caret to the end
     * of the text, or to 0 when the text is null. It always returns true, which the touch listener
     * passes on to consume the tap.
     */
    private fun updateIcon(drawable: Drawable?): Boolean {
        edtBox?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        edtBox?.text.let {
            it?.length?.let { it1 ->
                edtBox?.requestFocus(it1)
                edtBox?.setSelection(it1)
            } ?: run {
                edtBox?.requestFocus(0)
                edtBox?.setSelection(0)
            }
        }
        return true
    }
    fun getEdtBox(): AppCompatEditText? = edtBox

    fun getText(): Editable? {
        return edtBox?.text
    }

    /**
     * Undoes setMessageError: it clears and hides the message and restores the normal text color
     * and selector background.
     */
    fun resetBox() {
        tvMessageError?.text = ""
        tvMessageError?.gone()
        edtBox?.setTextColor(context.getColor(R.color.colorPrimaryDark))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text)
    }

    /**
     * A null value leaves the minimum width as it is; any other value is converted with
     * DeviceUtil.dpToPx and truncated.
     */
    fun setCustomMinWidth(dp: Float?) {
        dp?.let {
            edtBox?.minWidth = DeviceUtil.dpToPx(context, it).toInt()
        }
    }

    fun setImeOptions(imeOptions: Int) {
        edtBox?.imeOptions = imeOptions
    }

    /**
     * Shows the error line and switches the box to colorPrimary text on a red-bordered background
     * until resetBox is called.
     */
    fun setMessageError(messageError: String) {
        tvMessageError?.text = messageError
        tvMessageError?.visible()
        edtBox?.setTextColor(context.getColor(R.color.colorPrimary))
        edtBox?.setBackgroundResource(R.drawable.background_gray_border_red_total_r6)
    }

    /**
     * A null argument is ignored entirely, leaving both text and title unchanged. Otherwise the
     * title shows only when both the new text and the configured title are non-blank.
     */
    fun setText(text: String?) {
        text?.let {
            edtBox?.setText(it)
            if (it.isNotBlank() && !textTitle.isNullOrBlank()) {
                tvTitle?.visible()
            } else {
                tvTitle?.gone()
            }
        }
    }
}
