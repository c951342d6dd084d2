package pe.quadeto.gestiona.data.di.repository;

import app.task.k0;

import contract.c_2;

import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import repository.NotebookQuoteOrderCartRepository;

import za.a_2;

/**
 * Supplies NotebookQuoteOrderCartRepository from a local source and the MockDataSource. Unlike the
 * other results, this repository type comes from the repository package rather than
 * app.repository.
 */
public final class RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory implements c_2<NotebookQuoteOrderCartRepository> {
  private final a_2<LocalTelneRelOrderCartDataSource> localSourceProvider;

  private final a_2<MockDataSource> mockDataSourceProvider;

  /**
   * Stores the two sources. Neither is read until get().
   */
  public RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory(
      a_2<LocalTelneRelOrderCartDataSource> localSourceProvider,
      a_2<MockDataSource> mockDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public NotebookQuoteOrderCartRepository get() {
    // Local source first, then the mock source, read on every call. No repository is kept between
    // calls.
    return provideTelneRelOrderCartRepositoryImpl(localSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory create(
      a_2<LocalTelneRelOrderCartDataSource> localSourceProvider,
      a_2<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
  }

  /**
   * Static entry for callers holding both sources. It forwards them to RepositoryModule.INSTANCE
   * in this order.
   */
  public static NotebookQuoteOrderCartRepository provideTelneRelOrderCartRepositoryImpl(
      LocalTelneRelOrderCartDataSource localSource, MockDataSource mockDataSource) {
    NotebookQuoteOrderCartRepository repository = RepositoryModule.INSTANCE.provideTelneRelOrderCartRepositoryImpl(localSource, mockDataSource);
    // The module's result passes through k0.f before it is returned.
    k0.f(repository);
    return repository;
  }
}
