/*
 * Base type that carries one special-circumstance action, fixed at construction and shared with
 * each subclass.
 */
package app.infomessage;

import app.account.model.SpecialCircumstanceAction;

public abstract class ActionBase {

    public final SpecialCircumstanceAction action;

    public ActionBase(SpecialCircumstanceAction specialCircumstanceAction) {
        this.action = specialCircumstanceAction;
    }
}
