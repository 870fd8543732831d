package uk.gov.ralvavo.ptcalc.app.build

class BuildTypeChecker {
    /**
     * Exact, case-sensitive match on the build type name.
     */
    fun isRelease() = BuildConfig.BUILD_TYPE == "release"

    /** The device check blocks an emulator in the release build (the middle generation's splash asks). */
    fun shouldBlockEmulator() = isRelease()
}
