// Stand-in for the billing helper: it reaches no store. Setup succeeds, the inventory owns nothing
// and every purchase ends unpaid; only a test's own call to markPaid makes a product paid and owned.
package com.b.a;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class d {
    private static final Set<String> paid = new HashSet<>();

    public interface c {
        void a(com.b.a.e result, g purchase);
    }

    public interface d_2 {
        void a(com.b.a.e result);
    }

    public interface e {
        void a(com.b.a.e result, f inventory);
    }

    public d(Context context, String base64PublicKey) {
    }

    // For tests only: marks a product paid (true) or unpaid again (false).
    public static void markPaid(String sku, boolean isPaid) {
        if (isPaid) {
            paid.add(sku);
        } else {
            paid.remove(sku);
        }
    }

    // Debug logging: nothing to log here.
    public void a() {
    }

    // Setup.
    public void a(d_2 listener) {
        listener.a(new com.b.a.e(0, "Setup successful."));
    }

    // The inventory query.
    public void a(e listener) {
        listener.a(new com.b.a.e(0, "Inventory refresh successful."), new f(new HashSet<>(paid)));
    }

    // The purchase flow.
    public void a(Activity activity, String sku, c listener) {
        if (paid.contains(sku)) {
            listener.a(new com.b.a.e(0, "Success"), new g(sku));
        } else {
            listener.a(new com.b.a.e(1, "The purchase did not complete: it is unpaid"), null);
        }
    }

    // Release.
    public void b() {
    }
}
