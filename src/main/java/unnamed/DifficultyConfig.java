/*
 * A read-only contract: every value comes through a getter, so an implementation such as
 * EasyConfig can fix them all at construction. Eight getters return int, getChoices returns a List
 * of Integer, and the rest return float.
 */
package unnamed;

import java.util.List;

/**
 * The balance values of one difficulty that drive the virus simulation (see World).
 */
public interface DifficultyConfig {
    float getDecayFactor();
    int getMaxRetries();
    float getScaleFactor();
    float getHeavyFactor();
    float getDampingFactor();
    int getMaxSteps();
    float getMutationRate();
    float getAttractionFactor();
    int getMinRetries();
    float getElitismRate();
    float getGrowthRate();
    float getRangeFactor();
    int getMaxGenes();
    float getBonusMultiplier();
    int getWarmupSteps();
    int getTournamentSize();
    float getPressureFactor();
    float getDecayRate();
    float getOvershoot();
    float getSmallStep();
    float getThresholdRate();
    float getSpeedMultiplier();
    float getSelectionPressure();
    float getJitterLimit();
    float getMinimumStep();
    /**
     * The only value that is an object; EasyConfig hands back the same two-element list on every
     * call.
     */
    List<Integer> getChoices();
    int getMaxEvaluations();
    float getMaxSpeed();
    float getTinyStep();
    float getBaseline();
    float getBias();
    float getCrossoverRate();
    float getBoostFactor();
    float getMinorBonus();
    float getFrictionRate();
    int getPopulationSize();
    float getBoundary();
    float getNoiseAmplitude();
}
