package zj;

import app.ui.adapter.NameStatusSwitchMap;

/**
 * The compiler's mapping of NameStatusDocumentEnum for DetailAdapter's credit-note badge: the same
 * one NameStatusSwitchMap holds (accepted 1, in progress 2, refused 3, canceled 4).
 */
public abstract class a_2 {

    public static final int[] $EnumSwitchMapping$0 = NameStatusSwitchMap.$EnumSwitchMapping$0;
}
