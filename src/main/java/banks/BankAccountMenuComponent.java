package banks;

/**
 * The fragment component as BankAccountMenuFragment's Hilt base casts it: the menu has nothing injected (its view
 * model is the bank choice's, shared through the activity).
 */
public interface BankAccountMenuComponent {
}
