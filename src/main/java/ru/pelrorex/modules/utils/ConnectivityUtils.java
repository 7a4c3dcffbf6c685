/*
 * The network checks read the active network from ConnectivityManager through activeNetwork. A
 * missing manager or no active network gives null there, and null reads as not connected.
 * observeConnectedState turns the connectivity broadcast into a stream of the same isConnected
 * answer.
 */
package ru.pelrorex.modules.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;

public class ConnectivityUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public static boolean isConnected(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected();
    }

    public static boolean notConnected(Context context) {
        return !isConnected(context);
    }

    public static boolean isConnectedWifi(Context context) {
        NetworkInfo network = activeNetwork(context);
        // Connected over any other type, such as mobile data, gives false.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The current state at once, then each change; the receiver goes when the subscription does.
     */
    @SuppressWarnings("deprecation")
    public static Observable<Boolean> observeConnectedState(Context context) {
        // The application context keeps the receiver from holding the caller, such as an activity,
        // while subscribed.
        Context appContext = context.getApplicationContext();
        // Each subscription registers its own receiver; distinctUntilChanged then drops repeated
        // broadcasts that carry the same state.
        return Observable.<Boolean>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    emitter.onNext(isConnected(appContext));
                }
            };
            appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellable(() -> appContext.unregisterReceiver(receiver));
            // Sent after registering, so a change that happens during subscription is still caught
            // by the receiver.
            emitter.onNext(isConnected(appContext));
        }).distinctUntilChanged();
    }
}
