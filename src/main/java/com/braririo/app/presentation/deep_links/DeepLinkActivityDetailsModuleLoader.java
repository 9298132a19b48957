/*
 * Maps an incoming link URI to a registry entry by checking it against a fixed, ordered list of
 * URL templates, and every template routes to DeepLinkManager as a class-type target. The list
 * covers five domains, and for each one it has the bare root, one path placeholder and two path
 * placeholders, each with and without a trailing slash. parseUri walks that list in order and
 * returns the first entry whose template matches. So when more than one template could accept a
 * URI, the list order decides which one wins.
 */
package com.braririo.app.presentation.deep_links;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance state: every instance reads the same static registry, so any two instances
 * return the same entry for the same URI.
 */
public final class DeepLinkActivityDetailsModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(
      Arrays.<DeepLinkEntry>asList(
        new DeepLinkEntry("https://www.city-guide-fr.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-es.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-en.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-it.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-pt.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-fr.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-es.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-en.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-it.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-pt.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-fr.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-es.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-en.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-it.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-pt.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-fr.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-fr.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-es.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-es.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-en.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-en.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-it.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-it.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-pt.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-pt.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-fr.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-es.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-en.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-it.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.city-guide-pt.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null)
      )
  );

  @Override
  public DeepLinkEntry parseUri(String uri) {
    // This is a linear scan in list order, so a URI that matches nothing costs all thirty checks.
    for (DeepLinkEntry entry : DeepLinkActivityDetailsModuleLoader.REGISTRY) {
      if (entry.matches(uri)) {
        // Returns on the first hit, so later entries that would also match are never reached.
        return entry;
      }
    }
    // Null means no template matched, for instance a URI on none of the five domains, and callers
    // must handle that case.
    return null;
  }
}
