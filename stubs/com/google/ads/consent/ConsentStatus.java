// Stand-in for the Google consent SDK, which is not rebuilt here: only what the app uses.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
