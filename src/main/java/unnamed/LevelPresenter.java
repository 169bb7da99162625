/*
 * The presenter holds the marker value, the points, the objective items and the live events, and
 * changes them only through dispatch. A Tick adds the current zone's points, ages and expires
 * events, spawns a new one after a pause and applies the drift; a Move shifts the marker by one
 * step. After each event the screen gets the marker and the events through Callbacks. Once finish
 * runs, every later dispatch is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Rules of the hack mini-game. A marker (the concentration level) sits on a bar made of zones.
 * Each zone drifts the marker at its own rate and earns (or costs) points at its own rate per
 * second; the two buttons move the marker one step left or right. Every few seconds a timed event
 * appears on the bar: reaching it with the marker before its time is up adds points, letting it
 * run out takes points. Each objective is done once the points reach its target; when all are done
 * the level is won, and when the marker leaves the bar the level is lost.
 */
public final class LevelPresenter {
    /** Pause between the end of one timed event and the next. */
    private static final long BOOST_PAUSE_MS = 3000;

    private final Callbacks callbacks;
    private final LevelConfig config;
    private final Factory factory;
    private final Function1<GameEnd.Result, Unit> onGameFinished;
    private final Random random = new Random();
    private final List<ObjectiveItem> objectiveItems = new ArrayList<>();
    private final List<TimedBoost> boosts = new ArrayList<>();
    /**
     * Starts at the config's start value; after that, moveTo is the only place that changes it.
     */
    private float value;
    private float points;
    /**
     * Counts only while no event is on the bar, and is reset to 0 whenever an event is reached or
     * runs out.
     */
    private long sinceLastBoost;
    private boolean started;
    /**
     * Non-null once the level has ended; the methods check it so nothing changes after the end.
     */
    private GameEnd end;

    public LevelPresenter(Callbacks callbacks, LevelConfig config, Factory factory, Function1<? super GameEnd.Result, Unit> onGameFinished) {
        this.callbacks = callbacks;
        this.config = config;
        this.factory = factory;
        // The cast only changes the type the callback is held under; it is only ever called with a
        // Result.
        this.onGameFinished = (Function1<GameEnd.Result, Unit>) onGameFinished;
        this.value = config.getStartValue();
        // Each objective gets its own ObjectiveItem, all starting ACTIVE, in the config's order.
        for (Objective objective : config.getObjectives()) {
            this.objectiveItems.add(new ObjectiveItem(objective));
        }
    }

    public List<ObjectiveItem> getObjectiveItems() {
        // A read-only view of the live list, so the statuses it shows keep changing as objectives
        // complete.
        return Collections.unmodifiableList(this.objectiveItems);
    }

    public float getValue() {
        return this.value;
    }

    public float getPoints() {
        return this.points;
    }

    public boolean isFinished() {
        return this.end != null;
    }

    public void dispatch(Event event) {
        if (this.end != null) {
            return;
        }
        // The first event of any kind makes the screen build its list once, before anything moves.
        if (!this.started) {
            this.started = true;
            this.callbacks.refreshBoostList();
        }
        if (event instanceof Event.Tick) {
            tick(((Event.Tick) event).getElapsed());
        } else if (event instanceof Event.Move) {
            // Example: with step 10 at value 50, LEFT asks for 40 and RIGHT for 60; moveTo decides
            // what the move reaches.
            float step = ((Event.Move) event).getDirection() == Direction.LEFT ? -config.getMoveStep() : config.getMoveStep();
            moveTo(this.value + step);
        }
        // Skipped after a finish, so the screen's last update is the one the end produced.
        if (this.end == null) {
            // A copy, so the screen may keep it while the presenter's own list changes.
            this.callbacks.updateBoosts(this.value, new ArrayList<>(this.boosts));
            this.callbacks.setPointsText(this.points);
        }
    }

    /**
     * Milliseconds become seconds for the per-second rates: a 16 ms frame is 0.016 s, which in a
     * zone with scoreRate 5 adds 0.08 points.
     */
    private void tick(long elapsedMs) {
        float seconds = elapsedMs / 1000f;
        // The zone is looked up once, before the marker moves, so both the points and the drift of
        // this frame come from where the marker stood at its start.
        Zone zone = config.zoneAt(this.value);
        addPoints(zone.getScoreRate() * seconds);
        // Iterates over a copy so expired events can be removed. The end check repeats because an
        // event may change the points through the addScore handed to the factory, and that can end
        // the level partway through.
        for (TimedBoost boost : new ArrayList<>(this.boosts)) {
            boost.advance(elapsedMs);
            if (this.end == null && boost.getElapsed() >= boost.getDuration()) {
                this.boosts.remove(boost);
                this.sinceLastBoost = 0;
                boost.onExpire();
            }
        }
        if (this.end != null) {
            return;
        }
        // A new event only appears while none is on the bar, once the pause since the last one
        // reaches 3000 ms; it is made at the current marker value. The counter is not reset here,
        // but it stops growing because the list is no longer empty.
        if (this.boosts.isEmpty()) {
            this.sinceLastBoost += elapsedMs;
            if (this.sinceLastBoost >= BOOST_PAUSE_MS) {
                this.boosts.add(this.factory.createBoost(this.value, this::addPoints));
            }
        }
        // Drift goes through moveTo, so drifting past an event reaches it and drifting off the bar
        // loses the level.
        moveTo(this.value + zone.getDrift() * seconds);
    }

    /**
     * Moves the marker; an event on the way (or within half a step of where it stops) is reached.
     */
    private void moveTo(float next) {
        // The swept interval is widened by half a step on each side. Moving from 50 to 60 with
        // step 10 covers 45 to 65, so an event at 63 is reached; a move of zero still covers 45 to
        // 55.
        float from = Math.min(this.value, next) - config.getMoveStep() / 2f;
        float to = Math.max(this.value, next) + config.getMoveStep() / 2f;
        this.value = next;
        for (TimedBoost boost : new ArrayList<>(this.boosts)) {
            if (this.end == null && boost.getPosition() >= from && boost.getPosition() <= to) {
                this.boosts.remove(boost);
                this.sinceLastBoost = 0;
                boost.onActivate();
            }
        }
        // Reaching either end counts as leaving the bar, and the marker is clamped to that end
        // first. On a bar from 0 to 100, a value of 103 becomes 100 and the level is lost.
        if (this.end == null && (this.value <= config.getMinValue() || this.value >= config.getMaxValue())) {
            this.value = Math.max(config.getMinValue(), Math.min(config.getMaxValue(), this.value));
            finish(GameEnd.Result.Defeat.INSTANCE);
        }
    }

    /**
     * Takes a boxed Float and returns Unit so it fits the Function1 that the factory expects for
     * addScore.
     */
    private Unit addPoints(Float delta) {
        if (this.end != null) {
            return Unit.INSTANCE;
        }
        this.points += delta;
        boolean changed = false;
        boolean allComplete = true;
        for (ObjectiveItem item : this.objectiveItems) {
            // An objective completes once and stays complete, even if the points later fall below
            // its target.
            if (item.status == ObjectiveStatus.ACTIVE && this.points >= item.objective.getTarget()) {
                item.status = ObjectiveStatus.COMPLETE;
                changed = true;
            }
            // With no objectives the flag stays true, so the first call here ends the level as
            // won.
            allComplete &= item.status == ObjectiveStatus.COMPLETE;
        }
        if (changed) {
            this.callbacks.refreshBoostList();
        }
        if (allComplete) {
            // Sends the final points before finish, because dispatch skips its own update once the
            // level has ended.
            this.callbacks.setPointsText(this.points);
            finish(GameEnd.Result.Victory.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    private void finish(GameEnd.Result result) {
        // end is set first, so callbacks run from here see the level as finished; any addPoints or
        // dispatch they trigger returns at once.
        this.end = new GameEnd(result);
        // With the list cleared, no event can be reached or expire after the end.
        this.boosts.clear();
        // The screen is told before the caller's onGameFinished callback runs.
        this.callbacks.onGameFinished(result);
        this.onGameFinished.invoke(result);
    }

    /** What the level screen shows of the game. */
    public interface Callbacks {
        void updateBoosts(float progress, List<? extends Boost> boosts);

        void onGameFinished(GameEnd.Result result);

        void setPointsText(float value);

        void refreshBoostList();
    }

    /** Makes the timed events; addScore changes the points. */
    public interface Factory {
        TimedBoost createBoost(float value, Function1<? super Float, Unit> addScore);
    }

    public enum Direction {
        LEFT,
        RIGHT
    }

    public enum ObjectiveStatus {
        ACTIVE,
        COMPLETE
    }

    /** Input of the presenter: the time of a frame, or a press of a button. */
    public interface Event {
        final class Tick implements Event {
            private final long elapsed;

            private Tick(long elapsed) {
                this.elapsed = elapsed;
            }

            /** A frame time in milliseconds; it can't be negative. */
            public static long validate(long elapsed) {
                // Zero is allowed: such a tick adds no points and moves nothing, but still checks
                // the events and may spawn one.
                if (elapsed < 0) {
                    throw new IllegalArgumentException("negative frame time " + elapsed);
                }
                return elapsed;
            }

            public static Tick box(long elapsed) {
                return new Tick(validate(elapsed));
            }

            public long getElapsed() {
                return this.elapsed;
            }
        }

        final class Move implements Event {
            private final Direction direction;

            private Move(Direction direction) {
                this.direction = direction;
            }

            public static Direction validate(Direction direction) {
                // Rejects a null direction through Kotlin's parameter check before a Move is
                // built.
                Intrinsics.checkNotNullParameter(direction, "direction");
                return direction;
            }

            public static Move box(Direction direction) {
                return new Move(validate(direction));
            }

            public Direction getDirection() {
                return this.direction;
            }
        }
    }

    /** The end of a level. */
    public static final class GameEnd {
        private final Result result;

        public GameEnd(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        /** How the level ended; the story steps see it as LevelOptions.Choice.Option or TaskDialog.Result.Outcome. */
        public abstract static class Result implements LevelOptions.Choice.Option, TaskDialog.Result.Outcome {
            /**
             * The private constructor makes Victory and Defeat the only results, each used through
             * its INSTANCE; only Victory is also Outcome.Passed.
             */
            private Result() {
            }

            public static final class Victory extends Result implements TaskDialog.Result.Outcome.Passed {
                public static final Victory INSTANCE = new Victory();

                private Victory() {
                }
            }

            public static final class Defeat extends Result {
                public static final Defeat INSTANCE = new Defeat();

                private Defeat() {
                }
            }
        }
    }

    /**
     * A part of the bar: while the marker is in it, the marker drifts by drift and the points
     * change by scoreRate each second.
     */
    public static final class Zone {
        private final ClosedFloatingPointRange<Float> range;
        private final float drift;
        private final float scoreRate;

        public Zone(ClosedFloatingPointRange<Float> range, float drift, float scoreRate) {
            this.range = range;
            this.drift = drift;
            this.scoreRate = scoreRate;
        }

        public float getStart() {
            return this.range.getStart();
        }

        public float getEnd() {
            return this.range.getEndInclusive();
        }

        public float getDrift() {
            return this.drift;
        }

        public float getScoreRate() {
            return this.scoreRate;
        }

        /**
         * Both ends are inclusive, so in zoneAt a value on a shared border matches the earlier
         * zone in the list.
         */
        public boolean contains(float value) {
            return this.range.contains(value);
        }
    }

    /** A task of the level: its text and the points that complete it. */
    public static class Objective {
        private final String text;
        private final float target;

        public Objective(String text, float target) {
            this.text = text;
            this.target = target;
        }

        public String getText() {
            return this.text;
        }

        public float getTarget() {
            return this.target;
        }

        /** Bit 1 of mask keeps the text, bit 2 the target, of the given objective. */
        public static Objective copy(Objective objective, String text, float target, int mask, Object marker) {
            return new Objective((mask & 1) != 0 ? objective.text : text, (mask & 2) != 0 ? objective.target : target);
        }
    }

    /** An objective and whether it is done. */
    public static final class ObjectiveItem {
        private final Objective objective;
        /**
         * Only addPoints sets it to COMPLETE, and nothing sets it back.
         */
        private ObjectiveStatus status = ObjectiveStatus.ACTIVE;

        ObjectiveItem(Objective objective) {
            this.objective = objective;
        }

        public String getText() {
            return this.objective.getText();
        }

        public ObjectiveStatus getStatus() {
            return this.status;
        }
    }

    /**
     * A level: its zones (together they make the bar, from the first start to the last end), where
     * the marker starts, the objectives, and how far one button press moves the marker.
     */
    public static final class LevelConfig {
        private final List<Zone> zones;
        private final float startValue;
        private final List<Objective> objectives;
        private final int moveStep;

        public LevelConfig(List<Zone> zones, float startValue, List<? extends Objective> objectives, int moveStep) {
            this.zones = zones;
            this.startValue = startValue;
            // The objectives are copied, so later changes to the caller's list don't reach the
            // level; the zones list is kept as given.
            this.objectives = new ArrayList<>(objectives);
            this.moveStep = moveStep;
        }

        public List<Zone> getZones() {
            return this.zones;
        }

        public float getStartValue() {
            return this.startValue;
        }

        public List<Objective> getObjectives() {
            return this.objectives;
        }

        public int getMoveStep() {
            return this.moveStep;
        }

        /**
         * The lowest zone start. With no zones it returns Float.MAX_VALUE, and getMaxValue returns
         * -Float.MAX_VALUE.
         */
        public float getMinValue() {
            float min = Float.MAX_VALUE;
            for (Zone zone : this.zones) {
                min = Math.min(min, zone.getStart());
            }
            return min;
        }

        public float getMaxValue() {
            float max = -Float.MAX_VALUE;
            for (Zone zone : this.zones) {
                max = Math.max(max, zone.getEnd());
            }
            return max;
        }

        /** The zone the value lies in; values beyond the bar count to the nearest end zone. */
        public Zone zoneAt(float value) {
            // Needs at least one zone. With zones [0,30], [30,70] and [70,100], the value 105 goes
            // to the last zone, -5 to the first, and 30 to the first because the first is tested
            // first.
            Zone nearest = this.zones.get(0);
            for (Zone zone : this.zones) {
                if (zone.contains(value)) {
                    return zone;
                }
                if (value > zone.getEnd()) {
                    nearest = zone;
                }
            }
            return nearest;
        }

        /** Each set bit of mask (1 zones, 2 start, 4 objectives, 8 step) keeps that of config. */
        public static LevelConfig copy(LevelConfig config, List<Zone> zones, float startValue, List<? extends Objective> objectives, int moveStep, int mask, Object marker) {
            return new LevelConfig((mask & 1) != 0 ? config.zones : zones,
                    (mask & 2) != 0 ? config.startValue : startValue,
                    (mask & 4) != 0 ? config.objectives : objectives,
                    (mask & 8) != 0 ? config.moveStep : moveStep);
        }
    }

    /** Something shown on the bar at a position. */
    public interface Boost {
        float getPosition();
    }

    /**
     * A timed event: it lasts duration milliseconds; onActivate runs when the marker reaches it in
     * time, onExpire when its time runs out first.
     */
    public abstract static class TimedBoost implements Boost {
        private final long duration;
        private long elapsed;

        /**
         * Only the duration is stored; the marker argument is not used, and elapsed starts at 0.
         */
        protected TimedBoost(long duration, DefaultConstructorMarker marker) {
            this.duration = duration;
        }

        public long getDuration() {
            return this.duration;
        }

        public long getElapsed() {
            return this.elapsed;
        }

        void advance(long elapsedMs) {
            // Clamped at the duration so the expiry test in tick holds exactly: with duration
            // 2000, elapsed 1990 and a 30 ms frame, it becomes 2000.
            this.elapsed = Math.min(this.duration, this.elapsed + elapsedMs);
        }

        public abstract void onActivate();

        public abstract void onExpire();
    }

    /**
     * Puts a new event between minSteps and maxSteps button presses away from the marker, on a
     * random side (the other side where that one has no room), inside the bar.
     */
    public static final class BoostPositioner {
        private final int maxSteps;
        private final int minSteps;
        private final Random random = new Random();

        /**
         * maxSteps comes first among the arguments. It must not be below minSteps, or the bound
         * given to nextInt is not positive and the call throws.
         */
        public BoostPositioner(int maxSteps, int minSteps) {
            this.maxSteps = maxSteps;
            this.minSteps = minSteps;
        }

        public float pickPosition(LevelConfig config, float value) {
            // The step count lies between minSteps and maxSteps inclusive. With 2 and 4 and a step
            // of 10, a draw of 3 gives a distance of 30, so from 50 the position is 80 or 20.
            int steps = this.minSteps + this.random.nextInt(this.maxSteps - this.minSteps + 1);
            float distance = steps * config.getMoveStep();
            float position = this.random.nextBoolean() ? value + distance : value - distance;
            // A position on or past an end is mirrored through the marker: on a bar from 0 to 100,
            // the value 85 with position 115 gives 55.
            if (position <= config.getMinValue() || position >= config.getMaxValue()) {
                position = 2 * value - position;
            }
            // The result is kept half a step inside each end. With step 10 on a bar from 0 to 100,
            // it lies between 5 and 95.
            float margin = config.getMoveStep() / 2f;
            return Math.max(config.getMinValue() + margin, Math.min(config.getMaxValue() - margin, position));
        }
    }
}
