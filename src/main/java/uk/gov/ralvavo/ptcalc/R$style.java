/*
 * Resource identifiers for the app's styles and themes, used wherever code applies a style or
 * theme by ID. Android writes a dot in a style name as an underscore in these field names, so a
 * field such as AppTheme_ActionMode may stand for a dotted name; the field alone cannot tell
 * which.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$style {
   public static int AppTheme = 2132017164;
   public static int AppTheme_ActionMode = 2132017165;
   public static int AppTheme_CloseButton = 2132017166;
   public static int BankImageViewRounded = 2132017167;
   public static int BottomNavigationTextAppearance = 2132017444;
   public static int Button_EnterPinMenu = 2132017445;
   public static int CardLayout = 2132017446;
   public static int CardText = 2132017447;
   public static int CardText_Medium = 2132017448;
   public static int CardText_XSmall = 2132017449;
   public static int CustomMaterialAlertDialog = 2132017453;
   public static int CustomMaterialAlertDialogWithMultiLineButtons = 2132017454;
   public static int InboxCardLayout = 2132017474;
   public static int JourneyIdText = 2132017475;
   public static int MaterialAlertDialogButtonTextStyle = 2132017496;
   public static int MaterialAlertDialogIconEmptyDescription = 2132017497;
   public static int MaterialAlertDialogTitleTextStyle = 2132017498;
   /**
    * The PdfRowText and PdfText families encode size and weight in the name, and their identifiers
    * run one apart from PdfRowText through PdfText_XLarge_Bold.
    */
   public static int PdfRowText = 2132017502;
   public static int PdfRowText_Bold = 2132017503;
   public static int PdfText = 2132017504;
   public static int PdfText_Large = 2132017505;
   public static int PdfText_Large_Bold = 2132017506;
   public static int PdfText_Regular = 2132017507;
   public static int PdfText_Regular_Bold = 2132017508;
   public static int PdfText_XLarge = 2132017509;
   public static int PdfText_XLarge_Bold = 2132017510;
   public static int SolsaBexImage = 2132017511;
   public static int PinKeyboardButton = 2132017512;
   public static int PinLogo = 2132017513;
   public static int ScrollViewContent = 2132017545;
   /**
    * The ShapeAppearanceOverlay prefix follows the Material Components naming for a style that
    * changes only a component's shape, and here it pairs by name with the PinKeyboardButton style.
    */
   public static int ShapeAppearanceOverlay_PinKeyboardButton = 2132017609;
   public static int SplashTheme = 2132017610;
   public static int TableColumnDivider = 2132017615;
   public static int TableDivider = 2132017616;
   public static int Text_H4_NormalWeight = 2132017623;
   public static int Text_H5_NormalWeight = 2132017625;
   public static int Text_Info_Bold = 2132017627;
   public static int ThemeOverlay_App_LinearProgressIndicator = 2132017867;
   public static int WebBrowserAddressBar = 2132017982;
   public static int Widget_AppTheme_LinearProgressIndicator = 2132018056;
}
