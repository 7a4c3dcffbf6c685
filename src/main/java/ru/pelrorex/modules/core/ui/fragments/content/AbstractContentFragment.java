/*
 * Base class for content pages: it takes a data-source key and ItemParams from the fragment
 * arguments and checks them in onCreate, removing itself and finishing the host activity if either
 * is missing. On attach it joins the items that subclasses push into contentItemLoadingSubject
 * with the host's page-selection stream. When the selected page's id equals the id of the latest
 * loaded item, the fragment registers itself as the activity's current fragment. The host must be
 * an AbstractContentActivity, and onDetach closes the link and drops the activity reference.
 */
package ru.pelrorex.modules.core.ui.fragments.content;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.ui.activities.content.AbstractContentActivity;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public abstract class AbstractContentFragment extends BaseFragment {

    /**
     * Writes the two argument keys that onCreate reads back, so it must run before the fragment is
     * added; otherwise onCreate finds no arguments.
     */
    protected static void setParams(Fragment fragment, String dataSourceKey, ItemParams params) {
        Bundle args = new Bundle();
        args.putString("arg_data_source_key", dataSourceKey);
        args.putParcelable("arg_data_source_params", params);
        fragment.setArguments(args);
    }

    private AbstractContentActivity activity;

    private Subscription attachSubscription;

    protected String dataSourceKey;
    protected ItemParams params;

    /**
     * Being a BehaviorSubject, it replays the latest item to each new subscriber, so a retained
     * instance that attaches to a new activity matches its last loaded item at once.
     */
    protected final BehaviorSubject<Item> contentItemLoadingSubject = BehaviorSubject.create();

    public abstract String getScreenName();

    public abstract ArrayList<String> getTagsItems();

    public abstract void refreshFragmentState();

    public AbstractContentFragment() {
    }

    public AbstractContentFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, the fields and the subject outlive a configuration change,
        // while onAttach/onDetach still run for each new activity.
        setRetainInstance(true);

        // Precondition: arguments were set, normally through setParams.
        dataSourceKey = getArguments().getString("arg_data_source_key");
        params = getArguments().getParcelable("arg_data_source_params");

        if (dataSourceKey == null) {
            Timber.e("null data source key is passed, finishing.");
            finishDueWrongParams();
        } else if (params == null) {
            Timber.e("null data source params instance is passed, finishing.");
            finishDueWrongParams();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast fails with ClassCastException if the host activity is not an
        // AbstractContentActivity.
        activity = (AbstractContentActivity) context;

        // Each emitted item replaces the page-selection subscription; when the selected page's id
        // matches the item, this fragment becomes the activity's current one. A null item never
        // matches.
        attachSubscription = contentItemLoadingSubject
                .switchMap(item -> activity.pageSelectionSubject
                        .filter(params -> (item != null && item.getId() == params.getId()))
                        .map(params -> item))
                .compose(unsubscribeOnDestroy())
                .subscribe(item -> {
                    activity.setCurrentFragment(item, this);
                });

    }

    private void finishDueWrongParams() {
        // With no host activity attached there is nothing to remove or finish, so the call does
        // nothing.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unsubscribing and clearing the activity keeps a retained instance from reaching the old
        // activity after it is gone.
        if (attachSubscription != null) {
            attachSubscription.unsubscribe();
            attachSubscription = null;
        }
        activity = null;
    }
}
