/*
 * The constants are in a fixed order: nine rank steps, then three hacker-job counts and four
 * virus-win counts, each named by its threshold.
 */
package unnamed;

/**
 * The games-service achievements: ranks reached, hacker jobs done and virus-mode games won.
 */
public enum HackTarget {
    RANK_1,
    RANK_2,
    RANK_3,
    RANK_4,
    RANK_5,
    RANK_6,
    RANK_7,
    RANK_8,
    RANK_9,
    HACKER_5,
    HACKER_20,
    HACKER_100,
    VIRUS_1,
    VIRUS_5,
    VIRUS_20,
    VIRUS_100
}
