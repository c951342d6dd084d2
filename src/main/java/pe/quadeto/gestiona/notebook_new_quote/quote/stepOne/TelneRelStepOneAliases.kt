package pe.quadeto.gestiona.notebook_new_quote.quote.stepOne

import android.content.Context
import android.content.Intent
import android.view.View
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity

/** The notebook client search, under the name step one gives it. */
typealias CustomerListActivity = NotebookSearchListClientActivity

/** Opens the client search for the selected document type (its alias, as the search reads it). */
fun NotebookSearchListClientActivity.Companion.getIntentStepOne(context: Context, rvSelected: String): Intent =
    Intent(context, NotebookSearchListClientActivity::class.java).putExtra("BUNDLE_IDENTITY_DOCUMENT", rvSelected)

/** The loading overlay is shown while the flag is true. */
internal fun View.showProgressDialog(isVisible: Boolean?) = setVisibilityFromBoolean(isVisible)
