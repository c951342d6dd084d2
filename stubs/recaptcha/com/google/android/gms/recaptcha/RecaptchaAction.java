// Stand-in for com.google.android.gms.recaptcha.RecaptchaAction (play-services-recaptcha is not
// served here): what the app asks a token for.
package com.google.android.gms.recaptcha;

import android.os.Bundle;

public class RecaptchaAction {
    private final RecaptchaActionType action;
    private final String customAction;
    private final Bundle additionalArgs;
    private final String verificationHistoryToken;

    public RecaptchaAction(RecaptchaActionType action, String customAction, Bundle additionalArgs,
            String verificationHistoryToken) {
        this.action = action;
        this.customAction = customAction;
        this.additionalArgs = additionalArgs;
        this.verificationHistoryToken = verificationHistoryToken;
    }

    public RecaptchaActionType getAction() {
        return action;
    }
}
