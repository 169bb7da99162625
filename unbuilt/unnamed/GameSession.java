/*
 * Holds the description and schedule of one background work item, and computes when it should run
 * next. calculateNextRunTime takes one of three cases: a backed-off retry (enqueued with at least
 * one attempt), a periodic run (non-zero interval), or a one-off delay. Both constructors start
 * from the same defaults: empty data, no constraints, and exponential backoff with a 30000 ms base
 * and periodCount -1. The copy constructor then copies every field. equals and hashCode compare
 * all sixteen fields. The nested pair class compares only an id and a state.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;

/**
 * Описание фоновой задачи и её расписания.
 */
public class GameSession {
    /**
     * Пара {id, state} задачи.
     */
    public static class WorkSpecIdAndState {
        /**
         * The fields are public and have no constructor. hashCode throws if either field is null,
         * and equals throws if this id is null.
         */
        public String id;
        public WorkInfo.State state;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || WorkSpecIdAndState.class != obj.getClass()) {
                return false;
            }

            WorkSpecIdAndState that = (WorkSpecIdAndState) obj;
            if (state != that.state) {
                return false;
            }
            return id.equals(that.id);
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + state.hashCode();
            return result;
        }
    }

    static {
        Logger.tagWithPrefix("WorkSpec");
    }

    public String id;
    /**
     * A new item starts as ENQUEUED. Together with runAttemptCount, this field decides
     * isBackedOff.
     */
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public String workerClassName;
    public String inputMergerClassName;
    public Data inputData;
    public Data outputData;
    /**
     * A value of 0 marks a one-off item; see isPeriodic.
     */
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints;
    public int runAttemptCount;
    /**
     * A value of 0 is treated as "never enqueued" in calculateNextRunTime, which then uses the
     * current time as its base.
     */
    public long lastEnqueueTime;
    public BackoffPolicy backoffPolicy;
    public long backoffDelayDuration;
    public long scheduleRequestedAt;
    public long periodCount;
    public long initialDelay;

    /**
     * The first argument becomes the id and the second the worker class name. Both must be
     * non-null for equals and hashCode to work.
     */
    public GameSession(String i, String w) {
        outputData = inputData = Data.EMPTY;
        constraints = Constraints.NONE;
        backoffPolicy = BackoffPolicy.EXPONENTIAL;
        backoffDelayDuration = 30000L;
        periodCount = -1L;
        id = i;
        workerClassName = w;
    }

    // Время следующего запуска с учётом backoff (не более 5 часов) и периодичности
    public long calculateNextRunTime() {
        // The backoff case takes precedence even for periodic items.
        if (isBackedOff()) {
            // LINEAR grows with the attempt count: a 30000 ms base with 3 attempts gives 90000.
            // EXPONENTIAL doubles per attempt: Math.scalb(30000, 2) gives 120000 on attempt 3, and
            // attempt 1 gives 30000.
            long delay = backoffPolicy == BackoffPolicy.LINEAR
                    ? backoffDelayDuration * runAttemptCount
                    : (long) Math.scalb(backoffDelayDuration, runAttemptCount - 1);

            // The cap is 18000000 ms. With a 30000 ms exponential base, attempt 11 would give
            // 30720000, so it is clipped to the cap.
            return lastEnqueueTime + Math.min(18000000L, delay);
        } else if (isPeriodic()) {
            long now = System.currentTimeMillis();
            long firstUpdate = lastEnqueueTime == 0L ? now + initialDelay : lastEnqueueTime;

            // When flex differs from the interval, the first run lands at now + initialDelay +
            // interval - flex. Example: with interval 900000, flex 300000 and no delay, that is
            // now + 600000. Later runs land at lastEnqueueTime + interval.
            if (flexDuration != intervalDuration) {
                return firstUpdate + intervalDuration + (lastEnqueueTime == 0L ? flexDuration * -1L : 0L);
            } else {
                // When flex equals the interval, the first run is at now + initialDelay and later
                // runs are one interval after the last enqueue.
                return firstUpdate + (lastEnqueueTime != 0L ? intervalDuration : 0L);
            }
        } else {
            // A one-off item adds initialDelay to either the last enqueue time or, if there has
            // been none, the current time.
            return (lastEnqueueTime == 0L ? System.currentTimeMillis() : lastEnqueueTime) + initialDelay;
        }
    }

    /**
     * True whenever constraints differ from Constraints.NONE by equals.
     */
    public boolean requiresConstraints() {
        return !Constraints.NONE.equals(constraints);
    }

    /**
     * A RUNNING item with attempts is not backed off, so it falls through to the periodic or
     * one-off case.
     */
    public boolean isBackedOff() {
        return state == WorkInfo.State.ENQUEUED && runAttemptCount > 0;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /**
     * The primitive fields are compared first, then the objects. id, workerClassName, inputData,
     * outputData and constraints must be non-null on this side; inputMergerClassName may be null
     * on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || GameSession.class != o.getClass()) {
            return false;
        }

        GameSession workSpec = (GameSession) o;
        if (initialDelay != workSpec.initialDelay) {
            return false;
        }
        if (intervalDuration != workSpec.intervalDuration) {
            return false;
        }
        if (flexDuration != workSpec.flexDuration) {
            return false;
        }
        if (runAttemptCount != workSpec.runAttemptCount) {
            return false;
        }
        if (backoffDelayDuration != workSpec.backoffDelayDuration) {
            return false;
        }
        if (lastEnqueueTime != workSpec.lastEnqueueTime) {
            return false;
        }
        if (scheduleRequestedAt != workSpec.scheduleRequestedAt) {
            return false;
        }
        if (periodCount != workSpec.periodCount) {
            return false;
        }
        if (!id.equals(workSpec.id)) {
            return false;
        }
        if (state != workSpec.state) {
            return false;
        }
        if (!workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }
        if (inputMergerClassName != null
                ? !inputMergerClassName.equals(workSpec.inputMergerClassName)
                : workSpec.inputMergerClassName != null) {
            return false;
        }
        if (!inputData.equals(workSpec.inputData)) {
            return false;
        }
        if (!outputData.equals(workSpec.outputData)) {
            return false;
        }
        if (!constraints.equals(workSpec.constraints)) {
            return false;
        }
        return backoffPolicy == workSpec.backoffPolicy;
    }

    @Override
    public int hashCode() {
        // Fields are combined with the 31-multiplier pattern, and each long is folded into an int
        // as v ^ (v >>> 32). A null in any field except inputMergerClassName, which counts as 0,
        // throws.
        int result = id.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + workerClassName.hashCode();
        result = 31 * result + (inputMergerClassName != null ? inputMergerClassName.hashCode() : 0);
        result = 31 * result + inputData.hashCode();
        result = 31 * result + outputData.hashCode();
        result = 31 * result + (int) (initialDelay ^ initialDelay >>> 32);
        result = 31 * result + (int) (intervalDuration ^ intervalDuration >>> 32);
        result = 31 * result + (int) (flexDuration ^ flexDuration >>> 32);
        result = 31 * result + constraints.hashCode();
        result = 31 * result + runAttemptCount;
        result = 31 * result + backoffPolicy.hashCode();
        result = 31 * result + (int) (backoffDelayDuration ^ backoffDelayDuration >>> 32);
        result = 31 * result + (int) (lastEnqueueTime ^ lastEnqueueTime >>> 32);
        result = 31 * result + (int) (scheduleRequestedAt ^ scheduleRequestedAt >>> 32);
        result = 31 * result + (int) (periodCount ^ periodCount >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Only the id is shown.
        return "{WorkSpec: " + id + "}";
    }

    /**
     * The defaults are set and then overwritten. Data and Constraints are rebuilt through their
     * copy constructors, so this object holds new instances rather than the input's own. input and
     * its data and constraints must be non-null.
     */
    public GameSession(GameSession input) {
        outputData = inputData = Data.EMPTY;
        constraints = Constraints.NONE;
        backoffPolicy = BackoffPolicy.EXPONENTIAL;
        backoffDelayDuration = 30000L;
        periodCount = -1L;
        id = input.id;
        workerClassName = input.workerClassName;
        state = input.state;
        inputMergerClassName = input.inputMergerClassName;
        inputData = new Data(input.inputData);
        outputData = new Data(input.outputData);
        initialDelay = input.initialDelay;
        intervalDuration = input.intervalDuration;
        flexDuration = input.flexDuration;
        constraints = new Constraints(input.constraints);
        runAttemptCount = input.runAttemptCount;
        backoffPolicy = input.backoffPolicy;
        backoffDelayDuration = input.backoffDelayDuration;
        lastEnqueueTime = input.lastEnqueueTime;
        scheduleRequestedAt = input.scheduleRequestedAt;
        periodCount = input.periodCount;
    }
}
