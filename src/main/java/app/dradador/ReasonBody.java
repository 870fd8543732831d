package app.dradador;

/**
 * One body paragraph of a reason: a string resource (IntBody) or formatted text with its
 * screen-reader form (FormattedStringBody).
 */
public abstract class ReasonBody {
}
