// Stand-in for the Bigo Ads SDK ad interface; the stand-in SDK never delivers one.
package sg.bigo.ads.api;

public interface Ad {
    String getCreativeId();

    boolean isExpired();

    AdBid getBid();

    void setAdInteractionListener(AdInteractionListener listener);

    void destroy();
}
