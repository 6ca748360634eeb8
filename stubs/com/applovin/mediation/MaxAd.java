/* Stand-in for the AppLovin MAX ad SDK, which cannot be had here: only the members the app calls. */
package com.applovin.mediation;

/** A loaded ad. */
public interface MaxAd {
}
