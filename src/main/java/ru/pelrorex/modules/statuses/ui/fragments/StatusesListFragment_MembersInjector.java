/*
 * A Dagger members injector that fills the fragment's eight @Inject fields. The constructor keeps
 * one provider per field. injectMembers calls get() on each provider and assigns the value through
 * a static inject method, and those methods can also set a single field on their own. The fields
 * are package-private, so this class has to stay in the fragment's package. Whether two fragments
 * share an instance depends on what each provider returns from get().
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;

import rx.subjects.PublishSubject;

public final class StatusesListFragment_MembersInjector implements MembersInjector<StatusesListFragment> {
    private final Provider<StatusesSource> sourceProvider;
    private final Provider<UIPreferences> uiPrefsProvider;
    private final Provider<UrlOpenResolver> urlResolverProvider;
    private final Provider<RateDelegate> rateDelegateProvider;
    private final Provider<StatusRepostDelegate> repostDelegateProvider;
    private final Provider<StatusFriendsManager> friendsManagerProvider;
    private final Provider<StatusFriendsDelegate> friendsDelegateProvider;
    private final Provider<PublishSubject<StatusItem>> postedStatusSubjectProvider;

    /**
     * The providers are only stored here; none is called until injectMembers runs.
     */
    public StatusesListFragment_MembersInjector(Provider<StatusesSource> sourceProvider,
            Provider<UIPreferences> uiPrefsProvider,
            Provider<UrlOpenResolver> urlResolverProvider,
            Provider<RateDelegate> rateDelegateProvider,
            Provider<StatusRepostDelegate> repostDelegateProvider,
            Provider<StatusFriendsManager> friendsManagerProvider,
            Provider<StatusFriendsDelegate> friendsDelegateProvider,
            Provider<PublishSubject<StatusItem>> postedStatusSubjectProvider) {
        this.sourceProvider = sourceProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.rateDelegateProvider = rateDelegateProvider;
        this.repostDelegateProvider = repostDelegateProvider;
        this.friendsManagerProvider = friendsManagerProvider;
        this.friendsDelegateProvider = friendsDelegateProvider;
        this.postedStatusSubjectProvider = postedStatusSubjectProvider;
    }

    public static void injectSource(StatusesListFragment fragment, StatusesSource source) {
        fragment.source = source;
    }

    public static void injectUiPrefs(StatusesListFragment fragment, UIPreferences uiPrefs) {
        fragment.uiPrefs = uiPrefs;
    }

    public static void injectUrlResolver(StatusesListFragment fragment, UrlOpenResolver urlResolver) {
        fragment.urlResolver = urlResolver;
    }

    public static void injectRateDelegate(StatusesListFragment fragment, RateDelegate rateDelegate) {
        fragment.rateDelegate = rateDelegate;
    }

    public static void injectRepostDelegate(StatusesListFragment fragment, StatusRepostDelegate repostDelegate) {
        fragment.repostDelegate = repostDelegate;
    }

    public static void injectFriendsManager(StatusesListFragment fragment, StatusFriendsManager friendsManager) {
        fragment.friendsManager = friendsManager;
    }

    public static void injectFriendsDelegate(StatusesListFragment fragment, StatusFriendsDelegate friendsDelegate) {
        fragment.friendsDelegate = friendsDelegate;
    }

    /**
     * Calls get() once per field per fragment. This has to finish before the fragment's onCreate
     * reads source, the delegates or the subject.
     */
    @Override
    public void injectMembers(StatusesListFragment instance) {
        injectSource(instance, sourceProvider.get());
        injectUiPrefs(instance, uiPrefsProvider.get());
        injectUrlResolver(instance, urlResolverProvider.get());
        injectRateDelegate(instance, rateDelegateProvider.get());
        injectRepostDelegate(instance, repostDelegateProvider.get());
        injectFriendsManager(instance, friendsManagerProvider.get());
        injectFriendsDelegate(instance, friendsDelegateProvider.get());
        injectPostedStatusSubject(instance, postedStatusSubjectProvider.get());
    }

    /**
     * Called last from injectMembers; it is listed below that method, but the assignment order has
     * no other effect.
     */
    public static void injectPostedStatusSubject(StatusesListFragment fragment,
            PublishSubject<StatusItem> postedStatusSubject) {
        fragment.postedStatusSubject = postedStatusSubject;
    }
}
