/*
 * Activity extension helpers for back handling across API levels, soft keyboard control, screen
 * measurement, banner layouts, font-scale override, fade transitions, a draggable floating support
 * button, and a root check that closes the activity. The support button works through shared
 * ButtonCoordinate state. initializeBtnSupport attaches the button and its touch handler, and that
 * handler keeps the temporary coordinate current. saveBtnSupport hands that coordinate to the
 * caller and cancels the fade job. refreshBtnSupport copies a saved coordinate back and replays
 * synthetic touches through the same handler to restore position and dimming. The screen-size
 * functions feed both the default button position and the clamping done while dragging.
 */
package pe.quadeto.gestiona.common.ktx

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.transition.Fade
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import security.root.a_2
import security.root.b_2
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.gu.toolargetool.TooLargeTool
import com.scottyab.rootbeer.RootBeerNative
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.task.k0
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.VoucherStatusFilterEnum
import pe.quadeto.gestiona.common.base.GlobalBaseActivity
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.ProductType
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.DeviceUtil
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner

/**
 * From API 33 on, an OnBackInvokedCallback is registered at default priority and removed on
 * ON_DESTROY. Older versions use OnBackPressedDispatcher with this activity as LifecycleOwner,
 * which drops the callback itself when the activity is destroyed.
 */
fun AppCompatActivity.backNavigation(navController: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val onBackInvokedCallback = OnBackInvokedCallback { navController() }
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            onBackInvokedCallback
        )
        // The platform dispatcher is not lifecycle-aware, so without this observer the callback,
        // and the activity it captures, would stay registered after destroy.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback)
                }
                else -> {

                }
            }
        })
    } else {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController()
                }
            }
        )
    }
}

/**
 * Does nothing when no view in the window holds focus.
 */
fun Activity.clearFocus() {
    currentFocus?.clearFocus()
}

fun Activity.forceOpenKeyboard(view: View) {
    // Posting defers focus and the keyboard request until the view's queued work runs, after it is
    // attached; an immediate request on a view that is not yet focused or attached is often
    // ignored.
    view.post {
        view.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * The default spot is the bottom-right corner, inset by one button size. For example, width 1080
 * px with a 58dp button at density 3 (174 px) gives x = 906. A non-positive width gives x = 0, and
 * a non-positive height gives y = the sum of the 54, 48 and 32 dp dimensions, each truncated
 * separately.
 */
@SuppressLint("ClickableViewAccessibility", "InflateParams", "ResourceType")
fun Activity.getButtonCoordinate(): ButtonCoordinate {
    val btnSuportWidth = resources.getDimension(R.dimen.dim_width_58dp).toInt()
    val btnSuportHeight = resources.getDimension(R.dimen.dim_height_58dp).toInt()
    val defaultPositionY = resources.getDimension(R.dimen.dim_height_54dp).toInt() +
        resources.getDimension(R.dimen.dim_height_48dp).toInt() +
        resources.getDimension(R.dimen.dim_height_32dp).toInt()
    try {
        // Passing true makes a non-positive measurement get recorded as a non-fatal exception.
        val screenWidth = getScreenWidth(true)
        val screenHeight = getScreenHeight(true)

        val positionX = if (screenWidth > 0) screenWidth - btnSuportWidth else 0
        val positionY = if (screenHeight > 0) screenHeight - btnSuportHeight else defaultPositionY
        return ButtonCoordinate(
            currentPositionX = positionX.toFloat(),
            currentPositionY = positionY.toFloat()
        )
    } catch (e: Exception) {
        e.printStackTrace()
        getInstanceCrash()
    }
    // Reached only when measuring throws; the button goes to the left edge at the default height.
    return ButtonCoordinate(
        currentPositionX = 0.0f,
        currentPositionY = defaultPositionY.toFloat()
    )
}

/**
 * Labels are resolved on each call, so they follow the activity's current configuration; the ids 1
 * and 2 pair each label with its logo.
 */
fun AppCompatActivity.getListProductTypeV1(): List<ProductType> {
    return listOf(
        ProductType(
            1,
            resources.getString(R.string.txt_electronic_invoice),
            R.drawable.ic_invoicing_logo
        ),
        ProductType(
            2,
            resources.getString(R.string.txt_digital_notebook),
            R.drawable.ic_notebook_logo
        )
    )
}


/**
 * Only the in-progress and refused statuses are offered, and each id comes from its
 * VoucherStatusFilterEnum value.
 */
fun AppCompatActivity.getListVoucherStatusFiltered(): List<Type> {
    return listOf(
        Type(
            VoucherStatusFilterEnum.ID_PROGRESS.value,
            resources.getString(R.string.txt_status_progress)
        ),
        Type(
            VoucherStatusFilterEnum.ID_REFUSED.value,
            resources.getString(R.string.txt_status_refused)
        )
    )
}


/**
 * On API 30+ the height is the window bounds minus system bar insets, with hidden bars still
 * counted. For example, bounds 2400, top inset 80 and bottom inset 126 give 2194. A non-positive
 * result is still returned to the caller, after the fallback below.
 */
fun Activity.getScreenHeight(isSendError: Boolean = false): Int {
    val hasR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    var result = if (hasR) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.height() - insets.bottom - insets.top
    } else {
        getScreenHeightDeprecated()
    }

    // The fallback is only worth trying on API 30+, because older versions already took the
    // deprecated path.
    if (result <= 0 && hasR) {
        result = getScreenHeightDeprecated()
    }

    if (result <= 0 && isSendError) {
        getInstanceCrash().recordException(Exception("Height zero"))
    }

    return result
}

/**
 * Reads heightPixels from the default display's DisplayMetrics, which is used before API 30 and as
 * the fallback.
 */
fun Activity.getScreenHeightDeprecated(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Same scheme as getScreenHeight, but left and right insets are subtracted, which matters when a
 * navigation bar sits at the side in landscape.
 */
fun Activity.getScreenWidth(isSendError: Boolean = false): Int {
    val hasR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    var result = if (hasR) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        getScreenWidthDeprecated()
    }

    if (result <= 0 && hasR) {
        result = getScreenWidthDeprecated()
    }

    if (result <= 0 && isSendError) {
        getInstanceCrash().recordException(Exception("Width zero"))
    }

    return result
}

fun Activity.getScreenWidthDeprecated(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * The keyboard is hidden through the focused view's window token, so when nothing has focus this
 * does nothing and the keyboard stays open.
 */
fun Activity.hideKeyboard(
    clearFocus: Boolean = true
) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    view?.let {
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        if (clearFocus)
            it.clearFocus()
    }
}

@SuppressLint("ClickableViewAccessibility", "InflateParams", "ResourceType")
fun GlobalBaseActivity<*>.initializeBtnSupport(
    id : Int?,
    btnSupport: AppCompatImageView,
    showedBtnSupport: Boolean,
    buttonCoordinateSaved: ButtonCoordinate?,
    buttonCoordinateTemp: ButtonCoordinate,
    onInitJob: (Job?) -> Unit,
    onCancelJob: () -> Unit,
    onClickButton: () -> Unit
) {
    // Nothing is set up unless a container id is given, the button is enabled and a saved
    // coordinate exists.
    if(id == null || !showedBtnSupport || buttonCoordinateSaved == null) return
    val clBase : ViewGroup = try {
        findViewById(id)
    } catch (e: Exception) {
        findViewById(id)
    }
    try {
        //start config btnSupport
        val btnSuportWidth = resources.getDimension(R.dimen.dim_width_58dp).toInt()
        val btnSuportHeight = resources.getDimension(R.dimen.dim_height_58dp).toInt()

        val screenWidth = getScreenWidth()
        val screenHeight = getScreenHeight()

        // Removing the button first lets this run again on the same container without addView
        // failing because the child already has a parent.
        clBase.removeView(btnSupport)
        btnSupport.id = R.id.btnLayoutSupport
        btnSupport.changeImageDrawable(R.drawable.ic_support3)
        // The params carry only the size; on-screen position comes from setting view.x and view.y
        // in the touch handler.
        btnSupport.layoutParams = ViewGroup.LayoutParams(btnSuportWidth, btnSuportHeight)
        btnSupport.isClickable = true
        btnSupport.bringToFront()
        clBase.addView(btnSupport)
        //end config btnSupport

        btnSupport.setOnClickListener(null)
        btnSupport.setOnTouchListener(null)


        //start initjob
        var touchDownTime = 0L
        val actionDownPoint = PointF(0f, 0f)
        // The caller keeps this job so onCancelJob can stop it. After 8 s without touches it dims
        // the button to 40% and records isOpaque for later restoring. It runs in lifecycleScope,
        // so it ends with the activity.
        onInitJob(lifecycleScope.launch(Dispatchers.Main) {
            delay(8000L)
            btnSupport.alpha = 0.4f
            buttonCoordinateTemp.isOpaque = true
        })
        //end initjob

        //btn support on click
        btnSupport.setOnClickListener { onClickButton() }
        btnSupport.setOnTouchListener { view, motionEvent ->

            when(motionEvent.actionMasked){
                // DOWN stops any pending dimming and restores full opacity. It stores the offset
                // between the view and the finger so the grab point stays under the finger. For
                // example, view.x 900 and rawX 950 give prevX −50, and a move to rawX 800 then
                // places x at 750.
                MotionEvent.ACTION_DOWN -> {
                    onCancelJob()
                    view.alpha = 1f
                    buttonCoordinateTemp.isOpaque = false
                    buttonCoordinateTemp.isActionUp = false
                    buttonCoordinateTemp.prevX = view.x - motionEvent.rawX
                    buttonCoordinateTemp.prevY = view.y - motionEvent.rawY
                    // View-local coordinates, compared on UP to measure how far the finger
                    // travelled.
                    actionDownPoint.set(PointF(motionEvent.x, motionEvent.y))
                    touchDownTime = System.currentTimeMillis()
                    return@setOnTouchListener true
                }
                // The target is clamped to the screen size measured when the handler was
                // installed. Left and top clamp to 0, and right clamps to screenWidth − button
                // width. Bottom clamps when less than one button height is left; for example,
                // screenHeight 2194, button 174 and y 2100 leave 94, so y becomes 2020.
                MotionEvent.ACTION_MOVE -> {
                    val x = motionEvent.rawX + buttonCoordinateTemp.prevX
                    val y = motionEvent.rawY + buttonCoordinateTemp.prevY
                    // Keep the button inside the screen bounds
                    when {
                        x <= 0f && y <= 0f -> {
                            view.x = 0f
                            view.y = 0f
                        }
                        x <= 0f -> {
                            view.x = 0f
                            view.y = when {
                                btnSuportHeight >= (screenHeight - y) -> screenHeight - btnSuportHeight.toFloat()
                                else -> y
                            }
                        }
                        y <= 0f -> {
                            view.x = when {
                                x >= (screenWidth - btnSuportWidth) -> (screenWidth - btnSuportWidth).toFloat()
                                else -> x
                            }
                            view.y = 0f
                        }
                        x >= (screenWidth - btnSuportWidth) -> {
                            when {
                                btnSuportHeight >= (screenHeight - y) -> {
                                    view.x = (screenWidth - btnSuportWidth).toFloat()
                                    view.y = screenHeight - btnSuportHeight.toFloat()
                                }
                                else -> {
                                    view.x = (screenWidth - btnSuportWidth).toFloat()
                                    view.y = y
                                }
                            }
                        }
                        else -> {
                            when {
                                btnSuportHeight >= (screenHeight - y) -> {
                                    view.x = x
                                    view.y = screenHeight - btnSuportHeight.toFloat()
                                }
                                else -> {
                                    view.x = x
                                    view.y = y
                                }
                            }
                        }
                    }
                    // Stored so saveBtnSupport and refreshBtnSupport can put the button back at
                    // the same place.
                    buttonCoordinateTemp.currentPositionX = view.x
                    buttonCoordinateTemp.currentPositionY = view.y
                    return@setOnTouchListener true
                }
                // UP restarts the 8-second dimming and stamps timeStart so a restore can tell the
                // timer was running; the job clears timeStart once it fires.
                MotionEvent.ACTION_UP -> {
                    onCancelJob()
                    buttonCoordinateTemp.isActionUp = true
                    buttonCoordinateTemp.timeStart = System.currentTimeMillis()
                    onInitJob(lifecycleScope.launch(Dispatchers.Main) {
                        delay(8000L)
                        view.alpha = 0.4f
                        buttonCoordinateTemp.isOpaque = true
                        buttonCoordinateTemp.timeStart = 0L
                    })

                    val currentUpPoint = PointF(motionEvent.x, motionEvent.y)
                    val diffTimeMillis = System.currentTimeMillis() - touchDownTime
                    // A press shorter than 200 ms whose finger travel (|dx| + |dy|) is under 25 px
                    // counts as a tap. For example, down at (10,10) and up at (20,18) after 150 ms
                    // gives 18, so performClick runs the click listener and onClickButton.
                    val isLongPress = diffTimeMillis < 200L
                    val isMove = ( Math.abs(currentUpPoint.x - actionDownPoint.x) + Math.abs(currentUpPoint.y - actionDownPoint.y)) < 25f

                    if (isMove && isLongPress) btnSupport.performClick()
                    return@setOnTouchListener true
                }
            }
            // Other actions, such as CANCEL, are left unconsumed.
            return@setOnTouchListener false
        }

    } catch (throwable: Exception) {
        throwable.printStackTrace()
        Firebase.crashlytics.recordException(throwable)
    }
}

@SuppressLint("InflateParams")
fun AppCompatActivity.initializeLayoutSignUpFree(
    viewGroup: ViewGroup?,
    isUserDemo: Boolean,
    onClickSignUpFree: () -> Unit
) {
    // Each call replaces the container's content with a freshly inflated layout. Visibility
    // follows DeviceUtil.isSignUpFreeVisible(isUserDemo), and a hidden banner's button keeps no
    // listener.
    if (viewGroup == null) return
    try {
        val isSignUpFreeVisible = DeviceUtil.isSignUpFreeVisible(isUserDemo)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewGroup.removeAllViews()
        // Inflating with a null parent means the root's XML layout params are not applied.
        val root = inflater.inflate(R.layout.layout_free_sign_up, null)

        val btnSignUp = root.findViewById<AppCompatButton>(R.id.btnSignUpFree)
        viewGroup.addView(root)
        btnSignUp.setOnClickListener(null)

        if (isSignUpFreeVisible) {
            viewGroup.visible()
            btnSignUp.setOnClickListener { onClickSignUpFree() }
        } else {
            viewGroup.gone()
        }

    } catch (throwable: Exception) {
        throwable.printStackTrace()
        Firebase.crashlytics.recordException(throwable)
    }
}

@SuppressLint("InflateParams")
fun AppCompatActivity.initializeLayoutSubscription(
    viewGroup: ViewGroup?,
    domain: String,
    subscriptionEnabled: Boolean,
    onClickSubscription: () -> Unit
) {
    if (viewGroup == null) return
    try {
        // Shown only for the invoice domain with the subscription flag on; otherwise the container
        // is hidden and the layout keeps no click listener.
        val isSubscriptionVisible = domain == DomainEnum.INVOICE.value && subscriptionEnabled
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewGroup.removeAllViews()
        val root = inflater.inflate(R.layout.layout_subscription, null)

        val clSubscription = root.findViewById<ConstraintLayout>(R.id.clSubscription)
        viewGroup.addView(root)
        clSubscription.setOnClickListener(null)

        if (isSubscriptionVisible) {
            viewGroup.visible()
            clSubscription.setOnClickListener { onClickSubscription() }
        } else {
            viewGroup.gone()
        }

    } catch (throwable: Exception) {
        throwable.printStackTrace()
        Firebase.crashlytics.recordException(throwable)
    }
}

/**
 * Starts TooLargeTool's logging of saved-state bundle sizes for the whole application.
 */
fun ComponentActivity.initializeTooLargeTool(){
    TooLargeTool.startLogging(application)
}

/**
 * hideKeyboard is called with clearFocus = false, so focus is cleared only through the separate
 * clearFocus flag.
 */
fun Activity.navigateToSignUp(
    hideKeyboard : Boolean = false,
    clearFocus : Boolean = false,
    finish : Boolean = false
) {
    Timber.tag("NAVIGATE-TO-SIGN-UP").d("$hideKeyboard $clearFocus $finish")
    if (hideKeyboard) this.hideKeyboard(clearFocus = false)
    if (clearFocus) this.clearFocus()
    val urlSignUp = "https://forms.example/sign-up"
    val uri = Uri.parse(urlSignUp)
    // The sign-up page opens in whichever app handles ACTION_VIEW for the URI, and the activity
    // finishes only after that launch.
    startActivity(Intent(Intent.ACTION_VIEW, uri))
    if (finish) this.finish()
}

/**
 * applyOverrideConfiguration only works before the activity's resources are first used, so this
 * has to run early, with the incoming base context. For example, with overrideValue 1.15 and
 * newValue 1.15, a system scale of 1.3 becomes 1.15 and 1.0 stays unchanged. It returns false when
 * applying throws.
 */
fun ComponentActivity.overrideFontSize(newBase: Context?,newValue : Float , overrideValue : Float): Boolean{
    try {
        val resourcesOverride: Resources? = newBase?.resources
        val configuration = Configuration(resourcesOverride?.configuration)
        Timber.tag("Override-font-scale-old").d("${configuration.fontScale}")
        if (configuration.fontScale > overrideValue) {
            configuration.fontScale = newValue
            Timber.tag("Override-font-scale-now").d("${configuration.fontScale}")
        }
        applyOverrideConfiguration(configuration)
        return true
    }catch (throwable : Exception){
        throwable.printStackTrace()
        Firebase.crashlytics.recordException(throwable)
    }
    return false
}

/**
 * The saved fields have to be copied into the temporary coordinate before the synthetic events,
 * because the MOVE branch of the touch handler reads prevX and prevY from it.
 */
fun AppCompatActivity.refreshBtnSupport(
    btnSupport: AppCompatImageView,
    showedBtnSupport: Boolean,
    buttonCoordinateSaved: ButtonCoordinate?,
    buttonCoordinateTemp: ButtonCoordinate,
    onJob: (Job?) -> Unit
) {
    if(!showedBtnSupport || buttonCoordinateSaved == null) return
    try {
        btnSupport.alpha = if(buttonCoordinateSaved.isOpaque) 0.4f else 1f
        buttonCoordinateTemp.prevX = buttonCoordinateSaved.prevX
        buttonCoordinateTemp.prevY = buttonCoordinateSaved.prevY
        buttonCoordinateTemp.currentPositionX = buttonCoordinateSaved.currentPositionX
        buttonCoordinateTemp.currentPositionY = buttonCoordinateSaved.currentPositionY
        buttonCoordinateTemp.isOpaque = buttonCoordinateSaved.isOpaque
        // When the last gesture had ended and the button was not yet dimmed, a dimming job is
        // started again so the button still fades after the restore.
        if(buttonCoordinateSaved.isActionUp && !buttonCoordinateSaved.isOpaque) {
            onJob(lifecycleScope.launch(Dispatchers.Main) {
                val deltaTimeDelay = System.currentTimeMillis() - buttonCoordinateSaved.timeStart
                if(deltaTimeDelay in 1..8000) delay(deltaTimeDelay)
                btnSupport.alpha = 0.4f
                buttonCoordinateTemp.isOpaque = true
                buttonCoordinateTemp.timeStart = 0L
            })
        }
        // For an event built with MotionEvent.obtain, the raw coordinate equals the one given. The
        // handler then computes (current − prev) + prev = current and applies its usual clamping.
        btnSupport.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + 100,
                MotionEvent.ACTION_MOVE,
                buttonCoordinateTemp.currentPositionX - buttonCoordinateTemp.prevX,
                buttonCoordinateTemp.currentPositionY - buttonCoordinateTemp.prevY,
                0
            )
        )
        // When not dimmed, a synthetic UP runs the handler's UP branch, which restarts the
        // 8-second dimming job and resets timeStart.
        if(!buttonCoordinateSaved.isOpaque)btnSupport.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + 100,
                MotionEvent.ACTION_UP,
                buttonCoordinateTemp.currentPositionX - buttonCoordinateTemp.prevX,
                buttonCoordinateTemp.currentPositionY - buttonCoordinateTemp.prevY,
                0
            )
        )

    } catch (throwable : Exception){
        throwable.printStackTrace()
        Firebase.crashlytics.recordException(throwable)
    }
}

/**
 * The coordinate is passed on before the job is cancelled, so the saved isOpaque and timeStart
 * show the state from before the save.
 */
fun saveBtnSupport(
    showedBtnSupport: Boolean,
    buttonCoordinate: ButtonCoordinate?,
    onSaveButtonCoordinate: (ButtonCoordinate) -> Unit,
    onCancelJob: () -> Unit,
) {
    if(!showedBtnSupport || buttonCoordinate == null) return
    onSaveButtonCoordinate(buttonCoordinate)
    onCancelJob()
}

/**
 * Fade is used for both enter and exit, and the action bar container and system bar backgrounds
 * are excluded so they are not animated.
 */
fun Activity.startCustomAnimation(){
    val fade = Fade()
    val decor = window.decorView
    fade.excludeTarget(decor.findViewById<View>(androidx.appcompat.R.id.action_bar_container), true)
    fade.excludeTarget(android.R.id.statusBarBackground, true)
    fade.excludeTarget(android.R.id.navigationBarBackground, true)
    this.window.enterTransition = fade
    this.window.exitTransition = fade
}

/**
 * When any check reports root, a line is logged to crash reporting and this activity finishes;
 * other activities are not closed.
 */
fun ComponentActivity.verifyIsRooted(){
    val isRooted = isRooted(applicationContext)
    if(!isRooted) return
    getInstanceCrash().log("Device is rooted")
    finish()
}

// Checks run in order and stop at the first one that detects root
private fun isRooted(context: Context): Boolean {
    val rootDetector = b_2(context)
    return (
            rootDetector.d(ArrayList(a_2.a.asList()))
            || rootDetector.d(ArrayList<String>().apply {
            addAll(a_2.b.asList())
        })
            || b_2.a("su")
            || checkForDangerousProps()
            || mountWritable()
            || checkTestKeys()
            || checkSuExists()
            || checkForRootNative()
            || b_2.a("magisk")
    )
}

/**
 * getprop prints lines such as "[ro.debuggable]: [1]", which here contains the key and "[1]" and
 * so counts as detected. Keys are matched as substrings, and a failed read (null) yields false.
 */
private fun checkForDangerousProps(): Boolean {
        val dangerousProps: MutableMap<String, String> = HashMap()
        dangerousProps["ro.debuggable"] = "1"
        dangerousProps["ro.secure"] = "0"
        val lines = propFileReader
        var result = false
        lines?.forEach { line ->
            for (key in dangerousProps.keys) {
                if (line.contains(key)) {
                    val badValue = "[" + dangerousProps[key] + "]"
                    if (line.contains(badValue)) {
                        k0.A("$key = $badValue detected!")
                        result = true
                    }
                }
            }
        }
        return result
    }

/**
 * The getter runs getprop again on every access. The \A delimiter makes Scanner return the whole
 * output as one token, which is split into lines with trailing empty ones dropped. Empty output
 * throws NoSuchElementException and yields null. The process is destroyed in finally either way.
 */
private val propFileReader: Array<String>?
    get() {
        try {
            val process = Runtime.getRuntime().exec("getprop")
            val inputStream = process.inputStream
            try {
                inputStream?.let { stream ->
                    return Scanner(stream).use { scanner ->
                        scanner.useDelimiter("\\A").next().split("\n")
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    }
                }
            } finally {
                process.destroy()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }
        return null
}

/**
 * Mount output is split on spaces; lines with too few fields are skipped. On API 23 and below, the
 * mount point is field 1 and the options field 3. Newer versions use "dev on point type fs
 * (opts)", giving fields 2 and 5. For example, "/dev/block/dm-0 on /system type ext4
 * (ro,seclabel)" gives /system with options ro and seclabel, so no rw is found. A null read yields
 * false.
 */
private fun mountWritable() : Boolean {
    val lines = mountReader
    val currentSDK = Build.VERSION.SDK_INT
    var result = false
    lines?.forEach { line ->
        line.split(" ").dropLastWhile { it.isEmpty() }.apply {
            if ((currentSDK <= 23 && size < 4) || (currentSDK > 23 && size < 6)) {
                k0.k("Error formatting mount line: $line")
            } else {
                val mountPoint: String
                var options: String
                if (currentSDK > 23) {
                    mountPoint = this[2]
                    options = this[5]
                } else {
                    mountPoint = this[1]
                    options = this[3]
                }
                a_2.d.forEach { path ->
                    if (mountPoint.equals(path, ignoreCase = true)) {
                        // Split options out and compare against "rw" to avoid false positives
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                            options = options.replace("(", "").replace(")", "")
                        for (opt in options.split(",").dropLastWhile { it.isEmpty() }) {
                            if (opt.equals("rw", ignoreCase = true)) {
                                k0.A("$path path is mounted with rw permissions! $line")
                                result = true
                                // Only the option loop for the current path ends; the remaining
                                // paths and lines are still checked.
                                break
                            }
                        }
                    }
                }
             }
        }
    }
    return result
}

  /**
   * Same capture as propFileReader, but for the mount command's output.
   */
  private val mountReader: Array<String>?
    get() {
        try {
            val process = Runtime.getRuntime().exec("mount")
            val inputStream = process.inputStream
            try {
                inputStream?.let { stream ->
                    return Scanner(stream).use { scanner ->
                        scanner.useDelimiter("\\A").next().split("\n")
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    }
                }
            } finally {
                process.destroy()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }
        return null
    }



   /**
    * Builds signed with test keys carry "test-keys" in Build.TAGS; null tags count as not rooted.
    */
   private fun checkTestKeys(): Boolean {
        val tags = Build.TAGS
        return tags != null && tags.contains("test-keys")
   }

/**
 * which prints a path when su is on PATH, so any output line means found. Any error, including a
 * missing which binary, counts as not found.
 */
private fun checkSuExists(): Boolean {
    var process: Process? = null
    return try {
        process = Runtime.getRuntime().exec(arrayOf("which", "su"))
        BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
    } catch (t: Throwable) {
        false
    } finally {
        process?.destroy()
    }
}

/**
 * If RootBeer's native library did not load, this check reports no root instead of failing. Each
 * entry gets "su" appended before the native lookup, and a count above zero means a hit.
 */
private fun checkForRootNative(): Boolean {
    if (!RootBeerNative().wasNativeLibraryLoaded()) {
        k0.k("We could not load the native library to test for root")
        return false
    }
    val paths = a_2.a()
    val checkPaths = Array(paths.size) { index -> paths[index] + "su" }
    val rootBeerNative = RootBeerNative()
    return try {
        rootBeerNative.setLogDebugMessages(true)
        rootBeerNative.checkForRoot(checkPaths) > 0
    } catch (e: UnsatisfiedLinkError) {
        false
    }
}

// The static forms of the click lambdas of initializeLayoutSignUpFree, initializeBtnSupport and
// initializeLayoutSubscription, as ActivityClickDispatcher calls them.
fun runSignUpFreeClick(onClickSignUpFree: () -> Unit, view: View?) = onClickSignUpFree()

/**
 * The view argument is ignored; only the captured callback runs.
 */
fun runInitializeBtnSupportClick(onClickButton: () -> Unit, view: View?) = onClickButton()

fun runLayoutSubscriptionClick(onClickSubscription: () -> Unit, view: View?) = onClickSubscription()
