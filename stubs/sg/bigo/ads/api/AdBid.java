// Stand-in for the Bigo Ads SDK bid of a loaded ad.
package sg.bigo.ads.api;

public interface AdBid {
    double getPrice();

    void notifyWin(Double secondPrice, String secondBidder);

    void notifyLoss(Double firstPrice, String firstBidder, int lossReason);
}
