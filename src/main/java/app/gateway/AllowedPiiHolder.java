/*
 * Wraps one AllowedPiiBuilder in a public final field, allowedPii.
 */
package app.gateway;

public final class AllowedPiiHolder {
    public final AllowedPiiBuilder allowedPii;

    public AllowedPiiHolder(AllowedPiiBuilder builder) {
        this.allowedPii = builder;
    }
}
