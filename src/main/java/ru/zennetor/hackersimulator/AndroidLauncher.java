/*
 * Assembles the game's platform services in onCreate and hands them to GameApp, then lets libGDX's
 * Android backend run it with a default configuration. One DefaultConfigLookup instance is shared
 * by the ads' ConfigStore and by the game, so both read the same overrides. The sign-in helper is
 * kept in a field because its result arrives later through onActivityResult, which forwards only
 * results carrying the sign-in request code to it.
 */
package ru.zennetor.hackersimulator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import unnamed.AdsManager;
import unnamed.AndroidBillingClient;
import unnamed.BillingFactory;
import unnamed.BooleanLongLookup;
import unnamed.ConfigStore;
import unnamed.GameApp;
import unnamed.GamesSignInHelper;
import unnamed.Lifecycle;
import unnamed.PlatformFunctions;

/**
 * The launcher activity: builds the platform side (Play Games sign-in, ads, billing, the event
 * log, messages to the player) and starts the game on libGDX's Android backend as the Play store
 * build, with the app version as the version the game reports to its server.
 */
public class AndroidLauncher extends AndroidApplication {
    /** The request GamesSignInHelper starts the sign-in activity with. */
    private static final int SIGN_IN_REQUEST = 1000;

    /**
     * Set in onCreate, which Android runs before any onActivityResult that reads it.
     */
    private GamesSignInHelper gamesSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BooleanLongLookup overrides = new DefaultConfigLookup();
        PlatformFunctions platformFunctions = new AndroidPlatformFunctions(this);
        // The decor view is the root view of the whole window. The callback only logs: onShow for
        // a successful sign-in and onHide for a failed one.
        this.gamesSignIn = new GamesSignInHelper(this, platformFunctions, getWindow().getDecorView(),
                new Lifecycle.Callback() {
                    @Override
                    public void onShow() {
                        Log.i("games", "signed in");
                    }

                    @Override
                    public void onHide() {
                        Log.i("games", "sign-in failed");
                    }
                });
        // The ads need their config before the game exists, so they get their own view of the
        // same overrides the game reads.
        AdsManager ads = new AndroidAdsManager(this, new ConfigStore(overrides));
        // The lambda defers construction: GameApp supplies the billing manager, and each call
        // builds a new AndroidBillingClient bound to this activity.
        BillingFactory billing = billingManager -> new AndroidBillingClient(this, billingManager);
        GameApp game = new GameApp(this.gamesSignIn, ads, new LogcatEventLogger(), new AndroidGateway(),
                platformFunctions, billing, overrides, "gp", versionName(), false);
        initialize(game, new AndroidApplicationConfiguration());
    }

    /**
     * NameNotFoundException is wrapped in an unchecked IllegalStateException, so onCreate fails
     * rather than passing a null version on to the game.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN_REQUEST) {
            this.gamesSignIn.handleSignInResult(data);
        }
    }
}
