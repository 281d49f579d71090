// Stand-in for the Sigmob ad SDK's error.
package com.sigmob.windad;

public class WindAdError {
    final String message;

    public WindAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
