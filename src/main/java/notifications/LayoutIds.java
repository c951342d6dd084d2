package notifications;

import pe.quadeto.gestiona.common.R;

/**
 * Layout ids of the notebook notifications screens, keyed by name.
 */
public abstract class LayoutIds {
    public static int activity_synotro = R.layout.activity_synotro;
    public static int fragment_list_synotro = R.layout.fragment_list_synotro;
}
