// Stand-in for the AdMob mediation adapter, which is not rebuilt here: the app only names the
// class, as the network that its extras bundle is for.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
