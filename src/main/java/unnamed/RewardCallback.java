/*
 * One method, onReward, run to hand out the reward.
 */
package unnamed;

/**
 * Pays the reward of a rewarded ad the player watched.
 */
public interface RewardCallback {
    void onReward();
}
