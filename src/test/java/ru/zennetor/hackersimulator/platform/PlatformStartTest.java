/*
 * Launches the game without the platform reset and checks the splash timing and the main menu's
 * buttons. The splash must still be showing at 2.5 seconds and gone by 4 seconds, and the seven
 * labels, "+4" among them, must be drawn.
 */
package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;
import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.GameApp;
import unnamed.GameScreen;
import unnamed.IntroScreen;
import unnamed.Localization;

/** The launcher starts the game, the splash shows, and after three seconds the main menu. */
public class PlatformStartTest extends HostTest {

    @Test
    public void launchShowsSplashThenMainMenuWithItsButtons() throws Exception {
        GameHost host = launch();
        assertTrue(host.currentScreen() instanceof IntroScreen);
        // Still the splash at 2.5 seconds.
        host.waitSeconds(2.5);
        assertTrue("the splash lasts three seconds", host.currentScreen() instanceof IntroScreen);

        // Four seconds in total, past the three-second splash.
        host.waitSeconds(1.5);
        assertTrue(host.currentScreen() instanceof GameScreen);
        Localization lang = ((GameApp) host.getListener()).getLocalization();
        for (String label : new String[]{lang.getLabelStoryMode(), lang.getLabelVirusMode(),
                lang.getLabelMenuStartup(), lang.getLabelMenuBitcoinFarm(), lang.getLabelHackerGroup(),
                lang.getLabelCredits(), "+4"}) {
            assertNotNull(label, host.find(label));
        }
    }
}
