// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library): a search of `times` rounds of
// `duration` ms each.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int duration;
    private final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    public int getDuration() {
        return duration;
    }

    public int getTimes() {
        return times;
    }

    public static class Builder {
        private int duration;
        private int times;

        /**
         * Each call replaces the previous duration and times, unlike BluetoothKit's builder, which
         * adds one search task per call.
         */
        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
