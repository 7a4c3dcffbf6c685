// Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry serves:
// the call runs as it is, nothing is recorded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
