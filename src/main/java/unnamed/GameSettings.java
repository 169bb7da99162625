/*
 * Loads and saves persistent game state as key=value lines in three local files, and holds global
 * flags and server endpoints. save.file holds the current run, target.file the open targets and
 * active mission, and total_count.file the account-wide counters and flags. Each loader applies
 * the keys it knows to their owning classes, rebuilds a string from what it read in a fixed order
 * and compares hash() of it with the stored hash line, resetting state and rewriting the file on a
 * mismatch. Each saver writes its lines and then a hash built the same way, and saveSave also
 * calls saveTotalCount. setGame must come first, since the loaders can call through game.
 */
package unnamed;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;

import java.util.List;

public class GameSettings {

    /**
     * Gates the Code Error 100 console message in loadSave and the load logs in loadTotalCount;
     * saveTotalCount logs without checking it.
     */
    public static boolean debugLog = true;
    public static String host = "gameserver.example";
    public static int port = 8009;
    // The game server and the billing server; a run on another machine points them elsewhere
    // with the system properties read below.
    public static String billingHost;
    public static int billingPort;

    static {
        // Static initializers run in textual order, so host and port already hold their literal
        // defaults here and change only if the gameserver.* properties are set; the fields
        // declared after this block are assigned after it runs.
        host = System.getProperty("gameserver.host", host);
        port = Integer.getInteger("gameserver.port", port);
        // The billing host falls back to the game host after any override above, so setting only
        // gameserver.host=x also points billingHost at x.
        billingHost = System.getProperty("billingserver.host", host);
        // Integer.getInteger returns the default 8019 when the property is missing or does not
        // decode as an integer, rather than throwing.
        billingPort = Integer.getInteger("billingserver.port", 8019);
    }
    public static boolean enabled = true;
    /**
     * Set by setGame. The loaders use it on a hash mismatch, loadTotalCount also for ref_code and
     * the referral flags, and saveTotalCount on every call, so it must be set before any of them
     * run.
     */
    public static GameApp game;
    /**
     * Encoded companion of uid, kept in step by setUid and checked by getUid; assigning uid alone
     * makes the next getUid return -1.
     */
    private static int uidKey;
    private static int uid;
    public static boolean saveLoaded = false;
    public static boolean notification = false;
    public static boolean fastAccess = false;
    public static boolean rateGame = false;
    public static boolean paused = false;
    /**
     * 1 means ads are shown; loadTotalCount uses -10 as its not-found marker and falls back to 1.
     */
    public static int showAds;
    public static int ratingBonus;
    public static int maxCount = 50;

    public static boolean isShowAds() {
        return showAds == 1;
    }

    /**
     * True when the same local save/save.file that loadSave reads and saveSave writes is present.
     */
    public static boolean hasSaveFile() {
        FileHandle fileHandle = Gdx.files.local("save/save.file");
        return fileHandle.exists();
    }

    /**
     * Returns uid only while ScoreCodec still matches it against uidKey; otherwise it stores -1
     * through setUid, so a mismatched pair yields -1 from then on.
     */
    public static int getUid() {
        if (!ScoreCodec.matchesEncoded(uid, uidKey)) {
            setUid(-1);
        }
        return uid;
    }

    /**
     * Stores the id and its encoded key together; this is the only place in the class that writes
     * uidKey, so every uid change should go through here.
     */
    public static void setUid(int uid) {
        GameSettings.uid = uid;
        GameSettings.uidKey = (int) ScoreCodec.encodeInt(uid);
    }

    /**
     * Polynomial string hash modulo 1000000007, used for every file's hash line, with 1 added to
     * each char value. Example "12": '1' is 49, giving 0*31+49+1 = 50; '2' is 50, giving
     * 50*31+50+1 = 1601. Save and load must feed it the identical string to agree.
     */
    private static int hash(String str) {
        int p = 31;
        int m = 1000000007;
        int hash = 0;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            hash = (hash * p + str.charAt(i) + 1) % m;
        }
        return hash;
    }

    public static void setGame(GameApp g) {
        game = g;
    }

    // -10 marks a value that was not found in the save file
    private static void resetSentinels() {
        // Slots 0 to 5 are the six hardware slots loadSave fills from the hard_* keys; after
        // parsing, any slot still at -10 is left out of the hash string.
        Settings.setDate(-10);
        Wallet.setMoney(-10);
        Threads.setBitcoin(-10);
        Anonymity.setAnonymity(-10);
        RatingChecker.setRating(-10);
        Randomizer.setOldRank(-10);
        Clock.setBotnet(-10);
        Settings.setHardware(0, -10);
        Settings.setHardware(1, -10);
        Settings.setHardware(2, -10);
        Settings.setHardware(3, -10);
        Settings.setHardware(4, -10);
        Settings.setHardware(5, -10);
        Settings.setCourse(-10);
        Settings.setProxy(-10);
        Settings.setDayBadRating(-10);
        Settings.setDayBadAnon(-10);
        Settings.setCurrentStudentJob(-10);
        Settings.setCurrentHackerJob(-10);
    }

    /**
     * Reads save.file into the current-run state. A value stays -10 when the file lacks its key,
     * each present value joins the hash string, and the result is checked against the file's hash
     * line. A RuntimeException while reading or parsing falls through to resetDefaults without
     * rewriting the file.
     */
    public static void loadSave() {
        // Must run before parsing, so that absent keys show up as -10 in the hash pass below
        // instead of keeping values from an earlier load.
        resetSentinels();
        try {
            FileHandle fileHandle = Gdx.files.local("save/save.file");
            String hashString = "";
            // libGDX's readString throws a GdxRuntimeException when the file is missing, which the
            // catch turns into a default start.
            String string = fileHandle.readString();
            // Trimming each line strips a trailing \r from CRLF files and any surrounding spaces
            // before the key comparison.
            String splitStr[] = string.split("\n");
            for (int i = 0; i < splitStr.length; i++) {
                splitStr[i] = splitStr[i].trim();
            }
            int hashFile = 0;
            for (int i = 0; i < splitStr.length; i++) {
                // Only the text between the first and second '=' is used as the value. A blank
                // line yields key "" and is ignored. A known key with nothing after '=' ("date=")
                // yields a one-element array, and reading index 1 throws into the catch. Unknown
                // keys are skipped, and a repeated key keeps its last value.
                String splitSplitStr[] = splitStr[i].split("=");
                if (splitSplitStr[0].equals("date")) {
                    Settings.setDate(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("money")) {
                    Wallet.setMoney(Long.parseLong(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("bitcoin")) {
                    Threads.setBitcoin(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("anonymous")) {
                    Anonymity.setAnonymity(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("old_rank")) {
                    Randomizer.setOldRank(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("rating")) {
                    RatingChecker.setRating(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("botnet")) {
                    Clock.setBotnet(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("hard_ethernet")) {
                    // hard_* keys map to fixed slots: processor 0, gpu 1, data_storage 2, ram 3,
                    // cooler 4, ethernet 5.
                    Settings.setHardware(5, Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("hard_cooler")) {
                    Settings.setHardware(4, Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("hard_data_storage")) {
                    Settings.setHardware(2, Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("hard_gpu")) {
                    Settings.setHardware(1, Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("hard_processor")) {
                    Settings.setHardware(0, Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("hard_ram")) {
                    Settings.setHardware(3, Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("course")) {
                    Settings.setCourse(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("proxy")) {
                    Settings.setProxy(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("day_bad_rating")) {
                    Settings.setDayBadRating(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("day_bad_anon")) {
                    Settings.setDayBadAnon(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("current_student_job")) {
                    Settings.setCurrentStudentJob(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("current_hacker_job")) {
                    Settings.setCurrentHackerJob(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("hash")) {
                    // The hash line may appear anywhere in the file; without one, hashFile stays
                    // 0.
                    hashFile = Integer.parseInt(splitSplitStr[1]);
                }
            }
            // The hash string must be assembled in saveSave's order (date, money, bitcoin,
            // anonymity, old rank hash, rating, botnet, hardware 0 to 5, course, proxy, bad-rating
            // day, bad-anon day, student job, hacker job), not in the file's line order. Values
            // are concatenated without separators, so date 3 and money 100 give "3100".
            if (Settings.getDate() != -10)
                hashString += Settings.getDate();
            if (Wallet.getMoney() != -10)
                hashString += Wallet.getMoney();
            if (Threads.getBitcoin() != -10)
                hashString += Threads.getBitcoin();
            if (Anonymity.getAnonymity() != -10)
                hashString += Anonymity.getAnonymity();
            if (Randomizer.getOldRankHash() != -10)
                hashString += Randomizer.getOldRankHash();
            if (RatingChecker.getRating() != -10)
                hashString += RatingChecker.getRating();
            if (Clock.getBotnet() != -10)
                hashString += Clock.getBotnet();
            if (Settings.getHardware(0) != -10)
                hashString += Settings.getHardware(0);
            if (Settings.getHardware(1) != -10)
                hashString += Settings.getHardware(1);
            if (Settings.getHardware(2) != -10)
                hashString += Settings.getHardware(2);
            if (Settings.getHardware(3) != -10)
                hashString += Settings.getHardware(3);
            if (Settings.getHardware(4) != -10)
                hashString += Settings.getHardware(4);
            if (Settings.getHardware(5) != -10)
                hashString += Settings.getHardware(5);
            if (Settings.getCourse() != -10)
                hashString += Settings.getCourse();
            if (Settings.getProxy() != -10)
                hashString += Settings.getProxy();
            if (Settings.getDayBadRating() != -10)
                hashString += Settings.getDayBadRating();
            if (Settings.getDayBadAnon() != -10)
                hashString += Settings.getDayBadAnon();
            // A missing job id is left out of the hash and then set to -1, the same value
            // resetDefaults uses.
            if (Settings.getCurrentStudentJob() != -10)
                hashString += Settings.getCurrentStudentJob();
            else Settings.setCurrentStudentJob(-1);
            if (Settings.getCurrentHackerJob() != -10)
                hashString += Settings.getCurrentHackerJob();
            else Settings.setCurrentHackerJob(-1);
            // On a mismatch the run restarts from defaults and the console is highlighted.
            // saveSave then rewrites save.file and total_count.file with fresh hashes, so the next
            // load passes.
            if (hash(hashString) != hashFile) {
                resetDefaults();
                HackerConsole.highlight(game.getLocalization().getRootView(), "blue");
                if (GameSettings.debugLog) HackerConsole.show("Code Error 100");
                GameSettings.saveSave();
            }
            // Runs on both the matching and the reset path; the catch path gets its commit from
            // inside resetDefaults.
            Settings.commit();
        } catch (RuntimeException e) {
            Gdx.app.log("Settings", "loadSave RE " + e);
            resetDefaults();
        }
    }

    /**
     * Restores open targets and the active mission's step, progress and completion from
     * target.file. Unlike the other loaders, it hashes the raw trimmed lines rather than parsed
     * values. It sets no sentinels, so keys the file lacks leave Navigator as it was. Runtime
     * failures are swallowed, keeping whatever was applied before the failure.
     */
    public static void loadTarget() {
        try {
            FileHandle fileHandle = Gdx.files.local("save/target.file");
            String hashString = "";
            String string = fileHandle.readString();
            String splitStr[] = string.split("\n");
            for (int i = 0; i < splitStr.length; i++) splitStr[i] = splitStr[i].trim();
            int hashFile = 0;
            for (int i = 0; i < splitStr.length; i++) {
                // For open_targets with an empty value, split("=") drops the trailing empty string
                // and returns one element, which is why the length check passes an empty array
                // instead.
                String splitSplitStr[] = splitStr[i].split("=");
                // Every non-hash line joins the hash string verbatim and in file order, so
                // reordering or reformatting a line changes the hash even when the values are
                // equal.
                if (!splitSplitStr[0].equals("hash"))
                    hashString += splitStr[i];
                if (splitSplitStr[0].equals("open_targets"))
                    Navigator.setOpenTargets(splitSplitStr.length > 1 ? splitSplitStr[1].split(" ") : new String[0]);
                else if (splitSplitStr[0].equals("target_mission")) {
                    // -1 is what saveTarget writes when no mission is active, so it is skipped
                    // here; the value is parsed once for the test and again for the call.
                    if (Integer.parseInt(splitSplitStr[1]) != -1)
                        Navigator.setTargetMission(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("step")) {
                    // step, progress and complete act on Navigator.getCurrentTarget(), so they
                    // rely on target_mission appearing earlier in the file, which is the order
                    // saveTarget writes.
                    if (Integer.parseInt(splitSplitStr[1]) != -1)
                        Navigator.getCurrentTarget().setStep(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("progress")) {
                    if (Integer.parseInt(splitSplitStr[1]) != -1)
                        Navigator.getCurrentTarget().getProgress().setValue(Integer.parseInt(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("complete")) {
                    if (Boolean.parseBoolean(splitSplitStr[1]))
                        Navigator.getCurrentTarget().markComplete();
                } else if (splitSplitStr[0].equals("hash")) {
                    hashFile = Integer.parseInt(splitSplitStr[1]);
                }
            }
            // On a mismatch Navigator is reset, and saveTarget immediately writes that reset state
            // with a new hash.
            if (hash(hashString) != hashFile) {
                Navigator.reset();
                saveTarget();
                HackerConsole.highlight(game.getLocalization().getRootView(), "blue");
            }
        } catch (RuntimeException e) {
            //ignored
        }
    }

    /**
     * Reads total_count.file into the account-wide counters, flags and uid. Sentinels of -10 are
     * set first for uid, showAds and ratingBonus. After parsing, numeric values still at -10 are
     * left out of the hash, and several get fixed fallbacks. A hash mismatch resets both the run
     * and the counters and rewrites both files. A runtime failure resets only the counters,
     * ratingBonus and showAds.
     */
    public static void loadTotalCount() {
        if (debugLog)
            Gdx.app.log("settings", "loadSaveTC");
        GameStats2.reset();
        // Goes through setUid so uid and uidKey are set as a pair, and the getUid call after
        // parsing still returns -10 when the file has no uid line.
        setUid(-10);
        showAds = -10;
        ratingBonus = -10;
        try {
            FileHandle fileHandle = Gdx.files.local("save/total_count.file");
            String hashString = "";
            String string = fileHandle.readString();
            String splitStr[] = string.split("\n");
            for (int i = 0; i < splitStr.length; i++) splitStr[i] = splitStr[i].trim();
            int hashFile = 0;
            for (int i = 0; i < splitStr.length; i++) {
                String splitSplitStr[] = splitStr[i].split("=");
                // ref_code, the boolean flags, hacker_console and mission_0 are applied as read
                // and never enter the hash string; only the numeric fields tested after the loop
                // are checked.
                if (splitSplitStr[0].equals("uid"))
                    setUid(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("ref_code"))
                    GameSettings.game.getStatistics().setRefCode(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("isReferral"))
                    GameSettings.game.getStatistics().setReferral(Boolean.parseBoolean(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("isOpenBonus"))
                    GameSettings.game.getStatistics().setGoalReached(Boolean.parseBoolean(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("notification"))
                    notification = Boolean.parseBoolean(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("mission_notification"))
                    Missions.missionNotification = Boolean.parseBoolean(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("fast_access"))
                    fastAccess = Boolean.parseBoolean(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("rate_game"))
                    rateGame = Boolean.parseBoolean(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("student_job"))
                    GameStats2.actionCount = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("hacker_job"))
                    GameStats2.eventCount = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("money"))
                    GameStats2.elapsedMs = Long.parseLong(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("bitcoin"))
                    GameStats2.elapsedTotal = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("botnet"))
                    GameStats2.scoreDelta = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("goldenBitcoin"))
                    GoldenBitcoin.setValue(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("student_job_all"))
                    GameStats2.actionTotal = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("hacker_job_all"))
                    GameStats2.eventTotal = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("money_all"))
                    GameStats2.elapsedCounter = Long.parseLong(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("bitcoin_all"))
                    GameStats2.frameTime = Long.parseLong(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("botnet_all"))
                    GameStats2.scoreTotal = Long.parseLong(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("count_game"))
                    GameStats2.setCounter(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("min_day"))
                    GameStats2.setMinValue(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("count_day"))
                    GameStats2.tickCount = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("signed_day"))
                    GameStats2.pendingTicks = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("startup_job_money"))
                    StartupBonus.setJobMoney(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("startup_anonymous"))
                    StartupBonus.setAnonymous(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("startup_job_skill"))
                    StartupBonus.setJobSkill(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("startup_sponsor"))
                    StartupBonus.setSponsor(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("bitcoin_farm"))
                    BitcoinFarm.setFarm(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("last_day"))
                    GameStats2.setQueueSize(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("day_bonus"))
                    GameStats2.setCacheValue(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("hacker_console")){
                    // One boolean drives both the console's visibility and Notifier2.
                    HackerConsole.setVisible(Boolean.parseBoolean(splitSplitStr[1]));
                    Notifier2.setEnabled(Boolean.parseBoolean(splitSplitStr[1]));
                } else if (splitSplitStr[0].equals("mission_0"))
                    Missions.setMission(Integer.parseInt(splitSplitStr[1]));
                else if (splitSplitStr[0].equals("showAds"))
                    showAds = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("ratingBonus"))
                    ratingBonus = Integer.parseInt(splitSplitStr[1]);
                else if (splitSplitStr[0].equals("hash"))
                    hashFile = Integer.parseInt(splitSplitStr[1]);
            }
            // The hash pass must follow saveTotalCount's order exactly: uid, the GameStats2
            // counters, golden bitcoin, the totals, counter, min value, ticks, startup bonuses,
            // farm, queue size, cache value, showAds, ratingBonus. A missing uid is left out and
            // becomes -1.
            if (getUid() != -10)
                hashString += getUid();
            else setUid(-1);
            if (GameStats2.actionCount != -10)
                hashString += GameStats2.actionCount;
            if (GameStats2.eventCount != -10)
                hashString += GameStats2.eventCount;
            if (GameStats2.elapsedMs != -10)
                hashString += GameStats2.elapsedMs;
            if (GameStats2.elapsedTotal != -10)
                hashString += GameStats2.elapsedTotal;
            if (GameStats2.scoreDelta != -10)
                hashString += GameStats2.scoreDelta;
            if (GoldenBitcoin.getValue() != -10)
                hashString += GoldenBitcoin.getValue();
            if (GameStats2.actionTotal != -10)
                hashString += GameStats2.actionTotal;
            if (GameStats2.eventTotal != -10)
                hashString += GameStats2.eventTotal;
            if (GameStats2.elapsedCounter != -10)
                hashString += GameStats2.elapsedCounter;
            if (GameStats2.frameTime != -10)
                hashString += GameStats2.frameTime;
            if (GameStats2.scoreTotal != -10)
                hashString += GameStats2.scoreTotal;
            if (GameStats2.getCounter() != -10)
                hashString += GameStats2.getCounter();
            if (GameStats2.getMinValue() != -10)
                hashString += GameStats2.getMinValue();
            if (GameStats2.tickCount != -10)
                hashString += GameStats2.tickCount;
            // From here on, a missing value is left out of the hash and replaced: pending ticks,
            // startup bonuses and cache value by 0, farm and queue size by -1, showAds by 1,
            // ratingBonus by 0. Fields tested before this point have no fallback and keep their
            // current value.
            if (GameStats2.pendingTicks != -10)
                hashString += GameStats2.pendingTicks;
            else GameStats2.pendingTicks = 0;
            if (StartupBonus.getJobMoney() != -10)
                hashString += StartupBonus.getJobMoney();
            else StartupBonus.setJobMoney(0);
            if (StartupBonus.getAnonymous() != -10)
                hashString += StartupBonus.getAnonymous();
            else StartupBonus.setAnonymous(0);
            if (StartupBonus.getJobSkill() != -10)
                hashString += StartupBonus.getJobSkill();
            else StartupBonus.setJobSkill(0);
            if (StartupBonus.getSponsor() != -10)
                hashString += StartupBonus.getSponsor();
            else StartupBonus.setSponsor(0);
            if (BitcoinFarm.getFarm() != -10)
                hashString += BitcoinFarm.getFarm();
            else BitcoinFarm.setFarm(-1);
            if (GameStats2.getQueueSize() != -10)
                hashString += GameStats2.getQueueSize();
            else GameStats2.setQueueSize(-1);
            if (GameStats2.getCacheValue() != -10)
                hashString += GameStats2.getCacheValue();
            else GameStats2.setCacheValue(0);
            if (showAds != -10)
                hashString += showAds;
            else showAds = 1;
            if (ratingBonus != -10)
                hashString += ratingBonus;
            else ratingBonus = 0;
            // A mismatch restores both the current-run defaults and all counters. saveSave then
            // writes save.file and, through it, total_count.file with fresh hashes.
            if (hash(hashString) != hashFile) {
                resetDefaults();
                GameStats2.resetAll();
                ratingBonus = 0;
                showAds = 1;
                HackerConsole.highlight(game.getLocalization().getRootView(), "blue");
                if (debugLog)
                    Gdx.app.log("settings", "error in load TotalCnt. Hash");
                if (debugLog)
                    Gdx.app.log("settings", "hashString:" + hashString);
                GameSettings.saveSave();
            }
            // Reached on both the matching and the reset path, so missions are rebuilt from
            // whichever min value was loaded or reset; the catch path skips it.
            Missions.refreshMissions(GameStats2.getMinValue());
        } catch (RuntimeException e) {
            Gdx.app.log("settings", "error in loadTotalCnt");
            GameStats2.resetAll();
            ratingBonus = 0;
            showAds = 1;
        }
    }


    /**
     * Sets the starting state of a new run: day 1, money 100, rating 50, hardware slots 0 to 4 at
     * 0, slot 5, course and proxy at -1, and both job ids at -1.
     */
    public static void resetDefaults() {
        Settings.setDate(1);
        Wallet.setMoney(100);
        Threads.setBitcoin(0);
        Randomizer.setOldRank(0);
        RatingChecker.setRating(50);
        Settings.setHardEthernet(-1);
        Clock.setBotnet(0);
        Settings.setHardware(0, 0);
        Settings.setHardware(1, 0);
        Settings.setHardware(2, 0);
        Settings.setHardware(3, 0);
        Settings.setHardware(4, 0);
        Settings.setHardware(5, -1);
        Settings.setCourse(-1);
        Settings.setProxy(-1);
        // Settings.commit is called here, before the bad-day, anonymity and job setters below;
        // loadSave's mismatch path calls commit again after this method returns.
        Settings.commit();
        Settings.setDayBadRating(0);
        Settings.setDayBadAnon(0);
        Anonymity.setAnonymity(Anonymity.getDefaultAnonymity());
        Settings.setCurrentStudentJob(-1);
        Settings.setCurrentHackerJob(-1);
        StatsPanel.reset();
    }

    /**
     * Writes the current run to save.file and then always calls saveTotalCount, even when writing
     * failed. Line order in the file is free because loadSave matches by key, but the hash string
     * must keep loadSave's order.
     */
    public static void saveSave() {
        try {
            FileHandle fileHandle = Gdx.files.local("save/save.file");
            // append=false truncates the file so each save starts fresh. Every later write
            // appends, so an exception midway leaves a partial file without a hash line, which the
            // next load rejects.
            fileHandle.writeString("date=" + Settings.getDate() + "\n", false);
            fileHandle.writeString("money=" + Wallet.getMoney() + "\n", true);
            fileHandle.writeString("bitcoin=" + Threads.getBitcoin() + "\n", true);
            fileHandle.writeString("proxy=" + Settings.getProxy() + "\n", true);
            fileHandle.writeString("course=" + Settings.getCourse() + "\n", true);
            fileHandle.writeString("botnet=" + Clock.getBotnet() + "\n", true);
            fileHandle.writeString("old_rank=" + Randomizer.getOldRank() + "\n", true);
            fileHandle.writeString("rating=" + RatingChecker.getRating() + "\n", true);
            fileHandle.writeString("anonymous=" + Anonymity.getAnonymity() + "\n", true);
            fileHandle.writeString("hard_ethernet=" + Settings.getHardEthernet() + "\n", true);
            fileHandle.writeString("hard_cooler=" + Settings.getHardware(4) + "\n", true);
            fileHandle.writeString("hard_gpu=" + Settings.getHardware(1) + "\n", true);
            fileHandle.writeString("hard_processor=" + Settings.getHardware(0) + "\n", true);
            fileHandle.writeString("hard_ram=" + Settings.getHardware(3) + "\n", true);
            fileHandle.writeString("hard_data_storage=" + Settings.getHardware(2) + "\n", true);
            fileHandle.writeString("day_bad_rating=" + Settings.getDayBadRating() + "\n", true);
            fileHandle.writeString("day_bad_anon=" + Settings.getDayBadAnon() + "\n", true);
            fileHandle.writeString("current_student_job=" + Settings.getCurrentStudentJob() + "\n", true);
            fileHandle.writeString("current_hacker_job=" + Settings.getCurrentHackerJob() + "\n", true);
            String hashString = "";
            hashString += Settings.getDate();
            hashString += Wallet.getMoney();
            hashString += Threads.getBitcoin();
            hashString += Anonymity.getAnonymity();
            hashString += Randomizer.getOldRankHash();
            hashString += RatingChecker.getRating();
            hashString += Clock.getBotnet();
            hashString += Settings.getHardware(0);
            hashString += Settings.getHardware(1);
            hashString += Settings.getHardware(2);
            hashString += Settings.getHardware(3);
            hashString += Settings.getHardware(4);
            hashString += Settings.getHardware(5);
            hashString += Settings.getCourse();
            hashString += Settings.getProxy();
            hashString += Settings.getDayBadRating();
            hashString += Settings.getDayBadAnon();
            hashString += Settings.getCurrentStudentJob();
            hashString += Settings.getCurrentHackerJob();
            fileHandle.writeString("hash=" + hash(hashString) + "\n", true);
        } catch (RuntimeException e) {
            // Failures are reported through game.sendCommand with the exception's message rather
            // than logged.
            game.sendCommand(e.getMessage());
            // The cause message is sent only when the exception has a cause.
            if (e.getCause() != null)
                game.sendCommand(e.getCause().getMessage());
        }
        saveTotalCount();
    }

    /**
     * Writes the open target ids to target.file and, when a mission is active, its id, step,
     * progress and completion. A hash over the same line texts that loadTarget rebuilds follows.
     * Runtime failures are swallowed.
     */
    public static void saveTarget() {
        try {
            FileHandle fileHandle = Gdx.files.local("save/target.file");
            List list = Navigator.getOpenTargets();
            String str = "";
            // Joins ids with single spaces to match loadTarget's split(" "): a list [3, 7] gives
            // "open_targets=3 7", and an empty list gives "open_targets=".
            for (int i = 0; i < list.size(); i++) {
                str += list.get(i);
                if (i < list.size() - 1)
                    str += " ";
            }
            fileHandle.writeString("open_targets=" + str + "\n", false);
            // Each appended piece equals the text of the line just written, minus its newline, so
            // with no active mission the hash covers "open_targets=3 7target_mission=-1".
            String hashString = "";
            hashString += "open_targets=" + str;
            // Without an active mission only target_mission=-1 is written, and loadTarget then
            // skips setting any mission.
            if (Navigator.activeMission == null) {
                fileHandle.writeString("target_mission=" + -1 + "\n", true);
                hashString += "target_mission=" + -1;
            } else {
                fileHandle.writeString("target_mission=" + Navigator.activeMission.getId() + "\n", true);
                hashString += "target_mission=" + Navigator.activeMission.getId();
                fileHandle.writeString("step=" + Navigator.activeMission.getStep() + "\n", true);
                hashString += "step=" + Navigator.activeMission.getStep();
                fileHandle.writeString("progress=" + Navigator.activeMission.getProgress().getValue() + "\n", true);
                hashString += "progress=" + Navigator.activeMission.getProgress().getValue();
                fileHandle.writeString("complete=" + Navigator.getCurrentTarget().isComplete() + "\n", true);
                hashString += "complete=" + Navigator.getCurrentTarget().isComplete();
            }
            fileHandle.writeString("hash=" + hash(hashString) + "\n", true);
        } catch (RuntimeException e) {
            //ignored
        }
    }

    /**
     * Writes the account-wide counters, flags, uid and GameStats2 values to total_count.file,
     * followed by a hash of the numeric values in loadTotalCount's order. Flags and ref_code are
     * written but not hashed, and errors are only logged.
     */
    public static void saveTotalCount() {
        Gdx.app.log("settings", "saveTotalCounter");
        try {
            FileHandle fileHandle = Gdx.files.local("save/total_count.file");
            // getUid may replace a uid whose encoded key no longer matches with -1 before it is
            // written.
            fileHandle.writeString("uid=" + getUid() + "\n", false);
            // ref_code is omitted when empty, so loadTotalCount then leaves the statistics ref
            // code untouched.
            if (!GameSettings.game.getStatistics().getRefCode().equals(""))
                fileHandle.writeString("ref_code=" + GameSettings.game.getStatistics().getRefCode() + "\n", true);
            fileHandle.writeString("isReferral=" + Boolean.toString(GameSettings.game.getStatistics().isReferral()) + "\n", true);
            fileHandle.writeString("isOpenBonus=" + Boolean.toString(GameSettings.game.getStatistics().isGoalReached()) + "\n", true);
            fileHandle.writeString("notification=" + Boolean.toString(notification) + "\n", true);
            fileHandle.writeString("mission_notification=" + Boolean.toString(Missions.missionNotification) + "\n", true);
            fileHandle.writeString("fast_access=" + Boolean.toString(fastAccess) + "\n", true);
            fileHandle.writeString("rate_game=" + Boolean.toString(rateGame) + "\n", true);
            fileHandle.writeString("student_job=" + GameStats2.actionCount + "\n", true);
            fileHandle.writeString("hacker_job=" + GameStats2.eventCount + "\n", true);
            fileHandle.writeString("money=" + GameStats2.elapsedMs + "\n", true);
            fileHandle.writeString("bitcoin=" + GameStats2.elapsedTotal + "\n", true);
            fileHandle.writeString("botnet=" + GameStats2.scoreDelta + "\n", true);
            fileHandle.writeString("goldenBitcoin=" + GoldenBitcoin.getValue() + "\n", true);
            fileHandle.writeString("student_job_all=" + GameStats2.actionTotal + "\n", true);
            fileHandle.writeString("hacker_job_all=" + GameStats2.eventTotal + "\n", true);
            fileHandle.writeString("money_all=" + GameStats2.elapsedCounter + "\n", true);
            fileHandle.writeString("bitcoin_all=" + GameStats2.frameTime + "\n", true);
            fileHandle.writeString("botnet_all=" + GameStats2.scoreTotal + "\n", true);
            fileHandle.writeString("count_game=" + GameStats2.getCounter() + "\n", true);
            fileHandle.writeString("min_day=" + GameStats2.getMinValue() + "\n", true);
            fileHandle.writeString("count_day=" + GameStats2.tickCount + "\n", true);
            fileHandle.writeString("signed_day=" + GameStats2.pendingTicks + "\n", true);
            fileHandle.writeString("startup_job_money=" + StartupBonus.getJobMoney() + "\n", true);
            fileHandle.writeString("startup_anonymous=" + StartupBonus.getAnonymous() + "\n", true);
            fileHandle.writeString("startup_job_skill=" + StartupBonus.getJobSkill() + "\n", true);
            fileHandle.writeString("startup_sponsor=" + StartupBonus.getSponsor() + "\n", true);
            fileHandle.writeString("bitcoin_farm=" + BitcoinFarm.getFarm() + "\n", true);
            fileHandle.writeString("last_day=" + GameStats2.getQueueSize() + "\n", true);
            fileHandle.writeString("day_bonus=" + GameStats2.getCacheValue() + "\n", true);
            fileHandle.writeString("hacker_console=" + HackerConsole.isVisible() + "\n", true);
            fileHandle.writeString("mission_0=" + Missions.getStage() + "\n", true);
            fileHandle.writeString("showAds=" + showAds + "\n", true);
            fileHandle.writeString("ratingBonus=" + ratingBonus + "\n", true);
            // Concatenated without separators; this must stay in the same order as
            // loadTotalCount's hash pass, or every load will fail its check.
            String hashString = "";
            hashString += getUid();
            hashString += GameStats2.actionCount;
            hashString += GameStats2.eventCount;
            hashString += GameStats2.elapsedMs;
            hashString += GameStats2.elapsedTotal;
            hashString += GameStats2.scoreDelta;
            hashString += GoldenBitcoin.getValue();
            hashString += GameStats2.actionTotal;
            hashString += GameStats2.eventTotal;
            hashString += GameStats2.elapsedCounter;
            hashString += GameStats2.frameTime;
            hashString += GameStats2.scoreTotal;
            hashString += GameStats2.getCounter();
            hashString += GameStats2.getMinValue();
            hashString += GameStats2.tickCount;
            hashString += GameStats2.pendingTicks;
            hashString += StartupBonus.getJobMoney();
            hashString += StartupBonus.getAnonymous();
            hashString += StartupBonus.getJobSkill();
            hashString += StartupBonus.getSponsor();
            hashString += BitcoinFarm.getFarm();
            hashString += GameStats2.getQueueSize();
            hashString += GameStats2.getCacheValue();
            hashString += showAds;
            hashString += ratingBonus;
            fileHandle.writeString("hash=" + hash(hashString) + "\n", true);
            Gdx.app.log("settings", "hashString " + hashString);
        } catch (RuntimeException e) {
            Gdx.app.log("settings", "error in save TotalCnt");
            Gdx.app.log("settings", e.getMessage());
        }
    }

    /**
     * Same value as getUid, including its reset to -1 on a key mismatch.
     */
    public static int getUserId() {
        return getUid();
    }

    /** The hacker-group state (code, flags, GB) lives in total_count.file. */
    public static void save() {
        saveTotalCount();
    }

    /**
     * Persists the referral goal state by rewriting total_count.file, where it is stored as
     * isOpenBonus.
     */
    public static void onReferralGoalReached() {
        saveTotalCount();
    }
}
