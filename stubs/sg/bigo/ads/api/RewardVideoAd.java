// Stand-in for the Bigo Ads SDK rewarded video ad.
package sg.bigo.ads.api;

public interface RewardVideoAd extends Ad {
    void show();
}
