package com.braririo.old_core.app.commons.string_utils;

import com.braririo.coreBase.R;
import com.braririo.old_core.app.CoreManager;

import java.util.Collections;
import java.util.List;

/**
 * Texts of the app's web paths. The app gives the activities and transfers paths.
 */
public abstract class CoreStringsTextsUtils {

    public abstract String getActivitiesPathRelative();

    public abstract String getTransferPathRelative();

    public abstract boolean isWhatToSee(String value);

    /** Path words of the what-to-see pages; the old core has none of its own. */
    public List<String> getWhatToSeeValues() {
        return Collections.emptyList();
    }

    /** True when the city segment of a link is the cart (purchase) path rather than a city. */
    public boolean isPurchase(String language, String city) {
        String cartPath = CoreManager.INSTANCE.getContextLambda().invoke().getString(R.string.relative_cart_without_params);
        String[] segments = cartPath.replaceAll("^/+", "").split("[/?]");
        return segments.length > 0 && !segments[0].isEmpty() && segments[0].equalsIgnoreCase(city);
    }
}
