/*
 * Final class whose only member is the constant $stable, set to 0.
 */
package uk.gov.ralvavo.components.compose.organism.primary;

public final class PrimaryCardView {
    public static final int $stable = 0;
}
