package app.base;

import functional.Merger;

import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment;

/**
 * Adds nothing of its own; passes the merger to the global base.
 */
public abstract class BaseDialogFragment extends GlobalBaseDialogFragment {
    public BaseDialogFragment(Merger merger) {
        super(merger);
    }
}
