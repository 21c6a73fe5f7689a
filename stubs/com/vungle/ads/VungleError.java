// Stand-in for the Vungle SDK error.
package com.vungle.ads;

/**
 * Carries an int error code beside the exception message.
 */
public class VungleError extends Exception {
    public static final int NO_FILL = 10001;

    private final int code;

    public VungleError(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
