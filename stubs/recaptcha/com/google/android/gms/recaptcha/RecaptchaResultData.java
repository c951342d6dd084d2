// Stand-in for com.google.android.gms.recaptcha.RecaptchaResultData (play-services-recaptcha is not
// served here): the token execute gives.
package com.google.android.gms.recaptcha;

public class RecaptchaResultData {
    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
