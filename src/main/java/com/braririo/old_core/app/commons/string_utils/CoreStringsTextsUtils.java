package com.braririo.old_core.app.commons.string_utils;

import com.braririo.coreBase.R;
import com.braririo.old_core.app.CoreManager;

import java.util.Arrays;
import java.util.List;

/**
 * Texts of the app's web paths. The app gives the activities and transfers paths.
 */
public abstract class CoreStringsTextsUtils {

    public abstract String getActivitiesPathRelative();

    public abstract String getTransferPathRelative();

    public abstract boolean isWhatToSee(String value);

    /** Slug words of the what-to-see pages, one per language. */
    public List<String> getWhatToSeeValues() {
        return Arrays.asList(CoreManager.INSTANCE.getContextLambda().invoke().getResources().getStringArray(R.array.what_to_see_values));
    }

    /** True when the city segment of a link is the cart (purchase) path rather than a city. */
    public boolean isPurchase(String language, String city) {
        String cartPath = CoreManager.INSTANCE.getContextLambda().invoke().getString(R.string.relative_cart_without_params);
        String[] segments = cartPath.replaceAll("^/+", "").split("[/?]");
        return segments.length > 0 && !segments[0].isEmpty() && segments[0].equalsIgnoreCase(city);
    }
}
