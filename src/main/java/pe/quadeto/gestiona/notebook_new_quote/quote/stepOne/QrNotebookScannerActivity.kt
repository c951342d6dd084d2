package pe.quadeto.gestiona.notebook_new_quote.quote.stepOne

// Stands in for the camera QR scanner of the notebook quote (a device screen, not rebuilt): the
// user types the scanned code in one field instead of pointing the camera at it.

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import pe.quadeto.gestiona.common.R

/**
 * Accept returns the typed code with RESULT_OK under BUNDLE_QR_CODE; back returns RESULT_CANCELED.
 */
class QrNotebookScannerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_notebook_scanner)
        setResult(Activity.RESULT_CANCELED)
        val edtQrCode = findViewById<EditText>(R.id.edtQrCode)
        findViewById<Button>(R.id.btnAcceptQrCode).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(BUNDLE_QR_CODE, edtQrCode.text?.toString().orEmpty()))
            finish()
        }
    }

    companion object {
        const val BUNDLE_QR_CODE = "BUNDLE_QR_CODE"

        fun getIntent(context: Context): Intent = Intent(context, QrNotebookScannerActivity::class.java)
    }
}
