// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String printStackTrace() {
        return desc;
    }
}
