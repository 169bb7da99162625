/*
 * Reads and writes virus-mode progress as JSON files in LocalStorage, one file for each kind of
 * data. Each kind has a plain public-field JSON class that libGDX Json fills, and a mapper that
 * turns it into the game's model and back. Save methods map and then write; load methods read,
 * parse and map. All reads go through load, which turns a missing file or any parse or mapping
 * error into null, and the public loaders then substitute defaults where the game needs a value.
 */
package ru.zennetor.hackersimulator.game.gameObjects.virus.save;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import unnamed.Difficulty;
import unnamed.GameStats;
import unnamed.Outcome;
import unnamed.JsonEnumMap;
import unnamed.LocalStorage;
import unnamed.PerkData;
import unnamed.PerkType;
import unnamed.Region;
import unnamed.RegionData;
import unnamed.SaveManagerBase;
import unnamed.SaveSlot;
import unnamed.ThreatType;
import unnamed.WorldData;

/**
 * Keeps virus mode in the game's storage as JSON: the main data (unlocked malwares and their
 * records), and the saved run as three files (the run, its world, its perks).
 */
public final class SaveManager extends SaveManagerBase {
    /**
     * The four files are written independently, so a saved run can exist without its world file or
     * its perks file.
     */
    private static final String MAIN_DATA = "save/virus/main.json";
    private static final String SAVE_DATA = "save/virus/save.json";
    private static final String WORLD_DATA = "save/virus/world.json";
    private static final String PERKS_DATA = "save/virus/perks.json";

    /**
     * The mappers hold no state, so one instance of each serves every call.
     */
    private final MainDataMapper mainDataMapper = new MainDataMapper();
    private final SaveDataMapper saveDataMapper = new SaveDataMapper();
    private final WorldDataMapper worldDataMapper = new WorldDataMapper();
    private final PerksDataMapper perksDataMapper = new PerksDataMapper();

    public SaveManager(LocalStorage storage) {
        super(storage, createJson());
    }

    private static Json createJson() {
        // OutputType.json writes standard JSON with quoted names. Turning prototypes off writes
        // every field, even one equal to its default. Ignoring unknown fields lets a file that
        // carries fields these classes lack still load.
        Json json = new Json(JsonWriter.OutputType.json);
        json.setUsePrototypes(false);
        json.setIgnoreUnknownFields(true);
        return json;
    }

    /**
     * The main data, or a first one (the computer virus unlocked) when none is stored or it can't
     * be read.
     */
    public final SaveSlot loadMainData() {
        // A corrupt file is logged and replaced in memory by a fresh SaveSlot. The bad file stays
        // on disk until saveMainData overwrites it.
        SaveSlot slot = load(MAIN_DATA, MainDataJson.class, mainDataMapper);
        return slot == null ? new SaveSlot() : slot;
    }

    public final void saveMainData(SaveSlot slot) {
        write(MAIN_DATA, mainDataMapper.mapToJson(slot));
    }

    /**
     * The saved run, or null when there is none.
     */
    public final SaveData loadSaveData() {
        return load(SAVE_DATA, SaveDataJson.class, saveDataMapper);
    }

    public final void saveSaveData(SaveData saveData) {
        write(SAVE_DATA, saveDataMapper.mapToJson(saveData));
    }

    /**
     * The saved run's world, or null when there is none.
     */
    public final WorldData loadWorldData() {
        return load(WORLD_DATA, WorldDataJson.class, worldDataMapper);
    }

    public final void saveWorldData(WorldData worldData) {
        write(WORLD_DATA, worldDataMapper.mapToJson(worldData));
    }

    /**
     * The saved run's perk levels; empty when none are stored.
     */
    public final EnumMap<PerkType, PerkData> loadPerksData() {
        // Returns a new empty map keyed by PerkType each time, so callers can add perks to it.
        EnumMap<PerkType, PerkData> perks = load(PERKS_DATA, PerksDataJson.class, perksDataMapper);
        return perks == null ? new EnumMap<PerkType, PerkData>(PerkType.class) : perks;
    }

    public final void savePerksData(EnumMap<PerkType, PerkData> perksData) {
        write(PERKS_DATA, perksDataMapper.mapToJson(perksData));
    }

    private void write(String path, Object json) {
        getStorage().write(path, getJson().toJson(json), false);
    }

    /**
     * Generic over the model type M and the JSON type J, so one routine serves all four files. A
     * null stream means there is no file. Any exception while reading, parsing or mapping is
     * logged through Gdx.app.error and reported as null, so callers can't tell a missing file from
     * a broken one.
     */
    private <M, J> M load(String path, Class<J> jsonClass, JsonMapper<M, J> mapper) {
        try {
            InputStream stream = getStorage().read(path);
            if (stream == null) {
                return null;
            }
            return mapper.mapToModel(getJson().fromJson(jsonClass, stream));
        } catch (Exception e) {
            Gdx.app.error("SaveManager", "Error when loading '" + path + "'. Error:\n" + e);
            return null;
        }
    }

    // Stored forms. libGDX Json fills them by field name; the enum-keyed maps are written as
    // objects keyed by the constant names.

    public static final class GameStatsJson {
        /**
         * Starts at -1, so an entry read without this field keeps -1 rather than 0; the other two
         * counters default to 0.
         */
        public int bestRecord = -1;
        public int numberOfSuccessGames;
        public int numberOfGameAttempts;
    }

    public static final class DifficultiesJson extends JsonEnumMap<Difficulty, GameStatsJson> {
        public DifficultiesJson() {
            super(Difficulty.class, GameStatsJson.class);
        }
    }

    /**
     * The outer level of a two-level map: malware type, then difficulty, then stats.
     */
    public static final class MalwaresJson extends JsonEnumMap<ThreatType, DifficultiesJson> {
        public MalwaresJson() {
            super(ThreatType.class, DifficultiesJson.class);
        }
    }

    public static final class MainDataJson {
        /**
         * Initialised here, so mapToModel never meets a null map when the file lacks this field.
         */
        public MalwaresJson unlockedMalwares = new MalwaresJson();
    }

    public static final class SaveDataJson {
        /**
         * These stay null when the file lacks them, and SaveDataMapper passes such nulls into
         * SaveData unchanged.
         */
        public ThreatType threatType;
        public Difficulty difficulty;
        public int bitcoins;
    }

    public static final class RegionDataJson {
        public long infected;
        public long destroyed;
        public float exposure;
    }

    public static final class RegionsJson extends JsonEnumMap<Region, RegionDataJson> {
        public RegionsJson() {
            super(Region.class, RegionDataJson.class);
        }
    }

    public static final class WorldDataJson {
        public Region region;
        public int hours;
        public Outcome status;
        public float antivirusProgress;
        public boolean defenseStarted;
        public boolean everyDeviceInfected;
        /**
         * Initialised for the same reason as unlockedMalwares: a file without regions still maps,
         * with every region starting clean.
         */
        public RegionsJson regions = new RegionsJson();
    }

    /**
     * Stores each perk's level as a plain integer per PerkType; the PerkData objects are rebuilt
     * from these numbers on load.
     */
    public static final class PerksDataJson extends JsonEnumMap<PerkType, Integer> {
        public PerksDataJson() {
            super(PerkType.class, Integer.class);
        }
    }

    /**
     * Copies the nested maps level by level in both directions. Only the three counters of each
     * GameStats are kept.
     */
    static final class MainDataMapper implements JsonMapper<SaveSlot, MainDataJson> {
        @Override
        public MainDataJson mapToJson(SaveSlot model) {
            MainDataJson json = new MainDataJson();
            for (Map.Entry<ThreatType, EnumMap<Difficulty, GameStats>> malware : model.getUnlockedMalwares().entrySet()) {
                DifficultiesJson difficulties = new DifficultiesJson();
                for (Map.Entry<Difficulty, GameStats> entry : malware.getValue().entrySet()) {
                    GameStatsJson stats = new GameStatsJson();
                    stats.bestRecord = entry.getValue().getBestRecord2();
                    stats.numberOfSuccessGames = entry.getValue().getNumberOfSuccessGames2();
                    stats.numberOfGameAttempts = entry.getValue().getNumberOfGameAttempts2();
                    difficulties.put(entry.getKey(), stats);
                }
                json.unlockedMalwares.put(malware.getKey(), difficulties);
            }
            return json;
        }

        @Override
        public SaveSlot mapToModel(MainDataJson json) {
            // Built fresh, so the returned slot shares no map with the parsed JSON objects.
            EnumMap<ThreatType, EnumMap<Difficulty, GameStats>> malwares = new EnumMap<>(ThreatType.class);
            for (Map.Entry<ThreatType, DifficultiesJson> malware : json.unlockedMalwares.entrySet()) {
                EnumMap<Difficulty, GameStats> difficulties = new EnumMap<>(Difficulty.class);
                for (Map.Entry<Difficulty, GameStatsJson> entry : malware.getValue().entrySet()) {
                    GameStatsJson stats = entry.getValue();
                    difficulties.put(entry.getKey(), new GameStats(stats.bestRecord, stats.numberOfSuccessGames, stats.numberOfGameAttempts));
                }
                malwares.put(malware.getKey(), difficulties);
            }
            return new SaveSlot(malwares);
        }
    }

    /**
     * A field-for-field copy with no validation, so nulls or negative bitcoins pass through in
     * both directions.
     */
    static final class SaveDataMapper implements JsonMapper<SaveData, SaveDataJson> {
        @Override
        public SaveDataJson mapToJson(SaveData model) {
            SaveDataJson json = new SaveDataJson();
            json.threatType = model.getThreatType();
            json.difficulty = model.getDifficulty();
            json.bitcoins = model.getBitcoins();
            return json;
        }

        @Override
        public SaveData mapToModel(SaveDataJson json) {
            return new SaveData(json.threatType, json.difficulty, json.bitcoins);
        }
    }

    static final class WorldDataMapper implements JsonMapper<WorldData, WorldDataJson> {
        @Override
        public WorldDataJson mapToJson(WorldData model) {
            WorldDataJson json = new WorldDataJson();
            json.region = model.getRegion();
            json.hours = model.getHours();
            json.status = model.getStatus();
            json.antivirusProgress = model.getAntivirusProgress();
            json.defenseStarted = model.isDefenseStarted();
            json.everyDeviceInfected = model.isEveryDeviceInfected();
            // Only the regions present in the model's map are written; mapToModel fills in the
            // rest.
            for (Map.Entry<Region, RegionData> entry : model.getRegions().entrySet()) {
                RegionDataJson region = new RegionDataJson();
                region.infected = entry.getValue().getInfected();
                region.destroyed = entry.getValue().getDestroyed();
                region.exposure = entry.getValue().getExposure();
                json.regions.put(entry.getKey(), region);
            }
            return json;
        }

        /**
         * Regions missing from the file start clean.
         */
        @Override
        public WorldData mapToModel(WorldDataJson json) {
            // Walks every Region constant rather than the file's entries, so the returned map
            // always holds every region, in declaration order.
            EnumMap<Region, RegionData> regions = new EnumMap<>(Region.class);
            for (Region region : Region.values()) {
                RegionDataJson data = (RegionDataJson) json.regions.get(region);
                // Example: a file listing only one region yields that region's saved numbers, and
                // zero infected, zero destroyed and 0f exposure for every other region.
                regions.put(region, data == null ? new RegionData(region, 0, 0, 0f) : new RegionData(region, data.infected, data.destroyed, data.exposure));
            }
            return new WorldData(json.region, json.hours, json.status, json.antivirusProgress, json.defenseStarted, json.everyDeviceInfected, regions);
        }
    }

    /**
     * Only PerkData.getValue() is stored for each perk; on load, each PerkData is rebuilt from
     * that number with the PerkData(int) constructor.
     */
    static final class PerksDataMapper implements JsonMapper<EnumMap<PerkType, PerkData>, PerksDataJson> {
        @Override
        public PerksDataJson mapToJson(EnumMap<PerkType, PerkData> model) {
            PerksDataJson json = new PerksDataJson();
            for (Map.Entry<PerkType, PerkData> entry : model.entrySet()) {
                json.put(entry.getKey(), entry.getValue().getValue());
            }
            return json;
        }

        @Override
        public EnumMap<PerkType, PerkData> mapToModel(PerksDataJson json) {
            EnumMap<PerkType, PerkData> perks = new EnumMap<>(PerkType.class);
            // Unlike regions, perks absent from the file are absent from the result too, so
            // callers see only the perks that were stored.
            for (Map.Entry<PerkType, Integer> entry : json.entrySet()) {
                perks.put(entry.getKey(), new PerkData(entry.getValue()));
            }
            return perks;
        }
    }
}
