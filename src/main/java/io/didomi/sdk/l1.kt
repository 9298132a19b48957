/*
 * Builds translation keys from translationKeyPrefix and id. For example, prefix "purposes" and id
 * "ads" give "purposes_ads_description". A Purpose's nameKey is simply its name.
 */
package io.didomi.sdk

internal val i1.descriptionKey: String
    get() {
        return "${this.translationKeyPrefix}_" + "${this.id}_description"
    }

internal val i1.legalDescriptionKey: String
    get() {
        return "${this.translationKeyPrefix}_" + "${this.id}_description_legal"
    }

internal val i1.nameKey: String
    get() {
        return if (this is Purpose) {
            name
        } else {
            "${this.translationKeyPrefix}_" + "${this.id}_name"
        }
    }
