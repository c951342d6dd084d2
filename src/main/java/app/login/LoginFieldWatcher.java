package app.login;

import android.text.Editable;

import app.binding3.GenericFormBinding;
import kotlin.text.StringsKt;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment;

/**
 * Mirrors one login field into the view model and refreshes the submit button after every edit.
 */
public final class LoginFieldWatcher extends BaseTextWatcher {
    public final int mode;
    public final LogInFragment fragment;

    public LoginFieldWatcher(LogInFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // mode 0 watches the email field, any other mode the password field
        switch (mode) {
            case 0:
                {
                    LogInFragment fragment = this.fragment;
                    // Saves the trimmed text while the field keeps any spaces. A null editable is
                    // saved as the string "null". The button stays enabled only while
                    // validateFields reports none.
                    fragment.getLogInViewModel()
                            .saveEmail(StringsKt.trim(String.valueOf(editable))
                                    .toString());
                    ((GenericFormBinding) fragment.getBinding()).submitButton
                            .setEnabled(!fragment.validateFields(true, false));
                    return;
                }
            default:
                {
                    LogInFragment fragment = this.fragment;
                    fragment.getLogInViewModel()
                            .savePassword(StringsKt.trim(String.valueOf(editable))
                                    .toString());
                    ((GenericFormBinding) fragment.getBinding()).submitButton
                            .setEnabled(!fragment.validateFields(false, true));
                    return;
                }
        }
    }
}
