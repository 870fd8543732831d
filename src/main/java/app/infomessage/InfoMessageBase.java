/*
 * Holds the title text, message text and optional action that each info message variant passes up
 * from its constructor; subclasses pass null for the action when none applies.
 */
package app.infomessage;

import app.account.model.SpecialCircumstanceAction;
import app.text.TextValue;

public abstract class InfoMessageBase {

    public final TextValue title;

    public final TextValue message;

    public final SpecialCircumstanceAction action;

    public InfoMessageBase(TextValue textValue, TextValue textValue2, SpecialCircumstanceAction specialCircumstanceAction) {
        this.title = textValue;
        this.message = textValue2;
        this.action = specialCircumstanceAction;
    }
}
