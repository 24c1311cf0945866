// Stand-in for the spark effect, a renderer that is not part of this code: b() stops it, c() releases it.
package com.c.a;

public class i {
    public void b() {
    }

    public void c() {
    }
}
