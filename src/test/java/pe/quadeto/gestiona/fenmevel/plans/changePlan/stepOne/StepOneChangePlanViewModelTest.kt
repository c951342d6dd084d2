/*
 * Builds StepOneChangePlanViewModel over a SessionStore made with java.lang.reflect.Proxy, whose
 * handler answers reads from the stored field and counts writes in saves. Each test sets stored
 * (or leaves it null), builds the view model over a PreferenceEditor wrapping that proxy and calls
 * handleInitialization. It then checks the save count and that the view model exposes the very
 * instance the store holds.
 */
package pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.preferences.PreferenceEditor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import session.SessionStore

// Step one of a plan change keeps a draft the user already started (operation number, date) and
// only writes a fresh draft when none is stored.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepOneChangePlanViewModelTest {

    /**
     * Shared between the proxy handler and the assertions: it is null until a test sets it or the
     * view model saves a draft.
     */
    private var stored: PlanChangeDataRegistration? = null
    private var saves = 0

    /**
     * Any other SessionStore method throws UnsupportedOperationException with its name, so the
     * test fails at once if initialization calls anything beyond these two draft methods; the save
     * branch returns null as that method's result.
     */
    private val session = Proxy.newProxyInstance(
        SessionStore::class.java.classLoader, arrayOf(SessionStore::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getPlanChangeDataRegistration" -> stored
            "savePlanChangeDataRegistration" -> { saves++; stored = args[0] as PlanChangeDataRegistration; null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SessionStore

    @Test
    fun storedDraftIsKept() {
        val draft = PlanChangeDataRegistration(null, "000123", "01/02/2026", null)
        stored = draft
        val viewModel = StepOneChangePlanViewModel(PreferenceEditor(session), SavedStateHandle())
        viewModel.handleInitialization()
        assertEquals(0, saves)
        // assertSame checks identity, so the exposed value has to be the stored draft object
        // itself, not an equal copy.
        assertSame(draft, viewModel.planChangeDataRegistration.value)
    }

    @Test
    fun newDraftWhenNoneStored() {
        val viewModel = StepOneChangePlanViewModel(PreferenceEditor(session), SavedStateHandle())
        viewModel.handleInitialization()
        assertEquals(1, saves)
        // The fresh draft has no operation number, unlike the stored draft's "000123" in the other
        // test.
        assertNull(stored!!.operationNumber)
        assertSame(stored, viewModel.planChangeDataRegistration.value)
    }
}
