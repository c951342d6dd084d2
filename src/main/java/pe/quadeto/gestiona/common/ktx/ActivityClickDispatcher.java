package pe.quadeto.gestiona.common.ktx;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * View.OnClickListener that routes clicks to one of three ActivityExtensionsKt handlers.
 * The `kind` field selects the handler; any value other than 0 or 1 picks the last one.
 */
public final class ActivityClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always calls the same handler. The value 2, or any
     * other value, falls through to runLayoutSubscriptionClick.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever handler runs, together with the clicked view.
     */
    public final Function0 target;

    public ActivityClickDispatcher(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActivityExtensionsKt.runSignUpFreeClick(target, view);
                break;
            case 1:
                ActivityExtensionsKt.runInitializeBtnSupportClick(target, view);
                break;
            default:
                ActivityExtensionsKt.runLayoutSubscriptionClick(target, view);
                break;
        }
    }
}
