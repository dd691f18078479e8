/*
 * Logs one error-level message under the tag "test" when the AppLovin SDK reports that it finished
 * initializing, ignoring the configuration it receives.
 */
package app.quiz.listeners;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitLogger implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Log.e("test", "onSdkInitialized");
    }
}
