// Stand-in for the billing layer's inventory: the products that are owned.
package com.b.a;

import java.util.Set;

public class f {
    private final Set<String> owned;

    f(Set<String> owned) {
        this.owned = owned;
    }

    public boolean a(String sku) {
        return owned.contains(sku);
    }
}
