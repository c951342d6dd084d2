package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** R8-merged ActivityResultContract: 1 = RequestMultiplePermissions, 2 = StartActivityForResult. */
@Suppress("UNCHECKED_CAST")
class d1_2(selector: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = (if (selector == 1) ActivityResultContracts.RequestMultiplePermissions()
        else ActivityResultContracts.StartActivityForResult()) as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
