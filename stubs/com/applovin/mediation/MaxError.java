/* Stand-in for the AppLovin MAX ad SDK, which cannot be had here: only the members the app calls. */
package com.applovin.mediation;

/** Why an ad failed; the stand-in never fails. */
public interface MaxError {
    String getMessage();

    int getCode();

    String getAdLoadFailureInfo();
}
