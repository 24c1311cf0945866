// Stand-in for the store's in-app billing service: no store runs here, and no call is made on it.
package com.a.a.a;

import android.os.IBinder;

public interface a_2 {
    // Stand-in for the service's binder stub: turns a bound binder into the service.
    final class a_3 {
        public static a_2 a(IBinder binder) {
            return new a_2() {
            };
        }
    }
}
