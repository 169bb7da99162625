/*
 * Supplies a fixed set of tuning numbers through getters, and every field is final and set at its
 * declaration. Most fields are read by two getters, one in the first group and one under the
 * DifficultyConfig names further down, so editing a field's value changes what both getters
 * report. A few getters read a field whose name differs from their own. Three fields, growthRate,
 * decayRate and dropRatio, each reach callers through a single getter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Default configuration values.
 */
public final class DefaultConfig implements DifficultyConfig {
    /**
     * 0.007, returned both as the minimum step size and as the mutation rate.
     */
    private final float minStepSize = 7.0E-3f;
    /**
     * maxSamples (2000) is also getPopulationSize, and minSamples (150) is also getMaxGenes, so
     * getMaxGenes reports the smaller of the two sample counts.
     */
    private final int maxSamples = 2000;
    private final int minSamples = 150;
    /**
     * All three weights hold 0.5. getSecondaryWeight reads tertiaryWeight and getTertiaryWeight
     * reads secondaryWeight, so with equal values each still returns 0.5. Giving these fields
     * different numbers would show each value under the other field's getter.
     */
    private final float initialWeight = 0.5f;
    private final float secondaryWeight = 0.5f;
    private final float tertiaryWeight = 0.5f;
    private final float baseScale = 0.33f;
    private final float maxScale = 1.5f;
    private final int minLevel = 25;
    /**
     * 1.6, read only by getSpeedMultiplier; getGrowthRate reads decayRate and returns 0.6.
     */
    private final float growthRate = 1.6f;
    /**
     * 0.6, reaching callers only through getGrowthRate.
     */
    private final float decayRate = 0.6f;
    private final float dampingRate = 0.15f;
    private final float scaleLimit = 14.0f;
    private final float minDelta = 7.0E-4f;
    private final float blendFactor = 0.8f;
    /**
     * 10.0, returned by three getters: getSpreadLimit, getSpreadLimitMax and getMaxSpeed.
     */
    private final float spreadLimit = 10.0f;
    private final float rangeLimit = 40.0f;
    private final float cutoffRatio = 0.5f;
    /**
     * 0.7, reaching callers only as getThresholdRate.
     */
    private final float dropRatio = 0.7f;
    /**
     * 9000, also returned by getMaxSteps, so that step count and this value change together.
     */
    private final int timeoutMillis = 9000;
    /**
     * batchSize 250 doubles as getWarmupSteps, and maxBatchSize 4000 as getMaxEvaluations.
     */
    private final int batchSize = 250;
    private final int maxBatchSize = 4000;
    private final float defaultGain = 1.0f;
    private final float altBlendFactor = 0.8f;
    private final float unitScale = 1.0f;
    private final float zoomFactor = 2.5f;
    private final float peakRatio = 1.4f;
    private final float jitterRange = 0.1f;
    private final float unitBias = 1.0f;
    private final float upperScale = 1.8f;
    private final float smallEpsilon = 1.5E-2f;
    private final float sharpness = 0.06f;
    private final float fallbackScale = 0.8f;
    private final float decayBase = 0.96f;
    private final float overshootScale = 1.4f;
    /**
     * One list holding 10 and 30 is created here, and the same instance goes to callers of both
     * getLevelSteps and getChoices.
     */
    private final List<Integer> levelSteps = CollectionsKt.listOf(10, 30);
    /**
     * maxTries 40 is what getMaxRetries returns, and retryCount 10 is what getMinRetries returns.
     */
    private final int maxTries = 40;
    private final int retryCount = 10;

    public float getBaseScale() {
        return this.baseScale;
    }

    public int getMaxTries() {
        return this.maxTries;
    }

    public float getMaxScale() {
        return this.maxScale;
    }

    public float getUpperScale() {
        return this.upperScale;
    }

    public float getDampingRate() {
        return this.dampingRate;
    }

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public float getMinStepSize() {
        return this.minStepSize;
    }

    public float getZoomFactor() {
        return this.zoomFactor;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public float getSecondaryWeight() {
        return this.tertiaryWeight;
    }

    public float getGrowthRate() {
        return this.decayRate;
    }

    public float getAltBlendFactor() {
        return this.altBlendFactor;
    }

    public int getMinSamples() {
        return this.minSamples;
    }

    public float getDefaultGain() {
        return this.defaultGain;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    public float getUnitScale() {
        return this.unitScale;
    }

    public float getDecayBase() {
        return this.decayBase;
    }

    public float getOvershootScale() {
        return this.overshootScale;
    }

    public float getSmallEpsilon() {
        return this.smallEpsilon;
    }

    public float getSpreadLimit() {
        return this.spreadLimit;
    }

    public float getSpeedMultiplier() {
        return this.growthRate;
    }

    public float getTertiaryWeight() {
        return this.secondaryWeight;
    }

    public float getBlendFactor() {
        return this.blendFactor;
    }

    public float getMinDelta() {
        return this.minDelta;
    }

    public List<Integer> getLevelSteps() {
        return this.levelSteps;
    }

    public int getMaxBatchSize() {
        return this.maxBatchSize;
    }

    public float getSpreadLimitMax() {
        // Reads the same field as getSpreadLimit, so these two getters always agree.
        return this.spreadLimit;
    }

    public float getSharpness() {
        return this.sharpness;
    }

    public float getUnitBias() {
        return this.unitBias;
    }

    public float getFallbackScale() {
        return this.fallbackScale;
    }

    public float getInitialWeight() {
        return this.initialWeight;
    }

    public float getPeakRatio() {
        return this.peakRatio;
    }

    public float getJitterRange() {
        return this.jitterRange;
    }

    public float getCutoffRatio() {
        return this.cutoffRatio;
    }

    public int getMaxSamples() {
        return this.maxSamples;
    }

    public float getRangeLimit() {
        return this.rangeLimit;
    }

    public float getScaleLimit() {
        return this.scaleLimit;
    }

    // DifficultyConfig's names for the values above, slot for slot.
    public float getMutationRate() {
        return this.minStepSize;
    }

    public int getPopulationSize() {
        return this.maxSamples;
    }

    public int getMaxGenes() {
        return this.minSamples;
    }

    public float getCrossoverRate() {
        return this.initialWeight;
    }

    public float getSelectionPressure() {
        return this.secondaryWeight;
    }

    public float getElitismRate() {
        return this.tertiaryWeight;
    }

    public float getDecayFactor() {
        return this.baseScale;
    }

    public float getScaleFactor() {
        return this.maxScale;
    }

    public int getTournamentSize() {
        return this.minLevel;
    }

    public float getDampingFactor() {
        return this.dampingRate;
    }

    public float getNoiseAmplitude() {
        return this.scaleLimit;
    }

    public float getMinimumStep() {
        return this.minDelta;
    }

    public float getJitterLimit() {
        return this.blendFactor;
    }

    public float getMaxSpeed() {
        return this.spreadLimit;
    }

    public float getBoundary() {
        return this.rangeLimit;
    }

    public float getFrictionRate() {
        return this.cutoffRatio;
    }

    public float getThresholdRate() {
        return this.dropRatio;
    }

    public int getMaxSteps() {
        return this.timeoutMillis;
    }

    public int getWarmupSteps() {
        return this.batchSize;
    }

    public int getMaxEvaluations() {
        return this.maxBatchSize;
    }

    public float getBonusMultiplier() {
        return this.defaultGain;
    }

    public float getRangeFactor() {
        return this.altBlendFactor;
    }

    public float getPressureFactor() {
        return this.unitScale;
    }

    public float getAttractionFactor() {
        return this.zoomFactor;
    }

    public float getBoostFactor() {
        return this.peakRatio;
    }

    public float getMinorBonus() {
        return this.jitterRange;
    }

    public float getBaseline() {
        return this.unitBias;
    }

    public float getHeavyFactor() {
        return this.upperScale;
    }

    public float getSmallStep() {
        return this.smallEpsilon;
    }

    public float getTinyStep() {
        return this.sharpness;
    }

    public float getBias() {
        return this.fallbackScale;
    }

    public float getDecayRate() {
        // Reads decayBase and returns 0.96; the field named decayRate is not used here.
        return this.decayBase;
    }

    public float getOvershoot() {
        return this.overshootScale;
    }

    public List<Integer> getChoices() {
        return this.levelSteps;
    }

    public int getMaxRetries() {
        return this.maxTries;
    }

    public int getMinRetries() {
        return this.retryCount;
    }
}
