/*
 * Maps each CoroutineScheduler.WorkerState ordinal to a case number from 1 to 5 for switch
 * statements. The array has one slot per enum constant, so a state not listed keeps 0.
 */
package unnamed;

public final class ThreadStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$CoroutineScheduler$WorkerState =
            new int[CoroutineScheduler.WorkerState.values().length];

    static {
        // For example, if PARKING has ordinal 2, slot 2 holds 1 and a switch on PARKING takes case
        // 1.
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
