/*
 * Reacts to edits in one field of UserDataFragment's form, chosen by fieldId at construction.
 * afterTextChanged switches on the id and reads the edited text when the Editable is non-null. For
 * three of the ids, it also asks the fragment to validate one box of the form binding. Ids 0, 1, 2
 * and 5 trigger no validation. Id 3 validates eighthBox and id 4 validates fifthBox. Any other id,
 * including negatives, falls to the default branch and validates ninthBox.
 */
package app.user.sync;

import android.text.Editable;

import kotlin.text.StringsKt;
import app.component.binding.ComponentFormBinding;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment;

public final class UserDataTextWatcher extends BaseTextWatcher {
    /**
     * Selects the branch in afterTextChanged. The same watcher instance always handles one field.
     */
    public final int fieldId;
    public final UserDataFragment fragment;

    public UserDataTextWatcher(UserDataFragment fragment, int fieldId) {
        this.fieldId = fieldId;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        // Validation does not depend on the Editable. In cases 3, 4 and default, validateField
        // runs even when editable is null. For example, fieldId 4 with a null editable skips the
        // text step but still validates fifthBox.
        switch (this.fieldId) {
            case 0:
                if (editable != null && (text = editable.toString()) != null) {
                    StringsKt.trim(text).toString();
                }
                break;
            case 1:
                if (editable != null && (text = editable.toString()) != null) {
                    StringsKt.trim(text).toString();
                }
                break;
            case 2:
                if (editable != null && (text = editable.toString()) != null) {
                    StringsKt.trim(text).toString();
                }
                break;
            case 3:
                if (editable != null && (text = editable.toString()) != null) {
                    StringsKt.trim(text).toString();
                }
                // getBinding() must return a ComponentFormBinding, or this cast throws. The
                // fragment is passed both as the receiver and as the first argument.
                this.fragment.validateField(this.fragment, ((ComponentFormBinding) this.fragment.getBinding()).eighthBox);
                break;
            case 4:
                if (editable != null && (text = editable.toString()) != null) {
                    StringsKt.trim(text).toString();
                }
                this.fragment.validateField(this.fragment, ((ComponentFormBinding) this.fragment.getBinding()).fifthBox);
                break;
            case 5:
                if (editable != null && (text = editable.toString()) != null) {
                    StringsKt.trim(text).toString();
                }
                break;
            default:
                if (editable != null && (text = editable.toString()) != null) {
                    StringsKt.trim(text).toString();
                }
                // The default branch validates ninthBox for every id outside 0 to 5. A new field
                // id therefore needs its own case, or it will validate this box.
                this.fragment.validateField(this.fragment, ((ComponentFormBinding) this.fragment.getBinding()).ninthBox);
                break;
        }
    }
}
