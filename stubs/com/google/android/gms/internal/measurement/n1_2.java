// Stand-in for the measurement SDK's client: runs each operation on the caller's thread when it is given, and holds the collection flag.
package com.google.android.gms.internal.measurement;

public class n1_2 {
    public volatile boolean collectionEnabled = true;

    // Operations run in call order on the caller's thread.
    public synchronized void c(h1_2 operation) {
        operation.run();
    }
}
