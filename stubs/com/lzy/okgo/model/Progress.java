/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.model.Progress (library not served by Maven Central):
 * bytes done so far of an upload or download.
 */
package com.lzy.okgo.model;

public class Progress {

    /** Bytes transferred so far. */
    public long currentSize;
    /** Total bytes, or -1 when the length is unknown. */
    public long totalSize = -1;
    /** currentSize / totalSize, 0..1; 0 while the total is unknown. */
    public float fraction;

    public Progress() {
    }

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? Math.min(1f, (float) currentSize / totalSize) : 0f;
    }

    @Override
    public String toString() {
        return "Progress{" + currentSize + "/" + totalSize + ", fraction=" + fraction + "}";
    }
}
