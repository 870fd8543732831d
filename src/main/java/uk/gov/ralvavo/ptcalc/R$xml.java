/*
 * Resource identifiers for the app's XML resource files, looked up by these ints at run time,
 * including the backup and network security configuration.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$xml {
   public static int backup_rules = 2132148224;
   public static int data_extraction_rules = 2132148225;
   public static int external_files = 2132148226;
   public static int global_tracker = 2132148228;
   public static int network_security_conf = 2132148230;
   public static int remote_config_defaults = 2132148231;
}
