/*
 * Manages the progress indicator, the empty stub and the error stub of a screen, tied to its view
 * lifecycle. onViewCreated must come first, because without a root no stub can be inflated and the
 * progress calls do nothing. Both stubs go through one inflate helper, which wires their retry to
 * show the progress and call reload.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates;

import android.view.View;
import android.view.ViewStub;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.ui.view.StubView;
import ru.pelrorex.modules.match.legacy.ui.view.ZeroView;

/**
 * The progress, the empty stub and the error stub of a screen that is not a ZeroDataFragment.
 * The stubs are inflated from the root's ViewStubs (stub_zero, stub_error) when first needed; the
 * stubs' button asks the callback to reload.
 */
public class ZeroDataDelegate {

    private final FactManager factManager;
    private Callback callback;
    private View root;
    private View progress;
    private StubView zeroView;
    private StubView errorView;

    public ZeroDataDelegate(FactManager factManager) {
        this.factManager = factManager;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onViewCreated(View root) {
        this.root = root;
        progress = root.findViewById(R.id.progress);
    }

    /**
     * Dropping the references lets a later onViewCreated inflate fresh stubs from the new root
     * instead of touching views of the destroyed one.
     */
    public void onDestroyView() {
        root = null;
        progress = null;
        zeroView = null;
        errorView = null;
    }

    public void showProgress() {
        if (progress != null) progress.setVisibility(View.VISIBLE);
        // Starting a load hides the error stub but leaves the empty stub as it is.
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    public void hideProgress() {
        if (progress != null) progress.setVisibility(View.GONE);
    }

    /** Shows the error stub for a failed event; true when the event failed. */
    public boolean handleError(BaseEvent<?> event) {
        if (!event.isError()) {
            if (errorView != null) errorView.setVisibility(View.GONE);
            return false;
        }
        // The empty stub is hidden first, so only the error stub remains visible.
        if (zeroView != null) zeroView.setVisibility(View.GONE);
        errorView = inflate(errorView, R.id.stub_error);
        if (errorView != null) errorView.setVisibility(View.VISIBLE);
        return true;
    }

    /** Shows the empty stub (with a fact) when there is no data, hides it when there is. */
    public void updateZeroView(boolean hasData) {
        if (hasData) {
            if (zeroView != null) zeroView.setVisibility(View.GONE);
            return;
        }
        // The fact is set again each time the empty stub is shown, so it can change between loads.
        zeroView = inflate(zeroView, R.id.stub_zero);
        if (zeroView == null) return;
        zeroView.setVisibility(View.VISIBLE);
        if (zeroView instanceof ZeroView) {
            ((ZeroView) zeroView).setFact(factManager.getRandom());
        }
    }

    private StubView inflate(StubView current, int stubId) {
        // An existing stub is reused. With no root, before onViewCreated or after onDestroyView,
        // the helper returns the null it was given and nothing is shown.
        if (current != null || root == null) return current;
        View stub = root.findViewById(stubId);
        // If the id is missing or no longer refers to a ViewStub, the helper returns null and
        // callers skip showing the stub.
        if (!(stub instanceof ViewStub)) return null;
        StubView view = (StubView) ((ViewStub) stub).inflate();
        // The retry shows the progress even when no callback is set.
        view.setCallback(() -> {
            showProgress();
            if (callback != null) callback.reload();
        });
        return view;
    }

    public interface Callback {
        void reload();
    }
}
