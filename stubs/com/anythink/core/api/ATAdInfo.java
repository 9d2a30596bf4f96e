// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public int getNetworkFirmId() {
        // Always -1, unlike TopOn, which gives the serving network's id.
        return -1; // the stand-in's own network number
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}
