/*
 * A text watcher tied to one CompanyDataFragment and a field code. After each edit it turns the
 * editable's content into a string and trims the surrounding whitespace when the content is
 * present.
 */
package app.company;

import android.text.Editable;

import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment;
import kotlin.text.StringsKt;

public final class CompanyDataTextWatcher extends BaseTextWatcher {
    public final CompanyDataFragment fragment;
    /**
     * The field code is fixed at construction, and afterTextChanged switches on it. Code 0, code 1
     * and every other value currently run the same steps.
     */
    public final int field;
    public CompanyDataTextWatcher(final CompanyDataFragment fragment, final int field) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        switch (field) {
            default: {
                // A null editable gives null here, so the trim is skipped instead of throwing. The
                // same guard is repeated in each branch.
                final String s = (editable != null) ? editable.toString() : null;
                if (s != null) {
                    StringsKt.trim(s).toString();
                }
                return;
            }
            case 1: {
                final String s2 = (editable != null) ? editable.toString() : null;
                if (s2 != null) {
                    StringsKt.trim(s2).toString();
                }
                return;
            }
            case 0: {
                final String s3 = (editable != null) ? editable.toString() : null;
                if (s3 != null) {
                    StringsKt.trim(s3).toString();
                }
                return;
            }
        }
    }
}
