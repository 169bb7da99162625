/*
 * Each static method only forwards to an inherited Settings member and keeps no state of its own.
 * The four boolean setters and finishAction all write the same changed flag, finishAction always
 * with true, so their different names never reach different state. advance buys a course through
 * buyCourse.
 */
package unnamed;

/** The career state under the names the course exchange, the anonymity tab and some steps use; see Settings. */
public class GameState2 extends Settings {
    public static int getEthernetLevel() { return getEthernetSpeed(); }
    public static int getBalance() { return getPcPerformance(); }
    public static void finishAction() { setChanged(true); }
    public static void setPaused(boolean value) { setChanged(value); }
    public static void setStoryStarted(boolean value) { setChanged(value); }
    public static void setFlag(boolean value) { setChanged(value); }
    public static int getSelectedTier() { return getHardEthernet(); }
    public static int getSelectedBitcoin() { return getProxy(); }
    public static int getBitcoinLevel() { return getProxyLevel(); }
    public static void advance() { buyCourse(); }
}
