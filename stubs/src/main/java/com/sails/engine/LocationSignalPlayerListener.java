/* Stand-in for the SAILS engine's signal player listener (see SAILS): replay progress. */
package com.sails.engine;

public interface LocationSignalPlayerListener {
    void onProgressChanged(float progress, float usedSeconds, float otherSeconds);
}
