/*
 * Declares what the core dependency container offers: one accessor, getHostChangeHelper, and a set
 * of void inject overloads. Each overload takes an instance that was created elsewhere, such as
 * activities, fragments, dialogs, a service, a broadcast receiver, views and helpers. Because
 * inject returns nothing, its only effect is on the object passed in, so callers invoke it on
 * their own instances before relying on anything the call sets up. Java picks among the overloads
 * at compile time by the argument's static type.
 */
package ru.pelrorex.modules.core.di.components;

import android.preference.PreferenceActivity;

import ru.pelrorex.modules.core.amediateka.activities.AmediatekaActivity;
import ru.pelrorex.modules.core.push.PushService;
import ru.pelrorex.modules.core.services.BaseBroadcastReceiver;
import ru.pelrorex.modules.core.ui.activities.AboutAppActivity;
import ru.pelrorex.modules.core.ui.activities.AppLinkActivity;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.DebugActivity;
import ru.pelrorex.modules.core.ui.activities.DebugDependenciesActivity;
import ru.pelrorex.modules.core.ui.activities.FeedbackActivity;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.TourTeamsActivity;
import ru.pelrorex.modules.core.ui.activities.UniversalSearchActivity;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity;
import ru.pelrorex.modules.core.ui.activities.WebPageActivity;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.activities.auth.SignUpFragment;
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog;
import ru.pelrorex.modules.core.ui.dialogs.DebugBaseUrlDialogFragment;
import ru.pelrorex.modules.core.ui.dialogs.PasswordRestoreDialog;
import ru.pelrorex.modules.core.ui.dialogs.PushTokenDialog;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseTagSearchFragment;
import ru.pelrorex.modules.core.ui.fragments.CategoriesFragment;
import ru.pelrorex.modules.core.ui.fragments.ChooseCategoriesFragment;
import ru.pelrorex.modules.core.ui.fragments.RateAndReleaseNotesFragment;
import ru.pelrorex.modules.core.ui.fragments.UpdateVersionFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.BanFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.ProfileFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.CategoriesPushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontSizePreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.MainPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.OurAppsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.PushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.UiPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.PushesPageBaseFragment;
import ru.pelrorex.modules.core.ui.sidebar.SidebarDelegate;
import ru.pelrorex.modules.core.ui.util.gilde.GlideConfiguration;
import ru.pelrorex.modules.core.ui.util.web.HostChangeWebView;
import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.core.util.HostChangeHelper;
import ru.pelrorex.modules.core.util.SocialAuthorizer;

public interface CoreComponent {

    /**
     * The only member that returns a value, so code holding the component can get a
     * HostChangeHelper directly instead of through an inject call.
     */
    HostChangeHelper getHostChangeHelper();

    /**
     * PreferenceActivity is a platform type, so a reference statically typed as any
     * PreferenceActivity subclass with no closer overload here resolves to this method.
     */
    void inject(PreferenceActivity preferenceActivity);

    void inject(AmediatekaActivity amediatekaActivity);

    /**
     * Overloads also cover non-UI platform components, so the same container is used outside any
     * activity.
     */
    void inject(PushService pushService);

    void inject(BaseBroadcastReceiver baseBroadcastReceiver);

    void inject(AboutAppActivity aboutAppActivity);

    void inject(AppLinkActivity appLinkActivity);

    /**
     * A reference statically typed as BaseActivity reaches this overload even when the object is a
     * more specific activity listed here, because Java chooses the overload at compile time, not
     * by runtime class.
     */
    void inject(BaseActivity baseActivity);

    void inject(ContainerActivity containerActivity);

    void inject(DebugActivity debugActivity);

    void inject(DebugDependenciesActivity debugDependenciesActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(MainActivity mainActivity);

    void inject(Splash2Activity splash2Activity);

    void inject(TourTeamsActivity tourTeamsActivity);

    void inject(UniversalSearchActivity universalSearchActivity);

    void inject(UrlImageActivity urlImageActivity);

    void inject(WebPageActivity webPageActivity);

    void inject(ProfileActivity profileActivity);

    /**
     * SignUpFragment sits in the activities.auth package but has its own overload like every other
     * type; the package has no effect on which method is chosen.
     */
    void inject(SignUpFragment signUpFragment);

    void inject(BuySubscriptionActivity buySubscriptionActivity);

    void inject(AppReviewDialog appReviewDialog);

    void inject(DebugBaseUrlDialogFragment debugBaseUrlDialogFragment);

    void inject(PasswordRestoreDialog passwordRestoreDialog);

    void inject(PushTokenDialog pushTokenDialog);

    /**
     * The same compile-time rule as for BaseActivity applies: passing a fragment through a
     * BaseFragment-typed reference selects this method rather than a subclass overload such as
     * LoginFragment's.
     */
    void inject(BaseFragment baseFragment);

    void inject(BaseTagSearchFragment baseTagSearchFragment);

    void inject(CategoriesFragment categoriesFragment);

    void inject(ChooseCategoriesFragment chooseCategoriesFragment);

    void inject(RateAndReleaseNotesFragment rateAndReleaseNotesFragment);

    void inject(UpdateVersionFragment updateVersionFragment);

    void inject(BanFragment banFragment);

    void inject(LoginFragment loginFragment);

    void inject(ProfileFragment profileFragment);

    void inject(CategoriesPushSettingsFragment categoriesPushSettingsFragment);

    void inject(FontPreferencesFragment fontPreferencesFragment);

    void inject(FontSizePreferencesFragment fontSizePreferencesFragment);

    void inject(MainPreferencesFragment mainPreferencesFragment);

    void inject(OurAppsFragment ourAppsFragment);

    void inject(PushSettingsFragment pushSettingsFragment);

    void inject(UiPreferencesFragment uiPreferencesFragment);

    void inject(PushesPageBaseFragment pushesPageBaseFragment);

    /**
     * From here down, the overloads take objects that are not screens: a sidebar delegate, a Glide
     * configuration, two views and SocialAuthorizer, each handed in after being constructed
     * elsewhere.
     */
    void inject(SidebarDelegate sidebarDelegate);

    void inject(GlideConfiguration glideConfiguration);

    void inject(HostChangeWebView hostChangeWebView);

    void inject(AgeRestrictionTextView ageRestrictionTextView);

    /**
     * A new injectable type needs its own overload here; without one, a call with that type either
     * fails to compile or silently binds to a supertype's overload.
     */
    void inject(SocialAuthorizer socialAuthorizer);
}
