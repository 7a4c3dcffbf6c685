/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.pelrorex;

import java.util.Arrays;
import java.util.List;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ApplicationType;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "debug";
  // Field from build type: debug
  public static final ApplicationConfig CONFIG = new ApplicationConfig(
      ApplicationType.FLAGMAN,
      false,
      "ru.pelrorex.bundesliga",
      620,
      "6.20.0",
      true,
      "https://www.pelrorex.ru",
      "pelrorex.ru",
      "pelrorex://",
      "https://www.pelrorex.ru/agreement/",
      "https://www.pelrorex.ru/privacy/",
      "pelrorex",
      "https://www.pelrorex.ru/graphql/",
      "pelrorex.page.link",
      "appmetrica-api-key",
      "ga-sports",
      "google-sign-in-client",
      "google-sign-in-client-sports",
      "google-sign-in-secret",
      "https://www.pelrorex.ru/oauth/google/",
      "pubnative-app-token",
      "native-ad-big",
      "native-ad-small",
      "banner-ad",
      "banner-ad-sticky",
      "banner-str-body",
      "match-center-top-banner",
      "match-center-banner",
      "fullscreen-ad",
      "tablet-fullscreen-ad",
      "branding-ad",
      "postscript-ad",
      "app-public-key",
      "subscription_month",
      "subscription_year",
      "subscription_forever",
      "push-sender-id",
      "push-secret-key",
      "ru.pelrorex.bundesliga.NOTIFICATION_DELETE",
      new Long[]{208L, 209L, 210L, 211L, 212L, 213L});
  // Field from build type: debug
  public static final List<String> DEPENDENCIES = Arrays.asList(
      "androidx.appcompat:appcompat:1.3.1",
      "androidx.recyclerview:recyclerview:1.2.1",
      "com.google.android.material:material:1.4.0",
      "com.google.dagger:dagger:2.40.5",
      "com.squareup.okhttp3:okhttp:4.12.0",
      "com.squareup.retrofit2:retrofit:2.9.0",
      "com.google.code.gson:gson:2.8.9",
      "com.apollographql.apollo:apollo-runtime:2.5.14",
      "io.reactivex:rxjava:1.3.8",
      "io.reactivex.rxjava2:rxjava:2.2.21",
      "org.jetbrains.kotlinx:kotlinx-coroutines-android:1.5.2",
      "com.github.bumptech.glide:glide:3.8.0",
      "com.mikepenz:materialdrawer:6.1.2",
      "com.mikepenz:fastadapter:3.3.0",
      "com.jakewharton.timber:timber:4.7.1",
      "com.squareup.leakcanary:leakcanary-android:1.6.3");
  // Field from default config.
  public static final FunctionsConfig FUNCTIONS_CONFIG = new FunctionsConfig(
      true,
      false,
      new Long[0],
      "",
      true,
      1,
      "https://www.pelrorex.ru/bookmaker/redirect/",
      true,
      1,
      true,
      1,
      null,
      false,
      "https://www.pelrorex.ru/bookmaker/principles/",
      true,
      3,
      false,
      false,
      false,
      "",
      "",
      true,
      "https://play.google.com/store/apps/details?id=ru.pelrorex.bundesliga",
      "https://appgallery.huawei.com/",
      true,
      false,
      0,
      "",
      "");
  // Field from default config.
  public static final SportEtalonConfig SPORT_ETALON_CONFIG = new SportEtalonConfig();
  // Field from default config.
  public static final TeamEtalonConfig TEAM_ETALON_CONFIG = new TeamEtalonConfig();
  // Field from default config.
  public static final TournamentEtalonConfig TOURNAMENT_ETALON_CONFIG = new TournamentEtalonConfig();
}
