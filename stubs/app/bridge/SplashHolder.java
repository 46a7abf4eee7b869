/* Stand-in for the mediation bridge glue (app.bridge, not served): holders only, no ads are loaded. */
package app.bridge;

public class SplashHolder {

    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
