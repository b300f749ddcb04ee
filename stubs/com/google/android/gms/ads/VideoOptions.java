// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls, under the names that it calls them by.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        /** Start muted. */
        public Builder a(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
