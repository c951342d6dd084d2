package recaptcha

import android.app.Activity
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaClient
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.tasks.Task
import pe.quadeto.gestiona.BuildConfig

/**
 * The log-in screen's reCAPTCHA client for an activity: init starts it with the app's site key
 * (BuildConfig.RECAPTCHA_SITE_KEY), close releases the handle init gave.
 */
object RecaptchaClientProvider {

    @JvmStatic
    fun getClient(activity: Activity): SiteClient = SiteClient(Recaptcha.getClient(activity))

    class SiteClient(val client: RecaptchaClient) {
        fun init(): Task<RecaptchaHandle> = client.init(BuildConfig.RECAPTCHA_SITE_KEY)

        fun close(handle: RecaptchaHandle): Task<Boolean> = client.close(handle)
    }
}
