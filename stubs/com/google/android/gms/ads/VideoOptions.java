// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        /**
         * Ignores the flag; the real builder keeps it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
