/*
 * Data-access contract for GameSession records keyed by string id. It covers insert and delete,
 * listing ids, whole records and eligible or limited subsets, and per-id tags, states, inputs and
 * attempt counts. It also updates state, enqueue time, output and next schedule time.
 */
package unnamed;

import java.util.List;

public interface WorkSpecDao {

    void insert(GameSession workSpec);

    void delete(String id);

    List<String> getAllWorkSpecIds();

    List<GameSession> getAllWorkSpecs();

    List<GameSession> getEligibleWorkSpecs();

    List<GameSession> getWorkSpecsByLimit(int maxLimit);

    int getNotFinishedCount();

    int getRescheduleCount(String id);

    GameSession getWorkSpec(String id);

    List<String> getWorkIdsByName(String name);

    List<String> getTagsForId(String id);

    List<GameSession.WorkSpecIdAndState> getWorkInfoPojos(String id);

    androidx.work.n getState(String id);

    int getRunAttemptCount(String id);

    int updateState(androidx.work.n state, String... ids);

    void setLastEnqueueTime(String id, long enqueueTime);
    void setOutput(String id, androidx.work.e output);

    List<androidx.work.e> getInputs(String id);
    int updateNextScheduleTime(String id, long nextScheduleTimeOverride);
}
