/*
 * Immutable configuration value generated by AutoValue, built through ConfigBuilder. newBuilder
 * returns the generated builder. None of the properties is marked nullable, so build() requires
 * every setter to be called. The public setLevel and setTitle forward to the package-private
 * setLevelValue and setTitleValue.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class VirusConfig {
    public static VirusConfig.ConfigBuilder newBuilder() {
        // AutoValue_VirusConfig is the implementation AutoValue generates for this class and its
        // builder.
        return new AutoValue_VirusConfig.Builder();
    }

    public abstract ClientInfo2 getKind();

    public abstract List<ConfigEntry> getEntries();

    public abstract Integer getLevelValue();

    public abstract String getTitleValue();

    public abstract Reward getReward();

    public abstract long getStartTime();

    public abstract long getEndTime();

    @AutoValue.Builder
    public abstract static class ConfigBuilder {
        public VirusConfig.ConfigBuilder setLevel(int level) {
            // The int is boxed to Integer for setLevelValue, so a level set through this method is
            // never null.
            this.setLevelValue(level);
            return this;
        }

        public VirusConfig.ConfigBuilder setTitle(String title) {
            this.setTitleValue(title);
            return this;
        }

        /**
         * Following AutoValue rules, this throws if any property, including the long start and end
         * times, was never set.
         */
        public abstract VirusConfig build();

        public abstract VirusConfig.ConfigBuilder setKind(ClientInfo2 kind);

        public abstract VirusConfig.ConfigBuilder setEntries(List<ConfigEntry> entries);

        abstract VirusConfig.ConfigBuilder setLevelValue(Integer level);

        abstract VirusConfig.ConfigBuilder setTitleValue(String title);

        public abstract VirusConfig.ConfigBuilder setReward(Reward reward);

        public abstract VirusConfig.ConfigBuilder setStartTime(long startTime);

        public abstract VirusConfig.ConfigBuilder setEndTime(long endTime);
    }
}
