package pe.quadeto.gestiona

import android.app.Application
import java.io.File
import androidx.fragment.app.Fragment
import pe.quadeto.gestiona.common.dialog.ChooseSourcePhotoDialogFragment
import android.net.Uri
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.adapter.BalanceStatisticAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.FileInputStream
import java.time.Duration
import java.time.Instant
import java.time.format.TextStyle
import java.util.Locale
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvNavigationAdapter
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.common.model.ItemLeftNavigate
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import app.notebook.openbox.NotebookOpenBoxFragment
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.launcher.LauncherActivity
import pe.quadeto.gestiona.data.network.response.user.DataUserResponse
import stubs.backend.Backend

// What the tests that run from the start share: the backend stand-in on the app's own hosts (port 443,
// the key that the build makes) with one account, and the session that a log-in against it leaves stored.
object AppSession {
    const val EMAIL = "owner@shop.example"
    const val PASSWORD = "Gestiona-Prueba-2024!"
    private const val PORTAL = "https://portal.example/integrador/api/v1/mobile/"

    fun startBackend(): Backend = startBackend(mapOf(EMAIL to PASSWORD))

    // The same with other accounts (email -> password), for a job that needs an account of its own kind.
    fun startBackend(accounts: Map<String, String>): Backend = Backend.start(443, tls(), accounts).also { backend = it }

    // The stand-in that startBackend started last (for a helper that needs the back office's part of it).
    lateinit var backend: Backend
        private set

    // The backend stand-in's HTTPS key (made by the build, named by surefire's argLine).
    private fun tls(): SSLContext {
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("stubs.backend.keystore")).use { keyStore.load(it, "changeit".toCharArray()) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, "changeit".toCharArray())
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    // What a log-in leaves stored (LogInViewModel: token, device token, then the profile's user,
    // ids and codes), from the stand-in's log-in and profile answers.
    fun storeSession(app: GestionaApplication, email: String = EMAIL, password: String = PASSWORD) {
        val client = OkHttpClient()
        fun call(request: Request): JsonObject = client.newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
        val body = """{"email":"$email","password":"$password","captcha":"captcha-token","ipClient":"127.0.0.1","flg":"1"}"""
        val auth = call(Request.Builder().url(PORTAL + "login").post(body.toRequestBody("application/json".toMediaType())).build())
        val token = auth.get("token").asString
        val profile = call(Request.Builder().url(PORTAL + "profile").header("Authorization", "Bearer $token").build())
        val user = DataUserResponse.toDataUser(Gson().fromJson(profile, DataUserResponse::class.java)).user
        assertNotNull(user)
        val store = user!!.storeUserInformation!!.store!!
        val company = store.company!!
        // A first log-in passes the terms step (TermsAndConditionsFragment's accept): the stand-in keeps the acceptance.
        client.newCall(Request.Builder().url("https://billing.example/${company.invoiceCode}/api/v1/mobile/terms-conditions/accept-term")
            .header("Authorization", "Bearer $token").post("".toRequestBody()).build()).execute().close()

        with(app.preferenceManager) {
            saveServiceToken(token)
            saveForceSubscription(auth.get("forceSubscription").asBoolean)
            saveDeviceToken("device-token")
            saveCopyOfDeviceToken("device-token")
            saveUser(user)
            saveUserId(user.id)
            saveCompanyId(company.id)
            saveStoreId(store.id)
            saveInvoiceCode(company.invoiceCode)
            saveNotebookCode(company.notebookCode)
            saveStoreDetail(store.storeDetail)
            saveIsFirstSigIn(false)
        }
    }

    // What the invoicing backend stand-in keeps, read with the stored session's token (for a test's checks).
    fun billing(app: GestionaApplication, path: String): JsonObject {
        val request = Request.Builder()
            .url("https://billing.example/${app.preferenceManager.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${app.preferenceManager.serviceToken}").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // A call to the notebook backend stand-in with the stored session's token.
    fun ledger(app: GestionaApplication, method: String, path: String, body: String?): JsonObject {
        val request = Request.Builder()
            .url("https://ledger.example/${app.preferenceManager.notebookCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${app.preferenceManager.serviceToken}")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // A screen's ViewModel as the screen gets it: the activity's factory (the app's graph), with the
    // screen's arguments as its saved state.
    inline fun <reified VM : ViewModel> viewModel(activity: ComponentActivity, arguments: Bundle): VM {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, arguments) }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[VM::class.java]
    }

    // The app's clicks drop a click within 2 s of the last (SafeClickListener): the clock moves on
    // first, as a user's does.
    fun click(view: View) = clickSettled { view }

    // The view that [find] gives once the wait is over, touched: a list lays its rows out again in the wait (at its own
    // size), so a row is looked up after it.
    fun clickSettled(find: () -> View) {
        settle()
        val view = find()
        touch(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The views under a finger at the centre of [view] as its window shows it, from the window's root view down to
    // the innermost one there (each the topmost shown child at that point).
    private fun viewsAt(view: View): List<View> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        var x = at[0] + view.width / 2f
        var y = at[1] + view.height / 2f
        return generateSequence(view.rootView) { group ->
            (group as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).map { g.getChildAt(it) }.firstOrNull { c ->
                c.isShown && x + g.scrollX - c.left - c.translationX in 0f..c.width.toFloat() &&
                    y + g.scrollY - c.top - c.translationY in 0f..c.height.toFloat()
            } }?.also { child ->
                x += group.scrollX - child.left - child.translationX
                y += group.scrollY - child.top - child.translationY
            }
        }.toList()
    }

    // A user's tap: a finger down and up at the centre of [view] as its window shows it (the list or scroll view that
    // holds it scrolled to show it first), dispatched to the window's root view; the view under the finger takes it.
    // As a user does, it waits for the spinner that covers the screen while it loads (showProgressBar's) to go.
    fun touch(view: View) {
        val spinner = { view.rootView.findViewWithTag<View>("ACTIVITY_PROGRESS_BAR") != null }
        if (spinner()) awaitMain { !spinner() }
        assertTrue("not shown to the user: $view", view.isShown)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue("no room on the screen: $view", view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        if (System.getenv("DEBUG_TOUCH") != null) println("DEBUG touch $view hits ${viewsAt(view).map { "${it.javaClass.simpleName}#${runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull()}(${it.hasOnClickListeners()})" }}")
        val time = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            val event = MotionEvent.obtain(time, at, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A user's typing: a finger on the box first (the edit inside a field component), then [text] entered there as
    // the keyboard enters it. A box that a finger can't reach (hidden, no width, covered) fails here.
    fun type(box: View, text: String) {
        val edit = box as? EditText ?: views(box).filterIsInstance<EditText>().first()
        touch(edit)
        assertTrue("the touch did not reach the box: $box", edit.isFocused)
        edit.setText(text)
    }

    // The words of the buttons that [view] shows (not the rows' check boxes).
    fun shownButtons(view: View): List<String> = when {
        !view.isShown || view is CompoundButton -> emptyList()
        view is Button -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownButtons(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The toolbar's search [id]: its icon tapped (unless its box is open already), [word] typed in its box, then the
    // keyboard's search key.
    fun search(toolbar: Toolbar, id: Int, word: String) {
        val item = toolbar.menu.findItem(id)
        if (!item.isActionViewExpanded) tapMenu(toolbar, id)
        val box = views(item.actionView!!).filterIsInstance<EditText>().first()
        type(box, word)
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The toolbar's entry [id] tapped: its icon where the bar shows it, else the overflow's row of that title.
    fun tapMenu(toolbar: Toolbar, id: Int) {
        val shown = toolbar.findViewById<View>(id)
        if (shown != null) return click(shown)
        toolbar.showOverflowMenu()
        shadowOf(Looper.getMainLooper()).idle()
        val title = toolbar.menu.findItem(id).title.toString()
        val popup = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
            .last { root -> textViews(root).any { it.text.toString() == title } }
        click(textViews(popup).first { it.text.toString() == title })
    }

    // Three seconds of the main clock, a frame drawn each tenth: what the last tap started (a drawer closing) ends.
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); drawFrame() }

    // A frame of each window drawn, as a device draws them (Robolectric's windows draw none): what moves on at each
    // frame (a drawer sliding, a pager settling) moves on. A canvas of its own each time: Robolectric's canvas keeps
    // a record of all that is drawn on it.
    fun drawFrame() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }
            .forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
    }

    private fun textViews(view: View): List<TextView> = views(view).filterIsInstance<TextView>()

    // A dashboard's drawer or bottom-bar entry (or a list's row) tapped as a user taps it: the word [name] in [list]
    // (its nested lists too), once the list shows it.
    fun tapEntry(list: View, name: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString().trim() == name && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        openDrawerOf(list)
        awaitMain { find(list) != null || scrollOn(list).let { false } }
        clickSettled { find(list)!! }
    }

    // The closed drawer that holds [view], opened as a user opens it: the menu button of the toolbar beside it touched.
    private fun openDrawerOf(view: View) {
        val inDrawer = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is DrawerLayout } ?: return
        if ((inDrawer.layoutParams as DrawerLayout.LayoutParams).gravity == Gravity.NO_GRAVITY) return
        val drawer = inDrawer.parent as DrawerLayout
        settle()
        if (drawer.isDrawerOpen(GravityCompat.START)) return
        val toolbar = views(drawer).filterIsInstance<Toolbar>().first { it.isShown && it.navigationIcon != null }
        click(views(toolbar).first { it is ImageButton && it.drawable === toolbar.navigationIcon })
        awaitMain { drawer.isDrawerOpen(GravityCompat.START) }
    }

    // The lists in [view] moved on by half their height, as a user's finger scrolls them to find a row not yet shown.
    private fun scrollOn(view: View) = views(view).filterIsInstance<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }
        .forEach { it.scrollBy(0, it.height / 2) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    // The invoicing dashboard with the stored session, on its first screen (the new voucher's cart; the tutorial
    // that it starts on a first use left unopened), and with [entry] that drawer row tapped.
    fun invoicingDashboard(app: Application, entry: DashboardInvoicingLeftIdEnum? = null): DashboardInvoicingActivity {
        val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, Intent(app, DashboardInvoicingActivity::class.java)).setup().get()
        val host = navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? NewVoucherCartFragment)?.isResumed == true }
        while (shadowOf(app).nextStartedActivity != null) Unit
        if (entry != null) {
            var item: ItemLeftNavigate? = null
            awaitMain { item = dashboard.listItemLeftNavigate.firstOrNull { it.id == entry.value }; item != null }
            tapEntry(dashboard.binding.rvGroupLeftNavigation, item!!.name)
        }
        return dashboard
    }

    // The notebook dashboard likewise, on its first screen (the new register's cart), and with [entry] that drawer
    // row tapped.
    fun notebookDashboard(app: Application, entry: DashboardNotebookLeftIdEnum? = null): DashboardNotebookActivity {
        val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, Intent(app, DashboardNotebookActivity::class.java)).setup().get()
        val host = navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? NewRegisterCartFragment)?.isResumed == true }
        while (shadowOf(app).nextStartedActivity != null) Unit
        if (entry != null) {
            var item: ItemLeftNavigate? = null
            awaitMain { item = dashboard.listItemLeftNavigate.firstOrNull { it.id == entry.value }; item != null }
            tapEntry(dashboard.binding.list, item!!.name)
        }
        return dashboard
    }

    // The notebook's prompt to open a closed box (a cart's or a purchase's continue shows it), answered: S/ 50
    // typed and its open button tapped, until it closes.
    fun openBox(prompt: NotebookOpenBoxFragment) {
        type(prompt.binding.cbgAmount, "50")
        click(prompt.binding.btnOpenBox)
        awaitMain { !prompt.isAdded }
    }

    // Runs the main looper (its clock too: the screens' delays) until done, waiting for the app's
    // IO threads between turns (300 turns, and at least 20 s, for a busy machine).
    fun awaitMain(done: () -> Boolean) {
        val until = System.nanoTime() + 20_000_000_000L
        var turns = 0
        while (turns++ < 300 || System.nanoTime() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawFrame()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen did not get there (${Throwable().stackTrace.first { !it.className.startsWith(AppSession::class.java.name) }})")
    }

    // The download manager's [count]th request (one by default), once the screen has kept its Archive row (read by id
    // through row) at the request's address: the request's id, the request, and the file that the stand-in serves there.
    fun awaitDownload(app: Context, count: Int = 1, row: suspend (Long) -> Archive?): Triple<Long, ShadowDownloadManager.ShadowRequest, ByteArray> {
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        awaitMain { downloads.requestCount == count }
        val id = (0L..99L).last { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        var archive: Archive? = null
        awaitMain { archive = runBlocking { runCatching { row(id) }.getOrNull() }; archive != null }
        assertEquals(request.uri.toString(), archive!!.url)
        return Triple(id, request, OkHttpClient().newCall(Request.Builder().url(archive!!.url).build()).execute().use { it.body!!.bytes() })
    }

    // The download manager's part where a screen keeps no Archive row: its [count]th request's file, as the stand-in
    // serves it at the request's address, written at the request's destination, then the broadcast to [screen].
    fun completeDownload(screen: Activity, count: Int = 1): ShadowDownloadManager.ShadowRequest {
        val downloads = shadowOf(screen.getSystemService(DownloadManager::class.java))
        awaitMain { downloads.requestCount == count }
        val id = (0L..99L).last { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use { it.body!!.bytes() })
        screen.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        return request
    }

    // The app's folder in the public Downloads, shared through the app's FileProvider as on a device: the Downloads
    // folder is the external storage's Download/ (the FileProvider's external-path root; Robolectric keeps the two in
    // unrelated folders), and the manifest's FileProvider installed as at a process start, so it reads its roots anew
    // (Robolectric installs none; an earlier test's roots would stay cached).
    fun sharedDownloads(app: GestionaApplication): File {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        Robolectric.setupContentProvider(FileProvider::class.java)
        return File(downloads, app.preferenceManager.folderName.orEmpty())
    }

    // The system's permission prompt that [screen] raised last, each permission allowed.
    fun allowAsked(screen: Activity) {
        var asked: ShadowActivity.PermissionsRequest? = null
        awaitMain { asked = shadowOf(screen).lastRequestedPermission; asked != null }
        val permissions = asked!!.requestedPermissions
        shadowOf(screen.application).grantPermissions(*permissions)
        screen.onRequestPermissionsResult(asked!!.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    // The next screen started with [action] (those started before it taken off Robolectric's list).
    fun awaitStarted(app: Application, action: String): Intent {
        var started: Intent? = null
        awaitMain { started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == action }; started != null }
        return started!!
    }

    // The file opened for the user: a chooser over ACTION_VIEW of the app's FileProvider Uri at [path].
    fun assertOpened(app: Application, path: List<String>, type: String) {
        val view = awaitStarted(app, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(listOf("content", "pe.quadeto.gestiona.fileprovider"), listOf(view.data!!.scheme, view.data!!.authority))
        assertEquals(path, view.data!!.pathSegments)
        assertEquals(type, view.type)
    }

    // The file at [path] sent by WhatsApp to the chat of [phone] (its digits with the country code's).
    fun assertWhatsApp(app: Application, phone: String, path: List<String>) {
        val send = awaitStarted(app, Intent.ACTION_SEND)
        assertEquals(listOf("com.whatsapp", "application/pdf", "$phone@s.whatsapp.net"), listOf(send.`package`, send.type, send.getStringExtra("jid")))
        assertEquals(path, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.pathSegments)
    }

    // A list's row holder at [position], once the window has laid the list out.
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)
    }

    // The first row of [list] that a T holds, the list laid out at a phone's size with it in view.
    inline fun <reified T> rowOf(list: RecyclerView): T? =
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); row(list, it) as? T }

    // The products that a section's nested list shows: each row's name and quantity.
    fun productsShown(products: RecyclerView): List<String> = (0 until products.childCount).map { products.getChildAt(it) }.map {
        "${it.findViewById<TextView>(R.id.tvProductNameAndMeasurement).text} ${it.findViewById<TextView>(R.id.tvQuantity).text}"
    }

    // [view] laid out by its window at the screen's size, as a device lays it out on its next frame.
    fun layOut(view: View) {
        view.requestLayout()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawFrame() }
    }

    // A date of the service (UTC) as the app's lists show its day in Lima: "19 de diciembre 2026"; [short]: "19 de Dic. 2026".
    fun shownDay(utc: String?, short: Boolean = false): String {
        val day = Instant.parse(utc).atZone(CalendarUtil.getZoneIdLima())
        val month = day.month.getDisplayName(TextStyle.FULL, Locale("es"))
        return if (short) "${day.dayOfMonth} de ${month.take(3).replaceFirstChar { it.uppercase() }}. ${day.year}"
        else "${day.dayOfMonth} de $month ${day.year}"
    }

    // The photo dialog that [row] opens on [screen], its gallery chosen: [image] comes back from the picker that the app
    // starts (its Intent returned).
    fun pickFromGallery(screen: Fragment, row: View, image: File): Intent {
        click(row)
        click((screen.parentFragmentManager.fragments.first { it is ChooseSourcePhotoDialogFragment } as ChooseSourcePhotoDialogFragment).binding.llOpenGallery)
        val picker = shadowOf(screen.requireActivity()).nextStartedActivityForResult.intent
        shadowOf(screen.requireActivity()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        return picker
    }

    fun navHost(activity: FragmentActivity, hostId: Int): NavHostFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment
    }

    // The screen the launcher opens (LauncherActivity from the launcher intent, its splash, then the app's
    // own calls): AuthActivity without a session, DashboardIntegratorActivity with a stored one.
    fun launch(app: GestionaApplication): Intent {
        Robolectric.buildActivity(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    // The integrator dashboard as the launcher opens it (storeSession first), on its main screen.
    fun openIntegrator(app: GestionaApplication): DashboardIntegratorActivity {
        val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, launch(app)).setup().get()
        val host = navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
        awaitMain { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        return dashboard
    }

    // Taps the integrator main screen's menu row of this entry (its row in rvIntegratorNavigates). What the
    // main screen started of its own before (its tutorial, 0.5 s after it opens for a user who has not seen
    // it) is taken off the started list first, so that the next one started is the tap's.
    fun tapMain(dashboard: DashboardIntegratorActivity, entry: DashboardIntegratorIdEnum) {
        val host = navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.view != null }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        while (shadowOf(dashboard.application).nextStartedActivity != null) Unit
        val list = (host.childFragmentManager.primaryNavigationFragment as MainFragment).binding.rvIntegratorNavigates
        tapRow(list, (list.adapter as BalanceStatisticAdapter).items.indexOfFirst { (it as ItemIntegratorNavigate).id == entry.value })
    }

    // The screen that the nav host shows, once it is a T.
    inline fun <reified T> screen(host: NavHostFragment): T {
        awaitMain { host.childFragmentManager.primaryNavigationFragment is T }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    // Taps the row at this position of a list, laid out with the row in view.
    fun tapRow(list: RecyclerView, position: Int) {
        assertTrue("no such row", position >= 0)
        clickSettled { list.scrollToPosition(position); row(list, position)!!.itemView }
    }

    // Taps the entry of this id in a menu list of RvNavigationAdapter (learn, my account, a store's
    // functionalities, subscription).
    fun tapEntry(list: RecyclerView, id: Int) =
        tapRow(list, (list.adapter as RvNavigationAdapter).getItems().indexOfFirst { it.id == id })
}
