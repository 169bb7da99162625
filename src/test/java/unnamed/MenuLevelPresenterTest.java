/*
 * Drives LevelPresenter directly, without a screen. presenter() builds a level from zones and
 * objectives, with the config's other arguments fixed at 0 and 10. It records every end result in
 * ends and places each timed event 20 to the right, noting where in boostAt. Input comes through
 * dispatch as one-second ticks and left or right moves, and the tests read value, points,
 * objective status and ends. Each end is recorded twice, once by Callbacks.onGameFinished and once
 * by the onEnd function.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** The hack mini-game's rules (LevelPresenter): how a level is won and lost. */
public class MenuLevelPresenterTest {
    /**
     * End results in arrival order from both callbacks, so one finished level adds two entries.
     */
    private final List<Object> ends = new ArrayList<>();
    /**
     * NaN until the factory's getPosition is first called, so checking it for 20 also proves that
     * an event was placed.
     */
    private float boostAt = Float.NaN;

    private LevelPresenter presenter(List<LevelPresenter.Zone> zones, LevelPresenter.Objective... objectives) {
        LevelPresenter.LevelConfig config = new LevelPresenter.LevelConfig(zones, 0, Arrays.asList(objectives), 10);
        LevelPresenter.Callbacks callbacks = new LevelPresenter.Callbacks() {
            public void updateBoosts(float progress, List<? extends LevelPresenter.Boost> boosts) {
            }

            public void onGameFinished(LevelPresenter.GameEnd.Result result) {
                ends.add(result);
            }

            public void setPointsText(float value) {
            }

            public void refreshBoostList() {
            }
        };
        // An event 20 to the right that lasts 2 s: +20 when reached, -40 when it runs out.
        LevelPresenter.Factory factory = (value, addScore) -> new LevelPresenter.TimedBoost(2000, null) {
            public float getPosition() {
                boostAt = value + 20;
                return boostAt;
            }

            public void onActivate() {
                addScore.invoke(20f);
            }

            public void onExpire() {
                addScore.invoke(-40f);
            }
        };
        Function1<LevelPresenter.GameEnd.Result, Unit> onEnd = result -> {
            ends.add(result);
            return Unit.INSTANCE;
        };
        return new LevelPresenter(callbacks, config, factory, onEnd);
    }

    private static LevelPresenter.Zone zone(float from, float to, float drift, float scoreRate) {
        return new LevelPresenter.Zone(RangesKt.rangeTo(from, to), drift, scoreRate);
    }

    private static void seconds(LevelPresenter presenter, int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Each second is one Tick of 1000, so seconds(p, 3) dispatches three separate ticks.
            presenter.dispatch(LevelPresenter.Event.Tick.box(1000));
        }
    }

    @Test
    public void theLevelIsWonWhenEveryObjectiveIsReached() {
        LevelPresenter presenter = presenter(Collections.singletonList(zone(-50, 50, 0, 10)),
                new LevelPresenter.Objective("a", 10), new LevelPresenter.Objective("b", 30));
        // The zone's score rate of 10 gives 10 points after 1 s, which completes "a" (10) while
        // "b" (30) stays active; 2 s more reach 30 and win.
        seconds(presenter, 1);
        assertEquals(LevelPresenter.ObjectiveStatus.COMPLETE, presenter.getObjectiveItems().get(0).getStatus());
        assertEquals(LevelPresenter.ObjectiveStatus.ACTIVE, presenter.getObjectiveItems().get(1).getStatus());
        assertFalse(presenter.isFinished());
        seconds(presenter, 2);
        assertEquals(Arrays.asList(LevelPresenter.GameEnd.Result.Victory.INSTANCE, LevelPresenter.GameEnd.Result.Victory.INSTANCE), ends);
        // A finished level takes no more time or input.
        seconds(presenter, 5);
        presenter.dispatch(LevelPresenter.Event.Move.box(LevelPresenter.Direction.LEFT));
        assertEquals(30, presenter.getPoints(), 0.01);
        assertEquals(0, presenter.getValue(), 0.01);
        assertEquals(2, ends.size());
    }

    @Test
    public void theLevelIsLostWhenTheDriftCarriesTheMarkerOffTheBar() {
        LevelPresenter presenter = presenter(Arrays.asList(zone(-50, 0, -10, 5), zone(0, 50, 10, 10)),
                new LevelPresenter.Objective("a", 1000));
        // One right move takes the value from 0 to 10, into the right-hand zone that drifts +10
        // per second.
        presenter.dispatch(LevelPresenter.Event.Move.box(LevelPresenter.Direction.RIGHT));
        assertEquals(10, presenter.getValue(), 0.01);
        seconds(presenter, 3);
        // 10 + 3 × 10 = 40 is still on the bar; one more second reaches 50, the bar's edge, and
        // loses.
        assertEquals(40, presenter.getValue(), 0.01);
        assertFalse(presenter.isFinished());
        seconds(presenter, 1);
        assertEquals(Arrays.asList(LevelPresenter.GameEnd.Result.Defeat.INSTANCE, LevelPresenter.GameEnd.Result.Defeat.INSTANCE), ends);
        assertEquals(50, presenter.getValue(), 0.01);
    }

    @Test
    public void aTimedEventPaysWhenReachedAndCostsWhenItRunsOut() {
        LevelPresenter presenter = presenter(Collections.singletonList(zone(-50, 50, 0, 0)),
                new LevelPresenter.Objective("a", 1000));
        // The first event comes after 3 s without one.
        seconds(presenter, 3);
        // With a score rate of 0, only events change points; after 3 s the first event is placed
        // at 0 + 20.
        assertEquals(20, boostAt, 0.01);
        presenter.dispatch(LevelPresenter.Event.Move.box(LevelPresenter.Direction.RIGHT));
        presenter.dispatch(LevelPresenter.Event.Move.box(LevelPresenter.Direction.RIGHT));
        // Two right moves reach the event, which pays its +20.
        assertEquals(20, presenter.getPoints(), 0.01);
        seconds(presenter, 3);
        seconds(presenter, 2);
        // Within the next five seconds one -40 lands, leaving 20 - 40 = -20; points below zero do
        // not end the level.
        assertEquals(-20, presenter.getPoints(), 0.01);
        assertFalse(presenter.isFinished());
    }
}
