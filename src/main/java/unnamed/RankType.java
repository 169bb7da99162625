/*
 * Lists rank, hacker and virus entries, each pairing a HackTarget with an int that getKeyId
 * returns and a special flag that isSpecial returns.
 */
package unnamed;

public enum RankType {
  RANK_1(HackTarget.RANK_1, 2131427355, false, 4),
  RANK_2(HackTarget.RANK_2, 2131427359, false, 4),
  RANK_3(HackTarget.RANK_3, 2131427360, false, 4),
  RANK_4(HackTarget.RANK_4, 2131427361, false, 4),
  RANK_5(HackTarget.RANK_5, 2131427362, false, 4),
  RANK_6(HackTarget.RANK_6, 2131427363, false, 4),
  RANK_7(HackTarget.RANK_7, 2131427364, false, 4),
  RANK_8(HackTarget.RANK_8, 2131427365, false, 4),
  RANK_9(HackTarget.RANK_9, 2131427366, false, 4),
  HACKER_5(HackTarget.HACKER_5, 2131427356, true),
  HACKER_20(HackTarget.HACKER_20, 2131427357, true),
  HACKER_100(HackTarget.HACKER_100, 2131427358, true),
  VIRUS_1(HackTarget.VIRUS_1, 2131427367, false, 4),
  VIRUS_5(HackTarget.VIRUS_5, 2131427368, true),
  VIRUS_20(HackTarget.VIRUS_20, 2131427369, true),
  VIRUS_100(HackTarget.VIRUS_100, 2131427370, true);

  private final HackTarget kind;
  private final boolean special;
  private final int iconRes;

  /**
   * Entries built through this constructor keep the given special flag; all six of them pass true.
   */
  private RankType(HackTarget kind, int iconRes, boolean special) {
    this.kind = kind;
    this.iconRes = iconRes;
    this.special = special;
  }

  /**
   * Variant that takes a mask: bit 4 forces special to false whatever was passed, and every entry
   * using it passes false and 4.
   */
  RankType(HackTarget kind, int iconRes, boolean special, int mask) {
    if ((mask & 4) != 0) {
      special = false;
    }

    this.kind = kind;
    this.iconRes = iconRes;
    this.special = special;
  }

  public final boolean isSpecial() {
    return special;
  }

  public final int getKeyId() {
    return iconRes;
  }

  public final HackTarget getKind() {
    return kind;
  }
}
