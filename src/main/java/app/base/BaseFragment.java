package app.base;

import functional.Merger;

import pe.quadeto.gestiona.common.base.GlobalBaseFragment;

/**
 * Adds nothing of its own; passes the merger to the global base.
 */
public abstract class BaseFragment extends GlobalBaseFragment {

    public BaseFragment(Merger merger){
        super(merger);
    }

}
