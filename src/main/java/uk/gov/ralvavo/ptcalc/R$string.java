/*
 * Resource identifiers for string values, which code passes to resource lookups to get the text
 * for the current configuration. The fields are static and not final, so each use reads the value
 * at run time.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$string {
   /**
    * These names match the string keys that Firebase and other Google client libraries read for
    * project settings such as the API key, app ID, sender ID and storage bucket; those libraries
    * look them up by name, so the names matter as much as the values.
    */
   public static int com_google_firebase_crashlytics_mapping_file_id = 2131951919;
   public static int default_web_client_id = 2131952006;
   /**
    * The define_ entries come one per library in the library_ groups below: AndroidDeviceNames,
    * Confetti, KeyboardVisibilityEvent and TrueTime.
    */
   public static int define_AndroidDeviceNames = 2131952007;
   public static int define_Confetti = 2131952008;
   public static int define_KeyboardVisibilityEvent = 2131952009;
   public static int define_TrueTime = 2131952010;
   public static int firebase_database_url = 2131952135;
   public static int ga_trackingId = 2131952160;
   public static int gcm_defaultSenderId = 2131952161;
   public static int google_api_key = 2131952247;
   public static int google_app_id = 2131952248;
   public static int google_crash_reporting_api_key = 2131952249;
   public static int google_storage_bucket = 2131952250;
   /**
    * Each of the four libraries has the same eight entries (author, open-source flag, description,
    * name, version, website, licence ID and repository link), and the identifiers rise by one
    * through all 32 of them in a single unbroken run.
    */
   public static int library_AndroidDeviceNames_author = 2131952717;
   public static int library_AndroidDeviceNames_isOpenSource = 2131952718;
   public static int library_AndroidDeviceNames_libraryDescription = 2131952719;
   public static int library_AndroidDeviceNames_libraryName = 2131952720;
   public static int library_AndroidDeviceNames_libraryVersion = 2131952721;
   public static int library_AndroidDeviceNames_libraryWebsite = 2131952722;
   public static int library_AndroidDeviceNames_licenseId = 2131952723;
   public static int library_AndroidDeviceNames_repositoryLink = 2131952724;
   public static int library_Confetti_author = 2131952725;
   public static int library_Confetti_isOpenSource = 2131952726;
   public static int library_Confetti_libraryDescription = 2131952727;
   public static int library_Confetti_libraryName = 2131952728;
   public static int library_Confetti_libraryVersion = 2131952729;
   public static int library_Confetti_libraryWebsite = 2131952730;
   public static int library_Confetti_licenseId = 2131952731;
   public static int library_Confetti_repositoryLink = 2131952732;
   public static int library_KeyboardVisibilityEvent_author = 2131952733;
   public static int library_KeyboardVisibilityEvent_isOpenSource = 2131952734;
   public static int library_KeyboardVisibilityEvent_libraryDescription = 2131952735;
   public static int library_KeyboardVisibilityEvent_libraryName = 2131952736;
   public static int library_KeyboardVisibilityEvent_libraryVersion = 2131952737;
   public static int library_KeyboardVisibilityEvent_libraryWebsite = 2131952738;
   public static int library_KeyboardVisibilityEvent_licenseId = 2131952739;
   public static int library_KeyboardVisibilityEvent_repositoryLink = 2131952740;
   public static int library_TrueTime_author = 2131952741;
   public static int library_TrueTime_isOpenSource = 2131952742;
   public static int library_TrueTime_libraryDescription = 2131952743;
   public static int library_TrueTime_libraryName = 2131952744;
   public static int library_TrueTime_libraryVersion = 2131952745;
   public static int library_TrueTime_libraryWebsite = 2131952746;
   public static int library_TrueTime_licenseId = 2131952747;
   public static int library_TrueTime_repositoryLink = 2131952748;
   public static int project_id = 2131953363;
}
