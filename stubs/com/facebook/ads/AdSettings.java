/* Stand-in for the FAN SDK's settings: it keeps the test devices that it is given. */
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new LinkedHashSet<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }

    public static Set<String> getTestDevices() {
        return testDevices;
    }
}
