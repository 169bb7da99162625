/*
 * Fixed DifficultyConfig. The constructor sets every tuning value from a literal, and each getter
 * returns its field unchanged, so every instance reports the same values. Nothing is read from
 * outside, and no field can change after construction because all of them are final. Ints and
 * floats are kept in separate fields, matching the types of the getters that expose them.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GameBalanceConfig implements DifficultyConfig {

  private final float mutationRate;
  private final int populationSize;
  private final int maxGenes;
  private final float crossoverRate;
  private final float selectionPressure;
  private final float elitismRate;
  private final float decayFactor;
  private final float scaleFactor;
  private final int tournamentSize;
  private final float speedMultiplier;
  private final float growthRate;
  private final float dampingFactor;
  private final float noiseAmplitude;
  private final float minimumStep;
  private final float jitterLimit;
  private final float maxSpeed;
  private final float boundary;
  private final float frictionRate;
  private final float thresholdRate;
  private final int maxSteps;
  private final int warmupSteps;
  private final int maxEvaluations;
  private final float bonusMultiplier;
  private final float rangeFactor;
  private final float pressureFactor;
  private final float attractionFactor;
  private final float boostFactor;
  private final float minorBonus;
  private final float baseline;
  private final float heavyFactor;
  private final float smallStep;
  private final float tinyStep;
  private final float bias;
  private final float decayRate;
  private final float overshoot;
  private final List<Integer> choices;
  private final int maxRetries;
  private final int minRetries;

  /**
   * Takes no arguments. To change a value for this configuration, edit its literal here, because
   * the getters below hold no logic of their own.
   */
  public GameBalanceConfig() {
    this.mutationRate = 0.007F;
    this.populationSize = 2000;
    this.maxGenes = 150;
    this.crossoverRate = 0.5F;
    this.selectionPressure = 0.5F;
    this.elitismRate = 0.5F;
    this.decayFactor = 0.33F;
    this.scaleFactor = 1.5F;
    this.tournamentSize = 20;
    this.speedMultiplier = 1.6F;
    this.growthRate = 0.7F;
    this.dampingFactor = 0.15F;
    this.noiseAmplitude = 10.0F;
    this.minimumStep = 0.0005F;
    this.jitterLimit = 0.7F;
    this.maxSpeed = 10.0F;
    this.boundary = 40.0F;
    this.frictionRate = 0.4F;
    this.thresholdRate = 0.6F;
    this.maxSteps = 10000;
    // The step counts keep warmupSteps (300) well below maxSteps (10000), just as the retry counts
    // keep minRetries (10) below maxRetries (40).
    this.warmupSteps = 300;
    this.maxEvaluations = 4000;
    this.bonusMultiplier = 1.1F;
    this.rangeFactor = 0.65F;
    this.pressureFactor = 0.9F;
    this.attractionFactor = 2.0F;
    this.boostFactor = 1.4F;
    this.minorBonus = 0.1F;
    this.baseline = 1.0F;
    this.heavyFactor = 1.9F;
    this.smallStep = 0.02F;
    this.tinyStep = 0.05F;
    this.bias = 0.8F;
    this.decayRate = 0.96F;
    this.overshoot = 1.4F;
    // Built once from two values, 10 then 30. getChoices hands out this same list object on every
    // call, not a copy.
    this.choices = CollectionsKt.listOf(new Integer[] { 10, 30 });
    this.maxRetries = 40;
    this.minRetries = 10;
  }

  /**
   * The getters from here on only return the constructor's values, and they are not declared in
   * field order.
   */
  @Override
  public float getDecayFactor() {
    return this.decayFactor;
  }

  @Override
  public int getMaxRetries() {
    return this.maxRetries;
  }

  @Override
  public float getScaleFactor() {
    return this.scaleFactor;
  }

  @Override
  public float getHeavyFactor() {
    return this.heavyFactor;
  }

  @Override
  public float getDampingFactor() {
    return this.dampingFactor;
  }

  @Override
  public int getMaxSteps() {
    return this.maxSteps;
  }

  @Override
  public float getMutationRate() {
    return this.mutationRate;
  }

  @Override
  public float getAttractionFactor() {
    return this.attractionFactor;
  }

  @Override
  public int getMinRetries() {
    return this.minRetries;
  }

  @Override
  public float getElitismRate() {
    return this.elitismRate;
  }

  @Override
  public float getGrowthRate() {
    return this.growthRate;
  }

  @Override
  public float getRangeFactor() {
    return this.rangeFactor;
  }

  @Override
  public int getMaxGenes() {
    return this.maxGenes;
  }

  @Override
  public float getBonusMultiplier() {
    return this.bonusMultiplier;
  }

  @Override
  public int getWarmupSteps() {
    return this.warmupSteps;
  }

  @Override
  public int getTournamentSize() {
    return this.tournamentSize;
  }

  @Override
  public float getPressureFactor() {
    return this.pressureFactor;
  }

  @Override
  public float getDecayRate() {
    return this.decayRate;
  }

  @Override
  public float getOvershoot() {
    return this.overshoot;
  }

  @Override
  public float getSmallStep() {
    return this.smallStep;
  }

  @Override
  public float getThresholdRate() {
    return this.thresholdRate;
  }

  @Override
  public float getSpeedMultiplier() {
    return this.speedMultiplier;
  }

  @Override
  public float getSelectionPressure() {
    return this.selectionPressure;
  }

  @Override
  public float getJitterLimit() {
    return this.jitterLimit;
  }

  @Override
  public float getMinimumStep() {
    return this.minimumStep;
  }

  @Override
  public List<Integer> getChoices() {
    return this.choices;
  }

  @Override
  public int getMaxEvaluations() {
    return this.maxEvaluations;
  }

  @Override
  public float getMaxSpeed() {
    return this.maxSpeed;
  }

  @Override
  public float getTinyStep() {
    return this.tinyStep;
  }

  @Override
  public float getBaseline() {
    return this.baseline;
  }

  @Override
  public float getBias() {
    return this.bias;
  }

  @Override
  public float getCrossoverRate() {
    return this.crossoverRate;
  }

  @Override
  public float getBoostFactor() {
    return this.boostFactor;
  }

  @Override
  public float getMinorBonus() {
    return this.minorBonus;
  }

  @Override
  public float getFrictionRate() {
    return this.frictionRate;
  }

  @Override
  public int getPopulationSize() {
    return this.populationSize;
  }

  @Override
  public float getBoundary() {
    return this.boundary;
  }

  @Override
  public float getNoiseAmplitude() {
    return this.noiseAmplitude;
  }
}
