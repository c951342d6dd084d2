/*
 * A generic drop-down loads a list into a freshly built ArrayAdapter and styles both the closed
 * view and the drop-down rows. Position 0 is treated as a hint placeholder unless isShowFirstItem
 * is set. The view registers itself as its own item-selected listener, so every selection passes
 * through onItemSelected. That method restyles the shown text, records indexSelected, refreshes
 * the closed background and forwards the event to the optional OnItemSelectedSpinnerListener.
 * performClick either reports an empty list or switches to the open background, hides the keyboard
 * and opens the popup. The setters only store flags, which are read when a background is next
 * chosen or a row is next rendered.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.support.AppHelpers
import java.util.LinkedList
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.toast

@SuppressLint("ClickableViewAccessibility", "CustomViewStyleable")
class ComponentSpinner<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle) : AppCompatSpinner(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener {
    /**
     * Position of the last selection handled by onItemSelected, starting at the hint position 0;
     * drop-down rows compare against it to paint the current choice in colorAccent.
     */
    internal var indexSelected = 0
    /**
     * When true, setSelection re-dispatches onItemSelected even if the position has not changed.
     */
    private var isEnableReselect = false
    /**
     * Picks the red-bordered backgrounds, but only when isWithoutBorder, isDisableSpinner and
     * isHideColor are all false.
     */
    private var isHasError = false
    private var onEmptySpinnerListener: OnEmptySpinnerListener? = null
    private var onFocusChangeSpinnerListener: OnFocusChangeSpinnerListener? = null
    private var onItemSelectedSpinnerListener: OnItemSelectedSpinnerListener? = null
    internal var textHint: String? = null
    private var layoutResource: Int
    /**
     * Backing list handed to each new adapter; loadItems clears and refills it, and performClick
     * uses its size to decide whether to open.
     */
    private var linkedList: LinkedList<T> = LinkedList()
    private var isDisableSpinner = false
    /**
     * When false, position 0 acts as a hint: it is hidden from the drop-down and shown in a dimmer
     * color when closed.
     */
    internal var isShowFirstItem = false
    private var isHideColor = false
    private var isWithoutBorder = false

    init {
        layoutResource = R.layout.item_spinner
        // The TypedArray is recycled in finally so it is released even if a read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ComponentBoxSpinner)
        try {
            isDisableSpinner = array.getBoolean(R.styleable.ComponentBoxSpinner_is_disable_spinner, false)
            isShowFirstItem = array.getBoolean(R.styleable.ComponentBoxSpinner_is_showed_first_item, false)
            isHideColor = array.getBoolean(R.styleable.ComponentBoxSpinner_is_hide_color, false)
            isWithoutBorder = array.getBoolean(R.styleable.ComponentBoxSpinner_is_without_border, false)
        } finally {
            array.recycle()
        }
        if (isDisableSpinner) {
            disable()
        } else {
            enable()
        }
        // Applies the closed background using the flags just read from XML.
        resetFocusSpinner()
        onItemSelectedListener = null
        // Routes selection events into this class's own onItemSelected; if a caller replaces
        // onItemSelectedListener, the restyling and the OnItemSelectedSpinnerListener callback
        // stop.
        onItemSelectedListener = this
    }

    /**
     * Hides the soft keyboard for this view's window before the popup opens; any failure is logged
     * and reported instead of thrown, so opening continues.
     */
    private fun closeKeyboard() {
        try {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                hideSoftInputFromWindow(windowToken, 0)
            }
        } catch (e: Exception) {
            AppHelpers.logWithKeyAndReport(e, "ComponentSpinner", e)
        }
    }

    /**
     * The first matching flag wins, in the order without-border, disabled, hide-color, error, then
     * the accent default; for example, an error on a disabled spinner still gets the gray border.
     */
    private fun setBackgroundSpinnerClose() {
        if (isWithoutBorder) {
            setBackgroundResource(R.drawable.background_white_border_white_total_spinner_close_r6)
            return
        }
        if (isDisableSpinner) {
            setBackgroundResource(R.drawable.background_white_border_gray_three_r6)
            return
        }
        if (isHideColor) {
            setBackgroundResource(R.drawable.background_white_border_gray_three_total_spinner_close_r6)
            return
        }
        if (isHasError) {
            setBackgroundResource(R.drawable.background_gray_one_border_red_total_spinner_close_r6)
            return
        }
        setBackgroundResource(R.drawable.background_white_border_accent_total_spinner_close_r6)
    }

    /**
     * Uses the same precedence as the closed variant; a disabled spinner gets the same drawable in
     * both states, so it never looks open.
     */
    private fun setBackgroundSpinnerOpen() {
        if (isWithoutBorder) {
            setBackgroundResource(R.drawable.background_white_border_white_total_spinner_open_r6)
            return
        }
        if (isDisableSpinner) {
            setBackgroundResource(R.drawable.background_white_border_gray_three_r6)
            return
        }
        if (isHideColor) {
            setBackgroundResource(R.drawable.background_white_border_gray_three_total_spinner_open_r6)
            return
        }
        if (isHasError) {
            setBackgroundResource(R.drawable.background_gray_one_border_red_total_spinner_open_r6)
            return
        }
        setBackgroundResource(R.drawable.background_white_border_accent_total_spinner_open_r6)
    }

    /**
     * Builds a new anonymous adapter on every call and replaces the current one; the adapter reads
     * isShowFirstItem, indexSelected and textHint each time a row is rendered.
     */
    private fun setupSpinnerAdapter(linkedList : LinkedList<T>) {
        if (context != null) {
            val spinnerAdapter = object : ArrayAdapter<T>(context,layoutResource, linkedList){
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view: TextView
                    if (isShowFirstItem) {
                        // Passing null instead of convertView inflates each row fresh, so a
                        // recycled view can never be the GONE, zero-height placeholder made for
                        // position 0 or carry another row's color.
                        view = super.getDropDownView(position, null, parent) as TextView
                        view.setTextColor(context.getColor(R.color.colorPrimaryDark))
                        // Only the currently selected row gets the accent color; all others use
                        // colorPrimaryDark.
                        if (position == indexSelected) {
                            view.setTextColor(context.getColor(R.color.colorAccent))
                        }
                    } else if (position == 0) {
                        // The hint item is hidden from the drop-down list
                        view = TextView(context)
                        view.visibility = View.GONE
                        view.height = 0
                    } else {
                        view = super.getDropDownView(position, null, parent) as TextView
                        view.setTextColor(context.getColor(R.color.colorPrimaryDark))
                        if (position == indexSelected) {
                            view.setTextColor(context.getColor(R.color.colorAccent))
                        }
                    }
                    parent.isVerticalScrollBarEnabled = true
                    return view
                }

                // Styles the closed view: a 25 px left padding, the semibold font and 16sp text in
                // every case, with colorPrimaryDark60 only for the hint at position 0.
                override fun getView(position : Int, convertView: View?,parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent) as TextView
                    when {
                        isShowFirstItem -> {
                            view.setTypeFace(context, R.font.nunito_semibold)
                            view.changeColor(context, R.color.colorPrimaryDark)
                            view.setPadding(25, 0, 0, 0)
                            view.setTextSizeByDimension(R.dimen.dim_text_16sp)
                        }
                        position == 0 -> {
                            // With a blank or null hint, position 0 keeps the text ArrayAdapter
                            // gives the item itself.
                            if (!textHint.isNullOrBlank()) { view.text = textHint }

                            view.setPadding(25, 0, 0, 0)
                            view.setTypeFace(context, R.font.nunito_semibold)
                            view.changeColor(context, R.color.colorPrimaryDark60)
                            view.setTextSizeByDimension(R.dimen.dim_text_16sp)
                        }
                        else -> {
                            view.setTypeFace(context, R.font.nunito_semibold)
                            view.changeColor(context, R.color.colorPrimaryDark)
                            view.setPadding(25, 0, 0, 0)
                            view.setTextSizeByDimension(R.dimen.dim_text_16sp)
                        }
                    }
                    return view
                }
            }
            // ArrayAdapter otherwise uses the item layout for drop-down rows too, so a separate
            // drop-down resource is set only for the platform simple_spinner_dropdown_item.
            if (layoutResource == android.R.layout.simple_spinner_dropdown_item) {
                spinnerAdapter.setDropDownViewResource(layoutResource)
            }
            adapter = spinnerAdapter
        }
    }

    /**
     * For example, loadItems(listOf("Pick", "A", "B")) in hint mode shows "Pick" when closed and
     * only A and B in the drop-down; a null or empty list leaves the spinner empty, so
     * performClick refuses to open it.
     */
    fun loadItems(listData: List<T>?) {
        linkedList.clear()
        if (!listData.isNullOrEmpty()) {
            linkedList.addAll(listData)
        }
        setupSpinnerAdapter(linkedList)
    }

    /**
     * Reports state false only for position 0 in hint mode (nothing chosen yet); a real item
     * reports true, and a negative position does nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            indexSelected = 0
            if (isShowFirstItem) {
                // In show-first mode, position 0 is a real choice, so it gets the same closed
                // background and text style as any other item.
                setBackgroundSpinnerClose()
                (parent?.getChildAt(0) as TextView?)?.apply {
                    setTypeFace(this@ComponentSpinner.context, R.font.nunito_semibold)
                    // A disabled spinner shows gray_two text whatever is selected.
                    changeColor(this@ComponentSpinner.context, if (isDisableSpinner) R.color.gray_two else R.color.colorPrimaryDark)
                    setPadding(25, 0, 0, 0)
                    setTextSizeByDimension(R.dimen.dim_text_16sp)
                }
                onItemSelectedSpinnerListener?.onItemSelectedSpinnerListener(true, position, this)
            } else {
                (parent?.getChildAt(0) as TextView?)?.apply {
                    setTypeFace(this@ComponentSpinner.context, R.font.nunito_semibold)
                    // The hint branch keeps the current background and uses the dimmer hint color.
                    changeColor(this@ComponentSpinner.context, if (isDisableSpinner) R.color.gray_two else R.color.colorPrimaryDark60)
                    setPadding(25, 0, 0, 0)
                    setTextSizeByDimension(R.dimen.dim_text_16sp)
                }
                onItemSelectedSpinnerListener?.onItemSelectedSpinnerListener(false, position, this)
            }
        } else if (position > 0) {
            // Stored so the drop-down highlights this row the next time it opens.
            indexSelected = position
            (parent?.getChildAt(0) as TextView?)?.apply {
                setTypeFace(this@ComponentSpinner.context, R.font.nunito_semibold)
                changeColor(this@ComponentSpinner.context, if (isDisableSpinner) R.color.gray_two else R.color.colorPrimaryDark)
                setPadding(25, 0, 0, 0)
                setTextSizeByDimension(R.dimen.dim_text_16sp)
            }
            setBackgroundSpinnerClose()
            onItemSelectedSpinnerListener?.onItemSelectedSpinnerListener(true, position, this)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Shows the txt_null_entries string as a toast.
        context.toast(resources.getString(R.string.txt_null_entries))
    }

    /**
     * Each time the window regains focus, the closed background is restored and the focus listener
     * receives false.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            resetFocusSpinner()
            onFocusChangeSpinnerListener?.onFocusChangeSpinnerListener(false, this)
        }
    }

    /**
     * With an empty list, the listener gets (true, 0, this), the background stays closed and the
     * popup does not open; with 3 items it gets (false, 3, this) before the popup opens.
     */
    override fun performClick(): Boolean {
        if (linkedList.isEmpty()) {
            onEmptySpinnerListener?.onFocusChangeSpinnerListener(true, 0, this)
            resetFocusSpinner()
            return false
        } else {
            setBackgroundSpinnerOpen()
            onEmptySpinnerListener?.onFocusChangeSpinnerListener(
                    false,
                linkedList.size,
                this
            )
            onFocusChangeSpinnerListener?.onFocusChangeSpinnerListener(true, this)
            closeKeyboard()
            return super.performClick()
        }
    }

    /**
     * Reapplies the closed background; call it after changing flags such as the error state so the
     * change becomes visible.
     */
    fun resetFocusSpinner() {
        setBackgroundSpinnerClose()
    }

    /**
     * Only stores the flag; the background changes on the next resetFocusSpinner, selection or
     * click.
     */
    fun setHasErrorColor(isHasError: Boolean) {
        this.isHasError = isHasError
    }

    /**
     * Read when the closed view is next rendered, and only while position 0 is a hint.
     */
    fun setInitText(string: String) {
        textHint = string
    }

    /**
     * Changes only backgrounds and text colors; it does not call enable or disable.
     */
    fun setIsDisableSpinner(isDisableSpinner: Boolean) {
        this.isDisableSpinner = isDisableSpinner
    }

    fun setIsEnableReselect(isEnableReselect: Boolean) {
        this.isEnableReselect = isEnableReselect
    }

    fun setIsHideColor(isHideColor: Boolean) {
        this.isHideColor = isHideColor
    }

    fun setIsShowFirstItem(isShowFirstItem: Boolean) {
        this.isShowFirstItem = isShowFirstItem
    }

    /**
     * Takes effect only when loadItems next builds an adapter.
     */
    fun setLayoutResource(layoutResource: Int) {
        this.layoutResource = layoutResource
    }

    fun setOnEmptySpinnerListener(onEmptySpinnerListener: OnEmptySpinnerListener?) {
        this.onEmptySpinnerListener = onEmptySpinnerListener
    }

    fun setOnFocusChangeSpinnerListener(onFocusChangeSpinnerListener: OnFocusChangeSpinnerListener?) {
        this.onFocusChangeSpinnerListener = onFocusChangeSpinnerListener
    }

    fun setOnItemSelectedSpinnerListener(onItemSelectedSpinnerListener: OnItemSelectedSpinnerListener?) {
        this.onItemSelectedSpinnerListener = onItemSelectedSpinnerListener
    }

    override fun setSelection(position: Int, animate: Boolean) {
        // The comparison must happen before super changes the selection; the base Spinner raises
        // no event for an unchanged position, so the listener is called here directly.
        val same = position == selectedItemPosition
        super.setSelection(position, animate)
        if (same && isEnableReselect) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int) {
        // Same re-dispatch rule as the two-argument overload.
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same && isEnableReselect) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    /**
     * Called from performClick with whether the list is empty and its current size.
     */
    interface OnEmptySpinnerListener {
        fun onFocusChangeSpinnerListener(isEmpty: Boolean, size: Int, view: Spinner)
    }

    /**
     * Receives true when the popup is about to open and false when the window regains focus.
     */
    interface OnFocusChangeSpinnerListener {
        fun onFocusChangeSpinnerListener(hasFocus: Boolean, view: Spinner)
    }

    /**
     * state is true for a real selection and false when the hint at position 0 is showing.
     */
    interface OnItemSelectedSpinnerListener {
        fun onItemSelectedSpinnerListener(state: Boolean, position: Int, view: Spinner)
    }
}
