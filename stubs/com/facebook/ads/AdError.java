/* Stand-in for the FAN SDK's load error, passed to AdListener.onError. */
package com.facebook.ads;

public class AdError {
}
