// Stand-in for the billing layer's purchase: b is the product bought.
package com.b.a;

public class g {
    public final String b;

    g(String sku) {
        b = sku;
    }
}
