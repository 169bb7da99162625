package unnamed;
import com.badlogic.gdx.Gdx;

/**
 * Level data
 */
public class LevelData {
	private static int[] minValues;
	private static int[] maxValues;
	private static int[] bonuses;
	private static String[] names;
	private static int checksum;

	/**
	 * Verifies the data against corruption
	 */
	public static void verifyChecksum() {
		// Must sum the same fields in the same order as computeChecksum, or intact data reports an
		// error.
		int sum = 0;
		for (int i = 0; i < names.length; i++) {
			// Int addition wraps on overflow; both methods wrap alike, so the comparison still
			// holds.
			sum += maxValues[i] + minValues[i] + bonuses[i];
		}
		if (sum != checksum) {
			// report the corrupt data
			Gdx.app.exit();
		}
	}

	/**
	 * Gets the maximum level value.
	 */
	public static int getMaxValue(int level) {
		// no level for this rank
		if (level == -1) {
			// Level -1 gives 0; any other index outside 0 to 8 throws
			// ArrayIndexOutOfBoundsException.
			return 0;
		}
		// return maximum stored values
		return minValues[level];
	}

	/**
	 * Get level bonus
	 */
	public static int getBonus(int level) {
		// no level bonus for this rank
		if (level == -1) {
			return 0;
		}
		// returns the level bonus for this rank
		return bonuses[level];
	}

	/**
	 * Returns the maxValues entry despite the method name; level -1 gives 0.
	 */
	public static int getMinValue(int level) {
		// no level for this rank
		if (level == -1) {
			return 0;
		}
		// return the minimum stored value
		return maxValues[level];
	}

	/**
	 * No -1 guard here, so -1 throws.
	 */
	public static String getName(int level) {
		return names[level];
	}

	/**
	 * Load the data
	 */
	public static void load(GameApp game) {
		// Sizes are fixed at 9 levels; every array must be filled for each index before
		// computeChecksum runs.
		names = new String[9];
		maxValues = new int[9];
		minValues = new int[9];
		bonuses = new int[9];
		names[0] = game.getLocalization().getBasicBundle().get("proxy_0");
		maxValues[0] = 5;
		minValues[0] = 15;
		bonuses[0] = 0;
		names[1] = game.getLocalization().getBasicBundle().get("proxy_1");
		maxValues[1] = 15;
		minValues[1] = 45;
		bonuses[1] = 0;
		names[2] = game.getLocalization().getBasicBundle().get("proxy_2");
		maxValues[2] = 45;
		minValues[2] = 150;
		bonuses[2] = 0;
		names[3] = game.getLocalization().getBasicBundle().get("proxy_3");
		maxValues[3] = 140;
		minValues[3] = 450;
		bonuses[3] = 0;
		names[4] = game.getLocalization().getBasicBundle().get("proxy_4");
		maxValues[4] = 350;
		minValues[4] = 1200;
		bonuses[4] = 0;
		names[5] = game.getLocalization().getBasicBundle().get("proxy_5");
		maxValues[5] = 1100;
		minValues[5] = 3500;
		bonuses[5] = 0;
		names[6] = game.getLocalization().getBasicBundle().get("proxy_6");
		maxValues[6] = 3000;
		minValues[6] = 10000;
		bonuses[6] = 0;
		names[7] = game.getLocalization().getBasicBundle().get("proxy_7");
		// -1 marks these top levels in maxValues.
		maxValues[7] = -1;
		minValues[7] = 30000;
		bonuses[7] = 12;
		names[8] = game.getLocalization().getBasicBundle().get("proxy_8");
		maxValues[8] = -1;
		minValues[8] = 60000;
		bonuses[8] = 20;

		// Must run after all values are stored; verifyChecksum later compares against this sum.
		computeChecksum();
	}

	private static void computeChecksum() {
		int sum = 0;
		for (int i = 0; i < names.length; i++) {
			sum += maxValues[i] + minValues[i] + bonuses[i];
		}
		checksum = sum;
	}
}
