package adapters;

import pe.quadeto.gestiona.common.NameStatusDocumentEnum;

public abstract class DocumentStatusMapping {
  // Maps each document status ordinal to its branch number in status switches (0 = no branch).
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[NameStatusDocumentEnum.values().length];
    // Each entry is guarded on its own, so a status missing at run time leaves its slot 0 instead
    // of failing class initialization.
    try {
      mapping[NameStatusDocumentEnum.STATUS_ACCEPTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_PROGRESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NameStatusDocumentEnum.STATUS_REFUSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
