/*
 * Builds a dropdown field from a keyboard-locked edit box, a title row with an optional icon, an
 * error line and a popup list of Type items. The init block reads sizes, texts and drawables from
 * styled attributes, inflates the layout and sizes the box; outside edit mode it also styles the
 * hint and wires the focus and click listeners. Clicking the box opens a PopupWindow whose
 * RecyclerView adapter works over listItems; picking a row writes its label into the box, notifies
 * OnDropdownSelectedListener and dismisses the popup. The box text always comes from the first
 * item whose isSelected is true, and the title and its icon are hidden whenever that text is
 * blank.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericDropdownAdapter
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.getRotateDrawable
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@SuppressLint(
    "ClickableViewAccessibility",
    "MissingInflatedId",
    "InflateParams"
)
/**
 * JvmOverloads generates the (Context, AttributeSet) constructor that XML inflation calls; attrs
 * carries the custom attributes read in init.
 */
class ComponentGenericDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the picked item and this whole component as view, not the tapped row.
     */
    interface OnDropdownSelectedListener {
        fun onItemDropdownSelectedListener(type: Type, view: View)
    }

    /**
     * Fired for focus changes of the inner edit box, but the view passed is this component.
     */
    interface OnFocusChangeBoxListener {
        fun onFocusChangeBoxListener(hasFocus: Boolean, view: View)
    }

    interface OnClickIconTitleListener {
        fun onClickIconTitleListener(view: View)
    }

    /**
     * Width in dp with two sentinels: -1 gives MATCH_PARENT and -2 gives WRAP_CONTENT. The default
     * of -1 makes the box fill its parent unless text_width is set.
     */
    private var currentWidth: Float = -1f
    /**
     * Null means the default height from dim_height_50dp; -1 and -2 work as sentinels, as for the
     * width.
     */
    private var currentHeight: Float? = null

    /**
     * Null leaves the edit box's minimum size untouched.
     */
    private var currentMinWidth: Float? = null
    private var currentMinHeight: Float? = null

    /**
     * Uses the same -1/-2/dp encoding as currentWidth, but for the PopupWindow width.
     */
    private var currentPopupWidth: Float = -1f
    /**
     * When true, items are labelled with context.getString(type.nameId) instead of type.name; the
     * flag is also handed to the adapter.
     */
    private var hasResourceId: Boolean = false
    private var textHint: String = ""
    private var textTitle: String = ""

    private var drawableRight: Drawable? = null
    private var drawableTitle: Drawable? = null

    private var edtBox: AppCompatEditText? = null
    private var clComponentTitle: ConstraintLayout ?= null
    private var ivIconTitle: AppCompatImageView? = null
    private var tvMessageError: AppCompatTextView? = null
    private var tvTitle: AppCompatTextView? = null

    /**
     * A single list kept for the component's lifetime; setListItems refills it in place and each
     * popup's adapter gets this same reference.
     */
    private var listItems: MutableList<Type> = mutableListOf()

    private var onFocusChangeBoxListener: OnFocusChangeBoxListener? = null
    private var onDropdownSelectedListener: OnDropdownSelectedListener? = null
    private var onClickIconTitleListener: OnClickIconTitleListener? = null

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ComponentGenericDropdown,
        )

        // Sizes are read as strings, trimmed and parsed, so a value such as " 48 " becomes 48f and
        // a blank or absent attribute becomes null.
        try {
            currentHeight =
                typedArray
                    .getString(R.styleable.ComponentGenericDropdown_text_height)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?.toFloat()

            // The let only assigns when a value was parsed, so a missing text_width keeps the -1f
            // default.
            typedArray
                .getString(R.styleable.ComponentGenericDropdown_text_width)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.toFloat()
                ?.let { currentWidth = it }

            currentMinHeight =
                typedArray
                    .getString(R.styleable.ComponentGenericDropdown_text_min_height)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?.toFloat()

            currentMinWidth =
                typedArray
                    .getString(R.styleable.ComponentGenericDropdown_text_min_width)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?.toFloat()

            typedArray
                .getString(R.styleable.ComponentGenericDropdown_text_popup_width)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.toFloat()
                ?.let { currentPopupWidth = it }

            hasResourceId =
                typedArray.getBoolean(R.styleable.ComponentGenericDropdown_has_resource_id, false)

            // An absent hint or title attribute turns into an empty string rather than null.
            typedArray
                .getString(R.styleable.ComponentGenericDropdown_text_hint)
                .let { textHint = it ?: "" }

            typedArray
                .getString(R.styleable.ComponentGenericDropdown_text_title)
                .let { textTitle = it ?: "" }

            drawableRight =
                typedArray.getDrawable(R.styleable.ComponentGenericDropdown_icon_right)

            drawableTitle =
                typedArray.getDrawable(R.styleable.ComponentGenericDropdown_icon_title)

        } finally {
            // Recycling in finally frees the TypedArray even if parsing a size throws.
            typedArray.recycle()
        }

        // attachToRoot is true, so the layout becomes children of this view and the lookups below
        // search this component.
        LayoutInflater.from(context).inflate(R.layout.view_component_box, this, true).apply {
            clComponentTitle = findViewById(R.id.clComponentTitle)
            edtBox = findViewById(R.id.edtBox)
            tvTitle = findViewById(R.id.tvTitle)
            ivIconTitle = findViewById(R.id.ivIconTitle)
            tvMessageError = findViewById(R.id.tvMessageError)
        }

        edtBox?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dim_padding_5dp)

        edtBox?.lockInput() //Bloqueo entrada de texto por teclado

        tvTitle?.text = textTitle.getSpannedText()

        edtBox?.hint = textHint
        // Size setters run only after inflation, because they write edtBox's layoutParams, which
        // exist only once it is inflated.
        setCustomHeight(currentHeight)
        setCustomMinHeight(currentMinHeight)
        setCustomWidth(currentWidth)
        setCustomMinWidth(currentMinWidth)

        // Layout preview skips font loading, listener wiring and the rotated arrow.
        if (!isInEditMode) {
            // Angle 0 is the closed-arrow state; showDropdown turns it to 180 and the dismiss
            // listener turns it back.
            routeIconRight(0f)


            // The hint is wrapped in a span over its full length that carries the loaded font; if
            // the font can't be loaded, the plain hint text is kept.
            ResourcesCompat.getFont(context, R.font.nunito_regular)?.let { typefaceAppSans ->
                val boldTypefaceAppSansSpan = ComponentTypefaceSpan("", typefaceAppSans)

                val mHint = SpannableString(textHint)

                mHint.setSpan(
                    boldTypefaceAppSansSpan,
                    0,
                    mHint.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                edtBox?.hint = mHint

            } ?: run {
                edtBox?.hint = textHint
            }

            edtBox?.onFocusChangeListener = null
            edtBox?.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->

                onEditBoxFocusChanged(view, hasFocus)
            }

            ivIconTitle?.setSafeOnClickListener {
                onClickIconTitleListener?.onClickIconTitleListener(this@ComponentGenericDropdown)
            }

            // Keyboard input is locked, so a click on the box is the way a user opens the list.
            edtBox?.setOnClickListener {
                onEditBoxClicked(it)
            }
        }
    }


    /**
     * Shows the first selected item's label, or clears the box when no item is selected.
     */
    private fun analyzeItemSelected() {
        val type = listItems.find { item -> item.isSelected }
        showTextValue(type)
    }

    /**
     * -1f gives MATCH_PARENT and -2f gives WRAP_CONTENT; any other value, such as 200f, goes
     * through DeviceUtil.dpToPx and is truncated to Int pixels.
     */
    private fun getCustomPopupWidth(dp: Float) = when (dp) {
        -1f -> ViewGroup.LayoutParams.MATCH_PARENT
        -2f -> ViewGroup.LayoutParams.WRAP_CONTENT

        else -> {
            DeviceUtil.dpToPx(context, dp).toInt()
        }
    }

    private fun routeIconRight(angles: Float) {
        edtBox?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight?.getRotateDrawable(angles), null)
    }

    /**
     * Example: null applies the dim_height_50dp pixel size, -2f gives WRAP_CONTENT and 40f gives
     * dpToPx(40) truncated to Int.
     */
    private fun setCustomHeight(height: Float?) {
        when (height) {
            -1f -> edtBox?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            -2f -> edtBox?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            null -> {
                edtBox?.layoutParams?.height =
                    resources.getDimensionPixelSize(R.dimen.dim_height_50dp)
            }

            else -> {
                edtBox?.layoutParams?.height = DeviceUtil.dpToPx(context, height).toInt()
            }
        }
    }

    /**
     * There is no null branch because currentWidth always holds a value, -1f by default.
     */
    private fun setCustomWidth(dp: Float) {
        when (dp) {
            -1f -> edtBox?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            -2f -> edtBox?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            else -> {
                edtBox?.layoutParams?.width = DeviceUtil.dpToPx(context, dp).toInt()
            }
        }
    }

    /**
     * With no items the arrow is reset and no popup opens, so clicking an empty dropdown does
     * nothing visible.
     */
    private fun showDropdown(view: View) {

        if (listItems.isEmpty()) {
            routeIconRight(0f)
            return
        }

        routeIconRight(180f)

        // The accent border marks the box as open until the dismiss listener restores the gray
        // border.
        edtBox?.setBackgroundResource(R.drawable.background_white_border_accent_total_r6)

        val inflater = view.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // No parent is given because the PopupWindow hosts this view.
        val dropdownView = inflater.inflate(R.layout.layout_generic_dropdown, null)
        val popupWidth = getCustomPopupWidth(currentPopupWidth)

        val mPopUp = PopupWindow(
            dropdownView,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Runs on every dismissal, whether an item was picked or the user touched outside, so
        // arrow and border always return to the closed look.
        mPopUp.setOnDismissListener(PopupWindow.OnDismissListener {

            routeIconRight(0f)

            edtBox?.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_r6)
        })

        // The box text is set before the listener runs, so a listener that reads getText sees the
        // new label; the popup is dismissed last.
        val adapterDropdown = RvGenericDropdownAdapter(
            hasResourceId,
            listItems
        ) { type, _ ->
            showTextValue(type)

            onDropdownSelectedListener?.onItemDropdownSelectedListener(type, this@ComponentGenericDropdown)

            mPopUp.dismiss()
        }

        val rvDropdown = dropdownView.findViewById<RecyclerView>(R.id.rvGenericDropdown)
        rvDropdown.adapter = adapterDropdown
        rvDropdown.itemAnimator = null
        rvDropdown.layoutManager = LinearLayoutManager(context)


        // Measuring with UNSPECIFIED specs gives the list's full content height, which then
        // becomes the popup height; the width comes from currentPopupWidth.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        dropdownView.measure(widthMeasureSpec, heightMeasureSpec)
        mPopUp.isOutsideTouchable = true
        mPopUp.isFocusable = true

        mPopUp.setBackgroundDrawable(null)
        mPopUp.height = dropdownView.measuredHeight
        mPopUp.showAsDropDown(view)

        // Re-shows the selected item's label, so the box matches the isSelected flags after
        // opening.
        analyzeItemSelected()
    }

    /**
     * Null clears the box; otherwise the label comes from a string resource or from name,
     * depending on hasResourceId.
     */
    private fun showTextValue(type: Type?) {

        if (type == null) {
            edtBox?.setText("")
        }
        else {
            if (hasResourceId) {
                edtBox?.setText(context.getString(type.nameId))
            }
            else {
                edtBox?.setText(type.name)
            }
        }

        // A blank label, either from null or from a Type whose name is blank, hides the title and
        // icon and skips validateTitle.
        edtBox?.text?.let { editable ->
            if (editable.isBlank()) {
                tvTitle?.gone()
                ivIconTitle?.gone()

                return
            }

            validateTitle()
        }

    }

    /**
     * The icon is shown only when a title drawable is set; otherwise it stays gone.
     */
    private fun validateIconTitle() {
        drawableTitle?.let { drawable ->
            ivIconTitle?.visible()

            ivIconTitle?.apply {
                setImageDrawable(drawable)
            } ?: ivIconTitle?.gone()
        } ?: ivIconTitle?.gone()
    }

    /**
     * Checks the title view's text, not the box text, so with a non-blank title the title shows
     * whenever this runs, for example on focus gain.
     */
    private fun validateTitle() {
        val textTitle = tvTitle?.text?.toString()?.trim()

        if (textTitle.isNullOrBlank()) {
            tvTitle?.gone()
            ivIconTitle?.gone()
        }
        else {
            tvTitle?.visible()
            validateIconTitle()
        }
    }

    /**
     * Disables the title container as well as the box, so the icon area follows the box's state.
     */
    fun disable() {
        clComponentTitle?.disable()
        edtBox?.disable()
    }

    fun enable() {
        clComponentTitle?.enable()
        edtBox?.enable()
    }

    fun getEdtBox(): AppCompatEditText? = edtBox

    /**
     * Does the same lookup as analyzeItemSelected, so it reflects the items' isSelected flags at
     * call time.
     */
    fun getItemSelected(): Type? = listItems.find { it.isSelected }

    fun getText(): Editable? = edtBox?.text

    fun getTvTitle(): TextView? = tvTitle

    fun getIvIconTitle(): AppCompatImageView? = ivIconTitle

    /**
     * Unlike the other reset methods, this one uses the fixed colorPrimaryDark color rather than
     * the selector_color_component color list.
     */
    fun resetBox() {

        tvMessageError?.text = ""
        tvMessageError?.gone()
        edtBox?.setTextColor(context.getColor(R.color.colorPrimaryDark))

        edtBox?.setBackgroundResource(R.drawable.selector_edit_text)

    }

    fun resetBoxDefault() {
        tvMessageError?.text = ""
        tvMessageError?.gone()
        edtBox?.setTextColor(ContextCompat.getColor(context, R.color.selector_color_component))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text_default)
    }

    /**
     * Same as resetBoxSelector, but it also locks input again and disables the box.
     */
    fun resetBoxDisable() {

        tvMessageError?.text = ""
        tvMessageError?.gone()

        edtBox?.setTextColor(ContextCompat.getColor(context, R.color.selector_color_component))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text)
        edtBox?.lockInput() //Bloqueo entrada de texto por teclado
        edtBox?.disable()
    }

    fun resetBoxSelector() {
        tvMessageError?.text = ""
        tvMessageError?.gone()

        edtBox?.setTextColor(ContextCompat.getColor(context, R.color.selector_color_component))
        edtBox?.setBackgroundResource(R.drawable.selector_edit_text)
    }

    /**
     * Gives the same red styling as setMessageError but leaves the error text as it is.
     */
    fun setBackgroundError() {

        edtBox?.setTextColor(context.getColor(R.color.colorPrimary))
        edtBox?.setBackgroundResource(R.drawable.background_gray_border_red_total_r6)

    }

    /**
     * Null leaves the current minimum unchanged; other values are converted from dp and truncated
     * to pixels.
     */
    fun setCustomMinHeight(dp: Float?) {
        dp?.let {
            val px = DeviceUtil.dpToPx(context, it)
            edtBox?.setMinHeight(px.toInt())
        }
    }

    fun setCustomMinWidth(dp: Float?) {
        dp?.let {
            val px = DeviceUtil.dpToPx(context, it)
            edtBox?.setMinWidth(px.toInt())
        }
    }

    /**
     * Title visibility is recomputed at once, so a new drawable appears only if the title text is
     * non-blank.
     */
    fun setDrawableTitle(drawable: Drawable?) {
        this.drawableTitle = drawable
        validateTitle()
    }

    /**
     * Null becomes an empty hint. The span step repeats init's logic but also runs in edit mode.
     */
    fun setHint(mTextHint: String?) {
        textHint = mTextHint ?: ""
        edtBox?.hint = textHint

        ResourcesCompat.getFont(context, R.font.nunito_regular)?.let { typefaceAppSans ->
            val boldTypefaceAppSansSpan = ComponentTypefaceSpan("", typefaceAppSans)
            val mHint = SpannableString(textHint)
            mHint.setSpan(boldTypefaceAppSansSpan, 0, mHint.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            edtBox?.hint = mHint

        } ?: run {
            edtBox?.hint = textHint
        }
    }

    /**
     * The contents are copied into the existing list, so later changes to the caller's list don't
     * show, and the box text is refreshed from the new selection.
     */
    fun setListItems(items: List<Type>) {
        listItems.clear()
        listItems.addAll(items)

        analyzeItemSelected()
    }

    /**
     * Shows the message and switches the box to red text and a red border; the reset methods undo
     * both.
     */
    fun setMessageError(messageError: String) {

        tvMessageError?.text = messageError
        tvMessageError?.visible()
        edtBox?.setTextColor(context.getColor(R.color.colorPrimary))
        edtBox?.setBackgroundResource(R.drawable.background_gray_border_red_total_r6)
    }

    fun setOnClickIconTitleListener(listener: OnClickIconTitleListener?) {
        this.onClickIconTitleListener = listener
    }

    fun setOnDropdownSelectedListener(listener: OnDropdownSelectedListener?) {
        this.onDropdownSelectedListener = listener
    }

    /**
     * The external listener is notified before the title visibility is updated.
     */
    private fun onEditBoxFocusChanged(view: View, hasFocus: Boolean) {

        onFocusChangeBoxListener?.onFocusChangeBoxListener(hasFocus, this)

        if (hasFocus) {
            validateTitle()
        }
        else {
            // On focus loss an empty box hides the title; otherwise visibility depends on the
            // title text.
            if (edtBox?.text.isNullOrBlank()) {
                tvTitle?.gone()
                ivIconTitle?.gone()
            } else {
                validateTitle()
            }
        }
    }

    /**
     * Public, so callers can open the list in code; the view passed becomes the popup's anchor.
     */
    fun onEditBoxClicked(view: View) {
        showDropdown(view)
    }

    fun setOnFocusChangeBoxListener(listener: OnFocusChangeBoxListener?) {
        this.onFocusChangeBoxListener = listener
    }

    /**
     * Sets the title and updates title and icon visibility at once.
     */
    fun setTitleV1(mTextTitle: String?) {

        textTitle = mTextTitle ?: ""
        tvTitle?.text = textTitle.getSpannedText()

        validateTitle()
    }

    /**
     * Sets the title text only; visibility stays as it is until the next focus change or non-blank
     * selection runs validateTitle.
     */
    fun setTitleV2(mTextTitle: String?) {

        textTitle = mTextTitle ?: ""
        tvTitle?.text = textTitle.getSpannedText()
    }

}
