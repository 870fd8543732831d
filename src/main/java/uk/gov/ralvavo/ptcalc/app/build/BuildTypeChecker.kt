package uk.gov.ralvavo.ptcalc.app.build

class BuildTypeChecker {
    /**
     * Exact, case-sensitive match on the build type name.
     */
    fun isRelease() = BuildConfig.BUILD_TYPE == "release"
}
