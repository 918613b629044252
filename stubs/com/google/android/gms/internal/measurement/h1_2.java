// Stand-in for the measurement SDK's set-collection-enabled operation.
package com.google.android.gms.internal.measurement;

public class h1_2 implements Runnable {
    final n1_2 client;
    final boolean enabled;

    public h1_2(n1_2 client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
