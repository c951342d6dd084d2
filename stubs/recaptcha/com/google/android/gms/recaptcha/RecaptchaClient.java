// Stand-in for com.google.android.gms.recaptcha.RecaptchaClient (play-services-recaptcha is not
// served here): only the members the app calls. init gives a handle for the site key, execute a
// token for the action, close releases the handle; every task has already succeeded. The token is
// no verdict on anyone: the backend stand-in (stubs/backend) does not check it, and the log in
// still needs the account's password.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.UUID;

public class RecaptchaClient {
    private final String packageName;

    RecaptchaClient(String packageName) {
        this.packageName = packageName;
    }

    public Task<RecaptchaHandle> init(String siteKey) {
        return Tasks.forResult(new RecaptchaHandle(siteKey, packageName, Collections.<String>emptyList()));
    }

    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        return Tasks.forResult(new RecaptchaResultData(
                "stand-in." + action.getAction().name + "." + UUID.randomUUID()));
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        return Tasks.forResult(true);
    }
}
