// Stand-in for com.google.android.gms.recaptcha.Recaptcha (play-services-recaptcha, a sign-in
// service that Maven Central does not serve and that is not served here): only the members the app
// calls. Its client answers at once and asks no server; see RecaptchaClient.
package com.google.android.gms.recaptcha;

import android.app.Activity;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Activity activity) {
        return new RecaptchaClient(activity.getPackageName());
    }
}
