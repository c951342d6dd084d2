/*
 * Maps each document status constant's ordinal to case numbers 1 to 3 for an int-based switch;
 * ordinals not listed stay 0.
 */
package app.status;

import pe.quadeto.gestiona.common.NameStatusDocumentEnum;

public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NameStatusDocumentEnum.values().length];
        try {
            mapping[NameStatusDocumentEnum.STATUS_REFUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NameStatusDocumentEnum.STATUS_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NameStatusDocumentEnum.STATUS_ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
