// Stand-in for the billing layer's result: a response code, 0 for success, and its message.
package com.b.a;

public class e {
    private final int response;
    private final String message;

    public e(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean a() {
        return response == 0;
    }

    public boolean b() {
        return !a();
    }

    @Override
    public String toString() {
        return message + " (response " + response + ")";
    }
}
