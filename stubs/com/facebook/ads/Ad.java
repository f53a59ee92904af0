/* Stand-in for the FAN SDK's ad type, which the screens' listeners receive. */
package com.facebook.ads;

public interface Ad {
}
