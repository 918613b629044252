// Stand-in for the ads SDK's built-in mediation adapter; its class names the request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
