// Stand-in for the Bigo Ads SDK request of one slot, with the builder all its formats share.
package sg.bigo.ads.api;

public class AdRequest {
    public abstract static class Builder<R extends AdRequest, B extends Builder<R, B>> {
        @SuppressWarnings("unchecked")
        public B withSlotId(String slotId) {
            return (B) this;
        }

        public abstract R build();
    }
}
