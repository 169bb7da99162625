/*
 * Value holding a network type and a mobile subtype, either of which may be null, created through
 * the nested Builder. equals accepts any NetworkConnectionInfo and compares through its getters,
 * where a null field matches only null. hashCode mixes both fields, and toString prints both.
 */
package unnamed;

final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    private final NetworkType networkType;
    private final MobileSubtype mobileSubtype;

    private NetworkConnectionInfoImpl(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result;
            if (o instanceof NetworkConnectionInfo) {
                // Any break out of this block means a field differed and the result is false.
                mismatch:
                {
                    NetworkConnectionInfo other = (NetworkConnectionInfo) o;
                    if (this.networkType == null) {
                        if (other.getNetworkType() != null) {
                            break mismatch;
                        }
                    } else if (!this.networkType.equals(other.getNetworkType())) {
                        break mismatch;
                    }

                    // Reaching here means the network types matched, so the subtype alone decides.
                    if (this.mobileSubtype == null) {
                        if (other.getMobileSubtype() == null) {
                            return true;
                        }
                    } else if (this.mobileSubtype.equals(other.getMobileSubtype())) {
                        return true;
                    }
                }

                result = false;
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        int subtypeHash = 0;
        int hash;
        if (this.networkType == null) {
            hash = 0;
        } else {
            hash = this.networkType.hashCode();
        }

        // A null network type gives (0 ^ 1000003) * 1000003, with int overflow wrapping silently.
        // The subtype hash is then XORed in, and a null subtype adds 0.
        hash = (hash ^ 1000003) * 1000003;
        if (this.mobileSubtype != null) {
            subtypeHash = this.mobileSubtype.hashCode();
        }

        return hash ^ subtypeHash;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    /**
     * Fields left unset stay null. Setters return this for chaining, and each build call makes a
     * new instance from the current values.
     */
    static final class Builder extends NetworkConnectionInfo.Builder {
        private NetworkConnectionInfo.NetworkType networkType;
        private NetworkConnectionInfo.MobileSubtype mobileSubtype;

        @Override
        public NetworkConnectionInfo build() {
            return new NetworkConnectionInfoImpl(this.networkType, this.mobileSubtype);
        }

        @Override
        public NetworkConnectionInfo.Builder setMobileSubtype(NetworkConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public NetworkConnectionInfo.Builder setNetworkType(NetworkConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }
    }
}
