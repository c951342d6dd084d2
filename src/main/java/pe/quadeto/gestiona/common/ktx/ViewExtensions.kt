/*
 * Extension functions that adjust Android views, drawables, text and dialogs: colors and tints,
 * backgrounds, keyboard input modes, visibility with fade and bounce animations, popup tooltips
 * placed relative to an anchor, and bold or image spans. Many receivers are nullable, and those
 * functions do nothing when the receiver is null. Color helpers come in two kinds: those taking a
 * @ColorRes id resolved through a Context, and those taking an already resolved @ColorInt. Tinting
 * uses a SRC_ATOP color filter, built as a BlendModeColorFilter on API 29 and above and through
 * the PorterDuff overload below that. The functions share no state beyond the views they change,
 * and none needs another to run first.
 */
package pe.quadeto.gestiona.common.ktx

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.support.AppHelpers

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.util.DecimalDigitsInputFilter

/**
 * getDimension already returns pixels, so the size is applied in the px unit to avoid scaling it a
 * second time; a 14sp resource at scaled density 2 yields 28 px.
 */
fun TextView.setTextSizeByDimension(@DimenRes id: Int) {
    val size = resources.getDimension(id)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

/**
 * Multiplies by the system display density and adds 0.5 so a later Int conversion rounds instead
 * of truncating; 10.dp at density 2.75 gives 27.5 + 0.5 = 28.0. The system resources ignore any
 * per-context configuration override.
 */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density + 0.5f

/**
 * Same formula for Float input: 1.5f.dp at density 2 gives 3.5f.
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density + 0.5f

/**
 * Wraps the drawable in a one-layer LayerDrawable whose draw rotates the canvas by angle degrees
 * around the centre of its bounds. The pivot uses integer division, so a width of 25 pivots at 12.
 * save and restore keep the rotation from affecting anything drawn later on the same canvas.
 */
fun Drawable.getRotateDrawable(angle: Float): Drawable {
    val drawable = this
    return object : LayerDrawable(arrayOf<Drawable>(drawable)) {
        override fun draw(canvas: Canvas) {
            canvas.save()
            canvas.rotate(
                angle,
                (bounds.width() / 2).toFloat(),
                (bounds.height() / 2).toFloat()
            )
            super.draw(canvas)
            canvas.restore()
        }
    }
}

fun ConstraintLayout?.changeBackground(@DrawableRes drawableId: Int) {
    this?.setBackgroundResource(drawableId)
}

fun View?.changeBackgroundColor(@ColorRes colorId: Int) {
    this?.setBackgroundResource(colorId)
}

/**
 * The height is applied only when passed, and layoutParams must already exist because it is
 * written without a check; requestLayout makes the new height take effect.
 */
fun AppCompatImageView?.changeBackgroundDrawable(@DrawableRes resId: Int, height: Int? = null) {
    if (this != null) {
        setBackgroundResource(resId)
        height?.let {
            layoutParams.height = it
            requestLayout()
        }
    }
}

fun CheckBox.changeBoxColor(context: Context, @ColorRes id: Int) {
    buttonTintList = ColorStateList.valueOf(context.getColor(id))
}

/**
 * Both drawables are tinted first, then added with the pressed state before the empty state set. A
 * StateListDrawable picks the first matching entry and the empty set matches every state, so
 * reversing the order would hide the pressed look.
 */
fun AppCompatButton.changeBtnBackground(
    background: Drawable?,
    backgroundPressed: Drawable?,
    normalColor: Int,
    colorTint: Int
) {
    backgroundPressed?.changeTintRGB(colorTint)
    background?.changeTintRGB(normalColor)
    val listState = StateListDrawable()
    listState.addState(intArrayOf(android.R.attr.state_pressed), backgroundPressed)
    listState.addState(intArrayOf(), background)
    this.background = listState
}

fun Drawable?.changeColor(context: Context, @ColorRes color: Int): Drawable? {
    if (this == null) return null
    // mutate keeps the tint from reaching other drawables loaded from the same resource, and the
    // intrinsic bounds let the result be drawn directly, for example as a compound drawable.
    mutate().setTint(context.getColor(color))
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    return this
}

fun AppCompatTextView?.changeColor(color: Int) {
    // color is resolved as a resource id through the view's own context, even though the parameter
    // carries no annotation.
    this?.setTextColor(this.context.getColor(color))
}

fun TextView?.changeColor(color: Int) {
    this?.setTextColor(this.context.getColor(color))
}

fun TextView?.changeColor(context: Context, @ColorRes color: Int) {
    this?.setTextColor(context.getColor(color))
}

fun AppCompatTextView?.changeColor(context: Context, @ColorRes color: Int) {
    this?.setTextColor(context.getColor(color))
}

fun AppCompatTextView?.changeColorRGB(@ColorInt color: Int) {
    this?.setTextColor(color)
}

fun Paint?.changeColorPaint(context: Context, @ColorRes color: Int) {
    this?.color = context.getColor(color)
}

fun TextPaint?.changeColorTextPaint(context: Context, @ColorRes color: Int) {
    // Sets the paint's background highlight color, not the color of the text.
    this?.bgColor = context.getColor(color)
}

fun AppCompatImageView?.changeImageDrawable(@DrawableRes resId: Int) {
    this?.setImageResource(resId)
}

fun AppCompatImageView?.changeColor(@DrawableRes resId: Int, @ColorRes color: Int) {
    if (this != null) {
        // The image is loaded first so the filter lands on the newly set drawable.
        setImageResource(resId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(context.getColor(color), BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(context.getColor(color), PorterDuff.Mode.SRC_ATOP)
        }
    }
}

/**
 * Only a null receiver is skipped; the view must already have a background, because it is
 * dereferenced directly.
 */
fun View?.changeTintRGB(@ColorInt color: Int) {
    if (this != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

fun Drawable.changeTintRGB(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Takes a color resource id; changeTintV2 below takes an already resolved color value.
 */
fun AppCompatImageView?.changeTint(@ColorRes colorId: Int) {
    if (this != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(context.getColor(colorId), BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(context.getColor(colorId), PorterDuff.Mode.SRC_ATOP)
        }
    }
}

fun AppCompatImageView?.changeTintV2(@ColorInt colorId: Int) {
    if (this != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(colorId, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

fun View?.changeTint(@ColorRes colorId: Int) {
    if (this != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.colorFilter = BlendModeColorFilter(context.getColor(colorId), BlendMode.SRC_ATOP)
        } else {
            background.setColorFilter(context.getColor(colorId), PorterDuff.Mode.SRC_ATOP)
        }
    }
}

fun AppCompatTextView?.setTypeFace(context: Context, idFont: Int) {
    this?.typeface = ResourcesCompat.getFont(context, idFont)
}

fun TextView?.setTypeFace(context: Context, idFont: Int) {
    this?.typeface = ResourcesCompat.getFont(context, idFont)
}

fun View?.changeBackground(@DrawableRes drawableId: Int) {
    this?.setBackgroundResource(drawableId)
}

/**
 * Inflates with no parent, so the root's layout params are ignored and the popup wraps its
 * content. The layout must contain clTooltip and tvTooltip, and txtId is a string resource.
 */
fun Context.showToolTip(view: View, @LayoutRes resourceId: Int, txtId: Int, xOff: Int = 0, yOff: Int = 0) {
    val layout = LayoutInflater.from(this).inflate(resourceId, null)
    val popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val clTooltip = layout.findViewById<ConstraintLayout>(R.id.clTooltip)
    val tvTooltip = layout.findViewById<AppCompatTextView>(R.id.tvTooltip)
    tvTooltip.text = this.getString(txtId)

    // Shift the popup up by its own height so it is shown above the anchor
    var padBottom = 0
    // A spec of 0 means unspecified size, which yields the wrap-content height even though the
    // popup has not been laid out yet.
    clTooltip.measure(0, 0)
    padBottom = clTooltip.measuredHeight
    // showAsDropDown places the popup below the anchor, so a negative offset lifts it; a 120 px
    // tooltip with yOff 10 ends up offset by -110.
    padBottom *= -1


    padBottom += yOff

    popupWindow.isOutsideTouchable = true
    // Lets the popup take focus and receive touches that land outside it; the null background
    // leaves only the inflated layout's own drawing.
    popupWindow.isFocusable = true
    popupWindow.setBackgroundDrawable(null)
    popupWindow.showAsDropDown(view, xOff, padBottom)
}

/**
 * Uses the same placement as showToolTip, with a fixed layout and text passed as a CharSequence so
 * any spans in it are kept.
 */
fun Context.showStockToolTip(view: View, text: CharSequence, xOff: Int = 0, yOff: Int = 0) {
    val layout = LayoutInflater.from(this).inflate(R.layout.layout_stock_information_tooltip, null)
    val popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val clStockInformationTooltip = layout.findViewById<ConstraintLayout>(R.id.clStockInformationTooltip)
    val tvStockInformationTooltip = layout.findViewById<AppCompatTextView>(R.id.tvStockInformationTooltip)
    tvStockInformationTooltip.text = text

    // Shift the popup up by its own height so it is shown above the anchor
    var padBottom = 0
    clStockInformationTooltip.measure(0, 0)
    padBottom = clStockInformationTooltip.measuredHeight
    padBottom *= -1


    padBottom += yOff

    popupWindow.isOutsideTouchable = true
    popupWindow.isFocusable = true
    popupWindow.setBackgroundDrawable(null)
    popupWindow.showAsDropDown(view, xOff, padBottom)
}

fun Boolean.toVisibility(keepSpace: Boolean = false): Int {
    // true maps to VISIBLE; false maps to INVISIBLE, which keeps the layout space, when keepSpace
    // is set, and to GONE otherwise.
    return if (this) View.VISIBLE else if (keepSpace) View.INVISIBLE else View.GONE
}

fun View.fadeInView(keepSpace: Boolean = false, duration: Long = 500) {
    val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
        interpolator = AccelerateInterpolator()
        setDuration(duration)
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(anim: Animation) {}
            // The view stays hidden while the alpha runs and becomes VISIBLE only when the
            // animation ends.
            override fun onAnimationEnd(anim: Animation) {
                visibility = View.VISIBLE
            }

            override fun onAnimationStart(anim: Animation) {
                visibility = if (keepSpace) View.INVISIBLE else View.GONE
            }
        })
    }
    startAnimation(fadeIn)
}

fun View.fadeOutView(keepSpace: Boolean = false, duration: Long = 500) {
    val fadeOut = AlphaAnimation(1f, 0f).apply {
        interpolator = AccelerateInterpolator()
        setDuration(duration)
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(anim: Animation) {}
            // Without fillAfter, an AlphaAnimation snaps back to full opacity when it ends, so
            // hiding the view here keeps it out of sight afterwards.
            override fun onAnimationEnd(anim: Animation) {
                visibility = if (keepSpace) View.INVISIBLE else View.GONE
            }

            // Made visible at the start so the fade can actually be seen.
            override fun onAnimationStart(anim: Animation) {
                visibility = View.VISIBLE
            }
        })
    }
    startAnimation(fadeOut)
}

fun View.fadeView(state: Boolean, keepSpace: Boolean = false, duration: Long = 500) {
    // A true state fades the view out and a false state fades it in.
    if (state) {
        fadeOutView(keepSpace, duration)
    } else {
        fadeInView(keepSpace, duration)
    }
}

/**
 * Disables the box and greys its tint; enableCheckBox always restores colorPrimary, not whatever
 * tint the box had before.
 */
fun CheckBox.disableCheckBox(context: Context, @ColorRes colorId: Int = R.color.gray_two) {
    isEnabled = false
    buttonTintList = ColorStateList.valueOf(context.getColor(colorId))
}

fun CheckBox.enableCheckBox(context: Context) {
    isEnabled = true
    buttonTintList = ColorStateList.valueOf(context.getColor(R.color.colorPrimary))
}

fun AppCompatEditText?.textV2() {
    this?.inputType = InputType.TYPE_CLASS_TEXT
}

/**
 * TYPE_NULL stops text entry through the keyboard, and clearing focusableInTouchMode keeps a tap
 * from focusing the field; each unlock function below restores both settings.
 */
fun AppCompatEditText?.lockInput() {
    this?.inputType = InputType.TYPE_NULL
    this?.isFocusableInTouchMode = false
}

fun AppCompatEditText?.unlockInputText() {
    this?.inputType = InputType.TYPE_CLASS_TEXT
    this?.isFocusableInTouchMode = true
}

fun AppCompatEditText?.unlockInputNumber() {
    this?.inputType = InputType.TYPE_CLASS_NUMBER
    this?.isFocusableInTouchMode = true
}

/**
 * Clamps to the range 0..1, then scales to 0..255 with truncation: 0.5 gives 127, 1.2 gives 255
 * and -0.3 gives 0. NaN fails both comparisons and converts to 0.
 */
fun Double.convertAlpha(): Int {
    var t = this
    if (t < 0) {
        t = 0.0
    } else if (t > 1) {
        t = 1.0
    }
    return (t * 255).toInt()
}

fun AppCompatEditText?.number() {
    this?.inputType = InputType.TYPE_CLASS_NUMBER
}

fun AppCompatEditText?.numberAndDecimal() {
    this?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
}

fun AppCompatEditText?.unlockInputNumberDecimal() {
    this?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    this?.isFocusableInTouchMode = true
}

/**
 * Replaces every existing input filter, such as a length limit, with this single one.
 */
fun AppCompatEditText?.decimalLimit(digitsBeforeZero: Int, digitsAfterZero: Int) {
    this?.let {
        val patternText = DecimalDigitsInputFilter(digitsBeforeZero, digitsAfterZero)
        this.filters = arrayOf(patternText)
    }
}

fun AppCompatEditText?.lockSelection() {
    this?.setBackgroundResource(R.drawable.background_white_border_accent_total_r6)
}

fun AppCompatEditText?.lockSelectionV2() {
    this?.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_total_r6)
}

fun View?.spinnerDisable() {
    this?.isEnabled = false
    this?.isClickable = false
    this?.setBackgroundResource(R.drawable.background_white_border_gray_three_total_spinner_close_r6)
}

fun View?.spinnerEnable() {
    this?.isEnabled = true
    this?.isClickable = true
    this?.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
}

fun AppCompatTextView.setBoldText(fullText: String, boldText: String) {
    // A blank boldText sets fullText unchanged. Otherwise only the first case-sensitive match is
    // bolded: "Total: 25" with "25" spans indexes 7 to 9. When there is no match, the text is
    // still set, without a span.
    if (!boldText.isBlank()) {
        val startStr: Int = fullText.indexOf(boldText)
        val spannableString: Spannable = SpannableStringBuilder(fullText)
        if (startStr >= 0) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startStr,
                startStr + boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannableString
    } else {
        text = fullText
    }
}

fun AppCompatEditText?.setEditSelection() {
    this?.let {
        val length = length()

        requestFocus(length)
        // Places the cursor after the last character.
        setSelection(length)
    }
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun ComponentSpinner<*>?.hideSpinnerDropDown() {
    try {
        // Spinner's protected onDetachedFromWindow is called through reflection to close the open dropdown
        val method = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
        method.isAccessible = true
        method.invoke(this)
        this?.resetFocusSpinner()
    } catch (e: Exception) {
        AppHelpers.logAndReport(e, e)
    }
}

fun SpannableStringBuilder.drawable(tv: TextView, res: Int): SpannableStringBuilder {
    val drawable = tv.context.getDrawable(res)
    drawable?.let {
        // The icon is sized to a square of the TextView's line height and aligned to the line
        // bottom.
        it.setBounds(0, 0, tv.lineHeight, tv.lineHeight)
        val span = ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
        val start = length
        // The digits of res are appended as placeholder text for the ImageSpan to cover; res 12345
        // appends five characters. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's
        // start joins the span. If the drawable is null, nothing is appended.
        append("$res")
        setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return this
}

fun View.doBounceAnimation() {
    // The keyframes are evenly spaced over the second, at roughly 0, 333, 667 and 1000 ms: the
    // view starts its own height below its place, overshoots 30 px up, dips 10 px down and settles
    // at 0. The values are pixels, not dp.
    val translateAnim = ObjectAnimator.ofFloat(
        this, "translationY",
        measuredHeight.toFloat(), -30f, 10f, 0f
    )
    // Opacity reaches 1 by the first third and holds. Both animators start together, so they run
    // in parallel.
    val alphaAnim = ObjectAnimator.ofFloat(
        this, "alpha",
        0f, 1f, 1f, 1f
    )

    translateAnim.duration = 1000
    translateAnim.start()

    alphaAnim.duration = 1000
    alphaAnim.start()
}

fun AppCompatEditText?.multiLines() {
    this?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
}

fun AppCompatTextView?.underLineText() {
    this?.let {
        // OR adds the flag and keeps the other paint flags; the remove functions AND with the
        // inverted flag so only that bit is cleared.
        this.paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

fun AppCompatTextView?.removeUnderLineText() {
    this?.let {
        this.paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

fun AppCompatTextView?.strikeThrough() {
    this?.let {
        this.paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

fun AppCompatTextView?.removeStrikeThrough() {
    this?.let {
        this.paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun Dialog.initStateExpanded() {
    val dialog = this
    // Only a BottomSheetDialog is affected. Its sheet container is found by the Material id
    // design_bottom_sheet, and if the container is not found, nothing changes.
    if (dialog is BottomSheetDialog) {
        val sheetDialog = this as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View>(pe.quadeto.gestiona.common.R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
