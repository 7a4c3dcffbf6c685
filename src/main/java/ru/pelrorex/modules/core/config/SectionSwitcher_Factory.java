/*
 * Dagger factory for SectionSwitcher. It keeps providers for the index fragment config and the
 * section map and resolves them on each get, so every call builds a new switcher from the values
 * the providers give at that moment.
 */
package ru.pelrorex.modules.core.config;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.main.IndexFragmentConfig;
import ru.pelrorex.modules.core.entities.Section;

public final class SectionSwitcher_Factory implements Factory<SectionSwitcher> {
  private final Provider<IndexFragmentConfig> indexFragmentConfigProvider;

  private final Provider<Map<String, Section>> sectionsMapProvider;

  public SectionSwitcher_Factory(Provider<IndexFragmentConfig> indexFragmentConfigProvider,
      Provider<Map<String, Section>> sectionsMapProvider) {
    this.indexFragmentConfigProvider = indexFragmentConfigProvider;
    this.sectionsMapProvider = sectionsMapProvider;
  }

  @Override
  public SectionSwitcher get() {
    // Both providers are queried at call time, not when the factory is built.
    return new SectionSwitcher(indexFragmentConfigProvider.get(), sectionsMapProvider.get());
  }

  public static SectionSwitcher_Factory create(
      Provider<IndexFragmentConfig> indexFragmentConfigProvider,
      Provider<Map<String, Section>> sectionsMapProvider) {
    return new SectionSwitcher_Factory(indexFragmentConfigProvider, sectionsMapProvider);
  }

  /**
   * Builds a switcher straight from ready values, without going through the providers.
   */
  public static SectionSwitcher newInstance(IndexFragmentConfig indexFragmentConfig,
      Map<String, Section> sectionsMap) {
    return new SectionSwitcher(indexFragmentConfig, sectionsMap);
  }
}
