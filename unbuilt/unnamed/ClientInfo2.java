/*
 * AutoValue value type holding a platform type and Android info, created through its abstract
 * builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClientInfo2 {
    /**
     * Hands out a ClientInfo.ClientInfoBuilder instance, typed as this class's Builder.
     */
    public static Builder newBuilder() {
        return new ClientInfo.ClientInfoBuilder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setPlatformType(PlatformType platformType);

        public abstract Builder setInfo(AndroidInfo androidInfo);

        public abstract ClientInfo2 build();
    }

    public abstract AndroidInfo getInfo();

    public abstract PlatformType getPlatformType();

    public static enum PlatformType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        PlatformType(int platformType) {
        }
    }

}
