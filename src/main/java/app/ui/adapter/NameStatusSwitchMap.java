/*
 * Builds, once at class load, a table indexed by NameStatusDocumentEnum ordinal: STATUS_ACCEPTED
 * gives 1, STATUS_PROGRESS 2, STATUS_REFUSED 3, STATUS_CANCELED 4, and any other constant keeps
 * the default 0.
 */
package app.ui.adapter;

import pe.quadeto.gestiona.common.NameStatusDocumentEnum;

public abstract class NameStatusSwitchMap {

    // Maps each NameStatusDocumentEnum ordinal to its switch case index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NameStatusDocumentEnum.values().length];
        // The array is sized to values().length, so every ordinal is a valid index; a
        // NoSuchFieldError, raised when the loaded enum lacks that constant, is caught so the
        // remaining entries still get filled.
        try {
            mapping[NameStatusDocumentEnum.STATUS_ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NameStatusDocumentEnum.STATUS_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NameStatusDocumentEnum.STATUS_REFUSED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NameStatusDocumentEnum.STATUS_CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
