/*
 * Fixes every DifficultyConfig value as a literal in the constructor and keeps it in a final field
 * of the same name; each getter returns its field and does nothing else. Nothing is computed or
 * read from outside, so two instances always report the same values. The only non-primitive value
 * is choices, a list made once per instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Balance values of the easy difficulty: where the hard values (DefaultConfig) differ from the
 * medium ones (GameBalanceConfig), the easy ones lie as far on the other side.
 */
public final class EasyConfig implements DifficultyConfig {

  /**
   * One final field per getter of DifficultyConfig, with matching name and type; none is assigned
   * outside the constructor.
   */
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
  /**
   * Holds boxed Integer values, built by the constructor from a two-element array.
   */
  private final List<Integer> choices;
  private final int maxRetries;
  private final int minRetries;

  /**
   * Assigns every field exactly once; no value is derived from another, so the order of the
   * assignments has no effect.
   */
  public EasyConfig() {
    this.mutationRate = 0.007F;
    // populationSize 2000 is half of maxEvaluations 4000, which is set further down.
    this.populationSize = 2000;
    this.maxGenes = 150;
    this.crossoverRate = 0.5F;
    this.selectionPressure = 0.5F;
    this.elitismRate = 0.5F;
    this.decayFactor = 0.33F;
    this.scaleFactor = 1.5F;
    this.tournamentSize = 15;
    this.speedMultiplier = 1.6F;
    this.growthRate = 0.8F;
    this.dampingFactor = 0.15F;
    this.noiseAmplitude = 6.0F;
    // Like every float literal here, 0.0003F is stored as the nearest float, not the exact
    // decimal.
    this.minimumStep = 0.0003F;
    this.jitterLimit = 0.6F;
    this.maxSpeed = 10.0F;
    this.boundary = 40.0F;
    this.frictionRate = 0.3F;
    this.thresholdRate = 0.5F;
    // maxSteps 11000 is more than 31 times warmupSteps 350; both are plain ints, with no unit
    // attached in this class.
    this.maxSteps = 11000;
    this.warmupSteps = 350;
    this.maxEvaluations = 4000;
    this.bonusMultiplier = 1.2F;
    this.rangeFactor = 0.5F;
    this.pressureFactor = 0.8F;
    this.attractionFactor = 1.5F;
    this.boostFactor = 1.4F;
    this.minorBonus = 0.1F;
    this.baseline = 1.0F;
    this.heavyFactor = 2.0F;
    // tinyStep 0.04F is larger than smallStep 0.025F; the values are used as given, and nothing
    // here checks their order.
    this.smallStep = 0.025F;
    this.tinyStep = 0.04F;
    this.bias = 0.8F;
    this.decayRate = 0.96F;
    this.overshoot = 1.4F;
    // listOf keeps the order given, so getChoices yields 10 then 30, and the list holds exactly
    // two elements.
    this.choices = CollectionsKt.listOf(new Integer[] { 10, 30 });
    // minRetries 10 stays below maxRetries 40, a quarter of it.
    this.maxRetries = 40;
    this.minRetries = 10;
  }

  /**
   * Every getter below reads one final field, so repeated calls on one instance give the same
   * value.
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

  /**
   * Returns the same list object on every call, not a copy.
   */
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
