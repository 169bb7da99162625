/*
 * Fills an UpgradeTable with twenty levels stored under data_storage, each set from an index and
 * two numbers that both rise with the index, from 10 and 0 up to 4000 and 100000.
 */
package unnamed;

/**
 * Table of sizes
 */
public class LevelTable extends UpgradeTable {
	public LevelTable(Localization l) {
		super(l);
		names = new String[20];
		maxValues = new int[20];
		bonuses = new int[20];
		storageName = "data_storage";
		setLevel(0, 10, 0);
		setLevel(1, 12, 500);
		setLevel(2, 15, 750);
		setLevel(3, 20, 1200);
		setLevel(4, 27, 1600);
		setLevel(5, 35, 2300);
		setLevel(6, 45, 2900);
		setLevel(7, 60, 3400);
		setLevel(8, 80, 3800);
		setLevel(9, 110, 4000);
		setLevel(10, 150, 4600);
		setLevel(11, 200, 5400);
		setLevel(12, 300, 5700);
		setLevel(13, 500, 6200);
		setLevel(14, 750, 7000);
		setLevel(15, 1000, 9000);
		setLevel(16, 1500, 20000);
		setLevel(17, 2000, 32000);
		setLevel(18, 3000, 67000);
		setLevel(19, 4000, 100000);
		buildTables();
	}
}
