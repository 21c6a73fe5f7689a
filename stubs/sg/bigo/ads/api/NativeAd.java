// Stand-in for the Bigo Ads SDK native ad.
package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public interface NativeAd extends Ad {
    enum CreativeType { UNKNOWN, IMAGE, VIDEO }

    String getTitle();

    String getDescription();

    String getCallToAction();

    String getWarning();

    String getAdvertiser();

    CreativeType getCreativeType();

    boolean hasIcon();

    void registerViewForInteraction(ViewGroup container, MediaView mediaView, View iconView,
                                    AdOptionsView optionsView, List<View> clickableViews);
}
