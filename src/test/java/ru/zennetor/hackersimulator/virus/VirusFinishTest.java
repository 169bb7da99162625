/*
 * Starts two runs from a save written just before their end: a win by infecting everything and a
 * loss to the antivirus. It checks the end screen, the GB reward, the records in GameStats and,
 * for the win, the achievements sent to the platform. It also checks that "try again" starts a new
 * run at hour 0 in the same region: one difficulty up after a win, the same difficulty after a
 * loss. Game log lines tagged "game" confirm the milestones.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.GamesStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.Difficulty;
import unnamed.GameStats;
import unnamed.GoldenBitcoin;
import unnamed.LocalizedTexts;
import unnamed.PerkType;
import unnamed.RankType;
import unnamed.Region;
import unnamed.ThreatType;
import unnamed.VirusGameScreen;
import unnamed.VirusInfoDialog;

/**
 * A run ends in a win or a loss with its outcome on screen and in the records;
 * a win pays GB, unlocks the virus achievements and tells the platform; "try again" starts the
 * next difficulty after a win and the same one after a loss. The runs start near their end from
 * the game's own save.
 */
public class VirusFinishTest extends HostTest {
    private static final String PLAYER = "Virus player";

    @After
    public void signOut() {
        GoogleSignIn.signOut();
        GamesStandIn.reset();
    }

    @Test
    public void everyDeviceInfectedThenVictoryPaysUnlocksAndTryAgainGoesToTheNextDifficulty() throws Exception {
        // Signs in before launch, so the win can reach the platform.
        GoogleSignIn.resultFromIntent(GoogleSignIn.signInResult(PLAYER));
        VirusSteps steps = new VirusSteps(launch());
        LocalizedTexts texts = steps.texts;
        // A few devices left in each region; the destruction perks destroy them within hours.
        steps.saveRun(ThreatType.COMPUTER_VIRUS, Difficulty.MEDIUM, Region.UKRAINE, 500, 0.9999999, 0.5f, false,
                PerkType.RANDOM_DRIVE_OPENING, 1, PerkType.DELETE_RANDOM_FILES, 1, PerkType.MALFUNCTIONING_COOLING_SYSTEM, 2);
        steps.openVirusMode();
        int gb = GoldenBitcoin.getBalance();
        steps.tap(texts.getContinueButton());
        // No device is left healthy: the run stops on its alert until it is read.
        steps.host.waitSeconds(1.2);
        assertTrue(steps.shows(texts.alertMessage(ThreatType.COMPUTER_VIRUS, VirusInfoDialog.InformType.ALL_DEVICES_INFECTED)));
        assertTrue(logged("virus mode: all devices infected"));
        // The hours stay at 501 during this second because the run is paused until the alert is
        // read.
        steps.host.waitSeconds(1);
        assertEquals(501, steps.saves().loadWorldData().getHours());
        steps.tap(texts.getGotItButton());
        // Faster speed, so the win comes within waitFor's minute of game time.
        steps.tapSpeedRow(VirusSteps.FASTER_X);
        waitFor(steps, texts.getVictory());

        int hours = steps.saves().loadWorldData().getHours();
        assertTrue(steps.shows(texts.getAlertSuccess()));
        assertTrue(steps.shows(texts.getRegionNames().get(Region.UKRAINE)));
        assertTrue(steps.shows(String.valueOf(hours)));
        // The first win on MEDIUM is a new record by its hour count.
        assertTrue(steps.shows(texts.newRecordAlert(hours)));
        assertTrue(steps.shows(texts.rewardGb(10)));
        assertEquals(gb + 10, GoldenBitcoin.getBalance());
        GameStats stats = steps.saves().loadMainData().getUnlockedMalwares().get(ThreatType.COMPUTER_VIRUS).get(Difficulty.MEDIUM);
        // One win so far, and the best record equals this run's hours.
        assertEquals(1, stats.getNumberOfSuccessGames2());
        assertEquals(hours, stats.getBestRecord2());
        // VIRUS_1 is unlocked at once, while VIRUS_5 counts one step.
        assertTrue(GamesStandIn.unlocked(PLAYER).contains(steps.host.getActivity().getString(RankType.VIRUS_1.getKeyId())));
        assertEquals(Integer.valueOf(1), GamesStandIn.steps(PLAYER).get(steps.host.getActivity().getString(RankType.VIRUS_5.getKeyId())));
        assertTrue(logged("virus mode: game won"));

        steps.tap(texts.getTryAgainButton());
        assertTrue(steps.screen() instanceof VirusGameScreen);
        // A win moves "try again" up from MEDIUM to HARD; the hours restart at 0 and the start
        // region stays.
        assertEquals(Difficulty.HARD, steps.saves().loadSaveData().getDifficulty());
        assertEquals(0, steps.saves().loadWorldData().getHours());
        assertEquals(Region.UKRAINE, steps.saves().loadWorldData().getRegion());
    }

    @Test
    public void antivirusWinsAndTryAgainKeepsTheDifficulty() throws Exception {
        VirusSteps steps = new VirusSteps(launch());
        LocalizedTexts texts = steps.texts;
        // The antivirus is about to complete.
        steps.saveRun(ThreatType.COMPUTER_VIRUS, Difficulty.EASY, Region.CANADA, 100, 0, 0.999f, true);
        steps.openVirusMode();
        int gb = GoldenBitcoin.getBalance();
        steps.tap(texts.getContinueButton());
        waitFor(steps, texts.getDefeat());
        assertTrue(steps.shows(texts.getAlertFailAntivirus()));
        // A loss pays no GB.
        assertEquals(gb, GoldenBitcoin.getBalance());
        GameStats stats = steps.saves().loadMainData().getUnlockedMalwares().get(ThreatType.COMPUTER_VIRUS).get(Difficulty.EASY);
        // The attempt is counted and the win count stays 0.
        assertEquals(1, stats.getNumberOfGameAttempts2());
        assertEquals(0, stats.getNumberOfSuccessGames2());

        steps.tap(texts.getTryAgainButton());
        assertTrue(steps.screen() instanceof VirusGameScreen);
        // After a loss "try again" keeps EASY, along with the same region and hour 0.
        assertEquals(Difficulty.EASY, steps.saves().loadSaveData().getDifficulty());
        assertEquals(Region.CANADA, steps.saves().loadWorldData().getRegion());
        assertEquals(0, steps.saves().loadWorldData().getHours());
    }

    /** Lets the run go on until the text shows, for at most a minute of game time. */
    private static void waitFor(VirusSteps steps, String text) {
        // Up to 60 one-second steps, then asserts the text is shown, so a missing text fails after
        // a minute of game time.
        for (int i = 0; i < 60 && !steps.shows(text); i++) {
            steps.host.waitSeconds(1);
        }
        assertTrue("shown: " + text, steps.shows(text));
    }

    private static boolean logged(String message) {
        // Needs an exact match of the whole message among the logs tagged "game".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
