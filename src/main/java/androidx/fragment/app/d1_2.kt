package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * R8-merged ActivityResultContract: 1 = RequestMultiplePermissions, 2 = StartActivityForResult.
 * I is the input the caller's launcher takes (an Intent for 2, an Array<String> for 1).
 */
@Suppress("UNCHECKED_CAST")
class d1_2<I>(selector: Int) : ActivityResultContract<I, Any?>() {
    private val contract = (if (selector == 1) ActivityResultContracts.RequestMultiplePermissions()
        else ActivityResultContracts.StartActivityForResult()) as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: I): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}

/** `d1_2(2)` without a type argument: the launcher takes an Intent. Permission callers write `d1_2<Array<String>>(1)`. */
fun d1_2(selector: Int): d1_2<Intent> = d1_2<Intent>(selector)
