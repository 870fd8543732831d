/*
 * Keeps an in-memory list of Feature values, added by matching flag name and checked by value.
 */
package uk.gov.ralvavo.ptcalc.app.data.feature

class FeatureRepository {

    val features: MutableList<Feature> = mutableListOf()

    fun addFeature(id: String) {
        // Ids that match no flagName are ignored, and adding the same id twice stores it twice.
        Feature.values().find { it.flagName == id }?.let { features.add(it) }
    }

    fun hasFeature(feature: Feature): Boolean {
        return features.contains(feature)
    }

}
