// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// The client's settings (pending purchases enabled); the stand-in needs none.
package settings;

public final class BillingSettings {
}
