// Stand-in for RongCloud IMKit's RongIM (RongCloud's own repository only): nothing is ever connected,
// so disconnect() has nothing to do.
package io.rong.imkit;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void disconnect() {
    }
}
