// Stand-in for com.google.android.gms.recaptcha.RecaptchaHandle (play-services-recaptcha is not
// served here): the handle init gives for a site key.
package com.google.android.gms.recaptcha;

import java.util.List;

public class RecaptchaHandle {
    private final String siteKey;
    private final String clientPackageName;
    private final List<String> acceptableAdditionalArgs;

    public RecaptchaHandle(String siteKey, String clientPackageName, List<String> acceptableAdditionalArgs) {
        this.siteKey = siteKey;
        this.clientPackageName = clientPackageName;
        this.acceptableAdditionalArgs = acceptableAdditionalArgs;
    }
}
