/*
 * Drives Navigator directly, without taps: steps, jumps and the end of a storyline, then a save
 * and load through GameSettings. Navigator's state sits behind static calls, so each test resets
 * it first, and the first test also resets it at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.HostTest;

/** The mission engine's rules: when a step moves on, jumps, the end of a storyline, its save. */
public class StoryNavigatorTest extends HostTest {

    @Test
    public void stepsMoveOnAtTheirGoalJumpsLandAndTheEndTakesNoInput() throws Exception {
        launch();
        Navigator.reset();
        Navigator.initTarget(3);
        BaseScreen first = Navigator.getPrevious().getProgress();
        // With a goal g, a value of g minus 1 leaves step 0 after refresh, and a value of g moves
        // it to step 1.
        first.setValue(first.getGoal() - 1);
        Navigator.refresh();
        assertEquals(0, Navigator.getPrevious().getStep());
        first.setValue(first.getGoal());
        Navigator.refresh();
        assertEquals(1, Navigator.getPrevious().getStep());
        // The story's choices jump: its self-made graphics go to step 11, a later step to 18.
        Navigator.open(11);
        assertEquals(11, Navigator.getPrevious().getStep());
        Navigator.goTo(18);
        assertEquals(18, Navigator.getPrevious().getStep());
        assertFalse(Navigator.getCurrent().isBlocking());
        // Going to the step count itself ends the storyline, and getCurrent turns blocking, unlike
        // at step 18.
        Navigator.goTo(Navigator.getPrevious().getStepCount());
        assertTrue(Navigator.getPrevious().isComplete());
        assertTrue(Navigator.getCurrent().isBlocking());
        // The last step stays on screen but a tap on its button does nothing.
        BaseScreen last = Navigator.getPrevious().getProgress();
        int value = last.getValue();
        // The touch goes straight to the step's handlers, 1 px inside its bounds, with no frame
        // drawn.
        last.onTouchDown(last.bounds.getX() + 1, last.bounds.getY() + 1);
        last.onTouchUp(last.bounds.getX() + 1, last.bounds.getY() + 1);
        assertEquals(value, last.getValue());
        Navigator.reset();
    }

    @Test
    public void theMissionsStepProgressAndEndComeBackFromTheSave() throws Exception {
        launch();
        Navigator.reset();
        Navigator.initTarget(2);
        Navigator.goTo(1);
        Navigator.getPrevious().getProgress().setValue(2);
        // Saved with id 2, step 1 and progress 2, then reset so that the load has to bring all
        // three back.
        GameSettings.saveTarget();
        Navigator.reset();
        GameSettings.loadTarget();
        assertEquals(2, Navigator.getPrevious().getId());
        assertEquals(1, Navigator.getPrevious().getStep());
        assertEquals(2, Navigator.getPrevious().getProgress().getValue());
        assertFalse(Navigator.getPrevious().isComplete());
        // A finished storyline stays finished.
        Navigator.goTo(Navigator.getPrevious().getStepCount());
        Navigator.reset();
        GameSettings.loadTarget();
        assertTrue(Navigator.getPrevious().isComplete());
    }
}
