/*
 * Builds the local invoicing archive data source from an ArchiveDao. The factory keeps only a
 * supplier of the DAO. get takes one DAO from it and routes it through
 * provideLocalInvoicingArchiveDataSourceImpl to the LocalDataSourceModule singleton, whose result
 * must not be null. Nothing is cached between calls.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.ArchiveDao;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalInvoicingArchiveDataSourceImpl returns,
 * from the providers of its parameters (ArchiveDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalInvoicingArchiveDataSourceImplFactory implements DescriptorHolder<LocalInvoicingArchiveDataSource.LocalInvoicingArchiveDataSourceImpl> {
  // Asked for a DAO every time get runs; the field is final and never replaced.
  private final Provider<ArchiveDao> archiveDaoProvider;

  public LocalDataSourceModule_ProvideLocalInvoicingArchiveDataSourceImplFactory(Provider<ArchiveDao> archiveDaoProvider) {
    this.archiveDaoProvider = archiveDaoProvider;
  }

  @Override
  public LocalInvoicingArchiveDataSource.LocalInvoicingArchiveDataSourceImpl get() {
    // Supplier first, then the module: a throwing supplier means the module method is never
    // reached.
    return provideLocalInvoicingArchiveDataSourceImpl(archiveDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideLocalInvoicingArchiveDataSourceImplFactory create(Provider<ArchiveDao> archiveDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalInvoicingArchiveDataSourceImplFactory(archiveDaoProvider);
  }

  // Direct route for callers that already hold an ArchiveDao; a null module result throws
  // NullPointerException through Preconditions.checkNotNullFromProvides.
  public static LocalInvoicingArchiveDataSource.LocalInvoicingArchiveDataSourceImpl provideLocalInvoicingArchiveDataSourceImpl(ArchiveDao archiveDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalInvoicingArchiveDataSourceImpl(archiveDao));
  }
}
