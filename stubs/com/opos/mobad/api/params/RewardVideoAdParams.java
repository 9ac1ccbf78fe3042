// Stand-in for the OPPO ad SDK: load parameters. The stand-in fetches nothing, so no timeout.
package com.opos.mobad.api.params;

public class RewardVideoAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
