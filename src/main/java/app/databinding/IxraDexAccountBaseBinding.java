/*
 * Abstract binding for an account screen. It keeps 22 final references, among them nested bindings
 * such as SummaryRowsBinding and BlockedCallUsBinding, a TickerView, two
 * InformationMessageCardView cards, a NestedScrollView, a ConstraintLayout root and six
 * IconButtonCardView cards. It also has a mutable viewModel field. The constructor passes 7, the
 * root and the binding component to D1.p_2, then stores each argument in a field whose name often
 * differs from the parameter name. Children of the nested bindings are reached through those
 * binding objects, not through fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.protobuf.m0_2;
import com.robinhood.ticker.TickerView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel;

public abstract class IxraDexAccountBaseBinding extends D1.p_2 {
  public IxraDexAccountBaseBinding(Object _bindingComponent, View _root,
      SummaryRowsBinding appBar, BlockedCallUsBinding balanceSection,
      GuidelineLayoutBinding bonusSection, IconButtonCardView btnGoalSetting, TickerView ixraDexAccountBalance,
      RelativeButtonBinding ixraDexAccountBalanceContainer, LinearLayout ixraDexAccountCenterLayout,
      NestedScrollView ixraDexAccountContainer, InformationMessageCardView ixraDexAccountInfoMessage,
      IconButtonCardView ixraDexAccountReminderButton, ConstraintLayout ixraDexAccountRootLayout,
      InformationMessageCardView ixraDexAccountWarningMessage, MonthlyProgressBindingBase layoutClosureInfo,
      IconButton primaryButton, PrimaryCardView primaryCard, TextView primaryCardText,
      IconButtonCardView setting, IconButtonCardView settingsGoal, LinearLayout settingsLayout,
      IconButtonCardView settingsLog, IconButtonCardView settingsRecalculate, m0_2 viewModel1) {
    super(7, _root, _bindingComponent);
    this.accountHeader = appBar;
    this.balanceSection = balanceSection;
    this.bonusSection = bonusSection;
    // Parameter and field names diverge from here on. btnGoalSetting becomes savingsGoalCard,
    // primaryButton becomes closeButton, setting becomes calculatorCard, settingsLog becomes
    // calendarCard and settingsRecalculate becomes helpCard, so arguments must be passed strictly
    // by position.
    this.savingsGoalCard = btnGoalSetting;
    this.balanceTicker = ixraDexAccountBalance;
    // The RelativeButtonBinding passed as ixraDexAccountBalanceContainer is kept as balanceInfo,
    // and the center LinearLayout is kept as actionsLayout.
    this.balanceInfo = ixraDexAccountBalanceContainer;
    this.actionsLayout = ixraDexAccountCenterLayout;
    this.contentScroll = ixraDexAccountContainer;
    this.infoMessageCard = ixraDexAccountInfoMessage;
    this.reminderCard = ixraDexAccountReminderButton;
    this.rootLayout = ixraDexAccountRootLayout;
    this.warningCard = ixraDexAccountWarningMessage;
    // layoutClosureInfo, a MonthlyProgressBindingBase, is stored as bonusInfo.
    this.bonusInfo = layoutClosureInfo;
    this.closeButton = primaryButton;
    this.primaryCard = primaryCard;
    this.messageText = primaryCardText;
    this.calculatorCard = setting;
    this.goalCard = settingsGoal;
    this.bottomLayout = settingsLayout;
    this.calendarCard = settingsLog;
    this.helpCard = settingsRecalculate;
    // The last argument, named viewModel1, is an m0_2. It is stored as extensionRegistry and does
    // not go into the viewModel field.
    this.extensionRegistry = viewModel1;
  }

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public IxraDexAccountViewModel viewModel;

  
  public final SummaryRowsBinding accountHeader;

  
  public final BlockedCallUsBinding balanceSection;

  
  public final GuidelineLayoutBinding bonusSection;

  
  public final IconButtonCardView savingsGoalCard;

  
  public final TickerView balanceTicker;

  
  public final RelativeButtonBinding balanceInfo;

  
  public final LinearLayout actionsLayout;

  
  public final NestedScrollView contentScroll;

  
  public final InformationMessageCardView infoMessageCard;

  
  public final IconButtonCardView reminderCard;

  
  public final ConstraintLayout rootLayout;

  
  public final InformationMessageCardView warningCard;

  
  public final MonthlyProgressBindingBase bonusInfo;

  
  public final IconButton closeButton;

  
  public final PrimaryCardView primaryCard;

  
  public final TextView messageText;

  
  public final IconButtonCardView calculatorCard;

  
  public final IconButtonCardView goalCard;

  
  public final LinearLayout bottomLayout;

  
  public final IconButtonCardView calendarCard;

  
  public final IconButtonCardView helpCard;

  
  public final m0_2 extensionRegistry;

  public static final int NO_FLAGS = 0;

}
